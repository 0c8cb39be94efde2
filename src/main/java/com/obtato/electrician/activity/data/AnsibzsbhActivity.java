/*
 * Shows one of two tables in a RecyclerView and switches between them with two tab rows, whose
 * bold text and background mark the active one. onCreate reads the title and icon extras, fills
 * the shared title bar, loads the first table and posts listener setup to the main looper. After
 * that, onViewClicked handles back, the favourite star and both tabs. Each tab click goes through
 * loadData, which builds a new ItemAnsibzsbhAdapter instead of updating the old one, so the
 * adapter field always holds the table on screen.
 */
package com.obtato.electrician.activity.data;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemAnsibzsbhAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemAnsibzsbhBean;
import com.obtato.electrician.databinding.ActivityAnsibzsbhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class AnsibzsbhActivity extends BaseActivity {
    ActivityAnsibzsbhBinding activityAnsibzsbhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, getStringExtra returns null and replaces the empty default, so
        // the title view and the CommonTitleBean built later both receive null.
        title = getIntent().getStringExtra("title");//抬头
        iv_1 = getIntent().getIntExtra("iv_1", 0);//收藏对应的图标
        activityAnsibzsbhBinding = ActivityAnsibzsbhBinding.inflate(getLayoutInflater());
        setContentView(activityAnsibzsbhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityAnsibzsbhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        // This runs before any listener is attached, so the star cannot be tapped before the
        // inherited isCollect has been called with this title.
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        // Posting delays listener setup until onCreate has returned and the main looper reaches
        // this message; taps that arrive earlier get no response.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

        // The first list is the same one the rl_iec branch loads, so opening the screen and
        // tapping that tab show the same table.
        loadData(MethodUtil.getAnsibzsbhSbbhList());
    }

    /**
     * The ids checked in onViewClicked match these four views, so a view added here needs a
     * matching branch there to do anything.
     */
    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityAnsibzsbhBinding.rlIec.setOnClickListener(this);
        activityAnsibzsbhBinding.rlNec.setOnClickListener(this);
    }

    ItemAnsibzsbhAdapter itemAnsibzsbhAdapter;
    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        // A click whose id matches no branch is ignored.
        if (id == R.id.image_return) {
            finish();
        } else if (id == R.id.rl_iec) {
            // The two tab branches mirror each other. The tapped tab gets bold text and the white
            // rounded background, and the other goes back to normal text and no_select, so after
            // either tap only one tab looks active.
            activityAnsibzsbhBinding.tvIec.setTypeface(null, Typeface.BOLD);
            activityAnsibzsbhBinding.vIec.setBackground(getDrawable(R.drawable.white_radius_background));
            activityAnsibzsbhBinding.tvNec.setTypeface(null, Typeface.NORMAL);
            activityAnsibzsbhBinding.vNec.setBackground(getDrawable(R.drawable.no_select));
            loadData(MethodUtil.getAnsibzsbhSbbhList());
        } else if (id == R.id.rl_nec) {
            activityAnsibzsbhBinding.tvNec.setTypeface(null, Typeface.BOLD);
            activityAnsibzsbhBinding.vNec.setBackground(getDrawable(R.drawable.white_radius_background));
            activityAnsibzsbhBinding.tvIec.setTypeface(null, Typeface.NORMAL);
            activityAnsibzsbhBinding.vIec.setBackground(getDrawable(R.drawable.no_select));
            loadData(MethodUtil.getAnsibzsbhHzList());
        } else if (id == R.id.iv_collect) {
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
        }
    }

    /**
     * Each call attaches a new adapter to rvResult, and the previous adapter is dropped with it.
     */
    private void loadData(List<ItemAnsibzsbhBean> list) {
        itemAnsibzsbhAdapter = new ItemAnsibzsbhAdapter(this, list);
        activityAnsibzsbhBinding.rvResult.setAdapter(itemAnsibzsbhAdapter);
        itemAnsibzsbhAdapter.notifyDataSetChanged();
    }
}
