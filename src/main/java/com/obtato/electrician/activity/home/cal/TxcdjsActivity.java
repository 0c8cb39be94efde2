/*
 * Computes the wavelength of a signal on a line from a frequency in kHz or MHz and a velocity
 * factor, together with its half and quarter lengths in centimetres and inches. onCreate inflates
 * the bindings and sets up the title bar, and the click listeners are attached in a later
 * main-thread message. A calculate click runs calFun. It validates both fields through checkData,
 * which stores the parsed numbers in intEt1 and intEt2, converts the frequency to Hz and lets
 * calculateWavelength fill and show the three result rows. The unit row opens showSelectDialog,
 * which writes the chosen unit back into tv1.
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
import com.obtato.electrician.databinding.ActivityTxcdjsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TxcdjsActivity extends BaseActivity {
    ActivityTxcdjsBinding activityTxcdjsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * 光速（cm/s）
     */
    private static final double SPEED_OF_LIGHT = 2.99792458E10;
    /**
     * Read from the launching intent; shown in the title bar and, together with iv_1, used for the
     * collect state.
     */
    String title = "";
    int iv_1 = 0;
    /**
     * The choices offered by the unit picker; convertToHz gives each of them a factor, and any
     * other text is treated as Hz.
     */
    protected static final List<String> UNIT_Hz = Arrays.asList("kHz", "MHz");
    ItemSelectAdapter itemSelectAdapter;
    /**
     * After checkData this holds the typed frequency, and calFun then overwrites it with the value
     * in Hz; checkData parses the field again on every run, so the conversion never compounds.
     */
    private double intEt1;
    private double intEt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityTxcdjsBinding = ActivityTxcdjsBinding.inflate(getLayoutInflater());
        setContentView(activityTxcdjsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityTxcdjsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Posting defers listener wiring until after onCreate returns, so clicks have no effect
        // until this message runs.
        new Handler(Looper.getMainLooper()).post(() -> initListeners());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityTxcdjsBinding.tvClear.setOnClickListener(this);
        activityTxcdjsBinding.tvCalculator.setOnClickListener(this);
        activityTxcdjsBinding.ll1Select.setOnClickListener(this);
        activityTxcdjsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // The note dialog explains the symbols used in calculateWavelength.
                List<CharSequence> formulaList = new ArrayList<>();
                formulaList.add(appendSubscript("λ", "", " = 波长（m）"));
                formulaList.add(appendSubscript("k", "", " = 速率"));
                formulaList.add(appendSubscript("c", "", " = 299792.458 = 光速（km/s）"));
                formulaList.add(appendSubscript("f", "", " = 频率（kHz）"));
                showSubscriptFormulaDialog(formulaList);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityTxcdjsBinding.ivDoubt);
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityTxcdjsBinding.tv1, UNIT_Hz, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.tv_clear:
                // Restores the defaults: kHz for the unit and 0.95 as the velocity factor.
                activityTxcdjsBinding.tv1.setText("kHz");
                activityTxcdjsBinding.et1.setText("");
                activityTxcdjsBinding.et2.setText("0.95");
                activityTxcdjsBinding.tvResult1.setText("");
                activityTxcdjsBinding.tvResult2.setText("");
                activityTxcdjsBinding.tvResult3.setText("");
                activityTxcdjsBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 校验输入数据
     *
     * @return 返回是否数据正确
     */
    private boolean checkData() {
        // The field labels are read from the layout, so each error toast names the field that
        // failed.
        String strTV1Title = activityTxcdjsBinding.tv1Title.getText().toString();
        String strEt1 = activityTxcdjsBinding.et1.getText().toString();
        if (!checkInputValue(strEt1)) {
            ToastUtil.show(this, "请正确输入" + strTV1Title);
            return false;
        }
        // Parsing happens only after checkInputValue has accepted the text.
        intEt1 = Double.parseDouble(strEt1);
        String strTV2Title = activityTxcdjsBinding.tv2Title.getText().toString();
        String strEt2 = activityTxcdjsBinding.et2.getText().toString();
        if (!checkInputValue(strEt2)) {
            ToastUtil.show(this, "请正确输入" + strTV2Title);
            return false;
        }
        intEt2 = Double.parseDouble(strEt2);
        // A velocity factor above 1 is rejected; a value of exactly 1 passes.
        if (intEt2 > 1) {
            ToastUtil.show(this, "请正确输入" + strTV2Title);
            return false;
        }
        return true;
    }

    private void calFun() {
        // The result block is hidden first, so a failed validation leaves no stale result on
        // screen.
        activityTxcdjsBinding.llResult.setVisibility(View.GONE);
        boolean isDataOk = checkData();
        if (isDataOk) {
            /**频率*/
            String strTv1 = activityTxcdjsBinding.tv1.getText().toString();
            // The unit text is read at calculate time, so a unit chosen after typing is applied.
            intEt1 = convertToHz(intEt1, strTv1);
            calculateWavelength(intEt1, intEt2);
        }
    }

    private void showSelectDialog(TextView textView, List<String> strings, int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = view.findViewById(R.id.rv_item_list);
        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);// 设置自定义布局
        AlertDialog dialog = builder.create();
        // The window's default background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();// 取消弹出
            }
        });
        // The adapter receives the text currently in the field as the selected entry; picking an
        // item writes it into that field and closes the dialog.
        itemSelectAdapter = new ItemSelectAdapter(this, strings, textView.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, unitItem) -> {
            textView.setText(unitItem);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Example: 100 with "MHz" gives 100000000 Hz, while an unknown unit leaves the number
     * unchanged.
     */
    private static double convertToHz(double number, String unit) {
        switch (unit) {
            case "kHz":
                return number * 1_000;
            case "MHz":
                return number * 1_000_000;
            default:
                return number;
        }
    }

    private void calculateWavelength(double intEt1, double intEt2) {
        // SPEED_OF_LIGHT is in cm/s, so λ comes out in cm. For 100 MHz at 0.95 it is 2.99792458E10
        // / 1E8 × 0.95 = 284.803 cm, or 112.127 in; the half is 142.401 cm (56.064 in) and the
        // quarter is 71.201 cm (28.032 in).
        double lambda = (SPEED_OF_LIGHT / intEt1) * intEt2;
        double k2_lambda = 0.5 * lambda;
        double k4_lambda = 0.25 * lambda;
        String strLambda = String.format("%.3f cm - %.3f in", lambda, convertCmToInch(lambda));
        String strK2Lambda = String.format("%.3f cm - %.3f in", k2_lambda, convertCmToInch(k2_lambda));
        String strK4Lambda = String.format("%.3f cm - %.3f in", k4_lambda, convertCmToInch(k4_lambda));
        activityTxcdjsBinding.tvResult1.setText("λ：" + strLambda);
        activityTxcdjsBinding.tvResult2.setText("λ2：" + strK2Lambda);
        activityTxcdjsBinding.tvResult3.setText("λ4：" + strK4Lambda);
        activityTxcdjsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * 厘米转英寸
     */
    private static double convertCmToInch(double cm) {
        // There are 2.54 cm to the inch, so 284.803 cm becomes 112.127 in.
        return cm / 2.54;
    }
}
