/*
 * Computes a capacitor's reactive power at a different supply voltage and frequency from its
 * nominal rating, using Qr = Qc × (Uin / Uc)² × (fin / fc). onCreate reads the title and iv_1
 * extras, inflates the layout and posts initListeners to run on the main thread afterwards, so
 * every registered click is routed to onViewClicked. The calculate button leads to calFun. It
 * calls checkData, which parses the five edit fields into the intEt fields, then applies the
 * formula and hands the number to concatResult. The unit picked in the selection dialog is stored
 * only as the text of tv3, and concatResult reads it back from there.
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
import com.obtato.electrician.databinding.ActivityBtdyxddrqglBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BtdyxddrqglActivity extends BaseActivity {
	
	ActivityBtdyxddrqglBinding activityBtdyxddrqglBinding;
	CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
	ItemSelectAdapter itemSelectAdapter;
	
	/**
	 * Replaced in onCreate by the "title" extra. It is shown in the header and passed to isCollect
	 * and to CommonTitleBean.
	 */
	String title = "";
	int iv_1 = 0;
	
	/**
	 * Parsed inputs, one per edit field: et1 input voltage, et2 supply frequency, et3 nominal
	 * power, et4 nominal voltage, et5 nominal frequency. checkData assigns them as each field
	 * passes, so after a failed check the earlier ones hold new values and the later ones hold old
	 * ones.
	 */
	private double intEt1;
	private double intEt2;
	private double intEt3;
	private double intEt4;
	private double intEt5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra("title");
		iv_1 = getIntent().getIntExtra("iv_1", 0);
		activityBtdyxddrqglBinding = ActivityBtdyxddrqglBinding.inflate( getLayoutInflater());
        setContentView(activityBtdyxddrqglBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityBtdyxddrqglBinding.layoutCalculatorTitlePage;
        
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);
		// 创建一个Handler对象，并指定当前的Looper（即主线程的Looper）
		new Handler(Looper.getMainLooper()).post(() -> {
			// This runs from a message queued on the main looper, so clicks reach onViewClicked
			// only once that message has been handled after onCreate returns.
			initListeners();
		});
	}
	
	private void initListeners(){
		layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
		layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
		activityBtdyxddrqglBinding.tvClear.setOnClickListener(this);
		activityBtdyxddrqglBinding.tvCalculator.setOnClickListener(this);
		activityBtdyxddrqglBinding.ll3Select.setOnClickListener(this);
		activityBtdyxddrqglBinding.ivDoubt.setOnClickListener(this);
	}
	@Override
	protected void onViewClicked(View v) {
		String tv1Value = activityBtdyxddrqglBinding.tv1.getText().toString();
		// Dispatches on the view id. The ids handled here are exactly the views registered in
		// initListeners.
		switch (v.getId()) {
			case R.id.image_return:
				finish();
				break;
			case R.id.iv_note:
				List<CharSequence> formulaList = new ArrayList<>();
				// Each legend line is built with appendSubscript from a base symbol, a subscript
				// and the remaining text, and all six are shown together in one dialog.
				formulaList.add(appendSubscript("Q", "r", " = 不同电压下的电容器功率（kVAr）"));
				formulaList.add(appendSubscript("Q", "c", " = 电容器功率（kVAr）"));
				formulaList.add(appendSubscript("U", "in", " = 输入电压（V）"));
				formulaList.add(appendSubscript("U", "c", " = 电容器电压（V）"));
				formulaList.add(appendSubscript("f", "in", " = 电源频率（Hz）"));
				formulaList.add(appendSubscript("f", "c", " = 电容器频率（Hz）"));
				showSubscriptFormulaDialog(formulaList);
				break;
			case R.id.tv_clear:
				// Clearing empties all five inputs and hides the result, so a stale value is never
				// shown next to blank fields.
				activityBtdyxddrqglBinding.et1.setText("");
				activityBtdyxddrqglBinding.et2.setText("");
				activityBtdyxddrqglBinding.et3.setText("");
				// Resets the unit text to "VAr", the first entry of selectVa. The next result is
				// therefore formatted in VAr unless the user picks again.
				activityBtdyxddrqglBinding.tv3.setText("VAr");
				activityBtdyxddrqglBinding.et4.setText("");
				activityBtdyxddrqglBinding.et5.setText("");
				activityBtdyxddrqglBinding.llResult.setVisibility(View.GONE);
				break;
			case R.id.tv_calculator:
				// The keyboard is hidden before calFun, so validation toasts and the result are
				// not covered by the soft keyboard.
				hideSoftKeyBoard(v);
				calFun();
				break;
			case R.id.iv_collect:
				setMyCollect(new CommonTitleBean(iv_1,title),layoutCalculatorTitlePageBinding.ivCollect);
				break;
			case R.id.ll_3_select:
				// Opens the unit list. The chosen entry is written straight into tv3, which is
				// where concatResult later reads the unit.
				showSelectDialog(activityBtdyxddrqglBinding.tv3, selectVa(), 0);
				break;
			case R.id.iv_doubt:
				showDoubtDialog(activityBtdyxddrqglBinding.ivDoubt);
				break;
		}
	}
	
	/**
	 * Checks the fields in screen order and stops at the first bad one. It shows a toast that
	 * names that field by its title label's current text and returns false. It returns true only
	 * when all five have been parsed.
	 */
	private boolean checkData(){
		//清除验证结果
		activityBtdyxddrqglBinding.llResult.setVisibility(View.GONE);
		//U in 输入电压（V）
		String u1rValue = activityBtdyxddrqglBinding.tv1Title.getText().toString();
		String u1rEditValue = activityBtdyxddrqglBinding.et1.getText().toString();
		if (!checkInputValue(u1rEditValue)) {
			ToastUtil.show( this,"请正确输入" + u1rValue);
			return false;
		}
		intEt1 = Double.parseDouble(u1rEditValue);
		//f in 电源频率（Hz）
		String crValue = activityBtdyxddrqglBinding.tv2Title.getText().toString();
		String crEditValue = activityBtdyxddrqglBinding.et2.getText().toString();

		if (!checkInputValue(crEditValue)) {
			ToastUtil.show( this,"请正确输入" + crValue);
			return false;
		}
		intEt2 = Double.parseDouble(crEditValue);
		// A supply frequency above 400 is rejected with the same message as bad input. For
		// example, 500 fails and 400 passes.
		if (intEt2 > 400) {
			ToastUtil.show( this,"请正确输入" + crValue);
			return false;
		}
		//Qc 电容器标称无功功率（kVAr）
		String qcValue = activityBtdyxddrqglBinding.tv3Title.getText().toString();
		String qcEditValue = activityBtdyxddrqglBinding.et3.getText().toString();
		if (!checkInputValue(qcEditValue)) {
			ToastUtil.show( this,"请正确输入" + qcValue);
			return false;
		}
		intEt3 = Double.parseDouble(qcEditValue);
		
		//tWc 电容器标称电压（V）
		String tWcValue = activityBtdyxddrqglBinding.tv4Title.getText().toString();
		String tWcEditValue = activityBtdyxddrqglBinding.et4.getText().toString();
		if (!checkInputValue(tWcEditValue)) {
			ToastUtil.show( this,"请正确输入" + tWcValue);
			return false;
		}
		intEt4 = Double.parseDouble(tWcEditValue);
		
		//Fc 电容器标称频率（Hz）
		String fcValue = activityBtdyxddrqglBinding.tv5Title.getText().toString();
		String fcEditValue = activityBtdyxddrqglBinding.et5.getText().toString();
		if (!checkInputValue(fcEditValue)) {
			ToastUtil.show( this, "请正确输入" + fcValue);
			return false;
		}
		intEt5 = Double.parseDouble(fcEditValue);
		// The same 400 limit applies to the nominal frequency.
		if (intEt5 > 400) {
			ToastUtil.show( this, "请正确输入" + fcValue);
			return false;
		}
		
		return true;
	}
	
	private void calFun() {
		//清除验证结果
		activityBtdyxddrqglBinding.llResult.setVisibility(View.GONE);
		if (!checkData()) {
			return;
		}
		String qcValue = activityBtdyxddrqglBinding.tv3.getText().toString();

		// Example: Qc 10, Uin 380, Uc 400, fin 50, fc 50 gives 10 × (0.95)² × 1 = 9.025. If et4 or
		// et5 is 0 and passes checkInputValue, the double division gives Infinity or NaN instead
		// of throwing.
		double result = intEt3 * Math.pow(intEt1 / intEt4, 2) * (intEt2 / intEt5);
		concatResult(result);
	}
	
	private void concatResult(double result) {
		// The doubt icon is hidden first, so one left over from an earlier zero result does not
		// stay visible.
		activityBtdyxddrqglBinding.ivDoubt.setVisibility(View.GONE);
		String tv3Value = activityBtdyxddrqglBinding.tv3.getText().toString();
		String value = MethodUtil.format(result,tv3Value);
		activityBtdyxddrqglBinding.tvResult.setText(value);
		// When the formatted text is exactly "0 " followed by the unit, the doubt icon is shown.
		// Tapping it opens showDoubtDialog through onViewClicked.
		if (("0 "+tv3Value).equals(value)){
			activityBtdyxddrqglBinding.ivDoubt.setVisibility(View.VISIBLE);
		}
		activityBtdyxddrqglBinding.llResult.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Builds a fresh dialog on each call and replaces itemSelectAdapter with a new one. Picking an
	 * item writes the item's text into textView and closes the dialog, and the close icon only
	 * dismisses it. The type argument is not read in this version.
	 */
	private void showSelectDialog(TextView textView, List<String> selectList1 , int type) {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
		ImageView ivClose = view.findViewById(R.id.iv_close);
		RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		// A ColorDrawable with color 0 is fully transparent, so the window shows only the inflated
		// layout's own background.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		ivClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The target view's current text is given to the adapter together with the list of
		// choices.
		itemSelectAdapter = new ItemSelectAdapter(this, selectList1, textView.getText().toString());
		rvItemList.setAdapter(itemSelectAdapter);
		itemSelectAdapter.notifyDataSetChanged();
		itemSelectAdapter.setOnItemClickListener((pos, data) -> {
			textView.setText(data);
			dialog.dismiss();
		});
		dialog.show();
	}
	
	/**
	 * A new list is built on each call. Its order is the order shown in the dialog, and "VAr"
	 * matches the default that tv_clear restores.
	 */
	private List<String> selectVa(){
		List<String> selectList = new ArrayList<>();
		selectList.add("VAr");
		selectList.add("kVAr");
		return selectList;
	}
}
