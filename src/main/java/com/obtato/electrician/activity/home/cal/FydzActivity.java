/*
 * Computes a series resistor value and its power from an input voltage (row 1), an output voltage
 * (row 2) and a load figure (row 3). The unit of row 3, W, A or mA, is chosen in a dialog.
 * checkData parses the rows into intEt1..intEt3, and calFun rejects an input voltage not above the
 * output voltage. calFun then turns row 3 into a current in amperes, gets the resistance from
 * calResA or calResmA, and hands it to concatOneResult. concatOneResult adds the power I²·R before
 * concatResult scales both values into readable units.
 */
package com.obtato.electrician.activity.home.cal;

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
import com.obtato.electrician.databinding.ActivityFydzBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FydzActivity extends BaseActivity {

    /**
     * Unit labels for row 3, shown in this order in the dialog; calFun's switch matches exactly
     * these strings.
     */
    protected static final List<String> UNIT_A = Arrays.asList("W", "A", "mA");

    /**
     * Parsed row values: intEt1 is the input voltage, intEt2 the output voltage and intEt3 the
     * row-3 number in the selected unit; they are valid only after checkData returned true.
     */
    private double intEt1;
    private double intEt2;
    private double intEt3;

    String title = "";
    int iv_1 = 0;

    ActivityFydzBinding activityFydzBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityFydzBinding = ActivityFydzBinding.inflate(getLayoutInflater());
        setContentView(activityFydzBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityFydzBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // The listeners are registered in a later main-thread message, after onCreate has
        // returned.
        new Handler(Looper.getMainLooper()).post(this::initListeners);
    }


    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityFydzBinding.tvClear.setOnClickListener(this);
        activityFydzBinding.tvCalculator.setOnClickListener(this);
        activityFydzBinding.ll3Select.setOnClickListener(this);//select
        activityFydzBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {


        switch (v.getId()) {

            case R.id.tv_clear:
                // Clearing resets the unit to W along with the inputs and both result fields.
                activityFydzBinding.tv3.setText("W");
                activityFydzBinding.et1.setText("");
                activityFydzBinding.et2.setText("");
                activityFydzBinding.et3.setText("");
                activityFydzBinding.tvResult1.setText("");
                activityFydzBinding.tvResult2.setText("");
                activityFydzBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator://计算
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_3_select:
                // The unit dialog only writes the picked label into tv3; no other rows change.
                showSelectDialog(activityFydzBinding.tv3, UNIT_A, 0);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityFydzBinding.ivDoubt);
                break;

            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // The legend uses CharSequence entries so that appendSubscript can render in and
                // out as subscripts.
                List<CharSequence> texts = new ArrayList<>();
                texts.add(appendSubscript("R", "", " = 电阻（Ω）"));
                texts.add(appendSubscript("U", "in", " = 输入电压（V）"));
                texts.add(appendSubscript("U", "out", " = 输出电压（V）"));
                texts.add(appendSubscript("A", "", " = 线电流（A）"));
                showSubscriptFormulaDialog(texts);
                break;

        }
    }

    /**
     * Parses the three rows in order and stops at the first one that checkInputValue rejects, with
     * a toast naming that row's title.
     */
    private boolean checkData() {
        String tv1Title = activityFydzBinding.tv1Title.getText().toString();
        String et1Str = activityFydzBinding.et1.getText().toString();
        boolean et1Boolean = checkInputValue(et1Str);
        if (!et1Boolean) {
            ToastUtil.show(this, "请正确输入" + tv1Title);
            return false;
        } else {
            intEt1 = Double.parseDouble(et1Str);
        }

        String tv2Title = activityFydzBinding.tv2Title.getText().toString();
        String et2Str = activityFydzBinding.et2.getText().toString();
        boolean et2Boolean = checkInputValue(et2Str);
        if (!et2Boolean) {
            ToastUtil.show(this, "请正确输入" + tv2Title);
            return false;
        } else {
            intEt2 = Double.parseDouble(et2Str);
        }

        String tv3Title = activityFydzBinding.tv3Title.getText().toString();
        String et3Str = activityFydzBinding.et3.getText().toString();
        boolean et3Boolean = checkInputValue(et3Str);
        if (!et3Boolean) {
            ToastUtil.show(this, "请正确输入" + tv3Title);
            return false;
        } else {
            intEt3 = Double.parseDouble(et3Str);
        }

        return true;
    }


    private void calFun() {
        // The old result is hidden first, so a rejected input leaves no stale value on screen.
        activityFydzBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            //R = U / I - (U / I) * Uout / U
            if (intEt1 <= intEt2) {
                ToastUtil.show(this, "电压数值无效");
                return;
            }
            double curA;        // 线电流 A
            double curW;        // 由功率换算的电流 A
            double curmA;       // 由毫安换算的电流 A

            // Every unit is converted to amperes before the shared resistance formula is applied.
            String tv3String = activityFydzBinding.tv3.getText().toString();
            switch (tv3String) {
                case "W":
                    // Power is divided by the output voltage: 2 W at 5 V gives 0.4 A, and with
                    // Uin=12 that gives R=30−30·5/12=17.5 Ω and P=0.4²·17.5=2.8 W.
                    curW = intEt3 / intEt2;
                    concatOneResult(calResA(curW), curW);
                    break;
                case "A":
                    curA = intEt3;
                    concatOneResult(calResmA(curA), curA);
                    break;
                case "mA":
                    // Example: 100 mA becomes 0.1 A; with 12 V in and 5 V out, R=120−50=70 Ω and
                    // P=0.01·70=0.7 W.
                    curmA = intEt3 / 1000;
                    concatOneResult(calResmA(curmA), curmA);
                    break;
                default:
                    // The clear action and the unit dialog set tv3 only to members of UNIT_A; any
                    // other text throws instead of computing.
                    throw new IllegalArgumentException("不支持的电流单位: " + tv3String);

            }
        }
    }

    /**
     * Scales the resistance into MΩ, kΩ, Ω or mΩ and the second value, which receives the power
     * from concatOneResult, into MW, kW or W, then shows both results and hides the help icon.
     */
    private void concatResult(double electrical, double current) {
        activityFydzBinding.ivDoubt.setVisibility(View.GONE);
        String unit1;
        // Thresholds are checked from largest down: 2.5e6 becomes 2.5 MΩ, 1500 becomes 1.5 kΩ, 70
        // stays Ω, and anything below 1 is multiplied up into mΩ.
        if (electrical >= 1e6) {
            electrical /= 1e6;
            unit1 = " MΩ";
        } else if (electrical >= 1000) {
            electrical /= 1000;
            unit1 = " kΩ";
        } else if (electrical >= 1) {
            unit1 = " Ω";
        } else {
            electrical *= 1000;            // 0.012  --> 12
            unit1 = " mΩ";
        }
        String resStr1 = MethodUtil.formatNoUnit(electrical);
        activityFydzBinding.tvResult1.setText(resStr1 + unit1);

        String unit2;
        // Power has no sub-watt unit, so 0.7 stays 0.7 W, while 2500 becomes 2.5 kW.
        if (current >= 1e6) {
            current /= 1e6;
            unit2 = " MW";
        } else if (current >= 1000) {
            current /= 1000;
            unit2 = " kW";
        } else {
            unit2 = " W";
        }
        String resStr2 = MethodUtil.formatNoUnit(current);
        activityFydzBinding.tvResult2.setText(resStr2 + unit2);

        activityFydzBinding.llResult.setVisibility(View.VISIBLE);
    }

    // R = U / I - (U / I) * Uout / U
    private double calResA(double curA) {
        // Equivalent to (Uin − Uout)/I: for 12 V, 5 V and 0.1 A, 120 − 120·5/12 = 70 Ω.
        double curRes = intEt1 / curA;
        curRes = curRes - (curRes * intEt2 / intEt1);
        return curRes;
    }

    /**
     * Same formula as calResA, used for the A and mA units; both receive a current already in
     * amperes.
     */
    private double calResmA(double curmA) {
        double curRes = intEt1 / curmA;
        curRes = curRes - (curRes * intEt2 / intEt1);
        return curRes;
    }

    /**
     * Derives the power dissipated in the resistor as I²·R from the current and the resistance.
     */
    private void concatOneResult(double elecotrical, double current) {
        concatResult(elecotrical, current * current * elecotrical);
    }

    /**
     * Builds a list dialog with the given items and the current label passed in; picking an item
     * only writes it into showTv and closes the dialog.
     */
    private void showSelectDialog(TextView showTv, List<String> itemList, int dialogType) {
        View contentView = LayoutInflater.from(FydzActivity.this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = contentView.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(FydzActivity.this);
        builder.setView(contentView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        itemSelectAdapter = new ItemSelectAdapter(FydzActivity.this, itemList, showTv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        // The picked label takes effect on the next calculation; the result already on screen is
        // left as it is.
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            showTv.setText(value);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }
}
