/*
 * Gives the calculator screens a shared base activity with unit conversion, power-factor and angle
 * math, and input checks. It also provides click debouncing, favourite toggling and dialog
 * helpers. Subclasses receive clicks through onViewClicked only after isFastClick lets them
 * through. Conversion helpers scale a value by the unit label picked from one of the option lists
 * below, so the label strings must match those lists exactly. Favourite state is a JSON list of
 * CommonTitleBean kept by SPManager under "calculate"/"my_collect". isCollect should run before
 * setMyCollect so the in-memory flag matches what is stored.
 */
package com.obtato.electrician.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtato.electrician.R;
import com.obtato.electrician.adapter.ItemFormulaAdapter;
import com.obtato.electrician.adapter.ItemSubscriptFormulaAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.utils.SPManager;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses must implement onViewClicked and register this activity as the click listener so that
 * clicks pass through the debounce in onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Unit option lists for the pickers. Each label here must match a string tested in the
     * convertUnit family, or the value passes through unscaled.
     */
    protected static final List<String> SELECT_Ω = Arrays.asList("mΩ", "Ω", "kΩ", "MΩ");
    protected static final List<String> SELECT_W_VA_VAR = Arrays.asList("W", "kW", "MW", "HP", "VA", "kVA", "MVA", "VAr", "kVAr", "MVAr");
    protected static final List<String> SELECT_W = Arrays.asList("W", "kW", "MW", "HP");
    protected static final List<String> SELECT_V = Arrays.asList("mV", "V", "kV");
    protected static final List<String> SELECT_A = Arrays.asList("mA", "A", "kA");
    protected static final List<String> SELECT_VA = Arrays.asList("VA", "kVA", "MVA");
    protected static final List<String> SELECT_VAR = Arrays.asList("VAr", "kVAr", "MVAr");
    protected static final List<String> SELECT_GL = Arrays.asList("W", "kW", "HP", "BTU/h", "kcal/h");
    protected static final List<String> SELECT_I_TYPE = Arrays.asList("直流电流", "单相交流", "两相交流", "三相交流");
    protected static final List<String> SELECT_ZS = Arrays.asList("RPM", "rad/s", "m/s", "ft/s");


    protected static final List<String> SELECT_M = Arrays.asList("m", "cm", "ft", "in");
    /**
     * Labels that getCosValue, getSinValue and getTanValue compare against to decide how to read
     * the entered number.
     */
    protected static final List<String> POWER_FACTOR = Arrays.asList("Cos φ", "Sin φ", "Tan φ", "φ(RAD)", "φ");
    /**
     * Mirrors whether the current screen's title is in the stored favourites. setMyCollect flips
     * it and isCollect can only set it true.
     */
    private boolean isCollectFlag = false;

    /**
     * Hold the adapter of the most recently shown formula dialog. Each show call replaces them.
     */
    ItemFormulaAdapter itemFormulaAdapter;
    ItemSubscriptFormulaAdapter itemSubscriptFormulaAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses the window token of any view in the window. Flag 0 hides the keyboard whether it was
     * opened implicitly or explicitly.
     */
    public void hideSoftKeyBoard(View v) {
        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏输入法键盘
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    // 通过方程迭代计算半径
    public double getRadiusByEquation(int type, double l, double a, double b) {
        // 初始猜测值
        double x0 = 1.0;
        double xi;
        final double tol = 1e-5; // 收敛判断的容差
        // Fixed-point iteration, starting from x0 = 1.0, of x = (l/a)·sin x when type is 1, and of
        // x = (l/b)·(1−cos x)/2 otherwise. It stops once two successive values differ by less than
        // 1e-5. After 5000 steps without converging, the last iterate is used.
        for (int i = 0; i < 5000; i++) {
            if (type == 1) {
                xi = calcRadiusSine(x0, l, a);
            } else {
                xi = calcRadiusCosine(x0, l, b);
            }
            // 检查收敛性
            if (Math.abs(x0 - xi) < tol) {
                x0 = xi;
                break;
            }
            x0 = xi;
        }
        // Result is half of l divided by the settled x. If x settles at 0, Java double division
        // yields Infinity, or NaN when l is also 0.
        return (l / 2d) / x0;
    }

    private double calcRadiusSine(double r, double l, double a) {
        return (l / a) * Math.sin(r);
    }

    private double calcRadiusCosine(double r, double l, double b) {
        return (l / b) * (1 - Math.cos(r)) / 2d;
    }

    // 下料长度 = d 乘 2 乘 tan(角度/2)，角度单位为度
    public static double xiaLiao(double d, double dfj) {
        // The factor converts degrees to radians. Example: d = 10, dfj = 90 gives 10·2·tan(45°) =
        // 20.
        return d * 2 * Math.tan(dfj / 2 * 0.017453293);
    }

    // RAD 转角度
    public double rToA(double r) {
        return r * 180.0 / Math.PI;
    }

    // 角度转为RAD
    public double aToR(double a) {
        return a * Math.PI / 180.0;
    }

    /**
     * The number is read according to the label shown in tv, and cos φ is returned. Under "Sin φ"
     * it is a sine, and sin(acos s) = √(1−s²) gives the cosine. Under "Tan φ", 1/√(t²+1) gives it,
     * so t = 0.75 yields 0.8. Under "φ(RAD)" or "φ" it is an angle. Any other label gives 0.0.
     */
    public double getCosValue(TextView tv, double cos) {
        // Cos φ < Sin φ < Tan φ < φ(RAD) < φ
        String s = tv.getText().toString();

        double jsValue = 0.0;

        if ("Cos φ".equals(s)) {
            jsValue = cos;
        } else if ("Sin φ".equals(s)) {
            // cos
            jsValue = Math.sin(Math.toRadians(Math.toDegrees(Math.acos(cos))));
        } else if ("Tan φ".equals(s)) {
            // cos
            jsValue = 1 / Math.sqrt(cos * cos + 1);
        } else if ("φ(RAD)".equals(s)) {
            // rad
            jsValue = Math.cos(cos);
        } else if ("φ".equals(s)) {
            // ° 角度
            jsValue = Math.cos(Math.toRadians(cos));
        }
        // 0.0 also comes back when the label matches none of the five POWER_FACTOR strings.
        return jsValue;
    }

    /**
     * Same label handling as getCosValue, but it returns sin φ. Under "Cos φ", sin(acos c) =
     * √(1−c²), so 0.8 gives 0.6. Under "Sin φ" the input comes back as |s|.
     */
    public double getSinValue(TextView tv, double cos) {
        // Cos φ < Sin φ < Tan φ < φ(RAD) < φ
        String s = tv.getText().toString();

        // Computed up front for the "Cos φ" and "Sin φ" cases. acos returns NaN when the input is
        // outside [-1, 1], for example an angle in degrees.
        double sin = Math.sin(Math.toRadians(Math.toDegrees(Math.acos(cos))));

        double jsValue = 0.0;

        if ("Cos φ".equals(s)) {
            jsValue = sin;
        } else if ("Sin φ".equals(s)) {
            // sin
            jsValue = Math.sqrt(1 - sin * sin);
        } else if ("Tan φ".equals(s)) {
            // t/√(t²+1) converts a tangent to a sine: t = 0.75 gives 0.6.
            jsValue = cos / Math.sqrt(cos * cos + 1);
        } else if ("φ(RAD)".equals(s)) {
            // sin
            jsValue = Math.sin(cos);
        } else if ("φ".equals(s)) {
            // ° 角度
            jsValue = Math.sin(Math.toRadians(cos));
        }
        return jsValue;
    }

    /**
     * Returns tan φ from the labelled input. Under "Cos φ", tan(acos c) = √(1−c²)/c, so 0.8 gives
     * 0.75.
     */
    public double getTanValue(TextView tv, double cos) {
        // Cos φ < Sin φ < Tan φ < φ(RAD) < φ
        String s = tv.getText().toString();

        // Only the "Cos φ" branch uses this. For c = 0 it is a very large finite value, not
        // Infinity, because acos(0) is not exactly π/2.
        double tan = Math.tan(Math.toRadians(Math.toDegrees(Math.acos(cos))));

        double jsValue = 0.0;

        if ("Cos φ".equals(s)) {
            jsValue = tan;
        } else if ("Sin φ".equals(s)) {
            // s/√(1−s²) converts a sine to a tangent: s = 0.6 gives 0.75. At s = ±1 the divisor is
            // zero.
            jsValue = cos / Math.sqrt(1 - cos * cos);
        } else if ("Tan φ".equals(s)) {
            jsValue = cos;
        } else if ("φ(RAD)".equals(s)) {
            jsValue = Math.tan(cos);
        } else if ("φ".equals(s)) {
            // ° 角度
            jsValue = Math.tan(Math.toRadians(cos));
        }

        return jsValue;
    }


    /**
     * Scales a value to its base unit: V, A, W/VA/VAr, Ω, H or F. The unit families are tested one
     * after another, but the labels are all distinct, so at most one scaling applies. An unknown
     * or null unit leaves the value unchanged.
     */
    public double convertUnit(double data, String unit) {

        // mV V kV
        if ("mV".equals(unit)) {
            // Example: 250 mV becomes 0.25 V.
            data = data / 1000;
        } else if ("V".equals(unit)) {

        } else if ("kV".equals(unit)) {
            data = data * 1000;
        }

        // mA A kA
        if ("mA".equals(unit)) {
            data = data / 1000;
        } else if ("A".equals(unit)) {

        } else if ("kA".equals(unit)) {
            data = data * 1000;
        }

        //W kW MW HP VA kVA MVA VAr kVAr MVAr
        if ("W".equals(unit)) {

        } else if ("kW".equals(unit)) {
            // The power, apparent-power and reactive-power prefixes all scale by 1000 per step, so
            // 2 kVAr becomes 2000 VAr.
            data = data * 1000;
        } else if ("MW".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        } else if ("HP".equals(unit)) {
            // One horsepower is taken as 745.7 W, so 2 HP becomes 1491.4 W.
            data = data * 1000;
            data = data * 0.7457;
        } else if ("VA".equals(unit)) {

        } else if ("kVA".equals(unit)) {
            data = data * 1000;
        } else if ("MVA".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        } else if ("VAr".equals(unit)) {

        } else if ("kVAr".equals(unit)) {
            data = data * 1000;
        } else if ("MVAr".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        }

        // mΩ Ω kΩ MΩ
        if ("mΩ".equals(unit)) {
            data = data / 1000;
        } else if ("Ω".equals(unit)) {

        } else if ("kΩ".equals(unit)) {
            data = data * 1000;
        } else if ("MΩ".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        }

        // μH mH
        if ("μH".equals(unit)) {
            // Henries: 500 μH becomes 0.0005 H.
            data = data / 1000 / 1000;
        } else if ("mH".equals(unit)) {
            data = data / 1000;
        }

        // pF nF μF
        if ("pF".equals(unit)) {
            // Farads: 100 pF becomes 1e-10 F.
            data = data / 1000 / 1000 / 1000 / 1000;
        } else if ("nF".equals(unit)) {
            data = data / 1000 / 1000 / 1000;
        } else if ("μF".equals(unit)) {
            data = data / 1000 / 1000;
        }

        return data;
    }

    /**
     * Every registered click passes through here. A click inside the debounce window is dropped
     * before it reaches the subclass.
     */
    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        onViewClicked(v);
    }

    /**
     * Receives only clicks that isFastClick let through.
     */
    protected abstract void onViewClicked(View v);

    /**
     * 默认连续快速点击间隔
     */
    private static final long DEFAULT_DEBOUNCE_INTERVAL = 500L;
    /**
     * 上次点击时间
     */
    private long lastClickTime = 0L;

    /**
     * 是否是快速点击
     */
    protected boolean isFastClick() {
        return isFastClick(DEFAULT_DEBOUNCE_INTERVAL);
    }

    /**
     * 是否是快速点击
     *
     * @param debounceInterval 连续快速点击间隔
     */
    protected boolean isFastClick(long debounceInterval) {
        // lastClickTime starts at 0, so the first click is always accepted.
        long currentTimeMillis = System.currentTimeMillis();
        // The clock is measured from the last accepted click, not the last attempt. With clicks at
        // 0, 300 and 600 ms, the one at 300 is dropped and the one at 600 passes. The single
        // timestamp is shared by every view on the activity.
        if (currentTimeMillis - lastClickTime < debounceInterval) {
            return true;
        }
        // Updated only on an accepted click, so repeated rapid taps cannot keep extending the
        // block.
        lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * 切换收藏状态
     */
    public void setMyCollect(CommonTitleBean title, ImageView imageView) {
        // Entries are identified by getTv(). Both adding and removing compare this string with
        // equals, so a bean whose getTv() is null throws.
        String s = title.getTv();
        // The stored list is read fresh on each toggle and rewritten in full at the end.
        String json = SPManager.readString("calculate", "my_collect");

        List<CommonTitleBean> recordBeanList = new ArrayList<>();

        Gson gson = new Gson();

        // The branch follows the in-memory flag, not the stored JSON. If isCollect was not called
        // first, a stored title goes down the add path.
        if (!isCollectFlag) {
            if (StringUtils.isNotEmpty(json)) {
                recordBeanList = gson.fromJson(json, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(recordBeanList)) {
                    boolean isExistTitle = false;
                    for (CommonTitleBean titleBean : recordBeanList) {
                        if (titleBean.getTv().equals(s)) {
                            isExistTitle = true;
                            break;
                        }
                    }

                    // Duplicates are skipped, but the success toast and yellow tint still appear,
                    // so repeated adds store one copy.
                    if (!isExistTitle) {
                        recordBeanList.add(title);
                    }
                } else {
                    recordBeanList.add(title);
                }

            } else {
                recordBeanList.add(title);
            }

            // The flag and tint change before the save, and they change even when nothing new is
            // stored.
            isCollectFlag = true;
            imageView.setColorFilter(getResources().getColor(R.color.yellow));
            ToastUtil.show(this, "收藏成功！");
        } else {

            // If nothing is stored yet, the list stays empty and "[]" is saved.
            if (StringUtils.isNotEmpty(json)) {
                recordBeanList = gson.fromJson(json, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(recordBeanList)) {
                    // Removes every entry with the same title text, not just the first.
                    recordBeanList.removeIf(element -> element.getTv().equals(title.getTv()));
                }
            }

            isCollectFlag = false;
            imageView.setColorFilter(getResources().getColor(R.color.white));
            ToastUtil.show(this, "取消收藏！");
        }
        // The saved JSON is the whole list, which isCollect later searches as raw text.
        SPManager.save("calculate", "my_collect", gson.toJson(recordBeanList));
    }

    /**
     * 是否已经收藏
     */
    public void isCollect(String title, ImageView imageView) {
        // Checks the raw stored JSON rather than parsing it.
        String json = SPManager.readString("calculate", "my_collect");
        if (StringUtils.isNotEmpty(json)) {
            // A match is any quoted occurrence of the title anywhere in the JSON, including a
            // different field with the same text. If nothing is found the flag is left as it was.
            if (json.contains("\"" + title + "\"")) {
                isCollectFlag = true;
                imageView.setColorFilter(getResources().getColor(R.color.yellow));
            }
        }
    }

    /**
     * 获取一个可以设置权重的布局属性
     */
    private TableRow.LayoutParams getTableRowLayout(int weight) {
        // Width 0 with a weight makes a TableRow share its width among cells in proportion to
        // their weights.
        return new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, weight);
    }

    public static String convertToSubscript(double number) {
        // String.valueOf on a finite double normally contains a point. NaN and infinity have none,
        // so indexOf returns −1 and substring throws.
        String numStr = String.valueOf(number);
        // 取整数部分
        numStr = numStr.substring(0, numStr.indexOf("."));
        // Example: 12.7 gives "12", which becomes "₁₂". The sign of −3.0 stays a plain '-' through
        // the default case.
        StringBuilder subscriptBuilder = new StringBuilder();
        for (char c : numStr.toCharArray()) {
            switch (c) {
                case '0':
                    subscriptBuilder.append('\u2080');
                    break;
                case '1':
                    subscriptBuilder.append('\u2081');
                    break;
                case '2':
                    subscriptBuilder.append('\u2082');
                    break;
                case '3':
                    subscriptBuilder.append('\u2083');
                    break;
                case '4':
                    subscriptBuilder.append('\u2084');
                    break;
                case '5':
                    subscriptBuilder.append('\u2085');
                    break;
                case '6':
                    subscriptBuilder.append('\u2086');
                    break;
                case '7':
                    subscriptBuilder.append('\u2087');
                    break;
                case '8':
                    subscriptBuilder.append('\u2088');
                    break;
                case '9':
                    subscriptBuilder.append('\u2089');
                    break;
                // Anything other than the digits 0 to 9, such as a minus sign or an exponent
                // letter, is kept as it is.
                default:
                    subscriptBuilder.append(c);
                    break;
            }
        }
        return subscriptBuilder.toString();
    }

    public static String convertToSubscriptStr(String str) {
        StringBuilder subscriptBuilder = new StringBuilder();

        // Both cases append the input as is, so the result equals str. A null str makes the switch
        // throw.
        switch (str) {
            case "'":
                subscriptBuilder.append("'");
                break;
            default:
                subscriptBuilder.append(str);
        }
        return subscriptBuilder.toString();
    }

    /**
     * 显示公式弹框
     */
    public void showFormulaDialog(List<String> list) {
        // The same layout serves both formula dialogs, and the heading is set to the
        // unit-explanation text.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_formula_item, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RecyclerView rvItemList = inflate.findViewById(R.id.rv_item_list);
        TextView tvSelect = inflate.findViewById(R.id.tv_select);
        tvSelect.setText("单位说明");

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // A new adapter is built for each call and kept in the field. Any earlier dialog's adapter
        // is no longer referenced here.
        itemFormulaAdapter = new ItemFormulaAdapter(this, list);
        rvItemList.setAdapter(itemFormulaAdapter);
        itemFormulaAdapter.notifyDataSetChanged();
        alertDialog.show();
    }

    /**
     * Same dialog as showFormulaDialog, except that it takes CharSequence items so spans built by
     * appendSubscript keep their subscript styling.
     */
    public void showSubscriptFormulaDialog(List<CharSequence> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_formula_item, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RecyclerView rvItemList = inflate.findViewById(R.id.rv_item_list);
        TextView tvSelect = inflate.findViewById(R.id.tv_select);
        tvSelect.setText("单位说明");

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        itemSubscriptFormulaAdapter = new ItemSubscriptFormulaAdapter(this, list);
        rvItemList.setAdapter(itemSubscriptFormulaAdapter);
        itemSubscriptFormulaAdapter.notifyDataSetChanged();
        alertDialog.show();
    }

    /**
     * 显示疑问说明弹窗
     */
    public void showDoubtDialog(View view) {
        // The popup is not kept anywhere. Only the user can dismiss it, through an outside touch
        // or back.
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_doubt, null);

        //创建popupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, touches outside the popup dismiss it, together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Shown below the anchor view, shifted 30 px left and 10 px up from its bottom-left
        // corner.
        popupWindow.showAsDropDown(view, -30, -10);
    }

    /**
     * 效验输入数据，不能为空，不能全为0，不能为点
     *
     * @param selectData 输入的数据
     * @return true:是有效数据，false:不是有效数据
     */
    public boolean checkInputValue(String selectData) {
        // Returns false for null or empty text.
        if (TextUtils.isEmpty(selectData)) {
            return false;
        }

        // Rejects text that is only zeros, or only zeros and one point. "000" becomes "" and
        // "0.00" becomes "." after removing zeros, so both are rejected, while "0.5" becomes ".5"
        // and passes. Text like "-0" or "1.2.3" is not rejected here.
        if ("0".equals(selectData) || "".equals(selectData.replaceAll("0",
                "")) || ".".equals(selectData) || ".".equals(selectData.replaceAll("0", ""))) {
            return false;
        }
        return true;
    }

    /**
     * 效验输入数据，不能为空，为点
     *
     * @param selectData 输入的数据
     * @return true:是有效数据，false:不是有效数据
     */
    public boolean checkInputValue0(String selectData) {
        // Unlike checkInputValue, zero is allowed: "0" and "000" pass.
        if (TextUtils.isEmpty(selectData)) {
            return false;
        }
        // A lone point, or zeros around one point such as "0." or ".00", is still rejected.
        if (".".equals(selectData) || ".".equals(selectData.replaceAll("0", ""))) {
            return false;
        }
        return true;
    }

    /**
     * @param suffix1 下标前的文本
     * @param suffix2 变量下标
     * @param text    剩余文本
     */
    public static SpannableStringBuilder appendSubscript(String suffix1, String suffix2, String text) {
        // Example: ("U", "L", " = 220V") renders U, then a subscript L at 70% size, then the rest
        // in normal text. A null or empty part is simply left out.
        SpannableStringBuilder ss = new SpannableStringBuilder();

        if (suffix1 != null) {
            ss.append(suffix1);
        }

        // 检查文本是否为空或null
        if (suffix2 != null && !suffix2.isEmpty()) {
            // 创建一个新的SpannableString
            SpannableString spannableString = new SpannableString(suffix2);
            // 设置下标效果
            spannableString.setSpan(new SubscriptSpan(), 0, suffix2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 缩小尺寸
            spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, suffix2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 追加到SpannableStringBuilder中
            ss.append(spannableString);
        }

        if (text != null) {
            ss.append(text);
        }
        return ss;
    }

    /**
     * Scales a resistance to milliohms rather than ohms, so 2 Ω becomes 2000 and 1 kΩ becomes 1e6.
     * An unknown unit is left unchanged.
     */
    public double convertUnitDzqz(double data, String unit) {
        // mΩ Ω kΩ MΩ
        if ("mΩ".equals(unit)) {
        } else if ("Ω".equals(unit)) {
            data = data * 1000;
        } else if ("kΩ".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        } else if ("MΩ".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
            data = data * 1000;
        }
        return data;
    }


    // 禁用EditText
    public void disableEditText(EditText editText) {
        // Focus, cursor and both click kinds are turned off so the field can neither be typed in
        // nor trigger its long-press menu. The grey text marks it as inactive.
        editText.setEnabled(false);
        // 设置不可获取焦点
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        // 设置不可点击
        editText.setClickable(false);
        editText.setLongClickable(false);
        editText.setTextColor(getResources().getColor(R.color.switch_not_check_text_color));
    }

    // 启用EditText
    public void enableEditText(EditText editText) {
        // Restores each property that disableEditText cleared, with black text.
        editText.setEnabled(true);
        // 设置可获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
        // 设置可点击
        editText.setClickable(true);
        editText.setLongClickable(true);
        editText.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 无功功率转有功功率
     *
     * @param var 无功功率 单位增大1000
     * @param cos 功率因数
     */
    public double varToWatt(double var, double cos) {
        // P = Q / tan(acos(cos φ)). With Q = 3 and cos φ = 0.8, tan = 0.75, so P = 4. With cos φ =
        // 1, tan is 0 and the result is Infinity.
        return var / Math.tan(Math.acos(cos));
    }

    /**
     * 有功功率转无功功率
     *
     * @param value 有功功率 单位增大1000
     * @param cos   功率因数
     */
    public static double wattToVar(double value, double cos) {
        // Q = √((P/cos φ)² − P²), the apparent power squared minus the active power squared. With
        // P = 4 and cos φ = 0.8, Q = √(25 − 16) = 3. A cos φ of 0 gives Infinity.
        return Math.sqrt(Math.pow(value / cos, 2) - Math.pow(value, 2));
    }

    // 转化单位
    public double convertUnitZl(double data, String unit) {

        //W kW MW HP VA kVA MVA VAr kVAr MVAr
        if ("W".equals(unit)) {

        } else if ("kW".equals(unit)) {
            data = data * 1000;
        } else if ("MW".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        } else if ("HP".equals(unit)) {
            data = data * 1000;
            data = data * 0.7457;
        } else if ("VA".equals(unit)) {

        } else if ("kVA".equals(unit)) {
            data = data * 1000;
        } else if ("MVA".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        } else if ("VAr".equals(unit)) {

        } else if ("kVAr".equals(unit)) {
            data = data * 1000;
        } else if ("MVAr".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        }

        // Applies only the power-family scaling from convertUnit. Voltage, current and other
        // labels are returned unchanged.
        return data;
    }

    // 其他单位转为W
    public double convertUnitOther(double data, String unit, double cos) {

        //W kW MW HP VA kVA MVA VAr kVAr MVAr
        if ("W".equals(unit)) {

        } else if ("kW".equals(unit)) {
            // Every label is turned into active power in W. Plain power units only scale, while
            // apparent and reactive units also need the power factor.
            data = data * 1000;
        } else if ("MW".equals(unit)) {
            data = data * 1000;
            data = data * 1000;
        } else if ("HP".equals(unit)) {
            data = data * 1000;
            data = data * 0.7457;
        } else if ("VA".equals(unit)) {
            // Apparent power times cos φ gives active power: 5 kVA at 0.8 gives 4 × 1000 = 4000 W.
            data = data * cos;
        } else if ("kVA".equals(unit)) {
            data = data * cos;
            data = data * 1000;
        } else if ("MVA".equals(unit)) {
            data = data * cos;
            data = data * 1000;
            data = data * 1000;
        } else if ("VAr".equals(unit)) {
            // The power factor turns reactive power into active power before the prefix is
            // applied: 3 kVAr at 0.8 gives 4000 W.
            data = varToWatt(data, cos);
        } else if ("kVAr".equals(unit)) {
            data = varToWatt(data, cos);
            data = data * 1000;
        } else if ("MVAr".equals(unit)) {
            data = varToWatt(data, cos);
            data = data * 1000;
            data = data * 1000;
        }

        return data;
    }

    /**
     * 显示提示对话框
     */
    public void showMsgDialog(String msg) {
        // The dialog is dismissed only through the confirm view. Tapping outside is left to
        // AlertDialog's default behaviour.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_show_msg, null);
        TextView tvMsg = inflate.findViewById(R.id.tv_msg);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置text
        tvMsg.setText(msg);

        // The listener captures the dialog so that the confirm view closes that particular
        // instance.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    // 扭矩换算 N·m kgf·m ft·lbf in·lbf
    public double convertUnitNj(double data, String unit) {
        /*
         * kgf·m = 9.80665 N·m
         * ft·lbf = 1.3558179483314 N·m
         * in·lbf = 0.1129848290276167 N·m
         */
        if ("N·m".equals(unit)) {

        } else if ("kgf·m".equals(unit)) {
            // Converts a torque to N·m using the factors listed above: 2 kgf·m becomes 19.6133
            // N·m.
            data = data * 9.80665;
        } else if ("ft·lbf".equals(unit)) {
            data = data * 1.3558179483314;
        } else if ("in·lbf".equals(unit)) {
            data = data * 0.1129848290276167;
        }

        // N·m and unknown labels are returned unscaled.
        return data;
    }


}
