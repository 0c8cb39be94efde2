/*
 * Displays one fixed table in a RecyclerView under the shared title bar, with no way to switch
 * lists. onCreate reads the title and icon extras, sets up the title bar and loads
 * MethodUtil.getBldsfblList() through ItemDldkbAdapter, the same adapter type DldkbActivity uses.
 * Listener setup is posted to the main looper, and onViewClicked then handles only back and the
 * favourite star.
 */
package com.obtato.electrician.activity.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemDldkbAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemDldkbBean;
import com.obtato.electrician.databinding.ActivityBldsfblBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class BldsfblActivity extends BaseActivity {
    ActivityBldsfblBinding activityBldsfblBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra makes the title null instead of the empty default, and that null reaches
        // both the title view and the favourite bean.
        title = getIntent().getStringExtra("title");//抬头
        iv_1 = getIntent().getIntExtra("iv_1", 0);//收藏对应的图标
        activityBldsfblBinding = ActivityBldsfblBinding.inflate(getLayoutInflater());
        setContentView(activityBldsfblBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityBldsfblBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        // Listener setup runs after onCreate returns, on a later main looper turn, so early taps
        // on back or the star do nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

        // This is the only place the table is loaded; no click reloads it.
        loadData(MethodUtil.getBldsfblList());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
    }

    ItemDldkbAdapter itemDldkbAdapter;
    @Override
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
        } else if (id == R.id.iv_collect) {
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
        }
    }

    /**
     * Builds a new adapter around the given list, attaches it to rvResult and refreshes it.
     */
    private void loadData(List<ItemDldkbBean> list) {
        itemDldkbAdapter = new ItemDldkbAdapter(this, list);
        activityBldsfblBinding.rvResult.setAdapter(itemDldkbAdapter);
        itemDldkbAdapter.notifyDataSetChanged();
    }
}
