/*
 * Calculates a motor's power factor from voltage, power and current, optionally corrected by an
 * efficiency percentage, and shows it in a result row. onCreate inflates the layout and title bar,
 * then posts the listener wiring to the main looper, and every click reaches onViewClicked, which
 * dispatches by view id. A calculation runs calFun, then checkData, which parses each visible
 * input into the intEt fields, then calculatePF, then concatResult, which rejects values outside
 * (0, 1] and shows the rest. The selection dialogs write straight into tv1 (supply type) and tv3
 * (power unit), and calculatePF reads both back as text, so the exact label strings act as shared
 * state.
 */
package com.obtato.electrician.activity.home.motor;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.obtato.electrician.databinding.ActivityDjglysBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电机 - 功率因数
 */
public class DjglysActivity extends BaseActivity {
    ActivityDjglysBinding activityDjglysBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    /**
     * Taken from the launching Intent; shown in the title bar and used with iv_1 as the key for
     * the collect state.
     */
    String title = "";
    int iv_1 = 0;

    /**
     * Power unit choices for tv3. convertPowerToWatt switches on these exact strings, so a label
     * changed here without changing that switch falls to its default branch and is treated as
     * watts.
     */
    private static final List<String> UNIT_W_VAR = Arrays.asList(
            "W", "kW", "HP", "VAr", "kVAr"
    );

    /**
     * Per the calculatePF parameters, these hold voltage, power, current and efficiency in that
     * order. checkData assigns a field only when its row is visible, so a hidden row keeps the
     * last parsed value, initially 0.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;
    private double intEt5;

    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_1 = intent.getIntExtra("iv_1", 0);

        activityDjglysBinding = ActivityDjglysBinding.inflate(getLayoutInflater());
        setContentView(activityDjglysBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityDjglysBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Posting defers listener wiring to a later main-thread message, after onCreate has
        // returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> initListeners());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityDjglysBinding.tvClear.setOnClickListener(this);
        activityDjglysBinding.tvCalculator.setOnClickListener(this);
        activityDjglysBinding.ll1.setOnClickListener(this);
        activityDjglysBinding.ll3Select.setOnClickListener(this);
        activityDjglysBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        String s = activityDjglysBinding.tv1.getText().toString();

        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjglysBinding.ivDoubt);
                break;
            case R.id.iv_note:
                // Builds the symbol legend for the formula dialog; U with subscript "0" is
                // line-to-neutral voltage and plain U is line-to-line.
                List<CharSequence> list = new ArrayList<>();
                list.add(appendSubscript("cos φ",""," = 功率因数"));
                list.add(appendSubscript("P",""," = 功率（W）"));
                list.add(appendSubscript("U","0"," = 电压[L-N]（V）"));
                list.add(appendSubscript("U",""," = 电压[L-L]（V）"));
                list.add(appendSubscript("I",""," = 电流（A）"));
                list.add(appendSubscript("η",""," = 效率（%）"));
                showSubscriptFormulaDialog(list);
                break;
            // Resets to the defaults: single phase, empty inputs, unit "W" (the first UNIT_W_VAR
            // entry), and no result.
            case R.id.tv_clear:
                activityDjglysBinding.tv1.setText("单相交流");

                activityDjglysBinding.et2.setText("");
                activityDjglysBinding.et3.setText("");
                activityDjglysBinding.tv3.setText("W");
                activityDjglysBinding.et4.setText("");
                activityDjglysBinding.et5.setText("");

                activityDjglysBinding.llResult.setVisibility(View.GONE);
                break;

            case R.id.ll_1:
                // The last argument 1 makes a phase change also hide the result, which no longer
                // matches the inputs; the unit picker passes 0 and leaves it visible.
                showSelectDialog(activityDjglysBinding.tv1, select1(),1);
                break;
            case R.id.ll_3_select:
                showSelectDialog(activityDjglysBinding.tv3, UNIT_W_VAR,0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
        }
    }

    /**
     * Validates rows 2 to 5 in order and stops at the first bad one, with a toast naming that
     * row's title. Hidden rows are skipped and do not fail.
     */
    private boolean checkData() {
        if (activityDjglysBinding.ll2.getVisibility() == View.VISIBLE) {
            String s = activityDjglysBinding.tv2Title.getText().toString();
            String value = activityDjglysBinding.et2.getText().toString();
            if (checkInputValue(value)) {
                intEt2 = Double.parseDouble(value);
            } else {
                ToastUtil.show(this, "请正确输入" + s);
                return false;
            }
        }

        if (activityDjglysBinding.ll3.getVisibility() == View.VISIBLE) {
            String s = activityDjglysBinding.tv3Title.getText().toString();
            String value = activityDjglysBinding.et3.getText().toString();
            if (checkInputValue(value)) {
                intEt3 = Double.parseDouble(value);
            } else {
                ToastUtil.show(this, "请正确输入" + s);
                return false;
            }
        }

        if (activityDjglysBinding.ll4.getVisibility() == View.VISIBLE) {
            String s = activityDjglysBinding.tv4Title.getText().toString();
            String value = activityDjglysBinding.et4.getText().toString();
            if (checkInputValue(value)) {
                intEt4 = Double.parseDouble(value);
            } else {
                ToastUtil.show(this, "请正确输入" + s);
                return false;
            }
        }

        if (activityDjglysBinding.ll5.getVisibility() == View.VISIBLE) {
            String s = activityDjglysBinding.tv5Title.getText().toString();
            String value = activityDjglysBinding.et5.getText().toString();
            if (checkInputValue(value)) {
                intEt5 = Double.parseDouble(value);
                // Efficiency must lie in [40, 100]: 85 passes, and 35 or 120 is rejected. So
                // whenever row 5 is visible, calculatePF always applies the efficiency correction.
                if(intEt5>100||intEt5<40){
                    ToastUtil.show(this, "请正确输入" + s);
                    return false;
                }
            } else {
                ToastUtil.show(this, "请正确输入" + s);
                return false;
            }
        }
        return true;
    }

