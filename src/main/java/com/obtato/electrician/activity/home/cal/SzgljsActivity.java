/*
 * Computes a power figure shown in VA, kVA or MVA from two entered quantities and, in some modes,
 * a power-factor parameter, chosen by supply type and input pair. The screen itself holds the
 * calculator state: picker dialogs write the supply type, input pair, unit labels and row
 * visibility into views, and calFun later reads that text back and matches it against the same
 * literal strings. A calculation runs checkData to parse the visible rows into the intEt fields,
 * converts units, picks a formula and passes the number to concatResult for scaling and display.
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
import com.obtato.electrician.databinding.ActivitySzgljsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SzgljsActivity extends BaseActivity {
    ActivitySzgljsBinding activitySzgljsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Filled from the launching intent in onCreate and shown in the title bar; iv_1 is paired with
     * it only when building the CommonTitleBean for the collect toggle.
     */
    String title = "";
    int iv_1 = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is inflated, so the title is available when the
        // title bar text is set a few lines below.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activitySzgljsBinding = ActivitySzgljsBinding.inflate(getLayoutInflater());
        setContentView(activitySzgljsBinding.getRoot());
        // The title bar is an included layout, reached through its own binding rather than through
        // the activity's root binding.
        layoutCalculatorTitlePageBinding = activitySzgljsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Posting to the main looper registers the click listeners on a later pass of the message
        // loop, after onCreate returns, so a tap that arrives before that runs has no listener to
        // receive it.
        new Handler(Looper.getMainLooper()).post(() -> initListeners());
    }

    /**
     * Each view gets the activity itself as its listener, so the activity must be a
     * View.OnClickListener, and every click is routed by view id in onViewClicked.
     */
    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activitySzgljsBinding.tvClear.setOnClickListener(this);
        activitySzgljsBinding.tvCalculator.setOnClickListener(this);
        activitySzgljsBinding.ll1Select.setOnClickListener(this);
        activitySzgljsBinding.ll2Select.setOnClickListener(this);
        activitySzgljsBinding.ll3Select.setOnClickListener(this);
        activitySzgljsBinding.ll4Select.setOnClickListener(this);
        activitySzgljsBinding.ll5Select.setOnClickListener(this);
        activitySzgljsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // Read before the switch because only the ll_2_select branch needs it, to decide which
        // input-pair list and dialog type to offer.
        String tv1Value = activitySzgljsBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // These legend lines are built fresh on every tap and handed to showFormulaDialog;
                // they describe the symbols only and play no part in the calculation.
                List<String> strings = new ArrayList<>();
                strings.add("S = 视在功率（VA）");
                strings.add("P = 有功功率（W）");
                strings.add("Q = 无功功率（VAr）");
                strings.add("I = 电流（A）");
                strings.add("U" + convertToSubscript(0.0) + " = 电压[L-N]（V）");
                strings.add("U = 电压[L-L]（V）");
                strings.add("R = 电阻（Ω）");
                strings.add("Z = 阻抗（Ω）");
                strings.add("cos φ = 功率因数");
                showFormulaDialog(strings);
                break;
            // Restores the defaults (single-phase AC, voltage/current pair, V and A units, power
            // factor 0.9), hides the power-factor row and the result, and shows the second input
            // row, since a single-power mode may have hidden it.
            case R.id.tv_clear:
                activitySzgljsBinding.tv1.setText("单相交流");
                activitySzgljsBinding.tv2.setText("电压/电流");
                activitySzgljsBinding.et3.setText("");
                activitySzgljsBinding.tv3.setText("V");
                activitySzgljsBinding.et4.setText("");
                activitySzgljsBinding.tv4.setText("A");
                activitySzgljsBinding.et5.setText("0.9");
                activitySzgljsBinding.tv3Title.setText("电压");
                activitySzgljsBinding.tv4Title.setText("电流");
                activitySzgljsBinding.tv5Title.setText("Cos φ");
                activitySzgljsBinding.ll5SelectInput.setVisibility(View.GONE);
                activitySzgljsBinding.llResult.setVisibility(View.GONE);
                activitySzgljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_calculator:
                // The keyboard is hidden first so the result row made visible by calFun is not
                // covered by it.
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_1_select:
                // Type 1 makes the dialog's click handler reset the input pair, units,
                // power-factor default and row visibility whenever the supply type changes.
                showSelectDialog(activitySzgljsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select:
                // Direct current offers only the voltage/current pair, with type 2; every AC
                // supply gets the full list of eight pairs, with type 3, which also sets units and
                // row visibility.
                if ("直流电流".equals(tv1Value))
                    showSelectDialog(activitySzgljsBinding.tv2, select2_1(), 2);
                else
                    showSelectDialog(activitySzgljsBinding.tv2, select2_234(), 3);
                break;
            case R.id.ll_3_select: {
                String tv3Title = activitySzgljsBinding.tv3Title.getText().toString();
                // The unit list depends on which quantity the first row currently holds; type 0
                // only replaces the unit text. If the title matches none of these four strings, no
                // dialog opens.
                if ("电压".equals(tv3Title))
                    showSelectDialog(activitySzgljsBinding.tv3, SELECT_V, 0);
                else if ("电流".equals(tv3Title))
                    showSelectDialog(activitySzgljsBinding.tv3, SELECT_A, 0);
                else if ("有功功率".equals(tv3Title))
                    showSelectDialog(activitySzgljsBinding.tv3, SELECT_W, 0);
                else if ("无功功率".equals(tv3Title))
                    showSelectDialog(activitySzgljsBinding.tv3, SELECT_VAR, 0);
                break;
            }
            case R.id.ll_4_select: {
                String tv4Title = activitySzgljsBinding.tv4Title.getText().toString();
                // Impedance and resistance share one ohm unit list. A title outside these four
                // values opens nothing.
                if ("阻抗".equals(tv4Title) || "电阻".equals(tv4Title))
                    showSelectDialog(activitySzgljsBinding.tv4, SELECT_Ω, 0);
                else if ("电流".equals(tv4Title))
                    showSelectDialog(activitySzgljsBinding.tv4, SELECT_A, 0);
                else if ("无功功率".equals(tv4Title))
                    showSelectDialog(activitySzgljsBinding.tv4, SELECT_VAR, 0);
                break;
            }
            case R.id.ll_5_select:
                // Here the chosen item replaces the row's title, not a unit, and calFun later
                // branches on that title (Cos φ, Sin φ or φ(RAD)) to range-check and convert et5.
                showSelectDialog(activitySzgljsBinding.tv5Title, POWER_FACTOR, 0);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activitySzgljsBinding.ivDoubt);
                break;
        }
    }

    /**
     * Shows a list picker for tv. The type argument decides what else the selection resets: 1 for
     * the supply type, 2 for the DC input pair, 3 for the AC input pair, and 0 for a plain text
     * swap.
     */
    private void showSelectDialog(TextView tv, List<String> itemList, int type) {
        // 加载自定义视图
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        // 找到ImageView和RecyclerView控件
        ImageView imageView = customView.findViewById(R.id.iv_close);
        RecyclerView recyclerView = customView.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);
        // 创建Dialog
        AlertDialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置ImageView的点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击ImageView时关闭Dialog
                dialog.dismiss();
            }
        });
        // 添加数据到RecyclerView中
        itemSelectAdapter = new ItemSelectAdapter(this, itemList, tv.getText().toString());
        // The adapter receives tv's current text along with the items; a new adapter is built for
        // every dialog and replaces the one held in the field.
        recyclerView.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        // 给adapter中的子布局添加点击事件
        itemSelectAdapter.setOnItemClickListener((position, itemValue) -> {
            // The chosen text is written into tv before the type-specific resets run, so later
            // reads of tv1, tv2 or the titles see the new value.
            tv.setText(itemValue);
            if (type == 1) {
                activitySzgljsBinding.tv2.setText("电压/电流");
                activitySzgljsBinding.tv3Title.setText("电压");
                activitySzgljsBinding.tv4Title.setText("电流");
                activitySzgljsBinding.tv3.setText("V");
                activitySzgljsBinding.tv4.setText("A");
                // Single- and two-phase supplies default to a power factor of 0.9 and three-phase
                // to 0.8. Direct current matches no branch, so the factor title and value are left
                // as they were.
                if ("单相交流".equals(itemValue)) {
                    activitySzgljsBinding.tv5Title.setText("Cos φ");
                    activitySzgljsBinding.et5.setText("0.9");
                } else if ("两相交流".equals(itemValue)) {
                    activitySzgljsBinding.tv5Title.setText("Cos φ");
                    activitySzgljsBinding.et5.setText("0.9");
                } else if ("三相交流".equals(itemValue)) {
                    activitySzgljsBinding.tv5Title.setText("Cos φ");
                    activitySzgljsBinding.et5.setText("0.8");
                }
                // After a supply change the pair is always voltage/current, which needs no power
                // factor, so that row is hidden and a stale result is cleared.
                activitySzgljsBinding.ll5SelectInput.setVisibility(View.GONE);
                activitySzgljsBinding.llResult.setVisibility(View.GONE);
                activitySzgljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                // Voltage/current is the only DC pair, so this branch runs on every type 2 pick.
                // Unlike types 1 and 3, it leaves any earlier result visible.
                if ("电压/电流".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("电压");
                    activitySzgljsBinding.tv4Title.setText("电流");
                    activitySzgljsBinding.tv3.setText("V");
                    activitySzgljsBinding.tv4.setText("A");
                }
            } else if (type == 3) {
                // Shown first because the two single-power modes below hide it; each other mode
                // then relies on this default.
                activitySzgljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                if ("电压/电流".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("电压");
                    activitySzgljsBinding.tv4Title.setText("电流");
                    activitySzgljsBinding.tv3.setText("V");
                    activitySzgljsBinding.tv4.setText("A");
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("有功功率/无功功率".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("有功功率");
                    activitySzgljsBinding.tv4Title.setText("无功功率");
                    activitySzgljsBinding.tv3.setText("W");
                    activitySzgljsBinding.tv4.setText("VAr");
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电流/阻抗".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("电流");
                    activitySzgljsBinding.tv4Title.setText("阻抗");
                    activitySzgljsBinding.tv3.setText("A");
                    activitySzgljsBinding.tv4.setText("Ω");
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电流/电阻".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("电流");
                    activitySzgljsBinding.tv4Title.setText("电阻");
                    activitySzgljsBinding.tv3.setText("A");
                    activitySzgljsBinding.tv4.setText("Ω");
                    // Only the resistance pairs and the two single-power modes show the
                    // power-factor row. Those are exactly the formulas in calFun that divide or
                    // multiply by cosValue or sinValue, which stay 0.0 while the row is hidden.
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电压/阻抗".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("电压");
                    activitySzgljsBinding.tv4Title.setText("阻抗");
                    activitySzgljsBinding.tv3.setText("V");
                    activitySzgljsBinding.tv4.setText("Ω");
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电压/电阻".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("电压");
                    activitySzgljsBinding.tv4Title.setText("电阻");
                    activitySzgljsBinding.tv3.setText("V");
                    activitySzgljsBinding.tv4.setText("Ω");
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("有功功率".equals(itemValue)) {
                    // Single-power modes need one quantity plus the power factor, so the second
                    // row is hidden. Its title and unit keep their old text, and calFun ignores
                    // intEt4 here.
                    activitySzgljsBinding.tv3Title.setText("有功功率");
                    activitySzgljsBinding.tv3.setText("W");
                    activitySzgljsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("无功功率".equals(itemValue)) {
                    activitySzgljsBinding.tv3Title.setText("无功功率");
                    activitySzgljsBinding.tv3.setText("VAr");
                    activitySzgljsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activitySzgljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }
                // Any change of input pair invalidates the shown result.
                activitySzgljsBinding.llResult.setVisibility(View.GONE);
            }

            // 关闭Dialog
            dialog.dismiss();
        });
        // The dialog is shown only after the adapter and both click handlers are attached, so no
        // tap can reach an unwired list.
        dialog.show();
    }

    private void calFun() {
        // Hidden before validation so that a failed check leaves no earlier result on screen.
        activitySzgljsBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) return;
        double Q;
        double P;
        double S;
        // These stay 0.0 unless the power-factor row is visible; every mode that reads them makes
        // that row visible when it is picked.
        double cosValue = 0.0;
        double sinValue = 0.0;
        double result = 0.0;
        String tv1Value = activitySzgljsBinding.tv1.getText().toString();
        String tv2Value = activitySzgljsBinding.tv2.getText().toString();
        String tvUnit3 = activitySzgljsBinding.tv3.getText().toString();
        String tvUnit4 = activitySzgljsBinding.tv4.getText().toString();
        String cosTitle = activitySzgljsBinding.tv5Title.getText().toString();

        // et5 is parsed again here, and its range is checked against the title: at most 1 for Cos
        // φ and Sin φ, and at most 1.57 radians for φ(RAD). Only the upper bound is tested.
        if (StringUtils.isNotBlank(cosTitle) && activitySzgljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            intEt5 = Double.parseDouble(activitySzgljsBinding.et5.getText().toString());
            if ("Cos φ".equals(cosTitle)) {
                if (intEt5 > 1) {
                    ToastUtil.show(this, cosTitle + "参数无效");
                    return;
                }
            } else if ("Sin φ".equals(cosTitle)) {
                if (intEt5 > 1) {
                    ToastUtil.show(this, cosTitle + "参数无效");
                    return;
                }
            } else if ("φ(RAD)".equals(cosTitle)) {
                if (intEt5 > 1.57) {
                    ToastUtil.show(this, cosTitle + "参数无效");
                    return;
                }
            }
            // The helpers turn the entered value into cos φ and sin φ according to the title, so
            // every formula below uses the same two numbers whatever form was entered.
            cosValue = getCosValue(activitySzgljsBinding.tv5Title, intEt5);
            getTanValue(activitySzgljsBinding.tv5Title, intEt5);
            sinValue = getSinValue(activitySzgljsBinding.tv5Title, intEt5);
        }

        // The unit conversion works on the values checkData just parsed, so pressing calculate
        // again starts from the raw text and does not apply the conversion twice to a visible row.
        intEt3 = convertUnit(intEt3, tvUnit3);
        intEt4 = convertUnit(intEt4, tvUnit4);
        // When no supply/pair combination matches, result stays 0.0 and concatResult shows a zero
        // value.
        if ("直流电流".equals(tv1Value)) {
            if ("电压/电流".equals(tv2Value)) {
                // DC: P = U·I, e.g. 230 V × 10 A = 2300, shown as 2.3 kVA.
                P = intEt3 * intEt4;
                result = P;
            }
        } else if ("单相交流".equals(tv1Value)) {
            if ("电压/电流".equals(tv2Value)) {
                P = intEt3 * intEt4;
                result = P;
            } else if ("有功功率/无功功率".equals(tv2Value)) {
                // S = √(P² + Q²), e.g. 3000 W and 4000 VAr give 5000, shown as 5 kVA.
                S = Math.sqrt(Math.pow(intEt3, 2) + Math.pow(intEt4, 2));
                result = S;
            } else if ("电流/阻抗".equals(tv2Value)) {
                S = Math.pow(intEt3, 2) * intEt4;
                result = S;
            } else if ("电流/电阻".equals(tv2Value)) {
                // P = I²·R, then S = P / cos φ, e.g. 10 A, 5 Ω and 0.8 give P = 500 and S = 625
                // VA.
                P = Math.pow(intEt3, 2) * intEt4;
                S = P / cosValue;
                result = S;
            } else if ("电压/阻抗".equals(tv2Value)) {
                S = Math.pow(intEt3, 2) / intEt4;
                result = S;
            } else if ("电压/电阻".equals(tv2Value)) {
                // Here the voltage squared is multiplied by cosValue and then divided by the
                // resistance, e.g. 230 V, 0.9 and 50 Ω give 52900 × 0.9 / 50 = 952.2.
                P = Math.pow(intEt3, 2) * cosValue;
                S = P / intEt4;
                result = S;
            } else if ("有功功率".equals(tv2Value)) {
                S = intEt3 / cosValue;
                result = S;
            } else if ("无功功率".equals(tv2Value)) {
                // The single entered quantity is divided by sinValue, e.g. 600 VAr with sin φ 0.6
                // gives 1000.
                Q = intEt3 / sinValue;
                result = Q;
            }
        } else if ("两相交流".equals(tv1Value)) {
            // The two-phase branches repeat the single-phase formulas term for term, with no extra
            // factor.
            if ("电压/电流".equals(tv2Value)) {
                P = intEt3 * intEt4;
                result = P;
            } else if ("有功功率/无功功率".equals(tv2Value)) {
                S = Math.sqrt(Math.pow(intEt3, 2) + Math.pow(intEt4, 2));
                result = S;
            } else if ("电流/阻抗".equals(tv2Value)) {
                S = Math.pow(intEt3, 2) * intEt4;
                result = S;
            } else if ("电流/电阻".equals(tv2Value)) {
                P = Math.pow(intEt3, 2) * intEt4;
                S = P / cosValue;
                result = S;
            } else if ("电压/阻抗".equals(tv2Value)) {
                S = Math.pow(intEt3, 2) / intEt4;
                result = S;
            } else if ("电压/电阻".equals(tv2Value)) {
                P = Math.pow(intEt3, 2) * cosValue;
                S = P / intEt4;
                result = S;
            } else if ("有功功率".equals(tv2Value)) {
                S = intEt3 / cosValue;
                result = S;
            } else if ("无功功率".equals(tv2Value)) {
                Q = intEt3 / sinValue;
                result = Q;
            }
        } else if ("三相交流".equals(tv1Value)) {
            if ("电压/电流".equals(tv2Value)) {
                // Three-phase formulas add a √3 factor, e.g. 400 V and 10 A give about 6928.2,
                // shown as roughly 6.93 kVA.
                S = Math.sqrt(3.0) * intEt3 * intEt4;
                result = S;
            } else if ("有功功率/无功功率".equals(tv2Value)) {
                S = Math.sqrt(Math.pow(intEt3, 2) + Math.pow(intEt4, 2));
                result = S;
            } else if ("电流/阻抗".equals(tv2Value)) {
                S = Math.sqrt(3.0) * Math.pow(intEt3, 2) * intEt4;
                result = S;
            } else if ("电流/电阻".equals(tv2Value)) {
                P = Math.sqrt(3.0) * Math.pow(intEt3, 2) * intEt4;
                S = P / cosValue;
                result = S;
            } else if ("电压/阻抗".equals(tv2Value)) {
                S = Math.sqrt(3.0) * Math.pow(intEt3, 2) / intEt4;
                result = S;
            } else if ("电压/电阻".equals(tv2Value)) {
                P = Math.sqrt(3.0) * Math.pow(intEt3, 2) * cosValue;
                S = P / intEt4;
                result = S;
            } else if ("有功功率".equals(tv2Value)) {
                S = intEt3 / cosValue;
                result = S;
            } else if ("无功功率".equals(tv2Value)) {
                Q = intEt3 / sinValue;
                result = Q;
            }
        }
        // Every branch ends with one number in base units, and all scaling and unit choice happen
        // in concatResult.
        concatResult(result);
    }

    /**
     * Scales the value to the largest unit it reaches (1,000,000 for MVA, 1000 for kVA) and shows
     * it. The doubt icon is hidden first and is shown only when the formatted text is exactly "0 "
     * plus the unit.
     */
    private void concatResult(double result) {
        activitySzgljsBinding.ivDoubt.setVisibility(View.GONE);
        String unit;
        // Thresholds are inclusive: exactly 1000 becomes 1 kVA, and 999.9 stays in VA. Values
        // below 1000, including negatives, are shown unscaled in VA.
        if (result >= 1000000) {
            result = result / 1000000;
            unit = "MVA";
        } else if (result >= 1000) {
            result = result / 1000;
            unit = "kVA";
        } else {
            unit = "VA";
        }
        String resultStr = MethodUtil.format(result, unit);
        // A zero result, such as from an unmatched mode or a tiny value that formats to 0, makes
        // the doubt icon visible; tapping it opens showDoubtDialog.
        if (("0 " + unit).equals(resultStr)) {
            activitySzgljsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activitySzgljsBinding.tvResult.setText(resultStr);
        activitySzgljsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Checks only the rows that are currently visible, in order, and stops at the first bad input
     * with a toast naming that row's title. Hidden rows keep their earlier parsed value in the
     * fields.
     */
    private boolean checkData() {
        if (activitySzgljsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String tv3Title = activitySzgljsBinding.tv3Title.getText().toString();
            String et3 = activitySzgljsBinding.et3.getText().toString();
            if (!checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + tv3Title);
                return false;
            }
            // parseDouble runs only after checkInputValue has accepted the text.
            intEt3 = Double.parseDouble(et3);
        }

        if (activitySzgljsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String tv4Title = activitySzgljsBinding.tv4Title.getText().toString();
            String et4 = activitySzgljsBinding.et4.getText().toString();
            if (!checkInputValue(et4)) {
                ToastUtil.show(this, "请正确输入" + tv4Title);
                return false;
            }
            intEt4 = Double.parseDouble(et4);
        }

        if (activitySzgljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String cosTitle = activitySzgljsBinding.tv5Title.getText().toString();
            String et5 = activitySzgljsBinding.et5.getText().toString();
            if (!checkInputValue(et5)) {
                ToastUtil.show(this, "请正确输入" + cosTitle);
                return false;
            }
            intEt5 = Double.parseDouble(et5);
        }
        return true;
    }

    /**
     * The order sets the dialog order only. These exact strings are compared in onViewClicked,
     * showSelectDialog and calFun, so renaming one here breaks those matches.
     */
    private List<String> select1() {
        List<String> itemList = new ArrayList<>();
        itemList.add("直流电流");
        itemList.add("单相交流");
        itemList.add("两相交流");
        itemList.add("三相交流");
        return itemList;
    }

    /**
     * Direct current has the voltage/current pair only, which is why the type 2 handler checks
     * just that value.
     */
    private List<String> select2_1() {
        List<String> itemList = new ArrayList<>();
        itemList.add("电压/电流");
        return itemList;
    }

    /**
     * Each string must match a branch in the type 3 handler and in every supply block of calFun. A
     * pair missing from either leaves units unset or gives a zero result.
     */
    private List<String> select2_234() {
        List<String> itemList = new ArrayList<>();
        itemList.add("电压/电流");
        itemList.add("有功功率/无功功率");
        itemList.add("电流/阻抗");
        itemList.add("电流/电阻");
        itemList.add("电压/阻抗");
        itemList.add("电压/电阻");
        itemList.add("有功功率");
        itemList.add("无功功率");
        return itemList;
    }

    /**
     * Parsed by checkData from the visible rows. intEt3 and intEt4 are then replaced in place by
     * their unit-converted values, and intEt5 holds the power-factor parameter in whichever form
     * the title names.
     */
    private double intEt1, intEt2, intEt3, intEt4, intEt5;    //输入值
}
