/*
 * Searches a fixed local catalog. Pressing search pairs each image in CommonImageBean.searchImages
 * with the string at the same index in the search_array resource and keeps the entries whose text
 * contains the query. Matches go to a new one-column ItemHomePageListAdapter, and no match shows
 * the empty-result label. A text watcher shows the clear button while the box has text; when the
 * box becomes empty, it hides the empty label and calls loadData on the adapter if one exists.
 */
package com.obtato.electrician.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.adapter.ItemHomePageListAdapter;
import com.obtato.electrician.bean.CommonImageBean;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout image_return, iv_close;
    EditText et_search;
    TextView tv_search, result_is_null;
    RecyclerView search_rv;
    ItemHomePageListAdapter itemHomePageListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        image_return = findViewById(R.id.image_return);
        iv_close = findViewById(R.id.iv_close);
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        result_is_null = findViewById(R.id.result_is_null);
        search_rv = findViewById(R.id.search_rv);
        image_return.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        // Focus goes to the search box, but the soft keyboard is hidden, so the keyboard opens
        // only when the user taps the field.
        et_search.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box, by typing or by the clear button's setText, leads to the else
                // branch.
                if (et_search.getText().toString().length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                    result_is_null.setVisibility(View.GONE);
                    // The adapter stays null until the first search that finds matches.
                    if (Objects.nonNull(itemHomePageListAdapter)) {
                        itemHomePageListAdapter.loadData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.iv_close:
                // setText fires onTextChanged, which also runs its empty-text branch.
                et_search.setText("");
                iv_close.setVisibility(View.GONE);
                result_is_null.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                String search = et_search.getText().toString();
                // Only the emptiness test trims the query; matching uses the raw text. An
                // all-space query gets the toast, while " a" matches only labels that contain a
                // space followed by a.
                if (search.trim().length() > 0) {
                    String[] strs = getResources().getStringArray(R.array.search_array);
                    List<CommonTitleBean> commonTitleBeans = new ArrayList<>();
                    // search_array must have at least as many entries as searchImages, because
                    // strs is read at the same index.
                    for (int i = 0; i < CommonImageBean.searchImages.length; i++) {
                        CommonTitleBean commonTitleBean = new CommonTitleBean();
                        commonTitleBean.setIv(CommonImageBean.searchImages[i]);
                        commonTitleBean.setTv(strs[i]);
                        commonTitleBeans.add(commonTitleBean);
                    }
                    List<CommonTitleBean> temp = new ArrayList<>();
                    for (CommonTitleBean bean : commonTitleBeans) {
                        // contains is case-sensitive and matches anywhere in the label, so the
                        // query ab matches xaby.
                        if (bean.getTv().contains(search)) {
                            bean.setTv(bean.getTv());
                            temp.add(bean);
                        }
                    }
                    if (!temp.isEmpty()) {
                        // Each search with matches builds a new adapter that replaces the previous
                        // one.
                        itemHomePageListAdapter = new ItemHomePageListAdapter(this, temp, 0);
                        // Span count 1, orientation 1 (vertical), not reversed: this gives a
                        // single-column list.
                        GridLayoutManager manager = new GridLayoutManager(this, 1, 1, false);
                        search_rv.setLayoutManager(manager);
                        search_rv.setAdapter(itemHomePageListAdapter);
                        search_rv.setNestedScrollingEnabled(false);
                        result_is_null.setVisibility(View.GONE);
                    } else {
                        result_is_null.setVisibility(View.VISIBLE);
                        // With no matches, the previous adapter, if there is one, stays attached
                        // and loadData is called on it.
                        if (Objects.nonNull(itemHomePageListAdapter)) {
                            itemHomePageListAdapter.loadData();
                        }
                    }
                } else {
                    ToastUtil.show(this, "请输入关键词");
                }
                break;
        }
    }
}
