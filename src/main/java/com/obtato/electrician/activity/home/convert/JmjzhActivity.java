/*
 * Converts one wire size, typed in one of five units (mm², awg, kcmil, mm diameter, in diameter),
 * into the other four and shows them in four result rows. A click on the calculate button runs
 * calFun, which validates through checkData (storing the parsed number in intEt1). It then either
 * writes fixed values for all-zero AWG entries or calls setResult. setResult gets labelled strings
 * from getFormattedResults and convertAll, which bring every unit to mm² first and derive the rest
 * from that area. A static table of standard gauges serves both the AWG-to-area lookup and the
 * nearest-gauge search.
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
import com.obtato.electrician.databinding.ActivityJmjzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 导线截面转换
 */

public class JmjzhActivity extends BaseActivity {
    /**
     * Screen title taken from the launching intent; it is shown in the title bar and also used as
     * the key for the favourite state and the saved favourite entry.
     */
    String title = "";
    /**
     * Integer extra from the launching intent, passed unchanged into the CommonTitleBean when the
     * screen is saved as a favourite.
     */
    int iv_1 = 0;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ActivityJmjzhBinding activityJmjzhBinding;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Choices for the unit picker. The order matches the five entries built by convertAll, and
     * every string must be one that toMM2 accepts, or the conversion throws.
     */
    protected static final List<String> SELECT_JMJ = Arrays.asList("mm²", "awg", "kcmil", "mm", "in");
    /**
     * Area of one kcmil in mm², used to convert in both directions (multiply for kcmil to mm²,
     * divide for mm² to kcmil).
     */
    private static final double KCMIL_TO_MM2 = 0.5067;
    private static final double IN_TO_MM = 25.4;

    /**
     * Parsed input, written by checkData and read by setResult, so setResult is only meaningful
     * after a successful checkData in the same calFun call.
     */
    private double intEt1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityJmjzhBinding = ActivityJmjzhBinding.inflate(getLayoutInflater());
        setContentView(activityJmjzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityJmjzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Click listeners are registered in a task posted to the main looper, so they are attached
        // only after onCreate has returned.
        Handler mHandr = new Handler(Looper.getMainLooper());
        mHandr.post(() -> {
            initListeners();
        });
    }

    /**
     * The activity itself is the click listener for each of these views; clicks are dispatched by
     * view id in onViewClicked.
     */
    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityJmjzhBinding.tvClear.setOnClickListener(this);
        activityJmjzhBinding.tvCalculator.setOnClickListener(this);
        activityJmjzhBinding.ll1Select.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                // Saving a favourite sends the same title and iv_1 that arrived in the intent, and
                // the collect icon is updated with it.
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // Legend shown by the note icon: symbols for diameter, area, gauge number and π,
                // each added through the base class's subscript formatter.
                List<CharSequence> formulaList = new ArrayList<>();
                formulaList.add(appendSubscript("d", "", " = 直径（mm）"));
                formulaList.add(appendSubscript("A", "", " = 横截面面积（mm²）"));
                formulaList.add(appendSubscript("n", "", " = 仪表编号（awg）"));
                formulaList.add(appendSubscript("π", "", " = 3.1415926535"));
                showSubscriptFormulaDialog(formulaList);
                break;
            case R.id.ll_1_select:
                // Opens the unit picker on tv1; the chosen unit text is what checkData, calFun and
                // the conversion methods later compare against.
                showSelectDialog(activityJmjzhBinding.tv1, SELECT_JMJ, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                // Clearing resets the unit to mm² and hides the result block; the four label texts
                // keep whatever the last calculation set.
                activityJmjzhBinding.et1.setText("");
                activityJmjzhBinding.tv1.setText("mm²");
                activityJmjzhBinding.tvResult1.setText("");
                activityJmjzhBinding.tvResult2.setText("");
                activityJmjzhBinding.tvResult3.setText("");
                activityJmjzhBinding.tvResult4.setText("");
                activityJmjzhBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }

