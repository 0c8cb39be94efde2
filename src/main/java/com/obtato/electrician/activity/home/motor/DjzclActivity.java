/*
 * Computes motor slip from the magnetic field speed and the rotor speed, both in RPM. The
 * calculate button runs calFun, which hides the previous result and lets checkData parse the two
 * inputs into intEt1 and intEt2. It then shows slip as a percentage and the speed difference in
 * RPM. Other clicks go back, toggle the collection entry, show the symbol legend or empty both
 * inputs.
 */
package com.obtato.electrician.activity.home.motor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityDjzclBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DjzclActivity extends BaseActivity {

    ActivityDjzclBinding activityDjzclBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDjzclBinding = ActivityDjzclBinding.inflate(getLayoutInflater());
        setContentView(activityDjzclBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDjzclBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Listener registration runs on a later main-looper message, after onCreate returns.
        new Handler(Looper.getMainLooper()).post(() -> initListeners());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDjzclBinding.tvClear.setOnClickListener(this);
        activityDjzclBinding.tvCalculator.setOnClickListener(this);
        activityDjzclBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                List<CharSequence> formulas = new ArrayList<>();
                // Legend lines for the slip formula: S for slip, Ns for field speed and Nr for
                // rotor speed.
                formulas.add(appendSubscript("S", "", " = 电机转差率"));
                formulas.add(appendSubscript("N", "s", " = 磁场转速（RPM）"));
                formulas.add(appendSubscript("N", "r", " = 转子转速（RPM）"));
                showSubscriptFormulaDialog(formulas);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                // Clearing hides the result, but intEt1 and intEt2 keep the last parsed numbers
                // until checkData runs again.
                activityDjzclBinding.et1.setText("");
                activityDjzclBinding.et2.setText("");
                activityDjzclBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjzclBinding.ivDoubt);
                break;
        }
    }

    /**
     * Field speed Ns and rotor speed Nr as parsed by checkData; each keeps its old value while its
     * row is hidden.
     */
    private double intEt1, intEt2;

    /**
     * 检测数据是否符合要求
     */
    private boolean checkData() {
        // Each visible row must pass checkInputValue; the first failure shows a toast naming that
        // row's title and stops the check.
        if (activityDjzclBinding.ll1.getVisibility() == View.VISIBLE) {
            String title = activityDjzclBinding.tv1Title.getText().toString();
            String et = activityDjzclBinding.et1.getText().toString();
            if (checkInputValue(et)) {
                intEt1 = Double.parseDouble(et);
            } else {
                ToastUtil.show(this, "请正确输入" + title);
                return false;
            }
        }
        if (activityDjzclBinding.ll2.getVisibility() == View.VISIBLE) {
            String title = activityDjzclBinding.tv2Title.getText().toString();
            String et = activityDjzclBinding.et2.getText().toString();
            if (checkInputValue(et)) {
                intEt2 = Double.parseDouble(et);
            } else {
                ToastUtil.show(this, "请正确输入" + title);
                return false;
            }
        }
        // A rotor speed above the field speed is rejected, so slip never goes negative; equal
        // speeds pass and give 0 %.
        if (intEt1 < intEt2) {
            ToastUtil.show(this, "转子转速数值无效");
            return false;
        }
        return true;
    }


    /**
     * S = (Ns - Nr) / Ns × 100%
     */
    private void calFun() {
        activityDjzclBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            // Example: Ns = 1500 and Nr = 1440 give (1500 − 1440) / 1500 × 100 = 4 %, and the RPM
            // line shows 60.
            double result1 = (intEt1 - intEt2) / intEt1 * 100d;
            activityDjzclBinding.tvResult1.setText(MethodUtil.formatNoUnit(result1) + " %");
            // The second result is the raw speed difference in RPM, without dividing by Ns.
            double result2 = (intEt1 - intEt2);
            activityDjzclBinding.tvResult2.setText(MethodUtil.formatNoUnit(result2) + " RPM");
            // The result row is made visible only after both result texts are set.
            activityDjzclBinding.llResult.setVisibility(View.VISIBLE);
        }
    }

}
