/*
 * Shows a screen whose content comes entirely from its layout. The code only fills the shared
 * title bar from the intent extras and wires the back and favourite star buttons. Listener
 * registration is posted to the main looper, as on the other screens, so neither button responds
 * until onCreate has returned.
 */
package com.obtato.electrician.activity.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityDqfcdlxBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;

public class DqfcdlxActivity extends BaseActivity {
    ActivityDqfcdlxBinding activityDqfcdlxBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, the title becomes null and that null goes to both the title view
        // and the favourite bean.
        title = getIntent().getStringExtra("title");//抬头
        iv_1 = getIntent().getIntExtra("iv_1", 0);//收藏对应的图标
        activityDqfcdlxBinding = ActivityDqfcdlxBinding.inflate(getLayoutInflater());
        setContentView(activityDqfcdlxBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDqfcdlxBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        // This runs before the star has a listener, so it always comes before any tap on the star.
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });


    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
    }


    /**
     * Only back and the star are handled; any other id is ignored.
     */
    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
        }  else if (id == R.id.iv_collect) {
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
        }
    }
}
