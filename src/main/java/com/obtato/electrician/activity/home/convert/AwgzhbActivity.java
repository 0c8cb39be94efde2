/*
 * Displays a fixed AWG value table in a four-column list under the calculator title bar. onCreate
 * fills the title from the launching Intent, hides the note icon, posts the wiring of only the
 * back and collect buttons, and then calls setInfo. Those two buttons are the only clicks that
 * onViewClicked handles.
 */
package com.obtato.electrician.activity.home.convert;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemFourColumnAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.FourColumnBean;
import com.obtato.electrician.databinding.ActivityAwgzhbBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

//  AWG 单位
public class AwgzhbActivity extends BaseActivity {
    ActivityAwgzhbBinding activityAwgzhbBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    ItemFourColumnAdapter itemFourColumnAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityAwgzhbBinding = ActivityAwgzhbBinding.inflate(getLayoutInflater());
        View view = activityAwgzhbBinding.getRoot();
        setContentView(view);

        layoutCalculatorTitlePageBinding = activityAwgzhbBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // The note icon is hidden and gets no listener, since this page has no formula legend.
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Unlike the table fill below, the listener wiring is queued and runs after onCreate
        // returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

        // The table is filled synchronously in onCreate, before the posted listener wiring runs.
        setInfo();
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
        }
    }

    /**
     * Rows come from MethodUtil.getAwgValueList. For an empty or null list no adapter is attached,
     * so the list stays blank instead of failing.
     */
    private void setInfo() {
        List<FourColumnBean> list = MethodUtil.getAwgValueList();
        if (!CollectionUtils.isEmpty(list)) {
            itemFourColumnAdapter = new ItemFourColumnAdapter(this, list);
            activityAwgzhbBinding.rvAwgValue.setAdapter(itemFourColumnAdapter);
            itemFourColumnAdapter.notifyDataSetChanged();
        }
    }
}
