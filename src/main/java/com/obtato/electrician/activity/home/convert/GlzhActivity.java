/*
 * Converts a power given in W, kW, HP, BTU/h or kcal/h into the other four units and shows them in
 * four result fields. calFun checks the input through checkData and passes it, with the unit text
 * of tv1, to convert. convert works through watts: toWatts brings the value to watts, and
 * convertFromWatts turns it into each target unit. The unit is picked from SELECT_GL in
 * showSelectDialog, and the clear button resets the input to empty, the unit to "W" and all four
 * results.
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
import com.obtato.electrician.databinding.ActivityGlzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.List;

public class GlzhActivity extends BaseActivity {
    ActivityGlzhBinding activityGlzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * title and iv_1 come from the launching intent; title fills the header, and both go into the
     * CommonTitleBean used by the collect toggle.
     */
    String title = "";
    int iv_1 = 0;

    /**
     * Parsed input, set by checkData and read by calFun right after a successful check.
     */
    private double intEt1;
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityGlzhBinding = ActivityGlzhBinding.inflate(getLayoutInflater());
        setContentView(activityGlzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityGlzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        Handler handler = new Handler(Looper.getMainLooper());
        // Listener setup is posted to the main looper, so it runs after onCreate has returned.
        handler.post(this::initListeners);
    }

    private void initListeners(){
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);

        activityGlzhBinding.tvClear.setOnClickListener(this);
        activityGlzhBinding.tvCalculator.setOnClickListener(this);
        activityGlzhBinding.ll1Select.setOnClickListener(this);
    }


    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1,title),layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityGlzhBinding.tv1,SELECT_GL,0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.tv_clear:
                activityGlzhBinding.et1.setText("");
                activityGlzhBinding.tv1.setText("W");

                activityGlzhBinding.tvResult1.setText("");
                activityGlzhBinding.tvResult2.setText("");
                activityGlzhBinding.tvResult3.setText("");
                activityGlzhBinding.tvResult4.setText("");
                activityGlzhBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }

    private boolean checkData(){
        String hint1 = activityGlzhBinding.tv1Title.getText().toString();
        String value1 = activityGlzhBinding.et1.getText().toString();
        // On failure a toast names the field from tv1Title, and calFun stops before converting.
        if (!checkInputValue(value1)){
            ToastUtil.show(this, "请正确输入"+hint1);
            return false;
        }
        intEt1 = Double.parseDouble(value1);
        return true;
    }

    private void calFun() {
        // Results are hidden first, so a rejected input shows no stale values.
        activityGlzhBinding.llResult.setVisibility(View.GONE);

        if (!checkData()){
            return;
        }

        String select1 = activityGlzhBinding.tv1.getText().toString();
        // Each of the four strings already carries its unit; they follow the order W, kW, HP,
        // BTU/h, kcal/h with the source unit left out.
        String[] resultt = convert(intEt1,select1);

        activityGlzhBinding.tvResult1.setText(resultt[0]);
        activityGlzhBinding.tvResult2.setText(resultt[1]);
        activityGlzhBinding.tvResult3.setText(resultt[2]);
        activityGlzhBinding.tvResult4.setText(resultt[3]);

        activityGlzhBinding.llResult.setVisibility(View.VISIBLE);
    }

    private void showSelectDialog(TextView textView , List<String> list, int id){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // itemSelectAdapter is replaced each time the dialog opens; a tap writes the chosen unit
        // into textView and closes the dialog.
        itemSelectAdapter = new ItemSelectAdapter(this, list, textView.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, select) -> {
            textView.setText(select);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Four slots suffice because the source unit is skipped from the five; 1 kW gives 1000 W,
     * about 1.341 HP, about 3412.14 BTU/h and about 859.85 kcal/h.
     */
    public String[] convert(double value, String fromUnit) {
        double watts = toWatts(value, fromUnit);
        String[] result = new String[4];
        String[] units = {"W", "kW", "HP", "BTU/h", "kcal/h"};
        int index = 0;
        for (String toUnit : units) {
            if (!toUnit.equals(fromUnit)) {
                double converted = convertFromWatts(watts, toUnit);
                result[index++] = MethodUtil.formatNoUnit(converted)+" "+toUnit;
                // With a fromUnit not among the five, nothing is skipped, and this break keeps the
                // fifth unit, kcal/h, out of the four slots.
                if (index >= 4) break;
            }
        }
        return result;
    }

    /**
     * The HP, BTU/h and kcal/h constants are per watt, so converting into watts divides by them,
     * while kW uses 1000 directly; an unknown unit falls to default and is treated as watts.
     */
    private double toWatts(double value, String fromUnit) {
        switch (fromUnit) {
            case "W":    return value;
            case "kW":   return value * 1000.0;
            case "HP":   return value / W_TO_HP;
            case "BTU/h":return value / W_TO_BTU;
            case "kcal/h":return value / W_TO_KCAL;
            default: return value;
        }
    }

    /**
     * Inverse of toWatts: multiplies watts by the target unit's per-watt factor, and an unknown
     * unit returns the watts unchanged.
     */
    private double convertFromWatts(double watts, String toUnit) {
        switch (toUnit) {
            case "W":    return watts;
            case "kW":   return watts * W_TO_KW;
            case "HP":   return watts * W_TO_HP;
            case "BTU/h":return watts * W_TO_BTU;
            case "kcal/h":return watts * W_TO_KCAL;
            default: return watts;
        }
    }

    // 常量定义
    private static final double W_TO_KW = 0.001;
    /**
     * Each constant is how many of the target unit make one watt; one watt is about 0.00134 HP,
     * 3.412 BTU/h or 0.860 kcal/h.
     */
    private static final double W_TO_HP = 0.001341021858656296;
    private static final double W_TO_BTU = 3.412141633;
    private static final double W_TO_KCAL = 0.8598452278589854;
}
