/*
 * Converts a magnetic flux density typed by the user from a chosen unit into each other unit in
 * the table, and lists the results. Clicks are routed through onViewClicked. Calculating first
 * empties the previous results. calFun then validates and parses the input into intEt1, convert
 * appends one row per other unit, and showResult reveals the list. The unit picker writes its
 * choice into tv1, which calFun reads as the key of the input unit.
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
import com.obtato.electrician.databinding.ActivityGtzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GtzhActivity extends BaseActivity {
    ActivityGtzhBinding activityGtzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0;
    ItemSelectAdapter itemSelectAdapter;
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();
    /**
     * Units offered in the picker; each must also be a key of UNIT_RATIOS, because the selected
     * text is looked up there.
     */
    protected static final List<String> SELECT_YL = Arrays.asList(
            "μT",
            "mT",
            "T",
            "kT",
            "G",
            "kG",
            "MG");
    /**
     * Tesla per one of each unit; the LinkedHashMap's insertion order fixes the order of the
     * result rows.
     */
    private static final Map<String, Double> UNIT_RATIOS = new LinkedHashMap<>();

    static {
        // 定义转换关系
        UNIT_RATIOS.put("μT", 1e-6);
        UNIT_RATIOS.put("mT", 1e-3);
        UNIT_RATIOS.put("T", 1.0);
        UNIT_RATIOS.put("kT", 1e3);

        // Gauss-based units: 1 G = 1e-4 T, so 1 kG = 0.1 T.
        UNIT_RATIOS.put("G", 1e-4);
        UNIT_RATIOS.put("kG", 1e-1);
        UNIT_RATIOS.put("MG", 1e2); // 1 MG = 100 T
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // iv_1 falls back to 0 when the extra is absent; title and iv_1 together form the
        // favourite entry stored by setMyCollect.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityGtzhBinding = ActivityGtzhBinding.inflate(getLayoutInflater());
        setContentView(activityGtzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityGtzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Posting defers listener registration until after onCreate has returned, as a message on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(this::initListeners);
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityGtzhBinding.tvClear.setOnClickListener(this);
        activityGtzhBinding.tvCalculator.setOnClickListener(this);
        activityGtzhBinding.ll1Select.setOnClickListener(this);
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
            case R.id.ll_1_select:
                showSelectDialog(activityGtzhBinding.tv1, SELECT_YL, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                // Passing true keeps the input and the unit but empties the old rows, so convert
                // does not append onto the previous run.
                clearValue(true);
                calFun();
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;

        }
    }

    /**
     * With false, also resets the input and the unit to μT; either way hides the results and
     * empties the list shared with the adapter.
     */
    private void clearValue(boolean ye) {
        if (!ye) {
            activityGtzhBinding.et1.setText("");
            activityGtzhBinding.tv1.setText("μT");
        }
        activityGtzhBinding.llResult.setVisibility(View.GONE);
        activityGtzhBinding.nsvResult.setVisibility(View.GONE);
        activityGtzhBinding.llResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Set by checkData and read by calFun, so checkData must succeed before the value is used.
     */
    private double intEt1;

    private boolean checkData() {
        String tv3 = activityGtzhBinding.tv1Title.getText().toString();
        String et1 = activityGtzhBinding.et1.getText().toString();

        // Input must pass the inherited checkInputValue before Double.parseDouble runs; on failure
        // a toast names the field by its label and nothing is computed.
        boolean ye = checkInputValue(et1);
        if (!ye) {
            ToastUtil.show(this, "请正确输入" + tv3);
            return false;
        } else {
            intEt1 = Double.parseDouble(et1);
        }
        return true;
    }

    private void calFun() {
        activityGtzhBinding.llResult.setVisibility(View.GONE);
        boolean ye = checkData();
        if (!ye) {
            return;
        }

        // The label's current text is used directly as a key into UNIT_RATIOS.
        String selectedUnit = activityGtzhBinding.tv1.getText().toString();
        convert(intEt1, selectedUnit);
        showResult();
    }

    private void showSelectDialog(TextView textView, List<String> list, int select) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RecyclerView rvItemList = inflate.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The picked item's text is written back into the same TextView, and the dialog closes.
        itemSelectAdapter = new ItemSelectAdapter(this, list, textView.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, o) -> {
            textView.setText(o);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void showResult() {
        activityGtzhBinding.llResult.setVisibility(View.VISIBLE);
        activityGtzhBinding.llResult.setVisibility(View.VISIBLE);
        activityGtzhBinding.nsvResult.setVisibility(View.VISIBLE);
        // The adapter is built only once around calculatorResultBeanList; later runs reuse the
        // same list instance.
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList, 1);
            activityGtzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }

    private void concatResult(String title, double value, String unit, int type) {
        calculatorResultBeanList.add(new CalculatorResultBean(title, value, unit, type));
    }

    /**
     * Converts through tesla: multiply by the input ratio, then divide by each other ratio.
     * Example: 5 mT gives 5 × 1e-3 = 0.005 T, then 0.005 / 1e-4 = 50 G. An input unit missing from
     * the map makes get return null, and unboxing it throws.
     */
    public void convert(double inputValue, String inputUnit) {
        Map<String, Double> unitMap = UNIT_RATIOS;
        double baseValue = inputValue * unitMap.get(inputUnit);

        for (String unit : unitMap.keySet()) {
            // The input unit itself is skipped, so seven units yield six rows.
            if (!unit.equals(inputUnit)) {
                double convertedValue = baseValue / unitMap.get(unit);
                concatResult("", convertedValue, unit, 3);
            }
        }

    }

}
