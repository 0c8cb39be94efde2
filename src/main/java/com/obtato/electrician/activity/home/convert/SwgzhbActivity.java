/*
 * Shows a fixed reference table whose rows come from MethodUtil.getSwgValueList and are displayed
 * by a four-column adapter in rvSwgValue. There is no input or calculation; the only actions are
 * leaving the screen and toggling the favourite. Their listeners are attached from a posted
 * main-thread task, while the table itself is filled directly during onCreate.
 */
package com.obtato.electrician.activity.home.convert;

import android.content.Intent;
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
import com.obtato.electrician.databinding.ActivitySwgzhbBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class SwgzhbActivity extends BaseActivity {
    ActivitySwgzhbBinding activitySwgzhbBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemFourColumnAdapter itemFourColumnAdapter;
    /*功能名*/
    String title = "";
    /**
     * Passed with title into CommonTitleBean for the favourite entry; it stays 0 when the intent
     * has no "iv_1" extra.
     */
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_1 = intent.getIntExtra("iv_1",0);

        activitySwgzhbBinding = ActivitySwgzhbBinding.inflate(getLayoutInflater());
        setContentView(activitySwgzhbBinding.getRoot());
        layoutCalculatorTitlePageBinding = activitySwgzhbBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() ->{
            // 在主线程中执行的操作
            initListeners();
        });

        // setInfo runs synchronously, before the posted initListeners, so the table is bound
        // first.
        setInfo();

    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
            return;
        }
        if(id == R.id.iv_collect){
            CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
            setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
            return;
        }
    }

    private void setInfo(){
        List<FourColumnBean> list = MethodUtil.getSwgValueList();
        // With an empty list no adapter is created and rvSwgValue stays blank.
        if(!CollectionUtils.isEmpty(list)){
            itemFourColumnAdapter = new ItemFourColumnAdapter(this, list);
            activitySwgzhbBinding.rvSwgValue.setAdapter(itemFourColumnAdapter);
            itemFourColumnAdapter.notifyDataSetChanged();
        }
    }
}
