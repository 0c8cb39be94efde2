/*
 * Calculates load current from rated voltage, load power, power factor and efficiency for DC,
 * single-phase, two-phase or three-phase supplies. onCreate binds the layout and posts listener
 * setup, and clicks then arrive in onViewClicked, which opens selection dialogs, resets inputs or
 * runs calFun. calFun calls checkData to parse each visible input row into the intEt fields,
 * converts the power by the chosen unit, applies the formula for the supply type and hands a
 * milliamp value to concatResult for scaling and display. Choosing the supply type in
 * showSelectDialog also locks or unlocks the power-factor row and sets its default.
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
import com.obtato.electrician.databinding.ActivityDjdlBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功率电流计算
 */
public class DjdlActivity extends BaseActivity {

    // s 单位的选择(W和VA)
    private static final List<String> UNIT_W_VA = Arrays.asList("W", "kW", "HP", "VA", "kVA");

    // s 单位的选择(W\VA\VAR)
    private static final List<String> UNIT_W_VA_VAR = Arrays.asList("W", "kW", "HP", "VA", "kVA", "VAr", "kVAr");

    /**
     * Read from the launching intent; title fills the header, and both build the CommonTitleBean
     * used when the collect icon is toggled.
     */
    String title = "";
    int iv_1 = 0;
    /**
     * Parsed inputs shared by checkData and calFun. A hidden row is skipped, so its field keeps
     * the value from the last successful parse, or 0.0 if none. intEt5 ends up as a fraction, not
     * a percentage.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;
    private double intEt5;

    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ActivityDjdlBinding activityDjdlBinding;

    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        this.activityDjdlBinding = ActivityDjdlBinding.inflate(getLayoutInflater());
        setContentView(activityDjdlBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDjdlBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Posting to the main looper runs listener registration as a later main-thread message,
        // after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            /** 监听处理 */
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDjdlBinding.tvClear.setOnClickListener(this);
        activityDjdlBinding.tvCalculator.setOnClickListener(this);
        activityDjdlBinding.ll1.setOnClickListener(this);
        activityDjdlBinding.ll3Select.setOnClickListener(this);
        activityDjdlBinding.ivDoubt.setOnClickListener(this);
    }


    @Override
    protected void onViewClicked(View v) {
        // Read before the switch so the unit-selection case can pick its list from the current
        // supply type.
        String typeText = activityDjdlBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjdlBinding.ivDoubt);
                break;
            case R.id.iv_note:
                List<CharSequence> list = new ArrayList<>();
                list.add(appendSubscript("I", "", " = 电流（A）"));
                list.add(appendSubscript("P", "", " = 功率（W）"));
                list.add(appendSubscript("U", "0", " = 电压[L-N]（V）"));
                list.add(appendSubscript("U", "", " = 电压[L-L]（V）"));
                list.add(appendSubscript("cos φ", "", " = 功率因数"));
                list.add(appendSubscript("η", "", " = 效率（%）"));
                showSubscriptFormulaDialog(list);
                break;
            case R.id.ll_1:
                showSelectDialog(activityDjdlBinding.tv1, select1(), 1);
                break;
            // DC offers only the W and VA units; the AC types also offer VAr and kVAr.
            case R.id.ll_3_select:
                if ("直流电流".equals(typeText)) {
                    showSelectDialog(activityDjdlBinding.tv3, UNIT_W_VA, 0);
                } else {
                    showSelectDialog(activityDjdlBinding.tv3, UNIT_W_VA_VAR, 0);
                }
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            // Restores the same state as picking 单相交流 in the type dialog: power factor editable
            // with 0.9, unit W, result hidden. Row visibility is not touched.
            case R.id.tv_clear:
                activityDjdlBinding.tv1.setText("单相交流");
                activityDjdlBinding.et2.setText("");
                activityDjdlBinding.et3.setText("");
                activityDjdlBinding.tv3.setText("W");
                enableEditText(activityDjdlBinding.et4);
                enable();
                activityDjdlBinding.et4.setText("0.9");
                activityDjdlBinding.et5.setText("");
                activityDjdlBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 进行检查用户输入的各个值是否符合要求
     */
    private boolean checkData() {

        // b 额定电压 数据的检查
        if (activityDjdlBinding.ll2.getVisibility() == View.VISIBLE) {
            String tvEt2 = activityDjdlBinding.tv2Title.getText().toString();
            String et2 = activityDjdlBinding.et2.getText().toString();
            if (!checkInputValue(et2)) {
                ToastUtil.show(this, "请正确输入" + tvEt2);
                return false;
            }
            intEt2 = Double.parseDouble(et2);
        }

        // b 负荷功率 数据的检查
        if (activityDjdlBinding.ll3.getVisibility() == View.VISIBLE) {
            String tvEt3 = activityDjdlBinding.tv3Title.getText().toString();
            String et3 = activityDjdlBinding.et3.getText().toString();
            if (!checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + tvEt3);
                return false;
            }
            intEt3 = Double.parseDouble(et3);
        }

        // b 功率因数 数据的检查
        if (activityDjdlBinding.ll4.getVisibility() == View.VISIBLE) {
            String tvEt4 = activityDjdlBinding.tv4Title.getText().toString();
            String et4 = activityDjdlBinding.et4.getText().toString();
            if (!checkInputValue(et4)) {
                ToastUtil.show(this, "请正确输入" + tvEt4);
                return false;
            }
            intEt4 = Double.parseDouble(et4);
            // Only the upper bound is checked here; any other rejection depends on
            // checkInputValue.
            if (intEt4 > 1) {
                ToastUtil.show(this, "请正确输入" + tvEt4);
                return false;
            }
        }


        // b 效率 数据的检查
        if (activityDjdlBinding.ll5.getVisibility() == View.VISIBLE) {
            String tvEt5 = activityDjdlBinding.tv5Title.getText().toString();
            String et5 = activityDjdlBinding.et5.getText().toString();
            if (!checkInputValue(et5)) {
                ToastUtil.show(this, "请正确输入" + tvEt5);
                return false;
            }
            double v = Double.parseDouble(et5);
            intEt5 = v;
            // Accepts 40 to 100 inclusive, e.g. 90 passes and is stored as 0.9, while 35 or 120 is
            // rejected. Because intEt5 is assigned before this check, a rejected entry leaves the
            // raw percentage in it.
            if (v > 100 || v < 40) {
                ToastUtil.show(this, "请正确输入" + tvEt5);
                return false;
            }
            intEt5 = v / 100;
        }
        return true;
    }

    /**
     * 检查完正确性后，进行计算
     */
    private void calFun() {

        // Hidden first so a failed check does not leave an earlier result on screen.
        activityDjdlBinding.llResult.setVisibility(View.GONE);
        //进行用户输入的值的检查
        if (!checkData()) {
            return;
        }
        String typeText = activityDjdlBinding.tv1.getText().toString();
        String w = activityDjdlBinding.tv3.getText().toString();
        // Stays 0 if the type text matches none of the four branches, so a zero result is
        // displayed.
        double tem = 0;

        // s 直流电流
        if ("直流电流".equals(typeText)) {
            intEt3 = convertUnitZl(intEt3, w);
            // DC current is P / (U × η); the power factor is not used, although the disabled field
            // shows 1.
            tem = intEt3 / (intEt2 * intEt5);
        }

        // s 单相交流电流(额定电压 负荷功率  功率因数 效率)
        if ("单相交流".equals(typeText)) {
            intEt3 = convertUnitOther(intEt3, w, intEt4);
            // Example: converted power 2000, 230 V, power factor 0.9, efficiency 0.9 gives 2000 /
            // 186.3 ≈ 10.735, which becomes 10735 after the ×1000 below and is shown in A.
            tem = intEt3 / (intEt2 * intEt4 * intEt5);
        }

        // s 两相交流电流(额定电压 负荷功率  功率因数 效率)
        if ("两相交流".equals(typeText)) {
            // Two-phase uses the same formula as single-phase.
            intEt3 = convertUnitOther(intEt3, w, intEt4);
            tem = intEt3 / (intEt2 * intEt4 * intEt5);
        }

        // s 三相交流(额定电压 负荷功率  功率因数 效率)
        if ("三相交流".equals(typeText)) {
            intEt3 = convertUnitOther(intEt3, w, intEt4);
            // Example: converted power 10000, 400 V, 0.8, 0.9 gives a denominator of √3 × 400 ×
            // 0.8 × 0.9 ≈ 498.83 and a result ≈ 20.05.
            tem = intEt3 / (Math.sqrt(3) * intEt2 * intEt4 * intEt5);
        }
        // Multiplying by 1000 matches concatResult, whose thresholds treat its argument as
        // milliamps.
        concatResult(tem * 1000);
    }

    private void concatResult(double d) {

        // Hidden first so the icon reflects only this result.
        activityDjdlBinding.ivDoubt.setVisibility(View.GONE);

        //先判断范围
        String tem = "A";
        // Thresholds apply to the milliamp value: 2,500,000 becomes 2.5 kA, 10735 becomes 10.735
        // A, and anything below 1000 stays in mA.
        if (d >= 1000000) {
            tem = "kA";
            d = d / 1000000;
        } else if (d >= 1000) {
            tem = "A";
            d = d / 1000d;
        } else {
            tem = "mA";
        }
        String format = MethodUtil.format(d, tem);
        activityDjdlBinding.tvResult.setText(format);
        // The doubt icon is shown only when the formatted text equals "0 " plus the unit, that is,
        // when the result formats to zero.
        String s = "0 " + tem;
        if (s.equals(format)) {
            activityDjdlBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDjdlBinding.llResult.setVisibility(View.VISIBLE);
    }

    // 选择弹窗
    private void showSelectDialog(final TextView tv, List<String> datas, final int index) {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = viewDialog.findViewById(R.id.iv_close);
        RecyclerView rvItemList = viewDialog.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewDialog);
        final AlertDialog dialog = builder.create();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ivClose.setOnClickListener(view -> dialog.dismiss());
        // A new adapter is built on each opening, and the text currently in tv is passed as its
        // third argument.
        itemSelectAdapter = new ItemSelectAdapter(this, datas, tv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((pos, item) -> {
            tv.setText(item);
            // Index 1 marks the supply-type dialog; the unit dialog passes 0 and only updates the
            // text.
            if (index == 1) {
                if ("直流电流".equals(item)) {
                    // For DC the power factor is fixed at 1 and its row is greyed out.
                    disableEditText(activityDjdlBinding.et4);
                    disable();
                    activityDjdlBinding.et4.setText("1");
                } else if ("单相交流".equals(item)) {
                    enableEditText(activityDjdlBinding.et4);
                    enable();
                    activityDjdlBinding.et4.setText("0.9");
                } else if ("两相交流".equals(item)) {
                    enableEditText(activityDjdlBinding.et4);
                    enable();
                    activityDjdlBinding.et4.setText("0.9");
                } else if ("三相交流".equals(item)) {
                    enableEditText(activityDjdlBinding.et4);
                    enable();
                    // Three-phase defaults to 0.8, while single-phase and two-phase default to
                    // 0.9.
                    activityDjdlBinding.et4.setText("0.8");
                }
                // Hidden because the displayed result no longer matches the chosen supply type.
                activityDjdlBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    // 选择的集合
    private List<String> select1() {
        // These strings must match exactly the literals compared in onViewClicked, calFun and the
        // dialog listener, or no branch will fire.
        List<String> data = new ArrayList<>();
        data.add("直流电流");
        data.add("单相交流");
        data.add("两相交流");
        data.add("三相交流");
        return data;
    }

    /**
     * Only restyles row 4 as inactive; the field itself is locked separately by disableEditText.
     */
    public void disable() {
        activityDjdlBinding.ll4.setBackground(getDrawable(R.color.page_background_color));
        activityDjdlBinding.tv4Title.setTextColor(getResources().getColor(R.color.switch_not_check_text_color));
    }

    /**
     * Restores row 4's normal background and black title text, paired with enableEditText by its
     * callers.
     */
    public void enable() {
        activityDjdlBinding.ll4.setBackground(getDrawable(R.drawable.white_radius_background));
        activityDjdlBinding.tv4Title.setTextColor(getResources().getColor(R.color.black));
    }

}