    private void calFun() {
        // Hiding first means a failed validation leaves no stale result on screen.
        activityDjglysBinding.llResult.setVisibility(View.GONE);
        //判断是否有为空的
        if (checkData()) {
            double cosFi = calculatePF(intEt2,intEt3,intEt4,intEt5);
            concatResult(cosFi);
        }
    }

    private void concatResult(double pf) {
        activityDjglysBinding.ivDoubt.setVisibility(View.GONE);
        // Zero is rejected because calculatePF returns 0 for a zero denominator and for the VAr
        // and kVAr units.
        if (pf > 1 || pf == 0) {
            ToastUtil.show(this,"功率因数数值无效");
            return;
        }
        // NaN makes every comparison false and so slips past the check above; it needs its own
        // test.
        if (Double.isNaN(pf)) {
            ToastUtil.show(this,"功率因数数值无效");
            return;
        }
        // Positive infinity is already caught by pf > 1, so this check only adds negative
        // infinity.
        if (Double.isInfinite(pf)) {
            ToastUtil.show(this,"功率因数数值无效");
            return;
        }
        String rst = MethodUtil.formatNoUnit(pf);
        // A small nonzero factor that formats to "0" still shows. The doubt icon then appears, and
        // tapping it opens showDoubtDialog.
        if ("0".equals(rst)){
            activityDjglysBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDjglysBinding.tvResult.setText(rst);
        activityDjglysBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a list dialog over the inflated dialog_select_item layout. The adapter gets tv's
     * current text along with the options, and tapping an item writes it into tv and dismisses the
     * dialog; when l is 1 it also hides the result.
     */
    private void showSelectDialog(TextView tv, List<String> list, int l) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each dialog builds a fresh adapter and replaces the field, so the field always refers to
        // the latest dialog.
        itemSelectAdapter = new ItemSelectAdapter(this,list,tv.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        //recycleView的点击事件监听
        itemSelectAdapter.setOnItemClickListener((position, s) -> {
            tv.setText(s);
            if (l==1){
                activityDjglysBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * calculatePF compares the phase label only with "三相交流"; the other two labels take the
     * denominator without √3.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("单相交流");
        list.add("两相交流");
        list.add("三相交流");
        return list;
    }

    /**
     * 计算功率因数 (cosφ)
     * 公式：
     * 单相交流、两相交流：cosφ = 有功功率（W）÷（电压（V）× 电流（A））
     * 三相交流：cosφ = 有功功率（W）÷ (√(3) × 电压（V）× 电流（A))
     * 含效率时：
     * cosφ = 有功功率（W）÷ (效率(%) × 电压（V）× 电流（A))
     * 注：
     * 1) 有功功率单位可以是 W、kW(千瓦)、HP(马力)；
     * 2) 效率不在 (0, 100%] 内时不考虑效率因素
     *
     * @param m1 电压（V）
     * @param p  有功功率（可为 W、kW、HP）
     * @param n  电流（A）
     * @param m2 效率（%）
     * @return 功率因数 cosφ，分母为 0 时返回 0
     */
    public double calculatePF(double m1, double p, double n, double m2) {
        // 统一功率单位为 W
        double pWatt = convertPowerToWatt(p);

        // 效率百分比转换为系数（小于等于0或超过100% 则忽略）
        double efficiencyFactor = (m2 / 100);

        // 如果提供了有效的效率值（>0 && <=1.0），则修正功率
        if (efficiencyFactor > 0 && efficiencyFactor <= 1.0) {
            // Example: 1 kW at 80 % efficiency gives 1000 / 0.8 = 1250 W. For a single-phase
            // supply at 230 V and 10 A, cosφ = 1250 / 2300 ≈ 0.543.
            pWatt = pWatt / efficiencyFactor;
        }

        // 单相交流、两相交流
        double denominator = m1 * n;

        // The phase comes from the on-screen label, not from a parameter, so the result depends on
        // tv1's text when this runs. Example: three-phase at 400 V and 5 A gives 400 × 5 × 1.732 ≈
        // 3464, and 1250 / 3464 ≈ 0.361.
        if ("三相交流".equals(activityDjglysBinding.tv1.getText().toString())) {
            // 三相交流：cosφ = P / (√(3) * V * I)
            denominator *= Math.sqrt(3);
        }

        // 只有在分母非零时才返回 cosφ 值
        if (denominator == 0) {
            // concatResult treats this 0 as invalid, so a zero voltage or current ends in the
            // "invalid" toast.
            return 0;
        }

        // 计算 cosφ
        double pf = pWatt / denominator;

        double result = pf;

        return result;
    }

    /**
     * 功率统一单位转换为瓦特（W）
     * 如果输入已经是 W，则直接返回；
     * 如果是 kW（千瓦）或 HP（马力），则进行换算；
     * VAr / kVAr 返回 0
     *
     * @param p 输入功率值
     * @return 转换后的功率（单位：W）
     */
    private double convertPowerToWatt(double p) {
        // Reads the unit from tv3 rather than from a parameter. Example: 2 in "HP" gives 2 × 745.7
        // = 1491.4 W.
        String tv3 = activityDjglysBinding.tv3.getText().toString();
        switch (tv3) {
            case "W":
                return p;

            case "kW":
                return p * 1000.0;

            case "HP":
                return p * 745.7;

            // A 0 here makes calculatePF return 0, which concatResult then rejects.
            case "VAr":
            case "kVAr":
                // 无功功率单位返回 0
                return 0;

            default:
                return p;
        }
    }
}
