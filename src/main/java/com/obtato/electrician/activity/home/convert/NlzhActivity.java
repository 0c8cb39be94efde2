/*
 * Converts one energy value into every other unit in a fixed list and shows each as a result row.
 * The calculate button runs clearValue(true), then calFun, which validates the input in checkData,
 * converts through joules with CONVERSION_FACTORS in convertToAllUnits, and appends rows in
 * ALL_UNITS order in displayConversionResults before showResult reveals them. The unit text in
 * tv1, set by the selection dialog from SELECT_NL, selects the input factor, so those entries must
 * be keys of CONVERSION_FACTORS. The clear button resets the input and sets the unit back to J.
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
import com.obtato.electrician.adapter.ItemCalculatorResultAdapter;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CalculatorResultBean;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityNlzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @explain: 能量转换
 */
public class NlzhActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        //  默认根布局
        activityNlzhBinding = ActivityNlzhBinding.inflate(getLayoutInflater());
        setContentView(activityNlzhBinding.getRoot());
        //  顶部state
        layoutCalculatorTitlePageBinding = activityNlzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // The note button is hidden and never gets a listener, so this screen has no formula
        // dialog.
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);//设置状态
        //  异步
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityNlzhBinding.tvClear.setOnClickListener(this);
        activityNlzhBinding.tvCalculator.setOnClickListener(this);
        activityNlzhBinding.ll1Select.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.image_return) {
            finish();
        } else if (id == R.id.tv_clear) {//清空
            clearValue(false);
        } else if (id == R.id.tv_calculator) {//计算
            hideSoftKeyBoard(v);
            // Clearing with isCal true keeps the value and unit but empties the row list and hides
            // the results before calFun appends a fresh set.
            clearValue(true);
            calFun();
        } else if (id == R.id.ll_1_select) {//选择表达式
            showSelectDialog(activityNlzhBinding.tv1, SELECT_NL,  0);
        } else if (id == R.id.iv_collect) {//收藏
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);//添加到我的收藏
        }
    }

    //清空
    private void clearValue(boolean isCal) {
        if (!isCal)    {//清空 ,计算不用清除上一次值，
            activityNlzhBinding.et1.setText("");
            activityNlzhBinding.tv1.setText("J");
        }

        // Shared by clear and calculate: the containers are hidden, the list emptied, and an
        // existing adapter is handed the empty list.
        activityNlzhBinding.llResult.setVisibility(View.GONE);
        activityNlzhBinding.nsvResult.setVisibility(View.GONE);
        activityNlzhBinding.llResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    ActivityNlzhBinding activityNlzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";//页面标题
    int iv_1 = 0;//收藏使用
    ItemSelectAdapter itemSelectAdapter;
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;//结果
    private double intEt1;


    //    输入框检查正确性
    private boolean checkData() {
        String tv_title1 = activityNlzhBinding.tv1Title.getText().toString();
        String et1 = activityNlzhBinding.et1.getText().toString();
        // A rejected string stops the calculation with a toast naming the field; only accepted
        // text reaches Double.parseDouble.
        if (!checkInputValue0(et1)) {
            ToastUtil.show(this, "请正确输入"+tv_title1);
            return false;
        }
        intEt1 = Double.parseDouble(et1);
        return true;
    }


    private void calFun() {
        // Results are hidden first so a failed check leaves none visible.
        activityNlzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String unit = activityNlzhBinding.tv1.getText().toString();
            Map<String, Double> allUnitValues = convertToAllUnits(intEt1, unit);
            displayConversionResults(intEt1, unit, allUnitValues);
            showResult();
        }


    }

    // 选择计算公式弹窗
    private void showSelectDialog(TextView tv, List<String> list, int selectType) {
        View alertDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);

        ImageView iv_close = alertDialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = alertDialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(NlzhActivity.this);
        builder.setView(alertDialogView);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The current unit is passed as the preselected entry, and a click writes the chosen one
        // back into tv1 before closing.
        rv_item_list.setAdapter(itemSelectAdapter = new ItemSelectAdapter(this, list, tv.getText().toString()));
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, bean) -> {
            tv.setText(bean);
            dialog.dismiss();

        });

        dialog.show();
    }


    protected static final List<String> SELECT_NL = Arrays.asList("J", "kJ", "MJ", "Wh", "kWh", "MWh", "BTU", "cal", "kcal", "Mcal");
    /**
     * Joules per one unit; every conversion goes through joules, so a new unit needs an entry
     * here, in ALL_UNITS and in SELECT_NL.
     */
    private static final Map<String, Double> CONVERSION_FACTORS = new HashMap<>();
    static {
        // 基准单位：J
        CONVERSION_FACTORS.put("J", 1.0);
        CONVERSION_FACTORS.put("kJ", 1000.0);
        CONVERSION_FACTORS.put("MJ", 1000000.0); // 10^6
        CONVERSION_FACTORS.put("Wh", 3600.0);     // 1 Wh = 3600 J
        CONVERSION_FACTORS.put("kWh", 3600000.0); // 1 kWh = 3600 × 10^3 J
        CONVERSION_FACTORS.put("MWh", 3600000000.0); // 1 MWh = 3600 × 10^6 J
        CONVERSION_FACTORS.put("BTU", 1055.06);
        CONVERSION_FACTORS.put("cal", 4.18679); // 1 cal = 4.18679 J
        CONVERSION_FACTORS.put("kcal", 4186.79); // 1 kcal = 4186.79 J
        CONVERSION_FACTORS.put("Mcal", 4186790.0); // 1 Mcal = 4186790 J
    }
    // 单位列表
    private static final String[] ALL_UNITS = {"J", "kJ", "MJ", "Wh", "kWh", "MWh", "BTU", "cal", "kcal", "Mcal"};

    public double convertEnergy(double inputValue, String inputUnit, String outputUnit) {
        // The value times the input factor gives joules, and dividing by the output factor gives
        // the target unit; e.g. 2 kWh to kJ is 2 × 3,600,000 / 1000 = 7200 kJ.
        double inputFactor = CONVERSION_FACTORS.get(inputUnit);
        double outputFactor = CONVERSION_FACTORS.get(outputUnit);
        // 先将输入值转换为基准单位，然后再转换为输出单位
        return (inputValue * inputFactor) / outputFactor;
    }

    // 换算所有单位
    public Map<String, Double> convertToAllUnits(double inputValue, String inputUnit) {
        Map<String, Double> results = new HashMap<>();
        for (String outputUnit : ALL_UNITS) {
            // The input unit itself is skipped, so a unit from the list yields nine entries.
            if (!outputUnit.equals(inputUnit)) { // 不换算自身
                double convertedValue = convertEnergy(inputValue, inputUnit, outputUnit);
                results.put(outputUnit, convertedValue);
            }
        }
        return results;
    }

    // 显示换算结果
    public void displayConversionResults(double inputValue, String inputUnit, Map<String, Double> results) {
        for (String unit : ALL_UNITS) {
            if (!unit.equals(inputUnit)) {
                // Rows follow ALL_UNITS order and skip the input unit, matching the keys
                // convertToAllUnits put; each row has an empty first field, the unit in the third
                // field and side 3.
                concatResult("", results.get(unit), unit, 3);
            }
        }
    }


    /**
     * Row list shared with the result adapter: concatResult appends to it and clearValue empties
     * it.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    //    计算结果
    private void showResult() {

        activityNlzhBinding.llResult.setVisibility(View.VISIBLE);
        activityNlzhBinding.llResult.setVisibility(View.VISIBLE);
        activityNlzhBinding.nsvResult.setVisibility(View.VISIBLE);
        if (itemCalculatorResultAdapter == null) {
            // Only the first successful calculation builds the adapter over the shared list; later
            // runs reuse it and just show the containers.
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList, 1);
            activityNlzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }


    private void concatResult(String endo, double result, String tv_side, int side) {
        calculatorResultBeanList.add(new CalculatorResultBean(endo, result, tv_side, side));

    }


}
