/*
 * Converts an AC voltage given as peak, peak-to-peak or RMS into the other two and shows them in
 * two labelled result fields. The kind chosen in the picker dialog is held only as the text of
 * tv1. calFun reads that text, checks the input through checkData and then fills
 * tvLabel1/tvResult1 and tvLabel2/tvResult2. The note icon opens a legend for the U_P, U_PP and
 * U_RMS symbols, and the clear button resets the input, the choice back to "峰值" and both results.
 */
package com.obtato.electrician.activity.home.convert;

import android.app.AlertDialog;
import android.graphics.Color;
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
import com.obtato.electrician.databinding.ActivityDybzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DybzhActivity extends BaseActivity {
    ActivityDybzhBinding activityDybzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    /**
     * Parsed input, written by checkData just before calFun uses it.
     */
    private double intEt1;
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDybzhBinding = ActivityDybzhBinding.inflate(getLayoutInflater());
        setContentView(activityDybzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDybzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        Handler handler = new Handler(Looper.getMainLooper());
        // Listener setup is posted to the main looper, so it runs after onCreate has returned.
        handler.post(this::initListeners);
    }

    private void initListeners(){
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        // The note icon is not hidden in onCreate, so it is wired here to open the symbol legend.
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityDybzhBinding.tvClear.setOnClickListener(this);
        activityDybzhBinding.tvCalculator.setOnClickListener(this);
        activityDybzhBinding.ll1Select.setOnClickListener(this);
    }


    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1,title),layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                List<CharSequence> stringList = new ArrayList<>();
                stringList.add(appendSubscript("U","P"," = 峰值（V）"));
                stringList.add(appendSubscript("U","PP"," = 峰峰值（V）"));
                stringList.add(appendSubscript("U","RMS"," = 均方根（V）"));
                showSubscriptFormulaDialog(stringList);
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityDybzhBinding.tv1,SELECT_JMJ,0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.tv_clear:
                activityDybzhBinding.et1.setText("");
                activityDybzhBinding.tv1.setText("峰值");

                activityDybzhBinding.tvResult1.setText("");
                activityDybzhBinding.tvResult2.setText("");
                activityDybzhBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }

    private boolean checkData(){
        String hint1 = activityDybzhBinding.tv1Title.getText().toString();
        String value1 = activityDybzhBinding.et1.getText().toString();
        // On failure a toast names the field from tv1Title, and calFun computes nothing.
        if (!checkInputValue0(value1)){
            ToastUtil.show(this, "请正确输入"+hint1);
            return false;
        }
        intEt1 = Double.parseDouble(value1);
        return true;
    }

    private void calFun() {
        // Results are hidden first, so a rejected input shows no stale values.
        activityDybzhBinding.llResult.setVisibility(View.GONE);

        if (!checkData()){
            return;
        }
        // Both results start at 0.0, so tv1 text matching none of the three branches shows
        // formatted zeros under the labels left from before.
        double result1 = 0.0;
        double result2 = 0.0;
        String select1 = activityDybzhBinding.tv1.getText().toString();
        // Peak and RMS differ by a factor of √2, which holds for a sine wave, and peak-to-peak is
        // twice the peak; from 10 V peak this gives 20 V peak-to-peak and about 7.07 V RMS.
        if ("峰值".equals(select1)){ // 根据峰值
            result1 = intEt1 * 2; // 峰峰值
            result2 = intEt1 / Math.sqrt(2.0); // 有效值
            activityDybzhBinding.tvLabel1.setText("峰峰值");
            activityDybzhBinding.tvLabel2.setText("有效值");
        }else if ("峰峰值".equals(select1)){ // 根据峰峰值
            // Dividing by 2√2 goes straight from peak-to-peak to RMS; 20 V peak-to-peak gives
            // about 7.07 V.
            result2 = intEt1 / (Math.sqrt(2.0) * 2); // 有效值
            activityDybzhBinding.tvLabel1.setText("峰值");
            activityDybzhBinding.tvLabel2.setText("有效值");
            result1 = intEt1 / 2; // 峰值
        }else if ("有效值".equals(select1)){ // 根据有效值
            result1 = intEt1 * Math.sqrt(2.0); // 峰值
            // √2 · 2 · RMS is the peak-to-peak value; 230 V RMS gives about 325.27 V peak and
            // 650.54 V peak-to-peak.
            result2 = Math.sqrt(2.0) * (intEt1 * 2); // 峰峰值
            activityDybzhBinding.tvLabel1.setText("峰值");
            activityDybzhBinding.tvLabel2.setText("峰峰值");
        }

        // Each result is formatted by MethodUtil.formatNoUnit and gets " V" appended; the labels
        // set above tell which quantity each field holds.
        activityDybzhBinding.tvResult1.setText(MethodUtil.formatNoUnit(result1)+" V");
        activityDybzhBinding.tvResult2.setText(MethodUtil.formatNoUnit(result2)+" V");
        activityDybzhBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a picker in which the current text of textView is passed as the selected entry;
     * tapping an entry writes it back into textView and closes the dialog.
     */
    private void showSelectDialog(TextView textView , List<String> list, int id){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window leaves only the inflated layout's background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // itemSelectAdapter is replaced each time the dialog opens.
        itemSelectAdapter = new ItemSelectAdapter(this, list, textView.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, select) -> {
            textView.setText(select);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * These three strings are both the picker entries and the exact values calFun compares tv1
     * against, so changing one here without changing calFun leaves that choice computing zeros.
     */
    protected static final List<String> SELECT_JMJ = Arrays.asList("峰值", "峰峰值", "有效值");
}
