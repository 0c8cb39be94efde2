/*
 * Converts one rotational speed, entered with its unit, into the other units for a given radius
 * and lists them as result rows. The calculate button runs clearValue(true), then calFun, which
 * validates in checkData, calls calResult and then showResult. calResult scales the radius to
 * metres with LENGTH_UNIT_RATIOS, and one handle method appends three rows to
 * calculatorResultBeanList through concatResult. The unit labels in tv1 and tv2, set by the
 * selection dialog, pick the formula, so the dialog entries must match the switch labels and map
 * keys exactly.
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
import com.obtato.electrician.databinding.ActivityMmzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @explain: 角速度
 */
public class MmzhActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is shown in the header and passed, with iv_1, to the collect calls below.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        //  默认根布局
        activityMmzhBinding = ActivityMmzhBinding.inflate(getLayoutInflater());
        setContentView(activityMmzhBinding.getRoot());
        //  顶部state
        layoutCalculatorTitlePageBinding = activityMmzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);//设置状态
        //  异步
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityMmzhBinding.tvClear.setOnClickListener(this);
        activityMmzhBinding.tvCalculator.setOnClickListener(this);
        activityMmzhBinding.ll1Select.setOnClickListener(this);
        activityMmzhBinding.ll2Select.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        String checkCal1 = activityMmzhBinding.tv1.getText().toString();
        int id = v.getId();
        if (id == R.id.image_return) {
            finish();
        } else if (id == R.id.tv_clear) {//清空
            clearValue(false);
        } else if (id == R.id.tv_calculator) {//计算
            hideSoftKeyBoard(v);
            // Clearing first with isCal true hides the old results and empties the row list while
            // keeping the inputs, so rows from the previous run don't pile up before calFun
            // appends new ones.
            clearValue(true);
            calFun();
        } else if (id == R.id.ll_1_select) {//选择表达式
            // The dialog writes the chosen entry back into tv1 or tv2, and that text later decides
            // which formula calResult uses.
            showSelectDialog(activityMmzhBinding.tv1, SELECT_ZS,  1);
        } else if (id == R.id.ll_2_select) {
            showSelectDialog(activityMmzhBinding.tv2, SELECT_M, 2);
        }else if (id == R.id.iv_collect) {//收藏
            setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);//添加到我的收藏
        }else if (id == R.id.iv_note) {//查看计算公式
            List<String> strings = new ArrayList<>();
            strings.add("RPM = 转速");
            strings.add("\u03c9 = 角速度（rad/s）");
            strings.add("mps = 速度（m/s）");
            strings.add("r = 半径（m）");
            strings.add("π = 3.1415926535");
            showFormulaDialog(strings);
        }
    }

    //清空
    private void clearValue(boolean isCal) {
        // Only the clear button empties the inputs and resets the units to "RPM" and "m". A
        // calculation keeps whatever the user entered and selected.
        if (!isCal) {//清空 ,计算不用清除上一次值，
            activityMmzhBinding.et1.setText("");
            activityMmzhBinding.et2.setText("");
            activityMmzhBinding.tv1.setText("RPM");
            activityMmzhBinding.tv2.setText("m");
        }
        // Runs for both clear and calculate: both result containers are hidden and the shared list
        // emptied, and the empty list is handed to the adapter only if showResult has already
        // created one.
        activityMmzhBinding.llResult.setVisibility(View.GONE);
        activityMmzhBinding.nsvResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }

    }

    ActivityMmzhBinding activityMmzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";//页面标题
    int iv_1 = 0;//收藏使用
    ItemSelectAdapter itemSelectAdapter;
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;//结果
    /**
     * Last parsed speed and radius; checkData only updates a value when its input row is visible,
     * otherwise the previous value (initially 0.0) is reused.
     */
    private double intEt1, intEt2;


    //    输入框检查正确性
    private boolean checkData() {
        // A visible row must pass checkInputValue before parsing; a rejected value stops with a
        // toast naming that row's title, and nothing is calculated.
        if (activityMmzhBinding.ll1SelectInput.getVisibility() == View.VISIBLE) {
            String tv_title1 = activityMmzhBinding.tv1Title.getText().toString();
            String et1 = activityMmzhBinding.et1.getText().toString();
            if (!checkInputValue(et1)) {
                ToastUtil.show(this, "请正确输入" + tv_title1);
                return false;
            }
            intEt1 = Double.parseDouble(et1);
        }
        if (activityMmzhBinding.ll2SelectInput.getVisibility() == View.VISIBLE) {
            String tv_title2 = activityMmzhBinding.tv2Title.getText().toString();
            String et2 = activityMmzhBinding.et2.getText().toString();
            if (!checkInputValue(et2)) {
                ToastUtil.show(this, "请正确输入" + tv_title2);
                return false;
            }
            intEt2 = Double.parseDouble(et2);
        }
        return true;
    }



    /**
     * Metres per one unit of length, used both to turn the radius into metres and to turn m/s into
     * ft/s; e.g. 50 cm becomes 50 × 0.01 = 0.5 m.
     */
    private static final Map<String, Double> LENGTH_UNIT_RATIOS = new LinkedHashMap<>();

    static {
        LENGTH_UNIT_RATIOS.put("m", 1.0);
        LENGTH_UNIT_RATIOS.put("cm", 0.01);
        LENGTH_UNIT_RATIOS.put("ft", 0.3048);
        LENGTH_UNIT_RATIOS.put("in", 0.0254);
    }

    private void calFun() {
        // Results are hidden up front so a failed check leaves nothing on screen; showResult only
        // runs after checkData succeeds.
        activityMmzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String tv1Text = activityMmzhBinding.tv1.getText().toString();
            String tv2Text = activityMmzhBinding.tv2.getText().toString();
            calResult(intEt1, tv1Text, intEt2, tv2Text);
            showResult();
        }
    }


    // 选择计算公式弹窗
    private void showSelectDialog(TextView tv, List<String> list, int selectType) {
        View alertDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);

        ImageView iv_close = alertDialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = alertDialogView.findViewById(R.id.rv_item_list);
        TextView tv_select = alertDialogView.findViewById(R.id.tv_select);

        AlertDialog.Builder builder = new AlertDialog.Builder(MmzhActivity.this);
        builder.setView(alertDialogView);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The current text of tv is passed as the preselected entry; a click replaces that text
        // with the chosen entry and closes the dialog.
        rv_item_list.setAdapter(itemSelectAdapter = new ItemSelectAdapter(this, list, tv.getText().toString()));
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, bean) -> {
            tv.setText(bean);
            dialog.dismiss();

        });

        dialog.show();
    }


    /**
     * R-半径--圆的周长 2*3.14*R
     * V-线速度--m/s 米/秒
     * ω-角速度--rad/s 弧度
     * N-转速--r/min 圈/分钟
     * n-转速--r/s 圈/秒
     */

    public void calResult(double input1, String unit1, double input2, String unit2) {
        // 将半径转换为米
        double radiusInMeters = input2 * LENGTH_UNIT_RATIOS.get(unit2);

        // Each recognised unit appends exactly three rows, one for each of the other units; an
        // unrecognised label appends nothing, so showResult then reveals an empty list.
        switch (unit1) {
            case "rad/s":
                // 输入为角速度（弧度/秒）
                handleRadPerSecondInput(input1, radiusInMeters);
                break;
            case "m/s":
                // 输入为线速度（米/秒）
                handleMetersPerSecondInput(input1, radiusInMeters);
                break;
            case "ft/s":
                // 输入为线速度（英尺/秒）
                handleFeetPerSecondInput(input1, radiusInMeters);
                break;
            case "RPM":
                // 输入为转速（转/分钟）
                handleRPMInput(input1, radiusInMeters);
                break;
            default:
                break;
        }
    }

    // 处理转速（RPM）输入
    private void handleRPMInput(double input, double radiusInMeters) {
        // 转速转换为角速度（弧度/秒）
        double ω = (Math.PI * input) / 30;
        // ω = 2π·N/60, simplified to π·N/30; e.g. 60 RPM gives 2π ≈ 6.283 rad/s, and with r = 0.5
        // m the next steps give v ≈ 3.142 m/s, or 3.142 / 0.3048 ≈ 10.31 ft/s.
        concatResult("rad/s", ω, "", 1);

        // 转速转换为线速度（米/秒）
        double v = ω * radiusInMeters;
        concatResult("m/s", v, "", 1);

        // 转速转换为线速度（英尺/秒）
        double v_feet = v / LENGTH_UNIT_RATIOS.get("ft");
        concatResult("ft/s", v_feet, "", 1);
    }

    // 处理角速度（rad/s）输入
    private void handleRadPerSecondInput(double input, double radiusInMeters) {
        // 角速度转换为转速（转/分钟）
        double rpm = (30 * input) / Math.PI;
        // Inverse of the RPM case: 10 rad/s gives 300/π ≈ 95.49 RPM; the linear speed is ω·r and
        // does not use the RPM value.
        concatResult("RPM", rpm, "", 1);

        // 角速度转换为线速度（米/秒）
        double v = input * radiusInMeters;
        concatResult("m/s", v, "", 1);

        // 角速度转换为线速度（英尺/秒）
        double v_feet = v / LENGTH_UNIT_RATIOS.get("ft");
        concatResult("ft/s", v_feet, "", 1);
    }

    // 处理线速度（m/s）输入
    private void handleMetersPerSecondInput(double input, double radiusInMeters) {
        // 线速度转换为角速度（弧度/秒）
        double ω = input / radiusInMeters;
        // ω = v / r is plain double division, so a zero radius yields Infinity (or NaN for a zero
        // speed) instead of throwing; e.g. 2 m/s on 0.5 m gives 4 rad/s and 120/π ≈ 38.2 RPM.
        concatResult("rad/s", ω, "", 1);

        // 角速度转换为转速（转/分钟）
        double rpm = (ω * 30) / Math.PI;
        concatResult("RPM", rpm, "", 1);

        // 线速度转换为英尺/秒
        double v_feet = input / LENGTH_UNIT_RATIOS.get("ft");
        // The ft/s row divides the input directly and does not depend on the radius.
        concatResult("ft/s", v_feet, "", 1);
    }

    // 处理线速度（ft/s）输入
    private void handleFeetPerSecondInput(double input, double radiusInMeters) {
        // 将线速度从英尺/秒转换为米/秒
        double input_meters = LENGTH_UNIT_RATIOS.get("ft") * input;
        // The feet value is first turned into m/s and that metric value feeds the rest; e.g. 10
        // ft/s is 3.048 m/s, which on a 1 in (0.0254 m) radius gives 120 rad/s and 3600/π ≈ 1145.9
        // RPM.
        concatResult("m/s", input_meters, "", 1);

        // 线速度转换为角速度（弧度/秒）
        double ω = input_meters / radiusInMeters;
        concatResult("rad/s", ω, "", 1);

        // 角速度转换为转速（转/分钟）
        double rpm = (ω * 30) / Math.PI;
        concatResult("RPM", rpm, "", 1);
    }

    /**
     * Shared row list: concatResult appends to it, clearValue empties it, and the result adapter
     * is built over this same instance.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    //    计算结果
    private void showResult() {
        activityMmzhBinding.llResult.setVisibility(View.VISIBLE);
        activityMmzhBinding.nsvResult.setVisibility(View.VISIBLE);
        // Only the first successful calculation creates the adapter over calculatorResultBeanList;
        // later calls just reveal the result views again.
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList, 0);
            activityMmzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }


    private void concatResult(String endo, double result, String tv_side, int side) {
        // Each row here stores the unit label in the first field, an empty third field and side 1.
        calculatorResultBeanList.add(new CalculatorResultBean(endo, result, tv_side, side));

    }


}
