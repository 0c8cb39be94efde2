/*
 * Computes a capacitor value for a single-phase motor as C = P / (2π·f·U²) × 10^6, shown in μF.
 * The calculate button runs calFun, which calls checkData to parse and range-check the visible
 * rows into intEt1, intEt2 and intEt3. It then converts the power by the unit in tv1 and passes
 * the result to concatResult. The only selector is the power unit, picked from UNIT_W through
 * showSelectDialog.
 */
package com.obtato.electrician.activity.home.motor;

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
import com.obtato.electrician.databinding.ActivitySxdjbdxBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SxdjbdxActivity extends BaseActivity {
    ActivitySxdjbdxBinding activitySxdjbdxBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;
    /**
     * "kW" comes first and is also the unit the clear button restores.
     */
    private static final List<String> UNIT_W = Arrays.asList("kW", "HP");
    /**
     * Holds the typed power after checkData and the unit-converted power after calFun; all three
     * fields persist between runs.
     */
    private double intEt1;
    private double intEt2;
    private double intEt3;
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activitySxdjbdxBinding = ActivitySxdjbdxBinding.inflate(getLayoutInflater());
        setContentView(activitySxdjbdxBinding.getRoot());
        layoutCalculatorTitlePageBinding = activitySxdjbdxBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);

        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        new Handler(Looper.getMainLooper()).post(this::initListeners);

    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activitySxdjbdxBinding.tvClear.setOnClickListener(this);
        activitySxdjbdxBinding.tvCalculator.setOnClickListener(this);
        activitySxdjbdxBinding.ll1Select.setOnClickListener(this);
        activitySxdjbdxBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return: {
                finish();
                break;
            }
            case R.id.iv_collect: {
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            }
            case R.id.iv_doubt: {
                showDoubtDialog(activitySxdjbdxBinding.ivDoubt);
                break;
            }
            case R.id.iv_note: {
                List<CharSequence> lists = new ArrayList<>();
                lists.add(appendSubscript("C", "", " = 电容器（μF）"));
                lists.add(appendSubscript("P", "", " = 功率（W）"));
                lists.add(appendSubscript("U", "0", " = 单相电压（V）"));
                lists.add(appendSubscript("f", "", " = 频率（Hz）"));
                lists.add(appendSubscript("π", "", " = 3.1415926535"));
                showSubscriptFormulaDialog(lists);
                break;
            }
            case R.id.ll_1_select: {
                showSelectDialog(activitySxdjbdxBinding.tv1, UNIT_W, 0);
                break;
            }
            case R.id.tv_calculator: {
                hideSoftKeyBoard(view);
                calFun();
                break;
            }
            case R.id.tv_clear: {
                // Resets the unit to kW, empties the three inputs and hides the old result.
                activitySxdjbdxBinding.tv1.setText("kW");
                activitySxdjbdxBinding.et1.setText("");
                activitySxdjbdxBinding.et2.setText("");
                activitySxdjbdxBinding.et3.setText("");
                activitySxdjbdxBinding.llResult.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Checks the visible rows in order (power, voltage, frequency) and returns false at the first
     * invalid one with a toast; hidden rows are skipped.
     */
    private boolean checkData() {
        if (activitySxdjbdxBinding.ll1.getVisibility() == View.VISIBLE) {
            String name1 = activitySxdjbdxBinding.tv1Title.getText().toString();
            String valueStr1 = activitySxdjbdxBinding.et1.getText().toString();
            if (!checkInputValue(valueStr1)) {
                ToastUtil.show(this, "请正确输入" + name1);
                return false;
            }
            intEt1 = Double.parseDouble(valueStr1);

            // This conversion only feeds the warning; intEt1 keeps the typed number until calFun
            // converts it.
            String unitNm1 = activitySxdjbdxBinding.tv1.getText().toString();
            // A converted power of 3000 or more only raises a warning; the method goes on, so a
            // result is still shown.
            if (convertUnit(intEt1, unitNm1) >= 3000) {
                ToastUtil.show(this, "电机功率过大，不能使用单相");
            }
        }

        if (activitySxdjbdxBinding.ll2.getVisibility() == View.VISIBLE) {
            String name2 = activitySxdjbdxBinding.tv2Title.getText().toString();
            String valueStr2 = activitySxdjbdxBinding.et2.getText().toString();
            if (!checkInputValue(valueStr2)) {
                ToastUtil.show(this, "请正确输入" + name2);
                return false;
            }
            intEt2 = Double.parseDouble(valueStr2);
            // Only values above 250 are rejected; 250 itself passes.
            if (intEt2 > 250) {
                ToastUtil.show(this, "电压数值无效");
                return false;
            }
        }

        if (activitySxdjbdxBinding.ll3.getVisibility() == View.VISIBLE) {
            String name3 = activitySxdjbdxBinding.tv3Title.getText().toString();
            String valueStr3 = activitySxdjbdxBinding.et3.getText().toString();
            if (!checkInputValue(valueStr3)) {
                ToastUtil.show(this, "请正确输入" + name3);
                return false;
            }
            intEt3 = Double.parseDouble(valueStr3);
            // Only values above 400 are rejected; 400 itself passes.
            if (intEt3 > 400) {
                ToastUtil.show(this, "频率数值无效");
                return false;
            }
        }


        return true;
    }

    private void calFun() {
        // Hidden first so that a failed check leaves no stale result on screen.
        activitySxdjbdxBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }
        String unitNm1 = activitySxdjbdxBinding.tv1.getText().toString();
        // Converted in place; when the power row is visible, checkData has just re-parsed intEt1
        // from the text, so this starts from the typed number.
        intEt1 = convertUnit(intEt1, unitNm1);

        // With the power in watts, as the note lists P, 750 W at 220 V and 50 Hz gives 750 /
        // (2π·50·48400) ≈ 4.93e-5, times 10^6 ≈ 49.3 μF. A voltage or frequency of 0 gives
        // Infinity or NaN rather than an exception.
        double result = intEt1 / (2 * Math.PI * intEt3 * Math.pow(intEt2, 2)) * Math.pow(10, 6);

        concatResult(result);

    }

    /**
     * Hides the doubt icon first so it cannot linger from an earlier run, then shows it again only
     * when formatNoUnit returns exactly "0".
     */
    private void concatResult(double result) {
        activitySxdjbdxBinding.ivDoubt.setVisibility(View.GONE);
        String resultStr = MethodUtil.formatNoUnit(result);
        activitySxdjbdxBinding.tvResult.setText(resultStr + " μF");
        String result0 = "0";
        if (result0.equals(resultStr)) {
            activitySxdjbdxBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activitySxdjbdxBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a list dialog of unitList whose item tap only writes the choice into setShowTxt and
     * closes the dialog.
     */
    private void showSelectDialog(TextView setShowTxt, List<String> unitList, int type) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        itemSelectAdapter = new ItemSelectAdapter(this, unitList, setShowTxt.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, selectNm) -> {
            setShowTxt.setText(selectNm);
            dialog.dismiss();
        });
        dialog.show();
    }

}
