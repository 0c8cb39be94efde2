/*
 * Converts a length entered in one of ten units into the other nine and lists them as result rows.
 * Tapping calculate clears the old rows, then calFun checks the input through checkData and asks
 * getFormattedResults for one "label=value:unit" string per target unit. It splits each string
 * into a CalculatorResultBean and shows the list through showResult. convertAll and toMeters do
 * the arithmetic by passing every value through metres, and the chosen source unit exists only as
 * the text of tv1, set by showSelectDialog or reset by clearValue.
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
import com.obtato.electrician.databinding.ActivityCdzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class CdzhActivity extends BaseActivity {
    ActivityCdzhBinding activityCdzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * title and iv_1 come from the launching intent; title fills the header, and both go into the
     * CommonTitleBean used by the collect toggle.
     */
    String title = "";
    int iv_1 = 0;

    /**
     * Parsed input value, written by checkData and read by calFun right after a successful check.
     */
    private double intEt1;
    ItemSelectAdapter itemSelectAdapter;

    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * The same list object is handed to the result adapter, filled by calFun and emptied in place
     * by clearValue.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityCdzhBinding = ActivityCdzhBinding.inflate(getLayoutInflater());
        setContentView(activityCdzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityCdzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Listener setup is posted to the main looper, so it runs after onCreate has returned
        // rather than during it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::initListeners);
    }

    private void initListeners(){
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);

        activityCdzhBinding.tvClear.setOnClickListener(this);
        activityCdzhBinding.tvCalculator.setOnClickListener(this);
        activityCdzhBinding.ll1Select.setOnClickListener(this);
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
                showSelectDialog(activityCdzhBinding.tv1,SELECT_CD,0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Passing true keeps the typed value and chosen unit but drops the previous rows,
                // so a repeated calculation does not append to the old results.
                clearValue(true);
                calFun();
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
        }
    }

    private boolean checkData(){
        String hint1 = activityCdzhBinding.tv1Title.getText().toString();
        String value1 = activityCdzhBinding.et1.getText().toString();
        String selectStr = activityCdzhBinding.tv1.getText().toString();
        // "awg" gets checkInputValue0 and the extra range check below; every other unit string
        // goes through checkInputValue.
        if ("awg".equals(selectStr)){
            if (!checkInputValue0(value1)){
                ToastUtil.show(this, "请正确输入"+hint1);
                return false;
            }
        }else {
            if (!checkInputValue(value1)){
                ToastUtil.show(this, "请正确输入"+hint1);
                return false;
            }
        }
        intEt1 = Double.parseDouble(value1);

        if ("awg".equals(selectStr)){
            // For "awg", a value strictly between 0 and 1 or above 212 is rejected; 0.5 and 213
            // fail, while 0, 1 and 212 pass.
            if ((intEt1 < 1 && intEt1 > 0) || intEt1 > 212){
                ToastUtil.show(this,intEt1+"数值无效");
                return false;
            }
        }
        return true;
    }

    private void calFun() {
        // Results are hidden first, so a failed check leaves nothing from a previous run on
        // screen.
        activityCdzhBinding.llResult.setVisibility(View.GONE);

        if (!checkData()){
            return;
        }
        String selectStr = activityCdzhBinding.tv1.getText().toString();
        List<String> resultList = getFormattedResults(intEt1, selectStr);
        for (int i=0;i<resultList.size();i++){
            String resultStr = resultList.get(i);
            // Each entry is split at the first "=" and the first ":"; "米=1000:m" gives title "米",
            // value "1000" and unit "m", and the value is parsed back to a double for the bean.
            String resultStrTitle = resultStr.substring(0,resultStr.indexOf("="));
            String resultStrValue = resultStr.substring(resultStr.indexOf("=")+1,resultStr.indexOf(":"));
            String resultStrUnit = resultStr.substring(resultStr.indexOf(":")+1,resultStr.length());
            concatResult(resultStrTitle , Double.parseDouble(resultStrValue) , resultStrUnit , 1);
        }
        showResult();
    }

    private void showResult() {
        activityCdzhBinding.llResult.setVisibility(View.VISIBLE);
        activityCdzhBinding.llResult.setVisibility(View.VISIBLE);
        activityCdzhBinding.nsvResult.setVisibility(View.VISIBLE);
        // The adapter is built only once over calculatorResultBeanList; on later runs this method
        // only changes visibility, while clearValue has already passed the emptied list to
        // loadData before calFun refilled it.
        if (itemCalculatorResultAdapter == null){
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList,0);
            activityCdzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a picker in which the current text of textView is passed as the selected entry;
     * tapping an entry writes it into textView and closes the dialog.
     */
    private void showSelectDialog(TextView textView , List<String> list, int id){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // itemSelectAdapter is replaced each time the dialog opens.
        itemSelectAdapter = new ItemSelectAdapter(this, list, textView.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, select) -> {
            textView.setText(select);
            dialog.dismiss();
        });

        dialog.show();
    }


    // 计算所有单位换算
    public static double[] convertAll(double value, String from) {
        // Every unit is first turned into metres, then divided by each unit's metre factor; 1 ft
        // gives 0.3048 m, 30.48 cm and 12 in. The slots follow SELECT_CD order, which
        // getFormattedResults relies on when it indexes this array by SELECT_CD position.
        double inMeters = toMeters(value, from);
        return new double[]{
                inMeters / KM_TO_M,         // km
                inMeters,                  // m
                inMeters / CM_TO_M,         // cm
                inMeters / MM_TO_M,         // mm
                inMeters / FT_TO_M,         // ft
                inMeters / IN_TO_M,         // in
                inMeters / MIL_TO_M,        // mil
                inMeters / YD_TO_M,         // yd
                inMeters / MI_TO_M,         // mi
                inMeters / NM_TO_M          // nmi
        };
    }

    // 转换为米
    public static double toMeters(double value, String from) {
        // Only the ten strings of SELECT_CD are accepted; any other string throws
        // IllegalArgumentException, and a null string throws NullPointerException from the switch.
        switch (from) {
            case "km":
                return value * KM_TO_M;
            case "m":
                return value;
            case "cm":
                return value * CM_TO_M;
            case "mm":
                return value * MM_TO_M;
            case "ft":
                return value * FT_TO_M;
            case "in":
                return value * IN_TO_M;
            case "mil":
                return value * MIL_TO_M;
            case "yd":
                return value * YD_TO_M;
            case "mi":
                return value * MI_TO_M;
            case "nmi":
                return value * NM_TO_M;
            default:
                throw new IllegalArgumentException("不支持的单位: " + from);
        }
    }

    // 返回格式化后的转换结果列表
    public static List<String> getFormattedResults(double value, String from) {
        double[] converted = convertAll(value, from);
        List<String> results = new ArrayList<>();
        // Walking SELECT_CD by index keeps converted[i] paired with unit i; the source unit is
        // skipped, so ten units yield nine entries.
        for (int i = 0; i < SELECT_CD.size(); i++) {
            String unit = SELECT_CD.get(i);
            if (from.equals(unit)){
                continue;
            }
            // calFun parses this text back with Double.parseDouble, so it must remain a plain
            // number without "=" or ":".
            String formattedValue = MethodUtil.formatNoUnitTwo(converted[i]);
            String noteStr = "";
            if ("km".equals(unit)){
                noteStr = "公里";
            }else if ("m".equals(unit)){
                noteStr = "米";
            }else if ("cm".equals(unit)){
                noteStr = "厘米/公分";
            }else if ("mm".equals(unit)){
                noteStr = "毫米";
            }else if ("ft".equals(unit)){
                noteStr = "英尺";
            }else if ("in".equals(unit)){
                noteStr = "英寸";
            }else if ("mil".equals(unit)){
                noteStr = "1‰英寸";
            }else if ("yd".equals(unit)){
                noteStr = "码";
            }else if ("mi".equals(unit)){
                noteStr = "英里";
            }else if ("nmi".equals(unit)){
                noteStr = "海里";
            }
            // calFun reads the label before "=", the number between "=" and ":", and the unit code
            // after ":"; from 1000 m, the km entry starts with "公里=".
            results.add(noteStr + "="+formattedValue+":"+unit);
        }
        return results;
    }

    private void concatResult(String rtvTitle, double rtvValue, String rtvUnit , int q) {
        calculatorResultBeanList.add(new CalculatorResultBean(rtvTitle,rtvValue,rtvUnit,q));
    }

    private void clearValue(boolean isCal) {
        // Only a clear (isCal false) resets the input and unit; a calculation keeps them.
        if (!isCal){
            activityCdzhBinding.et1.setText("");
            activityCdzhBinding.tv1.setText("m");
        }
        activityCdzhBinding.llResult.setVisibility(View.GONE);
        activityCdzhBinding.nsvResult.setVisibility(View.GONE);

        activityCdzhBinding.llResult.setVisibility(View.GONE);
        // The list is cleared in place rather than replaced, so the object the adapter was built
        // with is still the one calFun fills.
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null){
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    // 单位常量（以米为基准）
    private static final double KM_TO_M = 1000.0;
    /**
     * Metres per one unit: toMeters multiplies by these and convertAll divides by them, so 1 mi is
     * 1609.344 m and 1 m is about 3.281 ft.
     */
    private static final double CM_TO_M = 0.01;
    private static final double MM_TO_M = 0.001;
    private static final double MI_TO_M = 1609.344;
    private static final double FT_TO_M = 0.3048;
    private static final double IN_TO_M = 0.0254;
    private static final double YD_TO_M = 0.9144;
    private static final double NM_TO_M = 1852.0;
    /**
     * A mil is a thousandth of an inch, 0.0254 / 1000 m.
     */
    private static final double MIL_TO_M = 2.54e-05;

    /**
     * These strings are the picker entries and the keys toMeters accepts, and their order must
     * match the array convertAll returns.
     */
    protected static final List<String> SELECT_CD = Arrays.asList("km", "m", "cm", "mm", "ft", "in","mil", "yd","mi", "nmi");
}
