/*
 * Lists the user's saved items, read as a JSON array from shared preferences, in a single-column
 * list, and shows a no-records view when nothing is saved. The list is rebuilt from storage when
 * the view is created and again on every resume, so changes made elsewhere appear on return.
 */
package com.obtato.electrician.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtato.electrician.R;
import com.obtato.electrician.adapter.ItemHomePageListAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.utils.SPManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CollectFragment extends BaseFragment {

    RecyclerView rv_collect;
    RelativeLayout no_record;

    @Override
    public int setView() {
        return R.layout.fragment_collect;
    }

    @Override
    public void initViews(View view) {
        rv_collect = view.findViewById(R.id.rv_collect);
        no_record = view.findViewById(R.id.no_record);
        initValue();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void onResume() {
        // On first display this repeats the build already done in initViews; later calls pick up
        // changes made while away.
        initValue();
        super.onResume();
    }

    public void initValue() {
        String s = SPManager.readString("calculate", "my_collect");
        List<CommonTitleBean> commonTitleBeans = new ArrayList<>();
        // A missing or empty string and the literal "[]" all count as no records; anything else is
        // parsed as a list of CommonTitleBean.
        if (StringUtils.isNotEmpty(s) && !"[]".equals(s)) {
            no_record.setVisibility(View.GONE);
            Gson gson = new Gson();
            Type type = new TypeToken<List<CommonTitleBean>>() {
            }.getType();
            commonTitleBeans = gson.fromJson(s, type);
        } else {
            no_record.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each call, so the list from a previous refresh is not reused.
        ItemHomePageListAdapter listAdapter = new ItemHomePageListAdapter(getContext(), commonTitleBeans, 0);
        // One span in a vertical grid gives a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        rv_collect.setLayoutManager(layoutManager);
        rv_collect.setAdapter(listAdapter);
        rv_collect.setNestedScrollingEnabled(false);
    }
}
