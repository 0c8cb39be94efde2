/*
 * Converts one pressure, entered as a number in a unit chosen from SELECT_YL, into every other
 * unit in that list. Calculate first clears old rows with clearValue(true). Then calFun checks the
 * input through checkData, which stores it in intEt1. convertPressure turns the value into pascals
 * with conversionFactors, divides by each other unit's factor and appends one row per unit through
 * concatResult. showResult then displays the shared calculatorResultBeanList, and every label in
 * SELECT_YL has an entry in conversionFactors, which the map lookups need.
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
import com.obtato.electrician.adapter.ItemCalculatorResultAdapter;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CalculatorResultBean;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityYlzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 压力转换
 */
public class YlzhActivity extends BaseActivity {

    /**
     * Unit labels for the picker, and also the order in which convertPressure emits result rows.
     */
    protected static final List<String> SELECT_YL = Arrays.asList(
            "bar",
            "Pa",
            "hPa",
            "kPa",
            "MPa",
            "atm",
            "N/cm²",
            "psi",
            "psf",
            "mmH2O",
            "inH2O",
            "kgf/cm²",
            "mmHg",
            "inHg"
    );

    ActivityYlzhBinding activityYlzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    int iconId = 0;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Input value set by checkData and read by calFun only after checkData returns true.
     */
    private double intEt1;

    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * Rows shown in the result list; the adapter holds this same list object, so it is cleared and
     * refilled in place.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取 Intent 中的数据
        title = getIntent().getStringExtra("title");
        iconId = getIntent().getIntExtra("iv_1", 0);

        activityYlzhBinding = ActivityYlzhBinding.inflate(getLayoutInflater());
        setContentView(activityYlzhBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityYlzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // The symbol-note button is hidden, and initListeners gives it no listener, so
        // onViewClicked has no case for it.
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        Handler handler = new Handler(Looper.getMainLooper());
        // Listeners are attached in a later message on the main thread, after onCreate has
        // returned.
        handler.post(() -> {
            //监听
            initListeners();
        });

    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityYlzhBinding.tvClear.setOnClickListener(this);
        activityYlzhBinding.tvCalculator.setOnClickListener(this);
        activityYlzhBinding.ll1Select.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect://收藏
                setMyCollect(new CommonTitleBean(iconId, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.ll_1_select:
                // The picker writes the chosen label into tv1, which calFun passes to
                // convertPressure as the source unit.
                showSelectDialog(activityYlzhBinding.tv1, SELECT_YL, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                //计算
                clearValue(true);
                calFun();
                break;
            case R.id.tv_clear:
                //清空
                clearValue(false);
                break;
        }
    }

    /**
     * With isCal true, only the result area and rows are cleared; with false, the input is also
     * emptied and the unit is reset to bar, the first entry in SELECT_YL.
     */
    private void clearValue(boolean isCal) {
        if (!isCal) {
            activityYlzhBinding.et1.setText("");
            activityYlzhBinding.tv1.setText("bar");
        }
        activityYlzhBinding.llResult.setVisibility(View.GONE);
        activityYlzhBinding.nsvResult.setVisibility(View.GONE);
        activityYlzhBinding.llResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    private boolean checkData() {
        // The input label's text, used in the toast; it shadows the title field.
        String title = activityYlzhBinding.tv1Title.getText().toString();
        String str_et = activityYlzhBinding.et1.getText().toString();

        // 检查第一个输入框
        if (!checkInputValue(str_et)) {
            ToastUtil.show(YlzhActivity.this, "请正确输入" + title);
            return false;
        }
        intEt1 = Double.parseDouble(str_et);
        return true;
    }

    private void calFun() {
        // Hides the results first, so a rejected input leaves them hidden.
        activityYlzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String select_str = activityYlzhBinding.tv1.getText().toString();
            convertPressure(intEt1, select_str);
            showResult();
        }
    }

    private void showSelectDialog(TextView textView, List<String> list, int select) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        itemSelectAdapter = new ItemSelectAdapter(this, list, textView.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position2, str) -> {
            textView.setText(str);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showResult() {
        activityYlzhBinding.llResult.setVisibility(View.VISIBLE);
        activityYlzhBinding.llResult.setVisibility(View.VISIBLE);
        activityYlzhBinding.nsvResult.setVisibility(View.VISIBLE);
        if (itemCalculatorResultAdapter == null) {
            // Created once, on the first successful calculation, and bound to
            // calculatorResultBeanList; later runs reuse it.
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList, 1);
            activityYlzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }

    }

    private void concatResult(String name, double result, String unit, int type) {
        calculatorResultBeanList.add(new CalculatorResultBean(name, result, unit, type));
    }

    /**
     * Pascals per one unit of each label; converting multiplies by the source factor and divides
     * by the target factor.
     */
    private static Map<String, Double> conversionFactors = new HashMap<>();

    static {
        conversionFactors.put("bar", 100000.0);
        conversionFactors.put("Pa", 1.0);
        conversionFactors.put("hPa", 100.0);
        conversionFactors.put("kPa", 1000.0);
        conversionFactors.put("MPa", 1000000.0);
        conversionFactors.put("atm", 101325.0); // 标准大气压
        conversionFactors.put("N/cm²", 10000.0);
        // Example: 2 psi is 2 × 6894.76 = 13789.52 Pa.
        conversionFactors.put("psi", 6894.76); // pounds per square inch
        conversionFactors.put("psf", 47.8803); // pounds per square foot
        conversionFactors.put("mmH2O", 9.80665); // 1 mm水柱等于9.80665 Pa
        conversionFactors.put("inH2O", 249.089); // 英寸水柱转换为帕斯卡
        conversionFactors.put("kgf/cm²", 98066.5); // 千克力每平方厘米等于98066.5 Pa
        conversionFactors.put("mmHg", 133.322); // 1 mmHg等于133.322 Pa
        conversionFactors.put("inHg", 3386.39); // 英寸汞柱转换为帕斯卡
    }

    public Map<String, String> convertPressure(double value, String fromUnit) {
        Map<String, String> conversions = new HashMap<>();

        // 将输入压力转换为帕斯卡
        double valueInPascal = value * conversionFactors.get(fromUnit);

        // 转换为其他单位
        for (String toUnit : SELECT_YL) {
            // The source unit itself is skipped, so 14 labels give 13 rows; for example, 1 bar is
            // 100000 Pa, giving 100000 / 1000 = 100 kPa and 100000 / 101325 ≈ 0.98692 atm.
            if (!toUnit.equals(fromUnit)) {
                double convertedValue = valueInPascal / conversionFactors.get(toUnit);
                // Rows here carry an empty name and type 0, leaving only the value and unit to
                // identify them.
                concatResult("", convertedValue, toUnit, 0);
            }
        }

        return conversions;
    }
}
