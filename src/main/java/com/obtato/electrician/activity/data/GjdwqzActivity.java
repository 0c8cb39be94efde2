/*
 * Lists the entries from MethodUtil.getGjdwqzList in rvResult through an ItemGjdwqzAdapter, under
 * the shared title bar. The intent extras "title" and "iv_1" are read first, because the title
 * text, the isCollect call and later collect taps all use them. The list is filled during
 * onCreate. The return and collect listeners are set on a posted main-thread message, so they
 * exist only after creation finishes. The return icon closes the screen, and the collect icon
 * sends a CommonTitleBean built from iv_1 and title to setMyCollect.
 */
package com.obtato.electrician.activity.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemGjdwqzAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemGjdwqzBean;
import com.obtato.electrician.databinding.ActivityGjdwqzBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class GjdwqzActivity extends BaseActivity {
	ActivityGjdwqzBinding activityGjdwqzBinding;
	CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
	String title = "";
	int iv_1 = 0;
	ItemGjdwqzAdapter itemGjdwqzAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		iv_1 = getIntent().getIntExtra("iv_1", 0);

		activityGjdwqzBinding = ActivityGjdwqzBinding.inflate(getLayoutInflater());
		setContentView(activityGjdwqzBinding.getRoot());

		layoutCalculatorTitlePageBinding = activityGjdwqzBinding.layoutCalculatorTitlePage;
		layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
		layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
		layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
		isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

		// Runs after onCreate has finished, not inline, so title-bar taps do nothing before this
		// message is processed.
		new Handler(Looper.getMainLooper()).post(() -> {
			initListeners();
		});

		loadData(MethodUtil.getGjdwqzList());
	}

	private void initListeners() {
		layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
	}

	@Override
	protected void onViewClicked(View view) {
		// Only the two title-bar views registered in initListeners send clicks here; any other id
		// falls through both branches and is ignored.
		int id = view.getId();
		if (id == R.id.image_return) {
			finish();
		} else if (id == R.id.iv_collect) {
			setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
		}
	}

	private void loadData(List<ItemGjdwqzBean> itemGjdwqzBeanList) {
		itemGjdwqzAdapter = new ItemGjdwqzAdapter(this, itemGjdwqzBeanList);
		activityGjdwqzBinding.rvResult.setAdapter(itemGjdwqzAdapter);
		itemGjdwqzAdapter.notifyDataSetChanged();
	}
}
