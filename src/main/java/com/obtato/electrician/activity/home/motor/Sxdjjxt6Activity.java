/*
 * Shows a static screen titled from the intent's "title" extra, with back and collect as its only
 * actions. onCreate sets up the title bar, hides the note icon, asks isCollect to set the collect
 * icon and posts initListeners, so taps are handled only after onCreate returns. On collect,
 * onViewClicked gives setMyCollect a CommonTitleBean made from iv_1 and title, and on return it
 * finishes.
 */
package com.obtato.electrician.activity.home.motor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivitySxdjjxt6Binding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;

public class Sxdjjxt6Activity extends BaseActivity {
    ActivitySxdjjxt6Binding activitySxdjjxt6Binding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        // Falls back to 0 when the "iv_1" extra is missing, while a missing "title" leaves title
        // null.
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activitySxdjjxt6Binding = ActivitySxdjjxt6Binding.inflate(getLayoutInflater());
        setContentView(activitySxdjjxt6Binding.getRoot());
        layoutCalculatorTitlePageBinding = activitySxdjjxt6Binding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // The note icon is gone from the layout, so the listener that initListeners sets on it
        // never fires and onViewClicked needs no case for it.
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);

        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        new Handler(Looper.getMainLooper()).post(this::initListeners);

    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return: {
                finish();
                break;
            }
            case R.id.iv_collect: {
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            }
        }
    }
}