    private boolean checkData() {
        String title = activityJmjzhBinding.tv1Title.getText().toString();
        String et = activityJmjzhBinding.et1.getText().toString();
        String tv = activityJmjzhBinding.tv1.getText().toString();
        // AWG input goes through a different validator than the other units, so gauge text is not
        // checked the same way as ordinary decimal input.
        if ("awg".equals(tv)) {
            if (!checkInputValue0(et)) {
                ToastUtil.show(JmjzhActivity.this, "请正确输入" + title);
                return false;
            }
        } else {
            if (!checkInputValue(et)) {
                ToastUtil.show(JmjzhActivity.this, "请正确输入" + title);
                return false;
            }
        }
        // Runs only after the validator accepted the text. The value is kept in the field for
        // setResult, while calFun still reads the raw text for all-zero gauges.
        intEt1 = Double.parseDouble(et);
        if ("awg".equals(tv)) {
            // Allowed AWG values are 0 and 1 to 212 inclusive. For example 0.5 and 213 are
            // rejected here, while 0 and 150 pass.
            if ((intEt1 < 1 && intEt1 > 0) || (intEt1 > 212)) {
                ToastUtil.show(this, intEt1 + "数值无效");
                return false;
            }
        }
        return true;
    }

    /**
     * The result block is hidden first, so a failed validation leaves no stale results visible.
     */
    private void calFun() {
        activityJmjzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String tv = activityJmjzhBinding.tv1.getText().toString();
            if ("awg".equals(tv)) {
                String et = activityJmjzhBinding.et1.getText().toString();
                // Removing every '0' leaves "" or "." only when the text is all zeros with at most
                // a dot, for example "000" or "0.0". Such text parses to 0, so intEt1 cannot tell
                // 0 from 2/0 or 3/0, and the raw text decides instead.
                if ("".equals(et.replaceAll("0", "")) || ".".equals(et.replaceAll("0", ""))) {
                    setLabel();
                    // One to four zeros are read as the gauges 0, 2/0, 3/0 and 4/0. Their area and
                    // diameter equal the matching table rows, and kcmil and inch are derived from
                    // them, for example 53.4751 / 0.5067 ≈ 105.536 kcmil and 8.2515 / 25.4 ≈
                    // 0.3249 in.
                    if ("0".equals(et)) {
                        activityJmjzhBinding.tvResult1.setText("53.4751 mm²");
                        activityJmjzhBinding.tvResult2.setText("105.5361 kcmil");
                        activityJmjzhBinding.tvResult3.setText("8.2515 mm");
                        activityJmjzhBinding.tvResult4.setText("0.3249 in");
                    } else if ("00".equals(et)) {
                        activityJmjzhBinding.tvResult1.setText("67.4309 mm²");
                        activityJmjzhBinding.tvResult2.setText("133.0785 kcmil");
                        activityJmjzhBinding.tvResult3.setText("9.2658 mm");
                        activityJmjzhBinding.tvResult4.setText("0.3648 in");
                    } else if ("000".equals(et)) {
                        activityJmjzhBinding.tvResult1.setText("85.0288 mm²");
                        activityJmjzhBinding.tvResult2.setText("167.8089 kcmil");
                        activityJmjzhBinding.tvResult3.setText("10.4049 mm");
                        activityJmjzhBinding.tvResult4.setText("0.4096 in");
                    } else if ("0000".equals(et)) {
                        activityJmjzhBinding.tvResult1.setText("107.2193 mm²");
                        activityJmjzhBinding.tvResult2.setText("211.6031 kcmil");
                        activityJmjzhBinding.tvResult3.setText("11.684 mm");
                        activityJmjzhBinding.tvResult4.setText("0.46 in");
                    } else {
                        activityJmjzhBinding.tvResult1.setText("53.4751 mm²");
                        activityJmjzhBinding.tvResult2.setText("105.5361 kcmil");
                        activityJmjzhBinding.tvResult3.setText("8.2515 mm");
                        activityJmjzhBinding.tvResult4.setText("0.3249 in");
                    }
                } else {
                    // Non-zero gauges take the general path through the table lookup or the
                    // formula in findMm2ByAWG.
                    setResult();
                }
            } else {
                setResult();
            }
            activityJmjzhBinding.llResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Labels for the fixed all-zero gauge results, in the same order as the values written there:
     * two areas (mm², kcmil) followed by two diameters (mm, in).
     */
    private void setLabel() {
        activityJmjzhBinding.tvLabel1.setText("线芯截面积");
        activityJmjzhBinding.tvLabel2.setText("线芯截面积");
        activityJmjzhBinding.tvLabel3.setText("直径");
        activityJmjzhBinding.tvLabel4.setText("直径");
    }

    /**
     * Expects exactly four strings, each holding a full-width colon "：" that separates the label
     * from the value. A missing colon would make indexOf return -1 and the substring calls throw.
     */
    private void setResult() {
        List<String> list = JmjzhActivity.getFormattedResults(intEt1, activityJmjzhBinding.tv1.getText().toString());
        String i1 = list.get(0);
        // Text before the colon becomes the row label and text after it the value, so the row
        // labels follow the selected unit rather than being fixed in the layout.
        String t11 = i1.substring(0, i1.indexOf("："));
        String t1 = i1.substring(i1.indexOf("：") + 1, i1.length());
        String i2 = list.get(1);
        String t22 = i2.substring(0, i2.indexOf("："));
        String t2 = i2.substring(i2.indexOf("：") + 1, i2.length());
        String i3 = list.get(2);
        String t33 = i3.substring(0, i3.indexOf("："));
        String t3 = i3.substring(i3.indexOf("：") + 1, i3.length());
        String i4 = list.get(3);
        String t44 = i4.substring(0, i4.indexOf("："));
        String t4 = i4.substring(i4.indexOf("：") + 1, i4.length());
        activityJmjzhBinding.tvLabel1.setText(t11);
        activityJmjzhBinding.tvLabel2.setText(t22);
        activityJmjzhBinding.tvLabel3.setText(t33);
        activityJmjzhBinding.tvLabel4.setText(t44);

        activityJmjzhBinding.tvResult1.setText(t1);
        activityJmjzhBinding.tvResult2.setText(t2);
        activityJmjzhBinding.tvResult3.setText(t3);
        activityJmjzhBinding.tvResult4.setText(t4);
    }

    /**
     * Shows a list of choices inside an AlertDialog; picking one writes it into tv and closes the
     * dialog, and the close icon dismisses it without a change.
     */
    private void showSelectDialog(TextView tv, List<String> list, int type) {
        // 加载弹出框
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogLayout.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogLayout.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置监听事件
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        String content = tv.getText().toString();
        // The current text of tv is handed to the adapter together with the choices.
        itemSelectAdapter = new ItemSelectAdapter(this, list, content);
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        itemSelectAdapter.setOnItemClickListener((intents, pars) -> {
            tv.setText(pars);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Each row holds a gauge label, its area in mm² and its diameter in mm, ordered from largest
     * to smallest area. The diameter follows d = 2√(A/π), for example 2·√(506.70/π) ≈ 25.40 for
     * 1000 kcmil.
     */
    private static final Object[][] CROSS_SECTION_TABLE = {
            {"1000 kcmil", 506.70, 25.3998},
            {"900 kcmil", 456.03, 24.0964},
            {"800 kcmil", 405.36, 22.7183},
            {"700 kcmil", 354.69, 21.2510},
            {"600 kcmil", 304.02, 19.6746},
            {"500 kcmil", 253.35, 17.9604},
            {"450 kcmil", 228.015, 17.0387},
            {"400 kcmil", 202.68, 16.0643},
            {"350 kcmil", 177.345, 15.0267},
            {"300 kcmil", 152.01, 13.9121},
            {"250 kcmil", 126.675, 12.6999},
            {"4/0", 107.2193, 11.684},
            {"3/0", 85.0288, 10.4049},
            {"2/0", 67.4309, 9.2658},
            {"0", 53.4751, 8.2515},
            {"1", 42.4077, 7.3481},
            {"2", 33.6308, 6.5437},
            {"3", 26.6705, 5.8273},
            {"4", 21.1506, 5.1894},
            {"5", 16.7732, 4.6213},
            {"6", 13.3018, 4.1154},
            {"7", 10.5488, 3.6649},
            {"8", 8.3656, 3.2636},
            {"9", 6.6342, 2.9064},
            {"10", 5.2612, 2.5882},
            {"11", 4.1723, 2.3048},
            {"12", 3.3088, 2.0525},
            {"13", 2.6240, 1.8278},
            {"14", 2.0809, 1.6277},
            {"15", 1.6502, 1.4495},
            {"16", 1.3087, 1.2908},
            {"17", 1.0378, 1.1495},
            {"18", 0.8230, 1.0237},
            {"19", 0.6527, 0.9116},
            {"20", 0.5176, 0.8118},
            {"21", 0.4105, 0.7229},
            {"22", 0.3255, 0.6438},
            {"23", 0.2582, 0.5733},
            {"24", 0.2047, 0.5106},
            {"25", 0.1624, 0.4547},
            {"26", 0.1288, 0.4049},
            {"27", 0.1021, 0.3606},
            {"28", 0.0810, 0.3211},
            {"29", 0.0642, 0.2859},
            {"30", 0.0509, 0.2546},
            {"31", 0.0404, 0.2268},
            {"32", 0.0320, 0.2019},
            {"33", 0.0254, 0.1798},
            {"34", 0.0201, 0.1601},
            {"35", 0.0160, 0.1426},
            {"36", 0.0127, 0.1270},
            {"37", 0.0100, 0.1131},
            {"38", 0.0080, 0.1007},
            {"39", 0.0063, 0.0897},
            {"40", 0.0050, 0.0799},
            {"41", 0.0040, 0.0711},
            {"42", 0.0032, 0.0633},
            {"43", 0.0025, 0.0564},
            {"44", 0.0020, 0.0502},
            {"45", 0.0016, 0.0447},
            {"46", 0.0012, 0.0398},
            {"47", 0.0010, 0.0355},
            {"48", 0.0008, 0.0316},
            {"49", 0.0006, 0.0281},
            {"50", 0.0005, 0.0251}
    };

    /**
     * Builds five "label：value unit" strings in the order mm², awg, kcmil, mm, in. Example for 10
     * mm²: the nearest row is gauge 7 (10.5488), the kcmil value is 10 / 0.5067 ≈ 19.74, the
     * diameter is 2·√(10/π) ≈ 3.568 mm and 3.568 / 25.4 ≈ 0.1405 in.
     */
    public static String[] convertAll(double value, String unit) {
        // 1. 统一转换为平方毫米(mm²)作为基准
        double mm2 = toMM2(value, unit);

        // 2. AWG转换：取最接近的标准规格，kcmil规格显示为"-"
        String closestSpec = (String) findClosestSpecification(mm2)[0];
        // The AWG entry is always the nearest table gauge, not an interpolated value; when the
        // nearest row is a kcmil size the entry reads "- awg".
        String awg = closestSpec.contains("kcmil") ? "-" : closestSpec;
        // 3. MCM转换（基于截面积计算）
        double mcm = mm2 / KCMIL_TO_MM2;

        // 4. 直径转换（基于截面积计算）
        double mmDiameter = 2 * Math.sqrt(mm2 / Math.PI); // 公式：d = 2√(S/π)
        // Both diameters assume a solid round conductor whose cross-section equals the computed
        // area.
        double inDiameter = mmDiameter / IN_TO_MM;

        // 5. 返回格式化结果数组
        return new String[]{
                "线芯截面积：" + MethodUtil.formatNoUnit(mm2) + " mm²",
                "线芯截面积：" + awg + " awg",
                "线芯截面积：" + MethodUtil.formatNoUnit(mcm) + " kcmil",
                "直径：" + MethodUtil.formatNoUnit(mmDiameter) + " mm",
                "直径：" + MethodUtil.formatNoUnit(inDiameter) + " in"
        };
    }

    /**
     * Drops the entry for the unit the user entered, so for any of the five units the list holds
     * the other four in table order. For example "kcmil" yields mm², awg, mm and in.
     */
    public static List<String> getFormattedResults(double value, String selectedUnit) {
        String[] allValues = convertAll(value, selectedUnit);
        List<String> returnList = new ArrayList<>();
        for (int i = 0; i < allValues.length; i++) {
            if ("mm²".equals(selectedUnit) && i == 0) {
                continue;
            } else if ("awg".equals(selectedUnit) && i == 1) {
                continue;
            } else if ("kcmil".equals(selectedUnit) && i == 2) {
                continue;
            } else if ("mm".equals(selectedUnit) && i == 3) {
                continue;
            } else if ("in".equals(selectedUnit) && i == 4) {
                continue;
            }
            returnList.add(allValues[i]);
        }
        return returnList;
    }

    // 单位转换到平方毫米的基准转换函数
    private static double toMM2(double value, String unit) {
        // Any unit string other than the five listed throws IllegalArgumentException with the unit
        // in its message.
        switch (unit) {
            case "mm²":
                return value;
            case "awg":
                return findMm2ByAWG(value);
            case "kcmil":
                return value * KCMIL_TO_MM2;
            case "mm":
                // Diameter to area by A = π(d/2)²; for example 2 mm gives π·1² ≈ 3.1416 mm².
                return Math.PI * Math.pow(value / 2, 2);
            case "in":
                // Inches are first scaled by 25.4 to mm, so 0.1 in is treated as a 2.54 mm
                // diameter.
                return Math.PI * Math.pow(value * IN_TO_MM / 2, 2);
            default:
                throw new IllegalArgumentException("不支持的单位: " + unit);
        }
    }

    // 根据AWG值查找对应的截面积
    private static double findMm2ByAWG(double awgValue) {
        // 精确匹配标准表中的AWG数值
        for (Object[] row : CROSS_SECTION_TABLE) {
            // Rows are scanned in table order and the first whose parsed label equals awgValue
            // exactly supplies the area; for example 10 returns 5.2612. Values with no row fall
            // through to the formula; for 1.5 it gives 0.012668·92^((36−1.5)/19.5) ≈ 37.77 mm²,
            // between the rows for 1 and 2.
            String specAWG = (String) row[0];
            double specMm2 = (double) row[1];
            if (parseAWGValue(specAWG) == awgValue) {
                return specMm2;
            }
        }
        // 公式计算（当表格中没有精确值时）
        return awgValue <= 0
                ? 53.4751 * Math.pow(0.890525, -awgValue)
                : 0.012668 * Math.pow(92, (36 - awgValue) / 19.5);
    }

    // 辅助方法：查找最接近的标准规格
    private static Object[] findClosestSpecification(double targetMm2) {
        // Starts from the first row and replaces it only on a strictly smaller difference, so on a
        // tie the earlier, larger row wins. Any area above 506.70 therefore maps to 1000 kcmil,
        // and any tiny area maps to gauge 50.
        Object[] result = CROSS_SECTION_TABLE[0];
        double minDiff = Math.abs(targetMm2 - (double) result[1]);
        for (Object[] row : CROSS_SECTION_TABLE) {
            double diff = Math.abs(targetMm2 - (double) row[1]);
            if (diff < minDiff) {
                minDiff = diff;
                result = row;
            }
        }
        return result;
    }

    // 辅助方法：解析AWG字符串值
    private static double parseAWGValue(String awgStr) {
        // The ought gauges 4/0, 3/0 and 2/0 and the plain 0 all parse to the number 0 here.
        if (awgStr.equals("4/0")) return 0;
        if (awgStr.equals("3/0")) return 0;
        if (awgStr.equals("2/0")) return 0;
        if (awgStr.equals("0")) return 0;
        // Kcmil labels such as "500 kcmil" fail to parse and also yield 0, as do any other
        // non-numeric labels.
        try {
            return Double.parseDouble(awgStr);
        } catch (NumberFormatException e) {
            // 如果不能解析为数字，返回0
            return 0;
        }
    }

}
