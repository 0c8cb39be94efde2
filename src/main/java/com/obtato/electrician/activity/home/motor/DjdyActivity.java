/*
 * Computes a motor's voltage from power, current, power factor and efficiency for four supply
 * types, using the formulas in the class comment. Clicks go through onViewClicked: the two
 * selector rows open showSelectDialog, and a pick there writes the chosen text and, for the supply
 * type, calls bindCurrentType to preset and lock or unlock the power factor field. The calculate
 * button runs calFun. It has checkData parse and range-check each visible input into the intEt
 * fields, converts the power by its chosen unit, and hands the voltage in millivolts to
 * concatResult for scaling and display.
 */
package com.obtato.electrician.activity.home.motor;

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
import com.obtato.electrician.databinding.ActivityDjdyBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电机电压计算
 * <p>
 * 直流电流：U(V)=P(W)/[I(A)*η(效率)]，
 * 单相交流：U(V)=P(W)/[cosφ(功率因数)*I(A)*η(效率)]，
 * 两相交流：U(V)=P(W)/[cosφ(功率因数)*I(A)*η(效率)]，
 * 三相交流：U(V)=P(W)/[√3*cosφ(功率因数)*I(A)*η(效率)]
 */
public class DjdyActivity extends BaseActivity {

    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ActivityDjdyBinding activityDjdyBinding;

