/*
 * Shows either an AC or a DC table in one RecyclerView, chosen with two tab rows. onCreate sets up
 * the title bar from the intent extras, loads the AC list and posts listener registration to the
 * main looper. onViewClicked then restyles the tabs and swaps the list through loadData, which
 * installs a new ItemDdqccdctAdapter each time. The back and favourite star actions work as they
 * do on the other table screens in this package.
 */
package com.obtato.electrician.activity.data;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemDdqccdctAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemDdqccdctBean;
import com.obtato.electrician.databinding.ActivityDdqccdctBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class DdqccdctActivity extends BaseActivity {
    ActivityDdqccdctBinding activityDdqccdctBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves the title null, not the empty default.
        title = getIntent().getStringExtra("title");//抬头
        iv_1 = getIntent().getIntExtra("iv_1", 0);//收藏对应的图标
        activityDdqccdctBinding = ActivityDdqccdctBinding.inflate(getLayoutInflater());
        setContentView(activityDdqccdctBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDdqccdctBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        // Listeners are attached only after onCreate has returned, so the tabs and buttons do not
        // respond before then.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

        // The AC list loads first, the same list the rl_ac branch loads.
        loadData(MethodUtil.getAcList());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityDdqccdctBinding.rlAc.setOnClickListener(this);
        activityDdqccdctBinding.rlDc.setOnClickListener(this);
    }

    ItemDdqccdctAdapter itemDdqccdctAdapter;
    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
        } else if (id == R.id.rl_ac) {
            // The two tab branches are mirror images: the tapped tab is bolded and given the white
            // rounded background, and the other is reset to normal text and no_select.
            activityDdqccdctBinding.tvAc.setTypeface(null, Typeface.BOLD);
            activityDdqccdctBinding.vAc.setBackground(getDrawable(R.drawable.white_radius_background));
            activityDdqccdctBinding.tvDc.setTypeface(null, Typeface.NORMAL);
            activityDdqccdctBinding.vDc.setBackground(getDrawable(R.drawable.no_select));
            loadData(MethodUtil.getAcList());
        } else if (id == R.id.rl_dc) {
            activityDdqccdctBinding.tvDc.setTypeface(null, Typeface.BOLD);
            activityDdqccdctBinding.vDc.setBackground(getDrawable(R.drawable.white_radius_background));
            activityDdqccdctBinding.tvAc.setTypeface(null, Typeface.NORMAL);
            activityDdqccdctBinding.vAc.setBackground(getDrawable(R.drawable.no_select));
            // Only the data list changes between tabs; unlike DldkbActivity, no header text is
            // rewritten here.
            loadData(MethodUtil.getDcList());
        } else if (id == R.id.iv_collect) {
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
        }
    }

    /**
     * Each call attaches a new adapter to rvResult and drops the previous one.
     */
    private void loadData(List<ItemDdqccdctBean> list) {
        itemDdqccdctAdapter = new ItemDdqccdctAdapter(this, list);
        activityDdqccdctBinding.rvResult.setAdapter(itemDdqccdctAdapter);
        itemDdqccdctAdapter.notifyDataSetChanged();
    }
}
