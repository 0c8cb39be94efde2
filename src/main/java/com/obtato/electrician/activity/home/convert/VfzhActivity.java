/*
 * Converts between reactive power and capacitance at a given voltage and frequency. onCreate binds
 * the layout and posts initListeners, after which onViewClicked handles the title bar, the note
 * and doubt icons, the unit picker, calculate and clear. calFun hides the result, checkData parses
 * the visible input rows into intEt1 (power or capacitance), intEt2 (voltage) and intEt3
 * (frequency), and calResult picks its formula from the unit text in tv1.
 */
package com.obtato.electrician.activity.home.convert;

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
import com.obtato.electrician.databinding.ActivityVfzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 无功功率与电容换算
 */
public class VfzhActivity extends BaseActivity {

    ActivityVfzhBinding activityVfzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;
    ItemSelectAdapter itemSelectAdapter;

    /**
     * calResult matches "VAr" and "kVAr" exactly and sends every other string, including "μF", to
     * the capacitance-to-power branch.
     */
    protected static final List<String> SELECT_RL = Arrays.asList("VAr", "kVAr", "μF");

    /**
     * These fields keep their last parsed values. Rows hidden at validation time are not re-read,
     * so their earlier values (initially 0) are used.
     */
    private double intEt1;
    private double intEt2;
    private double intEt3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityVfzhBinding = ActivityVfzhBinding.inflate(getLayoutInflater());
        setContentView(activityVfzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityVfzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        new Handler(Looper.getMainLooper()).post(() -> {
            // 在这里完成初始化监听
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        // Unlike the other converter, this screen wires the note icon, which opens the formula
        // legend.
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityVfzhBinding.tvClear.setOnClickListener(this);
        activityVfzhBinding.tvCalculator.setOnClickListener(this);
        activityVfzhBinding.ll1Select.setOnClickListener(this);
        activityVfzhBinding.ivDoubt.setOnClickListener(this);
    }


    @Override
    protected void onViewClicked(View view) {
        activityVfzhBinding.tv1.getText().toString();
        switch (view.getId()) {
            case R.id.iv_doubt:
                showDoubtDialog(activityVfzhBinding.ivDoubt);
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // Each entry pairs a symbol and its subscript with an explanation. The finished
                // list is shown by showSubscriptFormulaDialog.
                List<CharSequence>  formulaList = new ArrayList<>();
                formulaList.add(appendSubscript("Q", "r", " = 无功功率（VAr）"));
                formulaList.add(appendSubscript("Q", "c", " = 容量（F）"));
                formulaList.add(appendSubscript("U", "", " = 电压（V）"));
                formulaList.add(appendSubscript("f", "", " = 频率（Hz）"));
                formulaList.add(appendSubscript("π", "", " = 3.1415926535"));
                showSubscriptFormulaDialog(formulaList);
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityVfzhBinding.tv1, SELECT_RL,1);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                // Resetting the unit to "VAr" puts calResult back on its first branch.
                activityVfzhBinding.tv1.setText("VAr");
                activityVfzhBinding.et1.setText("");
                activityVfzhBinding.et2.setText("");
                activityVfzhBinding.et3.setText("");
                activityVfzhBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }


    private boolean checkData() {
        // Only visible rows are validated and parsed.
        if (activityVfzhBinding.ll1SelectInput.getVisibility() == View.VISIBLE) {
            String t1 = activityVfzhBinding.tv1Title.getText().toString();
            String et1 = activityVfzhBinding.et1.getText().toString();
            if (!super.checkInputValue(et1)) {
                ToastUtil.show(this, "请正确输入" + t1);
                return false;
            }
            intEt1 = Double.parseDouble(et1);
        }
        if (activityVfzhBinding.ll2SelectInput.getVisibility() == View.VISIBLE) {
            String t2 = activityVfzhBinding.tv2Title.getText().toString();
            String et2 = activityVfzhBinding.et2.getText().toString();
            if (!super.checkInputValue(et2)) {
                ToastUtil.show(this, "请正确输入" + t2);
                return false;
            }
            intEt2 = Double.parseDouble(et2);
        }
        if (activityVfzhBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String t3 = activityVfzhBinding.tv3Title.getText().toString();
            String et3 = activityVfzhBinding.et3.getText().toString();
            if (!super.checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + t3);
                return false;
            }
            intEt3 = Double.parseDouble(et3);
            // Frequencies above 400 are rejected with a toast, and no calculation runs.
            if (intEt3 > 400) {
                ToastUtil.show(this, "频率数值无效");
                return false;
            }
        }
        return true;
    }


    private void calFun() {
        // The result stays hidden unless validation succeeds.
        activityVfzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String unit = activityVfzhBinding.tv1.getText().toString();
            calResult(intEt1, unit, intEt2, intEt3);
            activityVfzhBinding.llResult.setVisibility(View.VISIBLE);
        }
    }


    // 选择单位
    private void showSelectDialog(TextView tv, List<String> datas, int type) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView closeImageView = dialogView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = dialogView.findViewById(R.id.rv_item_list);
        TextView tvSelect = dialogView.findViewById(R.id.tv_select);
        // 创建自定义 Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框的布局
        builder.setView(dialogView);
        // 创建对话框
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Selecting an item writes the unit into tv1 and dismisses the dialog, and calFun reads
        // that text on the next calculation.
        rvItemList.setAdapter(itemSelectAdapter = new ItemSelectAdapter(this, datas, tv.getText().toString()));
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, text) -> {
            tv.setText(text);
            dialog.dismiss();
        });
        // 显示对话框
        dialog.show();
    }

    /**
     * 计算结果
     *
     * @param var    无功功率或电容值
     * @param unit   单位（VAr/kVAr/μF）
     * @param U      电压
     * @param f      频率
     */
    public void calResult(double var, String unit, double U, double f) {
        // Capacitance C = Q / (2πfU²) in farads, shown ×1e6 in μF. For example, Q = 1000 VAr at U
        // = 400 V and f = 50 Hz gives 1000 / (2π·50·160000) ≈ 1.989e-5 F, or about 19.89 μF.
        if ("VAr".equals(unit)) {
            double c = var / (2 * Math.PI * f * U * U);
            String result = MethodUtil.format((c * 1e6), "μF");
            activityVfzhBinding.tvResult.setText(result);
        } else if ("kVAr".equals(unit)) {
            //  VAr转换
            double Var = var * 1000;
            double c = Var / (2 * Math.PI * f * U * U);
            String result = MethodUtil.format((c * 1e6), "μF");
            activityVfzhBinding.tvResult.setText(result);
        } else {
            // μF is turned into farads by /1e6, then Q = 2πfCU² is applied. For example, 19.89 μF
            // at 400 V and 50 Hz gives about 1000 var.
            double mfa = var / 1e6;
            double VAr = 2 * Math.PI * f * mfa * U * U;
            String result = MethodUtil.format(VAr, "var");
            activityVfzhBinding.tvResult.setText(result);
        }
    }

}