    ItemSelectAdapter itemSelectAdapter;
    String title = "";
    /**
     * title and iv_1 come from the launching intent and are later paired into the CommonTitleBean
     * saved by the collect button; a missing iv_1 extra gives 0.
     */
    int iv_1 = 0;
    /**
     * Parsed inputs shared by checkData and calFun: power (replaced by its converted value in
     * calFun), current, power factor and efficiency as a fraction. checkData refreshes a field
     * only while its row is visible, so a hidden row leaves the value from an earlier run.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;
    private double intEt5;
    /**
     * Unit choices for the power input. DC is offered only this list, which lacks the reactive
     * units VAr and kVAr that the AC list adds.
     */
    private final static List<String> UNIT_W_VA = Arrays.asList("W", "kW", "HP", "VA", "kVA");
    private final static List<String> UNIT_W_VA_VAR = Arrays.asList("W", "kW", "HP", "VA", "kVA", "VAr", "kVAr");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityDjdyBinding = ActivityDjdyBinding.inflate(getLayoutInflater());
        setContentView(activityDjdyBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityDjdyBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Listener registration is posted to the main looper, so it runs as a later message after
        // onCreate returns; until then these views have no click listener set here.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

    }


    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDjdyBinding.tvClear.setOnClickListener(this);
        activityDjdyBinding.tvCalculator.setOnClickListener(this);
        activityDjdyBinding.ll1.setOnClickListener(this);
        activityDjdyBinding.ll2Select.setOnClickListener(this);
        activityDjdyBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // Read before the switch because the unit selector case uses it to choose between the two
        // unit lists by the current supply type.
        String tvText1 = activityDjdyBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.iv_collect:
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_note:
                List<CharSequence> formulaList = new ArrayList<>();
                // Each entry is built by appendSubscript from a symbol, a subscript (empty for
                // none) and a description; U with subscript 0 is the line-to-neutral voltage and
                // plain U the line-to-line one.
                formulaList.add(appendSubscript("U", "0", " = 电压[L-N]（V）"));
                formulaList.add(appendSubscript("U", "", " = 电压[L-L]（V）"));
                formulaList.add(appendSubscript("P", "", " = 功率（W）"));
                formulaList.add(appendSubscript("I", "", " = 电流（A）"));
                formulaList.add(appendSubscript("cos φ", "", " = 功率因数"));
                formulaList.add(appendSubscript("η", "", " = 效率（%）"));
                showSubscriptFormulaDialog(formulaList);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjdyBinding.ivDoubt);
                break;
            // bindCurrentType gives et4 the single-phase power factor, editable and in its normal
            // styling, as picking 单相交流 does.
            case R.id.tv_clear:
                activityDjdyBinding.tv1.setText("单相交流");
                bindCurrentType(1, "单相交流");
                activityDjdyBinding.et2.setText("");
                // W is the first entry of both unit lists, so it is a valid unit whichever supply
                // type is restored.
                activityDjdyBinding.tv2.setText("W");
                activityDjdyBinding.et3.setText("");
                activityDjdyBinding.et5.setText("");
                activityDjdyBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.ll_1:
                // Selection type 1 routes the pick through bindCurrentType's supply-type branch;
                // the unit picker below passes 0, which only changes the text.
                showSelectDialog(activityDjdyBinding.tv1, SELECT_I_TYPE, 1);
                break;
            case R.id.ll_2_select:
                if ("直流电流".equals(tvText1)) {
                    showSelectDialog(activityDjdyBinding.tv2, UNIT_W_VA, 0);
                } else {
                    showSelectDialog(activityDjdyBinding.tv2, UNIT_W_VA_VAR, 0);
                }
                break;
        }
    }


    //检查数据
    private boolean checkData() {
        // Rows are checked top to bottom, and the first bad one ends the check with a toast naming
        // that row's title text. A row is read only while its layout is VISIBLE, so a hidden row
        // is neither validated nor re-parsed.
        if (activityDjdyBinding.ll2.getVisibility() == View.VISIBLE) {
            String tvValue2 = activityDjdyBinding.tv2Title.getText().toString();
            String et2Input = activityDjdyBinding.et2.getText().toString();
            if (!checkInputValue(et2Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue2);
                return false;
            } else {
                intEt2 = Double.parseDouble(et2Input);
            }
        }

        if (activityDjdyBinding.ll3.getVisibility() == View.VISIBLE) {
            String tvValue3 = activityDjdyBinding.tv3Title.getText().toString();
            String et3Input = activityDjdyBinding.et3.getText().toString();
            if (!checkInputValue(et3Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue3);
                return false;
            } else {
                intEt3 = Double.parseDouble(et3Input);
            }
        }
        if (activityDjdyBinding.ll4.getVisibility() == View.VISIBLE) {
            String tvValue4 = activityDjdyBinding.tv4Title.getText().toString();
            String et4Input = activityDjdyBinding.et4.getText().toString();
            if (!checkInputValue(et4Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue4);
                return false;
            } else {
                intEt4 = Double.parseDouble(et4Input);
                // The power factor must also be at most 1; the preset 1 that bindCurrentType
                // writes for DC just passes.
                if (intEt4 > 1) {
                    ToastUtil.show(this, "请正确输入" + tvValue4);
                    return false;
                }
            }
        }
        if (activityDjdyBinding.ll5.getVisibility() == View.VISIBLE) {
            String tvValue5 = activityDjdyBinding.tv5Title.getText().toString();
            String et5Input = activityDjdyBinding.et5.getText().toString();
            if (!checkInputValue(et5Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue5);
                return false;
            } else {
                intEt5 = Double.parseDouble(et5Input);
                // Efficiency is entered as a percentage from 40 to 100 inclusive: 39 or 101 is
                // rejected, and 85 is stored below as 0.85.
                if (intEt5 > 100 || intEt5 < 40) {
                    ToastUtil.show(this, "请正确输入" + tvValue5);
                    return false;
                }
                intEt5 = intEt5 / 100;
            }
        }
        return true;
    }

    //执行计算，intEt2 保存换算后的功率
    private void calFun() {
        // The old result is hidden before validation, so a failed check leaves no result showing.
        activityDjdyBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }
        String tvValue = activityDjdyBinding.tv1.getText().toString();
        String tvValue2 = activityDjdyBinding.tv2.getText().toString();

        // Stays 0 if tv1 holds none of the four type names, and concatResult then formats a zero
        // in mV.
        double result = 0;
        if ("直流电流".equals(tvValue)) {
            // intEt2 is overwritten with the converted power; the next run re-parses et2 while its
            // row is visible, so the conversion is not applied twice. The DC conversion takes no
            // power factor, while the AC branches pass it on.
            intEt2 = convertUnitZl(intEt2, tvValue2);
            result = intEt2 / (intEt3 * intEt5);
        } else if ("单相交流".equals(tvValue)) {
            intEt2 = convertUnitOther(intEt2, tvValue2, intEt4);
            result = intEt2 / (intEt3 * intEt4 * intEt5);
        } else if ("两相交流".equals(tvValue)) {
            intEt2 = convertUnitOther(intEt2, tvValue2, intEt4);
            result = intEt2 / (intEt3 * intEt4 * intEt5);
        } else if ("三相交流".equals(tvValue)) {
            intEt2 = convertUnitOther(intEt2, tvValue2, intEt4);
            // Example: a converted power of 1000 W, a current of 5 A, cos φ 0.8 and η 0.9 give
            // 1000 / (1.732 × 5 × 0.8 × 0.9) ≈ 160.4 V.
            result = intEt2 / (Math.sqrt(3) * intEt3 * intEt4 * intEt5);
        }

        // The voltage is passed in millivolts, the unit concatResult scales from, so 160.4 V
        // arrives as 160400.
        concatResult(result * 1000);
    }

    private void concatResult(double value) {
        // ivDoubt is hidden first and shown again only when the formatted text equals "0 "
        // followed by the unit, so the question icon appears only for a result that formats as
        // zero.
        activityDjdyBinding.ivDoubt.setVisibility(View.GONE);
        String unit = "";
        // Example: 160400 mV is at least 1000 but below 1000000, so it shows as 160.4 V; 2500000
        // mV shows as 2.5 kV, and 500 mV stays in mV.
        if (value >= 1000000) {
            value = value / 1000000;
            unit = "kV";
        } else if (value >= 1000) {
            value = value / 1000;
            unit = "V";
        } else {
            unit = "mV";
        }
        String formatValue = MethodUtil.format(value, unit);
        activityDjdyBinding.tvResult.setText(formatValue);
        String zeroResult = "0 " + unit;
        if (zeroResult.equals(formatValue)) {
            activityDjdyBinding.ivDoubt.setVisibility(View.VISIBLE);
        }

        activityDjdyBinding.llResult.setVisibility(View.VISIBLE);
    }


    //选择交流电类型或单位 selectType:1选择交流电类型,0 选择单位
    private void showSelectDialog(TextView tvSelect, List<String> listData, int selectType) {
        // A new dialog and adapter are built on each call. The adapter is given the list and the
        // text tvSelect currently shows.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = contentView.findViewById(R.id.rv_item_list);
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setView(contentView);
        AlertDialog dialog = build.create();
        // Color 0 is fully transparent, so the dialog window adds no background of its own around
        // the inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        itemSelectAdapter = new ItemSelectAdapter(this, listData, tvSelect.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        // A pick writes the value into tvSelect, lets bindCurrentType react when selectType is 1,
        // then closes the dialog.
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            tvSelect.setText(value);
            bindCurrentType(selectType, value);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * @param index 选择类型，1 为交直流类型
     * @param value 选择的值
     */
    private void bindCurrentType(int index, String value) {
        // Only supply-type picks (index 1) do anything. DC locks et4 and fills it with 1; the AC
        // types unlock it and preset 0.9 for single and two phase and 0.8 for three phase. Any
        // type pick hides the result, so a value computed for the old type is not left showing.
        if (index == 1) {
            if ("直流电流".equals(value)) {
                disableEditText(activityDjdyBinding.et4);
                disable();
                activityDjdyBinding.et4.setText("1");
            } else if ("单相交流".equals(value)) {
                enableEditText(activityDjdyBinding.et4);
                enable();
                activityDjdyBinding.et4.setText("0.9");
            } else if ("两相交流".equals(value)) {
                enableEditText(activityDjdyBinding.et4);
                enable();
                activityDjdyBinding.et4.setText("0.9");
            } else if ("三相交流".equals(value)) {
                enableEditText(activityDjdyBinding.et4);
                enable();
                activityDjdyBinding.et4.setText("0.8");
            }
            activityDjdyBinding.llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Greys row 4 by swapping its background and title colour; enable below restores the white
     * rounded background and black title.
     */
    public void disable() {
        activityDjdyBinding.ll4.setBackground(getDrawable(R.color.page_background_color));
        activityDjdyBinding.tv4Title.setTextColor(getResources().getColor(R.color.switch_not_check_text_color));
    }

    public void enable() {
        activityDjdyBinding.ll4.setBackground(getDrawable(R.drawable.white_radius_background));
        activityDjdyBinding.tv4Title.setTextColor(getResources().getColor(R.color.black));
    }


}
