/*
 * Displays the list from MethodUtil.getSbsxList in rvResult through an ItemSbsxAdapter, beneath
 * the shared calculator title bar. onCreate reads the "title" and "iv_1" extras before inflating,
 * since the title bar text, isCollect and later collect taps depend on them. The note icon is
 * hidden and the collect icon shown. Click listeners are added in a task posted to the main
 * looper. onViewClicked either finishes the screen or forwards iv_1, title and the collect icon to
 * setMyCollect.
 */
package com.obtato.electrician.activity.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSbsxAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemSbsxBean;
import com.obtato.electrician.databinding.ActivitySbsxBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;

import java.util.List;

public class SbsxActivity extends BaseActivity {
	ActivitySbsxBinding activitySbsxBinding;
	CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
	String title = "";
	int iv_1 = 0;
	ItemSbsxAdapter itemSbsxAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		iv_1 = getIntent().getIntExtra("iv_1", 0);

		activitySbsxBinding = ActivitySbsxBinding.inflate(getLayoutInflater());
		setContentView(activitySbsxBinding.getRoot());

		layoutCalculatorTitlePageBinding = activitySbsxBinding.layoutCalculatorTitlePage;
		layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
		layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
		layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
		isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

		// The lambda runs on a later main-thread message, so title-bar clicks are not handled
		// during onCreate.
		new Handler(Looper.getMainLooper()).post(() -> {
			initListeners();
		});

		initValue();
	}

	private void initListeners() {
		layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
	}

	@Override
	protected void onViewClicked(View view) {
		// Ids other than image_return and iv_collect are ignored; only those two views are
		// registered as listeners in initListeners.
		int id = view.getId();
		if (id == R.id.image_return) {
			finish();
		} else if (id == R.id.iv_collect) {
			setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
		}
	}

	private void initValue() {
		List<ItemSbsxBean> itemSbsxBeanList = MethodUtil.getSbsxList();
		// When getSbsxList returns null or an empty list, no adapter is created and rvResult is
		// left without one.
		if (!CollectionUtils.isEmpty(itemSbsxBeanList)) {
			itemSbsxAdapter = new ItemSbsxAdapter(this, itemSbsxBeanList);
			activitySbsxBinding.rvResult.setAdapter(itemSbsxAdapter);
			itemSbsxAdapter.notifyDataSetChanged();
		}

	}
}
