/*
 * Computes a motor's efficiency as a percentage from the supply type, voltage, power with its
 * unit, current and power factor. A click on the calculate button runs calFun. It hides the old
 * result, lets checkData parse each visible input row into the intEt fields, picks a formula from
 * the supply-type text in tv1 and passes the percentage to concatResult, which range-checks and
 * shows it. The supply-type picker and the power-unit picker share showSelectDialog. Choosing a
 * supply type also resets the power-factor field and its row styling, and the clear button
 * restores the single-phase defaults.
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
import com.obtato.electrician.databinding.ActivityDjxlBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DjxlActivity extends BaseActivity {

    // 功率单位
    private static final List<String> UNIT_W = Arrays.asList(
            "W",
            "kW",
            "HP"
    );
    ActivityDjxlBinding activityDjxlBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * The title and icon id come from the launching intent; together they form the CommonTitleBean
     * used when the collect icon is clicked.
     */
    String title = "";
    int iv_1 = 0;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Values parsed by checkData from et2 to et5, which the formula comments in calFun treat as
     * voltage, power, current and power factor. A hidden row is not parsed again, so its field
     * keeps the last value.
     */
    private double intEt2, intEt3, intEt4, intEt5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is missing, replacing the empty default.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDjxlBinding = ActivityDjxlBinding.inflate(getLayoutInflater());
        setContentView(activityDjxlBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDjxlBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Listener registration is posted to the main looper, so it runs after onCreate returns
        // rather than during it.
        new Handler(Looper.getMainLooper()).post(() -> initListeners());
    }

    /**
     * All these views send their clicks to this activity, and onViewClicked dispatches them by
     * view id; ll1 opens the supply-type picker and ll3Select opens the power-unit picker.
     */
    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDjxlBinding.tvClear.setOnClickListener(this);
        activityDjxlBinding.tvCalculator.setOnClickListener(this);
        activityDjxlBinding.ll1.setOnClickListener(this);
        activityDjxlBinding.ll3Select.setOnClickListener(this);
        activityDjxlBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        String tv1Value = activityDjxlBinding.tv1.getText().toString();
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // Legend for the formula symbols; each entry pairs a symbol, an optional subscript
                // and its meaning, so U with subscript 0 marks the line-to-neutral voltage.
                List<CharSequence> formulas = new ArrayList<>();
                formulas.add(appendSubscript("η", "", " = 效率（%）"));
                formulas.add(appendSubscript("P", "", " = 功率（W）"));
                formulas.add(appendSubscript("U", "0", " = 电压[L-N]（V）"));
                formulas.add(appendSubscript("U", "", " = 电压[L-L]（V）"));
                formulas.add(appendSubscript("I", "", " = 电流（A）"));
                formulas.add(appendSubscript("cos φ", "", " = 功率因数"));
                showSubscriptFormulaDialog(formulas);
                break;
            case R.id.ll_1:
                // Type 1 marks the supply-type picker, whose choice also changes the power-factor
                // row; the unit picker below passes 0, so only its text changes.
                showSelectDialog(activityDjxlBinding.tv1, select1(), 1);
                break;
            case R.id.ll_3_select:
                showSelectDialog(activityDjxlBinding.tv3, UNIT_W, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                // The reset matches choosing single-phase AC in the picker: the power factor
                // becomes editable, is restyled by enable and is preset to 0.9, the unit goes back
                // to W, the inputs are emptied and the result is hidden.
                activityDjxlBinding.tv1.setText("单相交流");
                enableEditText(activityDjxlBinding.et5);
                enable();
                activityDjxlBinding.et2.setText("");
                activityDjxlBinding.et3.setText("");
                activityDjxlBinding.tv3.setText("W");
                activityDjxlBinding.et4.setText("");
                activityDjxlBinding.et5.setText("0.9");
                activityDjxlBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjxlBinding.ivDoubt);
                break;
        }
    }

    /**
     * 检测数据是否符合要求
     */
    private boolean checkData() {
        // Rows are checked in order, and the first invalid one stops the check with a toast naming
        // that row's title; checkInputValue decides what may be parsed.
        if (activityDjxlBinding.ll2.getVisibility() == View.VISIBLE) {
            String title = activityDjxlBinding.tv2Title.getText().toString();
            String et = activityDjxlBinding.et2.getText().toString();
            if (checkInputValue(et)) {
                intEt2 = Double.parseDouble(et);
            } else {
                ToastUtil.show(this, "请正确输入" + title);
                return false;
            }
        }
        if (activityDjxlBinding.ll3.getVisibility() == View.VISIBLE) {
            String title = activityDjxlBinding.tv3Title.getText().toString();
            String et = activityDjxlBinding.et3.getText().toString();
            if (checkInputValue(et)) {
                intEt3 = Double.parseDouble(et);
            } else {
                ToastUtil.show(this, "请正确输入" + title);
                return false;
            }
        }
        if (activityDjxlBinding.ll4.getVisibility() == View.VISIBLE) {
            String title = activityDjxlBinding.tv4Title.getText().toString();
            String et = activityDjxlBinding.et4.getText().toString();
            if (checkInputValue(et)) {
                intEt4 = Double.parseDouble(et);
            } else {
                ToastUtil.show(this, "请正确输入" + title);
                return false;
            }
        }
        if (activityDjxlBinding.ll5.getVisibility() == View.VISIBLE) {
            String title = activityDjxlBinding.tv5Title.getText().toString();
            String et = activityDjxlBinding.et5.getText().toString();
            if (checkInputValue(et)) {
                intEt5 = Double.parseDouble(et);
                // A power factor above 1 is rejected, so 1.2 gets the same toast as unparseable
                // text, while 1 itself is accepted, which the DC preset relies on.
                if (intEt5 > 1d) {
                    ToastUtil.show(this, "请正确输入" + title);
                    return false;
                }
            } else {
                ToastUtil.show(this, "请正确输入" + title);
                return false;
            }
        }
        return true;
    }

    private void calFun() {
        // Hiding the previous result first means a failed check leaves no stale value on screen.
        activityDjxlBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String tv1Value = activityDjxlBinding.tv1.getText().toString();
            String tv3Value = activityDjxlBinding.tv3.getText().toString();
            double eff = 0;
            // The branch is chosen by the exact tv1 text. Any other text leaves eff at 0, which
            // concatResult rejects as below 40.
            if ("直流电流".equals(tv1Value)) {
                // η = P /(U*I)
                intEt3 = convertUnitZl(intEt3, tv3Value);
                double dl = intEt2 * intEt4;// U*I
                eff = intEt3 / dl;
            } else if ("单相交流".equals(tv1Value)) {
                // η = P /(U*I*COS φ)
                intEt3 = convertUnitOther(intEt3, tv3Value, intEt4);
                double dl = intEt2 * intEt4;// U*I
                // Example: converted power 1656, U = 230, I = 10 and cos φ = 0.9 give dl = 2300
                // and eff = 1656 / 2070 = 0.8, shown as 80 %.
                eff = intEt3 / (dl * intEt5);
            } else if ("两相交流".equals(tv1Value)) {
                // η = P /(U*I*COS φ)
                intEt3 = convertUnitOther(intEt3, tv3Value, intEt4);
                // Two-phase uses the same formula as single-phase.
                double dl = intEt2 * intEt4;// U*I
                eff = intEt3 / (dl * intEt5);
            } else if ("三相交流".equals(tv1Value)) {
                // η = P /(U*I*1.732*COS φ)
                double dl = Math.sqrt(3) * intEt2 * intEt4;// √3*U*I
                intEt3 = convertUnitOther(intEt3, tv3Value, intEt4);
                eff = intEt3 / (dl * intEt5);
            }
            // eff is a fraction, so 0.85 becomes 85.
            double result = eff * 100;
            concatResult(result);
        }
    }

    private void concatResult(double result) {
        activityDjxlBinding.ivDoubt.setVisibility(View.GONE);
        // A result outside 40 to 100 is only reported in a toast, and the result row stays hidden
        // because calFun already hid it.
        if (result > 100 || result < 40) {
            ToastUtil.show(this, "效率数值无效：" + MethodUtil.formatNoUnit(result));
            return;
        }
        // formatNoUnit gives the number text, and the percent sign is appended here.
        String bigDecimal = MethodUtil.formatNoUnit(result);
        activityDjxlBinding.tvResult.setText(bigDecimal + " %");
        String valueIs0 = "0" + " %";
        if (valueIs0.equals(bigDecimal)) {
            activityDjxlBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDjxlBinding.llResult.setVisibility(View.VISIBLE);
    }

    private void showSelectDialog(TextView textSelectView, List<String> dataList, int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the background of the inflated layout show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A new adapter is built each time the dialog opens and is given the view's current text
        // as the selected value.
        itemSelectAdapter = new ItemSelectAdapter(this, dataList, textSelectView.getText().toString());

        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, data) -> {
            textSelectView.setText(data);
            if (type == 1) {
                // DC locks the power factor at 1, which checkData still accepts; three-phase
                // presets 0.8 and the other AC types preset 0.9.
                if ("直流电流".equals(data)) {
                    disableEditText(activityDjxlBinding.et5);
                    disable();
                    activityDjxlBinding.et5.setText("1");
                } else if ("单相交流".equals(data)) {
                    enableEditText(activityDjxlBinding.et5);
                    enable();
                    activityDjxlBinding.et5.setText("0.9");
                } else if ("两相交流".equals(data)) {
                    enableEditText(activityDjxlBinding.et5);
                    enable();
                    activityDjxlBinding.et5.setText("0.9");
                } else if ("三相交流".equals(data)) {
                    enableEditText(activityDjxlBinding.et5);
                    enable();
                    activityDjxlBinding.et5.setText("0.8");
                }
                // Any change of supply type hides the previous result, since it came from another
                // formula.
                activityDjxlBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * These strings must match the ones compared in calFun and showSelectDialog exactly, or no
     * formula branch or preset runs.
     */
    private List<String> select1() {
        List<String> result = new ArrayList<>();
        result.add("直流电流");
        result.add("单相交流");
        result.add("两相交流");
        result.add("三相交流");
        return result;
    }

    /**
     * Greys the power-factor row to match the DC lock; enable restores the white rounded
     * background and the black title.
     */
    public void disable() {
        activityDjxlBinding.ll5.setBackground(getDrawable(R.color.page_background_color));
        activityDjxlBinding.tv5Title.setTextColor(getResources().getColor(R.color.switch_not_check_text_color));
    }

    public void enable() {
        activityDjxlBinding.ll5.setBackground(getDrawable(R.drawable.white_radius_background));
        activityDjxlBinding.tv5Title.setTextColor(getResources().getColor(R.color.black));
    }
}
