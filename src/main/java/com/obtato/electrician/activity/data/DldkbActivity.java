/*
 * Shows either an IEC or a NEC table in one RecyclerView, and rewrites the three column headers
 * whenever the tab changes so that units match the rows. onCreate sets up the title bar from the
 * intent extras, loads the IEC list and posts listener registration to the main looper.
 * onViewClicked restyles the tabs, sets the headers and calls loadData, which installs a new
 * ItemDldkbAdapter each time. Back and the favourite star work as on the other table screens.
 */
package com.obtato.electrician.activity.data;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemDldkbAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemDldkbBean;
import com.obtato.electrician.databinding.ActivityDldkbBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class DldkbActivity extends BaseActivity {
    ActivityDldkbBinding activityDldkbBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra makes the title null instead of the empty default.
        title = getIntent().getStringExtra("title");//抬头
        iv_1 = getIntent().getIntExtra("iv_1", 0);//收藏对应的图标
        activityDldkbBinding = ActivityDldkbBinding.inflate(getLayoutInflater());
        setContentView(activityDldkbBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDldkbBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        // Listener registration waits for a later main looper turn, so early taps on the tabs or
        // buttons are lost.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

        // The IEC list loads first, but onCreate sets no header text, so the headers shown at
        // first come from the layout itself.
        loadData(MethodUtil.getIecList());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityDldkbBinding.rlIec.setOnClickListener(this);
        activityDldkbBinding.rlNec.setOnClickListener(this);
    }

    ItemDldkbAdapter itemDldkbAdapter;
    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
        } else if (id == R.id.rl_iec) {
            // The IEC and NEC branches mirror each other's styling: the tapped tab is bold with
            // the white rounded background, and the other is normal with no_select.
            activityDldkbBinding.tvIec.setTypeface(null, Typeface.BOLD);
            activityDldkbBinding.vIec.setBackground(getDrawable(R.drawable.white_radius_background));
            activityDldkbBinding.tvNec.setTypeface(null, Typeface.NORMAL);
            activityDldkbBinding.vNec.setBackground(getDrawable(R.drawable.no_select));
            // The IEC headers give cross-section in mm² and resistance in Ω/km for single-core and
            // three-core cable. They are set before loadData so that headers and rows change in
            // the same click.
            activityDldkbBinding.tv1.setText("线芯截面积\n" + "mm²");
            activityDldkbBinding.tv2.setText("单芯电缆\n" + "Ω/km");
            activityDldkbBinding.tv3.setText("三芯电缆\n" + "Ω/km");
            loadData(MethodUtil.getIecList());
        } else if (id == R.id.rl_nec) {
            activityDldkbBinding.tvNec.setTypeface(null, Typeface.BOLD);
            activityDldkbBinding.vNec.setBackground(getDrawable(R.drawable.white_radius_background));
            activityDldkbBinding.tvIec.setTypeface(null, Typeface.NORMAL);
            activityDldkbBinding.vIec.setBackground(getDrawable(R.drawable.no_select));
            // The NEC headers switch to awg-kcmil sizes and Ω/1000ft, with separate columns for
            // PVC or aluminium conduit and for steel conduit.
            activityDldkbBinding.tv1.setText("线芯截面积\n" + "awg-kcmil");
            activityDldkbBinding.tv2.setText("PVC、铝质导管\n" + "Ω/1000ft");
            activityDldkbBinding.tv3.setText("钢管\n" + "Ω/1000ft");
            loadData(MethodUtil.getNecList());
        } else if (id == R.id.iv_collect) {
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
        }
    }

    /**
     * Each call replaces rvResult's adapter with a new one built around the given list.
     */
    private void loadData(List<ItemDldkbBean> list) {
        itemDldkbAdapter = new ItemDldkbAdapter(this, list);
        activityDldkbBinding.rvResult.setAdapter(itemDldkbAdapter);
        itemDldkbAdapter.notifyDataSetChanged();
    }
}
