/*
 * Estimates a transformer's no-load reactive power from its rated power S (kVA) and no-load
 * current I0 (percent of rated), as Q = S × I0 / 100 in kVAr. onCreate sets up the header from the
 * "title" and "iv_1" extras and posts listener registration to the main looper. When the user
 * calculates, checkData parses et1 and et2 into intEt1 and intEt2, calFun applies the 0 to 100
 * limit on I0, and the result is written with a fixed kVAr unit.
 */
package com.obtato.electrician.activity.home.cal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityByqmvdglBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ByqmvdglActivity extends BaseActivity {
	
	ActivityByqmvdglBinding activityByqmvdglBinding;
	CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
	
	String title = "";
	int iv_1 = 0;
	
	private double intEt1;
	private double intEt2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		iv_1 = getIntent().getIntExtra("iv_1", 0);
		activityByqmvdglBinding = ActivityByqmvdglBinding.inflate( getLayoutInflater());
        setContentView(activityByqmvdglBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityByqmvdglBinding.layoutCalculatorTitlePage;
        
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
        // 创建一个Handler对象，并指定当前的Looper（即主线程的Looper）
		new Handler(Looper.getMainLooper()).post(() -> {
			initListeners();
		});
		// Writes the I0 unit label with a subscript zero. This runs before the posted
		// initListeners message, which does not affect the label.
		activityByqmvdglBinding.tv2.setText(appendSubscript("I","0","%"));
	}
	
	private void initListeners(){
		layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
		activityByqmvdglBinding.tvClear.setOnClickListener(this);
		activityByqmvdglBinding.tvCalculator.setOnClickListener(this);
		activityByqmvdglBinding.ivDoubt.setOnClickListener(this);
	}
	@Override
	protected void onViewClicked(View v) {
		String tv1Value = activityByqmvdglBinding.tv1.getText().toString();
		switch (v.getId()) {
			case R.id.image_return:
				finish();
				break;
			case R.id.iv_note:
				List<CharSequence> formulaList = new ArrayList<>();
				formulaList.add("Q = 无功功率（kVAr）");
				formulaList.add("S = 功率（kVA）");
				formulaList.add(appendSubscript("I","0"," = 空载电流（%）"));
				showSubscriptFormulaDialog(formulaList);
				break;
			case R.id.tv_clear:
				activityByqmvdglBinding.et1.setText("");
				activityByqmvdglBinding.et2.setText("");
				activityByqmvdglBinding.llResult.setVisibility(View.GONE);
				break;
			case R.id.tv_calculator:
				hideSoftKeyBoard(v);
				calFun();
				break;
			case R.id.iv_collect:
				setMyCollect(new CommonTitleBean(iv_1,title),layoutCalculatorTitlePageBinding.ivCollect);
				break;
			case R.id.iv_doubt:
				showDoubtDialog(activityByqmvdglBinding.ivDoubt);
				break;
		}
	}
	
	/**
	 * Parses rated power into intEt1 and no-load current into intEt2. It stops with a fixed toast
	 * at the first field that checkInputValue rejects.
	 */
	private boolean checkData(){
		//S 功率（kVA）
		String sEditValue = activityByqmvdglBinding.et1.getText().toString();
		if (!checkInputValue(sEditValue)) {
			ToastUtil.show( this,"请正确输入功率");
			return false;
		}
		intEt1 = Double.parseDouble(sEditValue);
		//I0 空载电流（%）
		
		String I0EditValue = activityByqmvdglBinding.et2.getText().toString();
		if (!checkInputValue(I0EditValue)) {
			ToastUtil.show( this,"请正确输入空载电流");
			return false;
		}
		intEt2 = Double.parseDouble(I0EditValue);
		
		
		return true;
	}
	
	private void calFun() {
		//清除验证结果
		activityByqmvdglBinding.llResult.setVisibility(View.GONE);
		if (!checkData()) {
			return;
		}
		// The upper limit on I0 is checked here rather than in checkData. A value of 100 passes
		// and 100.5 fails with the same toast.
		if (intEt2 > 100) {
			ToastUtil.show( this,"请正确输入空载电流");
			return;
		}
		
		// Example: S 1000 kVA with I0 2.5 gives 1000 × 2.5 / 100 = 25. This is formatted without a
		// unit and " kVAr" is appended, so the unit does not depend on any selection.
		double result1 = intEt1 * intEt2/100;
		String formatValue = MethodUtil.formatNoUnit(result1);
		activityByqmvdglBinding.tvResult.setText(formatValue+ " kVAr");
		activityByqmvdglBinding.llResult.setVisibility(View.VISIBLE);
	}
	
	
}
