/*
 * Computes the resonant frequency of an LC circuit, f = 1 / (2π·√(L·C)), from an inductance and a
 * capacitance, each with a unit picked from a dialog. Pressing calculate validates and parses the
 * inputs, passes each value to convertUnit with the unit text shown beside it, and applies the
 * formula. concatResult then scales the frequency to Hz, kHz or MHz and shows it. When the
 * formatted result reads as zero, concatResult reveals the doubt icon instead of leaving it
 * hidden.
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
import com.obtato.electrician.databinding.ActivityLcxzpljsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * LC谐振频率计算
 */
public class LcxzpljsActivity extends BaseActivity {
    ActivityLcxzpljsBinding activityLcxzpljsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemSelectAdapter itemSelectAdapter;
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityLcxzpljsBinding = ActivityLcxzpljsBinding.inflate(getLayoutInflater());
        setContentView(activityLcxzpljsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityLcxzpljsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityLcxzpljsBinding.tvClear.setOnClickListener(this);
        activityLcxzpljsBinding.tvCalculator.setOnClickListener(this);
        activityLcxzpljsBinding.ll1Select.setOnClickListener(this);
        activityLcxzpljsBinding.ll2Select.setOnClickListener(this);
        activityLcxzpljsBinding.ivDoubt.setOnClickListener(this);
    }

    /**
     * checkData writes these from the visible inputs, and calFun then overwrites them with the
     * unit-converted values. They are reparsed on every calculation, so conversions do not pile up
     * across presses.
     */
    private double intEt1, intEt2;

    @Override
    protected void onViewClicked(View view) {
        String tv1Result = activityLcxzpljsBinding.tv1.getText().toString();
        switch (view.getId()) {
            case R.id.image_return:
                LcxzpljsActivity.this.finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                List<String> formulas = new ArrayList<>();
                formulas.add("f = 频率（Hz）");
                formulas.add("L = 电感（H）");
                formulas.add("C = 电容（F）");
                formulas.add("π = 3.1415926535");

                // 展示对话框
                showFormulaDialog(formulas);
                break;
            case R.id.tv_clear:
                // Clearing resets the units to mH and μF and empties both inputs. The row titles
                // are not touched.
                activityLcxzpljsBinding.tv1.setText("mH");
                activityLcxzpljsBinding.tv2.setText("μF");
                activityLcxzpljsBinding.et1.setText("");
                activityLcxzpljsBinding.et2.setText("");
                activityLcxzpljsBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.ll_1_select:
                // Both rows use the same dialog; only the option list and the target unit view
                // differ.
                showSelectDialog(activityLcxzpljsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select:
                showSelectDialog(activityLcxzpljsBinding.tv2, select2(), 2);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityLcxzpljsBinding.ivDoubt);
                break;
        }
    }

    /**
     * Rows are checked in order, and the first invalid one raises a toast with that row's title
     * and aborts the calculation.
     */
    private boolean checkData() {
        if (activityLcxzpljsBinding.ll1SelectInput.getVisibility() == View.VISIBLE) {
            String tvTitle = activityLcxzpljsBinding.tv1Title.getText().toString();
            String et = activityLcxzpljsBinding.et1.getText().toString();
            if (!checkInputValue(et)) {
                ToastUtil.show(this, "请正确输入" + tvTitle);
                return false;
            }
            intEt1 = Double.parseDouble(et);
        }
        if (activityLcxzpljsBinding.ll2SelectInput.getVisibility() == View.VISIBLE) {
            String tvTitle = activityLcxzpljsBinding.tv2Title.getText().toString();
            String et = activityLcxzpljsBinding.et2.getText().toString();
            if (!checkInputValue(et)) {
                ToastUtil.show(this, "请正确输入" + tvTitle);
                return false;
            }
            intEt2 = Double.parseDouble(et);
        }
        return true;
    }

    private void calFun() {
        // Hidden first so that a failed check leaves no stale result visible.
        activityLcxzpljsBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String tv1Result = activityLcxzpljsBinding.tv1.getText().toString();
            String tv2Result = activityLcxzpljsBinding.tv2.getText().toString();
            intEt1 = convertUnit(intEt1, tv1Result);
            intEt2 = convertUnit(intEt2, tv2Result);
            // The variable holds 2π rather than π, so the denominator is 2π·√(L·C).
            double pi = 2 * Math.PI;
            // Example: converted values 0.001 and 0.000001 give L·C = 1e-9, a square root of about
            // 3.162e-5, and f ≈ 1 / 1.987e-4 ≈ 5033 Hz. If L·C is 0 the result is Infinity, which
            // takes the MHz branch. A negative product gives NaN, which fails both comparisons and
            // is labelled Hz.
            double fre = 1 / (pi * Math.sqrt(intEt1 * intEt2));
            concatResult(fre);
        }
    }


    /**
     * Picks the largest unit whose threshold the value reaches: 5033 Hz passes the 1000 check and
     * becomes 5.033 with kHz, while 2500000 Hz becomes 2.5 with MHz. The doubt icon is hidden at
     * the start so it shows only for the current result.
     */
    private void concatResult(double num) {
        activityLcxzpljsBinding.ivDoubt.setVisibility(View.GONE);
        String tvResult3 = "";
        if (num >= 1000000) {
            num = num / 1000000;
            tvResult3 = "MHz";
        } else if (num >= 1000) {
            num = num / 1000;
            tvResult3 = "kHz";
        } else {
            tvResult3 = "Hz";
        }
        String result = MethodUtil.format(num, tvResult3);
        activityLcxzpljsBinding.tvResult.setText(result);
        // The icon is shown only when the formatted text equals "0 " plus the unit, meaning the
        // frequency formatted to zero in the chosen scale.
        String zeroResult="0 "+ tvResult3;
        if (zeroResult.equals(result)) {
            activityLcxzpljsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityLcxzpljsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * The chosen item is written into tvInput, the unit view that calFun later passes to
     * convertUnit. The adapter receives tvInput's current text along with the options.
     */
    private void showSelectDialog(TextView tvInput, List<String> list, int type) {
        // 填充自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);

        // 获取布局中的控件
        ImageView ivClose =  view.findViewById(R.id.iv_close);
        RecyclerView rv_item_list =view.findViewById(R.id.rv_item_list);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 将自定义布局添加到对话框中
        builder.setView(view);

        // 创建AlertDialog对象
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // 设置关闭按钮的点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        itemSelectAdapter = new ItemSelectAdapter(this, list, tvInput.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, item) -> {
            tvInput.setText(item);
            dialog.dismiss();
        });
        // 显示对话框
        dialog.show();
    }

    /**
     * Inductance units for row 1; the clear button resets the row to mH.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("μH");
        list.add("mH");
        list.add("H");
        return list;
    }

    /**
     * Capacitance units for row 2; the clear button resets the row to μF.
     */
    private List<String> select2() {
        List<String> list = new ArrayList<>();
        list.add("pF");
        list.add("nF");
        list.add("μF");
        list.add("F");
        return list;
    }
}
