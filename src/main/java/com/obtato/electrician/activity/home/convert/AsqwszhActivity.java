/*
 * Converts between battery capacity in Ah and energy in kWh, using a voltage and a percentage as
 * the second and third inputs. onCreate fills the title bar from the Intent and posts the click
 * wiring, and onViewClicked dispatches each click. A calculate click runs checkData, which parses
 * only the visible input rows into fields. calFun then passes those fields and the unit text of
 * tv1 to calResult, which writes up to three result lines. The unit text is set by the clear
 * action or by showSelectDialog from SELECT_RL.
 */
package com.obtato.electrician.activity.home.convert;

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
import com.obtato.electrician.databinding.ActivityAsqwszhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//  Ah（安培小时）与kWh（千瓦时）的转换
public class AsqwszhActivity extends BaseActivity {
    ActivityAsqwszhBinding activityAsqwszhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;

    /**
     * These fields hold the first, second and third inputs as parsed by checkData. A field whose
     * input row is hidden is not updated and keeps its last value, starting at 0.0.
     */
    private double intEt1;
    private double intEt2;
    private double intEt3;

    ItemSelectAdapter itemSelectAdapter;

    /**
     * Source of the unit choices. calResult treats "Ah" as Ah-to-kWh and any other text as
     * kWh-to-Ah.
     */
    protected final static List<String> SELECT_RL = Arrays.asList("Ah", "kWh");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityAsqwszhBinding = ActivityAsqwszhBinding.inflate(getLayoutInflater());
        View view = activityAsqwszhBinding.getRoot();
        setContentView(view);

