/*
 * Solves a two-resistor voltage divider for whichever of V out, V in, R1 or R2 is chosen in tv1.
 * The choice is kept only as tv1's text. Picking an item in showSelectDialog (type 1) relabels the
 * three input rows and clears them, so et2, et3 and et4 always match the formula that calFun picks
 * by comparing tv1's text. The clear button restores the default V out layout. The header, collect
 * icon and listener setup follow the same pattern as the other calculators: the listeners are
 * posted to the main looper from onCreate.
 */
package com.obtato.electrician.activity.home.cal;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityDzfydlBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DzfydlActivity extends BaseActivity {
	
	ActivityDzfydlBinding activityDzfydlBinding;
	CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
	ItemSelectAdapter itemSelectAdapter;
	
	String title = "";
	int iv_1 = 0;
	
	/**
	 * Values of et2, et3 and et4 as parsed by checkData. Their meaning depends on the mode in tv1.
	 * For V out they are Vin, R1, R2; for V in, Vout, R1, R2; for R1, Vin, Vout, R2; for R2, Vin,
	 * Vout, R1.
	 */
	private double intEt2;
	private double intEt3;
	private double intEt4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		iv_1 = getIntent().getIntExtra("iv_1", 0);
		activityDzfydlBinding = ActivityDzfydlBinding.inflate( getLayoutInflater());
        setContentView(activityDzfydlBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDzfydlBinding.layoutCalculatorTitlePage;
        
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
		// 创建一个Handler对象，并指定当前的Looper（即主线程的Looper）
		new Handler(Looper.getMainLooper()).post(() -> {
			initListeners();
		});
		
	}
	
	private void initListeners(){
		layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
		activityDzfydlBinding.tvClear.setOnClickListener(this);
		activityDzfydlBinding.tvCalculator.setOnClickListener(this);
		activityDzfydlBinding.ll1Select.setOnClickListener(this);
		activityDzfydlBinding.ivDoubt.setOnClickListener(this);
	}
	@Override
	protected void onViewClicked(View v) {
		String tv1Value = activityDzfydlBinding.tv1.getText().toString();
		switch (v.getId()) {
			case R.id.image_return:
				finish();
				break;
			case R.id.iv_note:
				List<CharSequence> formulaList = new ArrayList<>();
				formulaList.add(appendSubscript("V","in"," = 输入电压（V）"));
				formulaList.add(appendSubscript("V","out"," = 输出电压（V）"));
				formulaList.add(appendSubscript("R",""," = 电阻（\u03A9）"));
				showSubscriptFormulaDialog(formulaList);
				break;
			case R.id.tv_clear:
				// Returns the screen to V out mode. These literal labels must match the strings
				// that calFun, concatResult and select1 compare against, or no formula branch is
				// taken.
				activityDzfydlBinding.tv1.setText("V out");
				activityDzfydlBinding.tv2Title.setText("V in");
				activityDzfydlBinding.tv2.setText("V");
				activityDzfydlBinding.tv3Title.setText("R1");
				activityDzfydlBinding.tv3.setText("\u03A9");
				activityDzfydlBinding.tv4Title.setText("R2");
				activityDzfydlBinding.tv4.setText("\u03A9");
				activityDzfydlBinding.et2.setText("");
				activityDzfydlBinding.et3.setText("");
				activityDzfydlBinding.et4.setText("");
				activityDzfydlBinding.tvResult.setText("");
				
				activityDzfydlBinding.llResult.setVisibility(View.GONE);
				break;
			case R.id.tv_calculator:
				hideSoftKeyBoard(v);
				calFun();
				break;
			case R.id.iv_collect:
				setMyCollect(new CommonTitleBean(iv_1,title),layoutCalculatorTitlePageBinding.ivCollect);
				break;
			case R.id.ll_1_select:
				// Type 1 tells the dialog to relabel and clear the input rows after a pick.
				showSelectDialog(activityDzfydlBinding.tv1, select1(),1);
				break;
			case R.id.iv_doubt:
				showDoubtDialog(activityDzfydlBinding.ivDoubt);
				break;
		}
	}
	
	/**
	 * Toasts use each row's current title, so a message names the quantity that the active mode
	 * expects in that row.
	 */
	private boolean checkData(){
		//Vin 输入电压（V）
		String textValue2 = activityDzfydlBinding.tv2Title.getText().toString();
		String editValue = activityDzfydlBinding.et2.getText().toString();
		if (!checkInputValue(editValue)) {
			ToastUtil.show( this,"请正确输入" + textValue2);
			return false;
		}
		intEt2 = Double.parseDouble(editValue);
		
		//R1
		String textValue3 = activityDzfydlBinding.tv3Title.getText().toString();
		String editValue3 = activityDzfydlBinding.et3.getText().toString();
		if (!checkInputValue(editValue3)) {
			ToastUtil.show( this,"请正确输入" + textValue3);
			return false;
		}
		intEt3 = Double.parseDouble(editValue3);
		
		//R2
		String textValue4 = activityDzfydlBinding.tv4Title.getText().toString();
		String editValue4 = activityDzfydlBinding.et4.getText().toString();
		if (!checkInputValue(editValue4)) {
			ToastUtil.show( this,"请正确输入" + textValue4);
			return false;
		}
		intEt4 = Double.parseDouble(editValue4);
		
		return true;
	}
	
	private void calFun() {
		//清除验证结果
		activityDzfydlBinding.llResult.setVisibility(View.GONE);
		if (!checkData()) {
			return;
		}
		// Other modes, using the input order from the field comments. V in: Vout 4, R1 2000, R2
		// 1000 gives 4 × 3000 / 1000 = 12. R1: Vin 12, Vout 4, R2 1000 gives 12 × 1000 / 4 − 1000
		// = 2000. R2: Vin 12, Vout 4, R1 2000 gives 4 × 2000 / (12 − 4) = 1000.
		String textValue = activityDzfydlBinding.tv1.getText().toString();
		// Stays 0 if tv1's text matches none of the four labels. In R2 mode, equal Vin and Vout
		// give a zero divisor, which yields Infinity or NaN.
		double result = 0;
		//U out 输出电压（V）
		if ("V out".equals(textValue)) {
			// Example: Vin 12, R1 2000, R2 1000 gives 12 × 1000 / 3000 = 4.
			result = intEt2 * intEt4 / (intEt3 + intEt4);
		}else if ("V in".equals(textValue)) {
			//U in 输入电压（V）
			result = intEt2 * (intEt3 + intEt4) / intEt4;
		}else if ("R1".equals(textValue)) {
			//R1 电阻1（Ω）
			result = intEt2 * intEt4 / intEt3 - intEt4;
		}else if ("R2".equals(textValue)) {
			//R2 电阻2（Ω）
			result = intEt3 * intEt4 / (intEt2 - intEt3);
		}
		concatResult(result);
	}
	
	private void concatResult(double result) {
		activityDzfydlBinding.ivDoubt.setVisibility(View.GONE);
		// The number is formatted without a unit. The label and unit are then added from tv1: ohms
		// for R1 or R2 and volts otherwise, for example "V out = 4 V".
		String value = MethodUtil.formatNoUnit(result);
		String textValue = activityDzfydlBinding.tv1.getText().toString();
		// 电阻结果用 Ω，电压结果用 V
		String unit = ("R1".equals(textValue) || "R2".equals(textValue)) ? " \u03A9" : " V";
		activityDzfydlBinding.tvResult.setText(textValue+ " = " + value + unit);
		activityDzfydlBinding.llResult.setVisibility(View.VISIBLE);
	}
	
	private void showSelectDialog(TextView textView, List<String> selectList1, int type) {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
		ImageView ivClose = view.findViewById(R.id.iv_close);
		RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
		TextView tvSelect = view.findViewById(R.id.tv_select);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		ivClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The current tv1 text is passed to the adapter along with the four mode names.
		itemSelectAdapter = new ItemSelectAdapter(this, selectList1, textView.getText().toString());
		rvItemList.setAdapter(itemSelectAdapter);
		itemSelectAdapter.notifyDataSetChanged();
		itemSelectAdapter.setOnItemClickListener((pos, data) -> {
			textView.setText(data);
			if (type == 1) {
				//清空输入框
				if ("V out".equals(data)) {
					// Each branch sets the titles and units of rows 2 to 4 in the order that the
					// matching calFun formula reads intEt2, intEt3 and intEt4.
					activityDzfydlBinding.tv2Title.setText("V in");
					activityDzfydlBinding.tv2.setText("V");
					activityDzfydlBinding.tv3Title.setText("R1");
					activityDzfydlBinding.tv3.setText("\u03A9");
					activityDzfydlBinding.tv4Title.setText("R2");
					activityDzfydlBinding.tv4.setText("\u03A9");
				}else if ("V in".equals(data)) {
					activityDzfydlBinding.tv2Title.setText("V out");
					activityDzfydlBinding.tv2.setText("V");
					activityDzfydlBinding.tv3Title.setText("R1");
					activityDzfydlBinding.tv3.setText("\u03A9");
					activityDzfydlBinding.tv4Title.setText("R2");
					activityDzfydlBinding.tv4.setText("\u03A9");
				}else if ("R1".equals(data)) {
					activityDzfydlBinding.tv2Title.setText("V in");
					activityDzfydlBinding.tv2.setText("V");
					activityDzfydlBinding.tv3Title.setText("V out");
					activityDzfydlBinding.tv3.setText("V");
					activityDzfydlBinding.tv4Title.setText("R2");
					activityDzfydlBinding.tv4.setText("\u03A9");
				}else if ("R2".equals(data)) {
					activityDzfydlBinding.tv2Title.setText("V in");
					activityDzfydlBinding.tv2.setText("V");
					activityDzfydlBinding.tv3Title.setText("V out");
					activityDzfydlBinding.tv3.setText("V");
					activityDzfydlBinding.tv4Title.setText("R1");
					activityDzfydlBinding.tv4.setText("\u03A9");
				}
				// Inputs are cleared and the result hidden, so values typed under the old labels
				// cannot be used with the new formula.
				activityDzfydlBinding.et2.setText("");
				activityDzfydlBinding.et3.setText("");
				activityDzfydlBinding.et4.setText("");
				activityDzfydlBinding.llResult.setVisibility(View.GONE);
			}
			dialog.dismiss();
		});
		dialog.show();
	}
	
	/**
	 * These strings are the mode keys. They must stay identical to the literals in calFun,
	 * concatResult, the clear handler and the relabeling branches.
	 */
	private List<String> select1(){
		List<String> selectList = new ArrayList<>();
		selectList.add("V out");
		selectList.add("V in");
		selectList.add("R1");
		selectList.add("R2");
		return selectList;
	}
}
