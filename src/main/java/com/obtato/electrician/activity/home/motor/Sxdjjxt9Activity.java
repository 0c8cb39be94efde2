/*
 * Shows a fixed screen in the motor section under the shared calculator title bar. onCreate reads
 * the title and iv_1 extras from the launching Intent and inflates the view binding. It then fills
 * the title bar, shows the collect icon, hides the note icon and lets isCollect set the icon's
 * state. Click listeners are attached on a later main-thread turn. onViewClicked sends the return
 * icon to finish and the collect icon to setMyCollect.
 */
package com.obtato.electrician.activity.home.motor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivitySxdjjxt9Binding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;

/**
 * @description 电动机接线图
 */

public class Sxdjjxt9Activity extends BaseActivity {
    ActivitySxdjjxt9Binding activitySxdjjxt9Binding;

    //标题布局绑定的类
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    //标题
    String title = "";


    /**
     * Extra that goes with the title into CommonTitleBean on collect; it is 0 when the Intent
     * carries no iv_1.
     */
    int iv_1 = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra gives null when the extra is absent, so title can be null here despite
        // the empty default above.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        // The binding must be inflated before setContentView and before the title bar binding is
        // read from it.
        activitySxdjjxt9Binding = ActivitySxdjjxt9Binding.inflate(getLayoutInflater());
        setContentView(activitySxdjjxt9Binding.getRoot());

        //标题
        layoutCalculatorTitlePageBinding = activitySxdjjxt9Binding.layoutCalculatorTitlePage;

        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        //收藏显示
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);//判断当前是否收藏

        //在主线程中设置监听
        new Handler(Looper.getMainLooper()).post(() -> {
            // This runs only after onCreate has returned, so taps before then reach no listener;
            // it needs layoutCalculatorTitlePageBinding, which is assigned above.
            initListeners();
        });


    }

    /**
     * 设置监听事件
     */
    private void initListeners() {


        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);


    }

    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.iv_collect:
                // Each tap builds a new CommonTitleBean from iv_1 and title, and passes the icon
                // so setMyCollect can update it.
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;


        }
    }


}