        layoutCalculatorTitlePageBinding = activityAsqwszhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Click listeners are registered in a queued main-looper message after onCreate returns,
        // so earlier clicks are not dispatched.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityAsqwszhBinding.tvClear.setOnClickListener(this);
        activityAsqwszhBinding.tvCalculator.setOnClickListener(this);
        activityAsqwszhBinding.ll1Select.setOnClickListener(this);
        activityAsqwszhBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        String tv1 = activityAsqwszhBinding.tv1.getText().toString();

        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            // Legend for the formula dialog: E in kWh, C in Ah and U in V.
            case R.id.iv_note:
                List<String> list = new ArrayList<>();
                list.add("E = 能量（kWh）");
                list.add("C = 容量（Ah）");
                list.add("U = 电压（V）");
                showFormulaDialog(list);
                break;
            // Resets to Ah mode, with the percentage input set to "100.0". With that value
            // calResult scales by 1 and shows only the first result line.
            case R.id.tv_clear:
                activityAsqwszhBinding.tv1.setText("Ah");
                activityAsqwszhBinding.et1.setText("");
                activityAsqwszhBinding.et2.setText("");
                activityAsqwszhBinding.et3.setText("100.0");
                activityAsqwszhBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityAsqwszhBinding.tv1, SELECT_RL, 1);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityAsqwszhBinding.ivDoubt);
                break;
        }
    }

    /**
     * Each row is validated only while its container is VISIBLE, and the toast names the failing
     * row using that row's own title text. Checks run in order 1, 2, 3 and stop at the first
     * failure.
     */
    private boolean checkData() {
        if (activityAsqwszhBinding.ll1SelectInput.getVisibility() == View.VISIBLE) {
            String etTitle1 = activityAsqwszhBinding.tv1Title.getText().toString();
            String etValue1 = activityAsqwszhBinding.et1.getText().toString();
            if (!checkInputValue(etValue1)) {
                ToastUtil.show(this, "请正确输入" + etTitle1);
                return false;
            }
            intEt1 = Double.parseDouble(etValue1);
        }

        if (activityAsqwszhBinding.ll2SelectInput.getVisibility() == View.VISIBLE) {
            String etTitle2 = activityAsqwszhBinding.tv2Title.getText().toString();
            String etValue2 = activityAsqwszhBinding.et2.getText().toString();
            if (!checkInputValue(etValue2)) {
                ToastUtil.show(this, "请正确输入" + etTitle2);
                return false;
            }
            intEt2 = Double.parseDouble(etValue2);
        }

        if (activityAsqwszhBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String etTitle3 = activityAsqwszhBinding.tv3Title.getText().toString();
            String etValue3 = activityAsqwszhBinding.et3.getText().toString();
            if (!checkInputValue(etValue3)) {
                ToastUtil.show(this, "请正确输入" + etTitle3);
                return false;
            }
            intEt3 = Double.parseDouble(etValue3);
        }

        return true;
    }

    /**
     * The result block is hidden before validation and shown only after calResult has filled it. A
     * rejected input therefore leaves nothing visible.
     */
    private void calFun() {
        activityAsqwszhBinding.llResult.setVisibility(View.GONE);

        if (!checkData()) {
            return;
        }

        String tv1 = activityAsqwszhBinding.tv1.getText().toString();

        calResult(intEt1, tv1, intEt2, intEt3);
        activityAsqwszhBinding.llResult.setVisibility(View.VISIBLE);
    }


    /**
     * Opens the unit picker with the current tv1 text passed to the adapter. A chosen item
     * replaces tv1 and closes the dialog. The type argument is not read here.
     */
    private void showSelectDialog(TextView textView, List<String> list, int type) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = inflate.findViewById(R.id.rv_item_list);
        TextView tv_select = inflate.findViewById(R.id.tv_select);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        String text = textView.getText().toString();
        itemSelectAdapter = new ItemSelectAdapter(this, list, text);
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            textView.setText(value);
            alertDialog.dismiss();
        });

        alertDialog.show();
    }


    public void calResult(double intEt1, String typeF, double intEt2, double intEt3) {
        // 隐藏结果2和结果3
        activityAsqwszhBinding.tvResult2.setVisibility(View.GONE);
        activityAsqwszhBinding.tvResult3.setVisibility(View.GONE);

        if ("Ah".equals(typeF)) {
            // Ah mode: E = C × U / 1000 × (third input / 100). For example, 100 Ah at 12 V and 100
            // gives 100 × 12 / 1000 × 1 = 1.2 kWh.
            double soc = intEt3 / 100;
            double capacityExtracted = soc * intEt1;
            // The second result line shows 100 minus the third input, so an input of 30 displays
            // 70%.
            double remainingCharge = 100 - intEt3;
            String energy = MethodUtil.format(intEt1 * intEt2 / 1000 * soc, "kWh");

            // 设置结果1
            activityAsqwszhBinding.tvResult1.setText(energy);

            // 第三项输入为100时不显示结果2和结果3
            if (intEt3 != 100) {
                // This line is reached only when the third input is not exactly 100.0; "100" and
                // "100.0" both skip it. With 100 Ah and 50, it shows 50% and 50 Ah.
                activityAsqwszhBinding.tvResult2.setText("充电状态（SOC）：" + MethodUtil.formatNoUnit(remainingCharge) + "%");
                activityAsqwszhBinding.tvResult3.setText("容量抽取：" + MethodUtil.formatNoUnit(capacityExtracted) + " Ah");

                // 显示结果2和结果3
                activityAsqwszhBinding.tvResult2.setVisibility(View.VISIBLE);
                activityAsqwszhBinding.tvResult3.setVisibility(View.VISIBLE);
            }
        } else {
            // kWh mode reverses the Ah formula: C = 1000 × E / U × (third input / 100). For
            // example, 1.2 kWh at 12 V and 100 gives 100 Ah.
            double soc = intEt3 / 100;
            double capacityExtracted = soc * intEt1;
            double remainingCharge = 100 - intEt3;
            // A second input of 0 makes this double division give Infinity, or NaN when the first
            // input is also 0.
            String energy = MethodUtil.format(1000 * intEt1 / intEt2 * soc, "Ah");

            // 设置结果1
            activityAsqwszhBinding.tvResult1.setText(energy);

            // 第三项输入为100时不显示结果2和结果3
            if (intEt3 != 100) {
                activityAsqwszhBinding.tvResult2.setText("充电状态（SOC）：" + MethodUtil.formatNoUnit(remainingCharge) + "%");
                // The capacity line here scales the kWh input, so it keeps the kWh unit.
                activityAsqwszhBinding.tvResult3.setText("容量抽取：" + MethodUtil.formatNoUnit(capacityExtracted) + " kWh");

                // 显示结果2和结果3
                activityAsqwszhBinding.tvResult2.setVisibility(View.VISIBLE);
                activityAsqwszhBinding.tvResult3.setVisibility(View.VISIBLE);
            }
        }
    }


}
