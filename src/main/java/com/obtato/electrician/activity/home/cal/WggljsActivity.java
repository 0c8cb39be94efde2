/*
 * Computes reactive power on a calculator screen whose title and collect icon id come from the
 * launching intent. onCreate inflates the view binding and posts the click wiring to the main
 * thread. onViewClicked routes each tap to a selection dialog, the formula legend, the clear
 * action or calFun. Choices made in rows 1 and 2 rewrite the labels, units and visibility of rows
 * 3 to 5, and calFun reads those same label strings to pick a formula, so the strings set in
 * showSelectDialog and the ones compared in calFun must match exactly. checkData parses the
 * visible inputs into shared double fields, calFun converts and combines them, and concatResult
 * scales and shows the result.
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
import com.obtato.electrician.databinding.ActivityWggljsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WggljsActivity extends BaseActivity {

    /**
     * The root binding, set in onCreate; its layoutCalculatorTitlePage child is cached in the next
     * field right after inflation.
     */
    ActivityWggljsBinding activityWggljsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Both values are overwritten from the intent extras in onCreate, and iv_1 falls back to 0
     * when its extra is missing; together they form the CommonTitleBean used when collecting.
     */
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityWggljsBinding = ActivityWggljsBinding.inflate(getLayoutInflater());
        setContentView(activityWggljsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityWggljsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        Looper myLooper = Looper.getMainLooper();
        Handler mHandler = new Handler(myLooper);
        // The listener wiring runs as a later message on the main looper, after onCreate has
        // returned, so the views have no click listeners until that message is handled.
        mHandler.post(() -> initListeners());
    }

    private void initListeners() {
        // The activity itself is the listener for every view here, and the ids switched on in
        // onViewClicked are these same views.
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityWggljsBinding.tvClear.setOnClickListener(this);
        activityWggljsBinding.tvCalculator.setOnClickListener(this);
        activityWggljsBinding.ll1Select.setOnClickListener(this);
        activityWggljsBinding.ll2Select.setOnClickListener(this);
        activityWggljsBinding.ll3Select.setOnClickListener(this);
        activityWggljsBinding.ll4Select.setOnClickListener(this);
        activityWggljsBinding.ll5Select.setOnClickListener(this);
        activityWggljsBinding.ivDoubt.setOnClickListener(this);
    }

    /**
     * Replaced by each showSelectDialog call, so it only refers to the adapter of the most recent
     * dialog.
     */
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onViewClicked(View view) {

        String tvTitle1Value = activityWggljsBinding.tv1.getText().toString();
        switch (view.getId()) {
            // The unit list for row 3 follows its current label, which showSelectDialog sets when
            // a mode is chosen; a label outside these four opens no dialog.
            case R.id.ll_3_select: {
                String tvValue = activityWggljsBinding.tv3Title.getText().toString();
                if ("电压".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv3, SELECT_V, 0);
                } else if ("有功功率".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv3, SELECT_W, 0);
                } else if ("电流".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv3, SELECT_A, 0);
                } else if ("视在功率".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv3, SELECT_VA, 0);
                }
            }
            break;
            // Impedance and resistance share the SELECT_Ω unit list; any other row 4 label opens
            // nothing.
            case R.id.ll_4_select: {
                String tvValue = activityWggljsBinding.tv4Title.getText().toString();
                if ("阻抗".equals(tvValue) || "电阻".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv4, SELECT_Ω, 0);
                } else if ("电流".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv4, SELECT_A, 0);
                } else if ("视在功率".equals(tvValue)) {
                    showSelectDialog(activityWggljsBinding.tv4, SELECT_VA, 0);
                }
            }
            break;
            case R.id.ll_5_select:
                // The pick is written into tv5Title itself, and calFun compares that label against
                // Cos φ, Sin φ and φ(RAD) to bound et5.
                showSelectDialog(activityWggljsBinding.tv5Title, POWER_FACTOR, 0);
                break;
            case R.id.ll_1_select:
                // Types 1 and 3 make the dialog's item callback reset the dependent rows; the
                // other selects pass 0 and change only the tapped text.
                showSelectDialog(activityWggljsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select:
                showSelectDialog(activityWggljsBinding.tv2, select2_234(), 3);
                break;
            case R.id.image_return://返回
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityWggljsBinding.ivDoubt);
                break;
            case R.id.iv_note:
                // The legend is rebuilt on every tap and handed to showFormulaDialog.
                List<String> formulas = new ArrayList<>();
                formulas.add("Q = 无功功率（VAr）");
                formulas.add("S = 视在功率（VA）");
                formulas.add("P = 有功功率（W）");
                formulas.add("I = 电流（A）");
                formulas.add("U" + convertToSubscript(0.0) + " = 电压[L-N]（V）");
                formulas.add("U = 电压[L-L]（V）");
                formulas.add("R = 电阻（Ω）");
                formulas.add("Z = 阻抗（Ω）");
                formulas.add("cos φ = 功率因数");
                showFormulaDialog(formulas);
                break;
            case R.id.tv_calculator://计算
                // The keyboard is hidden before the calculation, which either raises a toast or
                // shows the result row.
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                // Restores the same defaults that a single-phase pick in row 1 applies in
                // showSelectDialog: voltage/current mode, V and A units, Cos φ at 0.9, rows 4 and
                // 5 shown and the old result hidden.
                activityWggljsBinding.tv1.setText("单相交流");
                activityWggljsBinding.tv2.setText("电压/电流");
                activityWggljsBinding.et3.setText("");
                activityWggljsBinding.tv3.setText("V");
                activityWggljsBinding.et4.setText("");
                activityWggljsBinding.tv4.setText("A");
                activityWggljsBinding.et5.setText("0.9");

                activityWggljsBinding.tv3Title.setText("电压");
                activityWggljsBinding.tv4Title.setText("电流");
                activityWggljsBinding.tv5Title.setText("Cos φ");

                activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                activityWggljsBinding.llResult.setVisibility(View.GONE);
                activityWggljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Parsed inputs shared by checkData and calFun; they keep their values between runs, so a row
     * hidden on a later run leaves its field holding a number stored earlier.
     */
    private double intEt1, intEt2, intEt3, intEt4, intEt5;

    /**
     * Validates and parses each visible input row in the order 3, 4, 5, returning false at the
     * first text checkInputValue rejects after a toast naming that row's label; hidden rows are
     * skipped entirely.
     */
    private boolean checkData() {
        if (activityWggljsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String tv3Title = activityWggljsBinding.tv3Title.getText().toString();
            String strEt3 = activityWggljsBinding.et3.getText().toString();
            if (!checkInputValue(strEt3)) {
                ToastUtil.show(WggljsActivity.this, "请正确输入" + tv3Title);
                return false;
            }
            // Parsing relies on checkInputValue having accepted the text, since Double.parseDouble
            // throws NumberFormatException on text it cannot read.
            intEt3 = Double.parseDouble(strEt3);
        }
        if (activityWggljsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String tv4Title = activityWggljsBinding.tv4Title.getText().toString();
            String strEt4 = activityWggljsBinding.et4.getText().toString();
            if (!checkInputValue(strEt4)) {
                ToastUtil.show(WggljsActivity.this, "请正确输入" + tv4Title);
                return false;
            }
            intEt4 = Double.parseDouble(strEt4);
        }
        if (activityWggljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String tv5Title = activityWggljsBinding.tv5Title.getText().toString();
            String strEt5 = activityWggljsBinding.et5.getText().toString();
            if (!checkInputValue(strEt5)) {
                ToastUtil.show(WggljsActivity.this, "请正确输入" + tv5Title);
                return false;
            }
            intEt5 = Double.parseDouble(strEt5);
        }
        return true;
    }

    private void calFun() {
        // The previous result is hidden first, so any early return below leaves no stale result on
        // screen.
        activityWggljsBinding.llResult.setVisibility(View.GONE);
        //检查输入
        if (!checkData()) {
            return;
        }
        String tvTitle1 = activityWggljsBinding.tv1.getText().toString();
        String tvTitle2 = activityWggljsBinding.tv2.getText().toString();

        String tv3Val = activityWggljsBinding.tv3.getText().toString();
        String tv4Val = activityWggljsBinding.tv4.getText().toString();
        String tv5Val = activityWggljsBinding.tv5Title.getText().toString();

        // The three trigonometric factors default to 0 and are filled only when row 5 is visible;
        // the active/apparent power mode hides row 5, and its formula uses none of them.
        double arrangeResult = 0;
        double sinValue = 0;
        double coseValue = 0;
        double tanValue = 0;
        if (StringUtils.isNotBlank(tv5Val)) {
            if (activityWggljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
                // Parsed again even though checkData already stored it, so intEt5 holds the raw
                // typed value here.
                intEt5 = Double.parseDouble(activityWggljsBinding.et5.getText().toString());
                // The bound depends on the row 5 label: a cosine or sine above 1, or an angle
                // above 1.57 radians, aborts with a toast; no lower bound is checked here.
                if ("Cos φ".equals(tv5Val)) {
                    if (intEt5 > 1) {
                        ToastUtil.show(WggljsActivity.this, tv5Val + "参数无效");
                        return;
                    }
                } else if ("Sin φ".equals(tv5Val)) {
                    if (intEt5 > 1) {
                        ToastUtil.show(WggljsActivity.this, tv5Val + "参数无效");
                        return;
                    }
                } else if ("φ(RAD)".equals(tv5Val)) {
                    if (intEt5 > 1.57) {
                        ToastUtil.show(WggljsActivity.this, tv5Val + "参数无效");
                        return;
                    }
                }
                // All three helpers receive the row 5 label and the typed value, so one entry
                // feeds every formula below.
                coseValue = getCosValue(activityWggljsBinding.tv5Title, intEt5);
                tanValue = getTanValue(activityWggljsBinding.tv5Title, intEt5);
                sinValue = getSinValue(activityWggljsBinding.tv5Title, intEt5);
            }
        }
        // Units from the row 3 and row 4 unit text are applied before any comparison or formula,
        // so the next check and every formula use converted values; intEt3 is overwritten in place
        // and is parsed again from et3 on the next run while row 3 is visible.
        intEt3 = convertUnit(intEt3, tv3Val);
        intEt4 = convertUnit(intEt4, tv4Val);
        // In active/apparent mode P must not exceed S, or the square root below would receive a
        // negative argument; the toast names row 4's label.
        if ("有功功率/视在功率".equals(tvTitle2) && intEt3 > intEt4) {
            ToastUtil.show(WggljsActivity.this, activityWggljsBinding.tv4Title.getText().toString() + "参数无效");
            return;
        }

        // Branches first on the phase text from row 1, then on the mode text from row 2; a pair
        // that matches no branch leaves the result at 0.
        if ("单相交流".equals(tvTitle1)) {
            if ("电压/电流".equals(tvTitle2)) {
                // Example: U = 230 V, I = 10 A and a sinValue of 0.6 give 230 × 10 × 0.6 = 1380,
                // which concatResult scales to 1.38 with unit kVAr.
                arrangeResult = (intEt3 * intEt4) * sinValue;
            } else if ("有功功率/视在功率".equals(tvTitle2)) {
                // Q = √(S² − P²), with intEt3 as P and intEt4 as S. A P larger than S is
                // rejected before this point.
                arrangeResult = Math.sqrt(Math.pow(intEt4, 2) - Math.pow(intEt3, 2));
            } else if ("电流/电阻".equals(tvTitle2)) {
                // Current and resistance: I² × R × sinValue / coseValue.
                arrangeResult = (Math.pow(intEt3, 2) * intEt4) * sinValue / coseValue;
            } else if ("电压/阻抗".equals(tvTitle2)) {
                // Voltage and impedance: U² × sinValue / Z.
                arrangeResult = Math.pow(intEt3, 2) * sinValue / intEt4;
            } else if ("电压/电阻".equals(tvTitle2)) {
                arrangeResult = Math.pow(intEt3, 2) * sinValue * coseValue / intEt4;
            } else if ("电流/阻抗".equals(tvTitle2)) {
                // Current and impedance: I² × Z × sinValue.
                arrangeResult = (Math.pow(intEt3, 2) * intEt4) * sinValue;
            } else if ("有功功率".equals(tvTitle2)) {
                if ("Sin φ".equals(tv5Val)) {
                    // With a sine entered, P is divided by √(1 − s²) / s; for P = 1000 and s =
                    // 0.6, √0.64 = 0.8, 0.8 / 0.6 ≈ 1.333, and 1000 / 1.333 = 750.
                    arrangeResult = intEt3 / (Math.sqrt(1 - intEt5 * intEt5) / intEt5);
                } else {
                    // With a cosine or an angle entered, Q is P multiplied by tanValue.
                    arrangeResult = intEt3 * tanValue;
                }
            } else if ("视在功率".equals(tvTitle2)) {
                // Apparent power alone: Q = S × sinValue.
                arrangeResult = intEt3 * sinValue;
            }
        } else if ("两相交流".equals(tvTitle1)) {
            // The two-phase branch repeats the single-phase formulas term for term; only the
            // three-phase branch adds a factor.
            if ("电压/电流".equals(tvTitle2)) {
                arrangeResult = (intEt3 * intEt4) * sinValue;
            } else if ("有功功率/视在功率".equals(tvTitle2)) {
                arrangeResult = Math.sqrt(Math.pow(intEt4, 2) - Math.pow(intEt3, 2));
            } else if ("电流/电阻".equals(tvTitle2)) {
                arrangeResult = (Math.pow(intEt3, 2) * intEt4) * sinValue / coseValue;
            } else if ("电压/阻抗".equals(tvTitle2)) {
                arrangeResult = Math.pow(intEt3, 2) * sinValue / intEt4;
            } else if ("电压/电阻".equals(tvTitle2)) {
                arrangeResult = Math.pow(intEt3, 2) * sinValue * coseValue / intEt4;
            } else if ("电流/阻抗".equals(tvTitle2)) {
                arrangeResult = (Math.pow(intEt3, 2) * intEt4) * sinValue;
            } else if ("有功功率".equals(tvTitle2)) {
                if ("Sin φ".equals(tv5Val)) {
                    arrangeResult = intEt3 / (Math.sqrt(1 - intEt5 * intEt5) / intEt5);
                } else {
                    arrangeResult = intEt3 * tanValue;
                }
            } else if ("视在功率".equals(tvTitle2)) {
                arrangeResult = intEt3 * sinValue;
            }
        } else if ("三相交流".equals(tvTitle1)) {
            if ("电压/电流".equals(tvTitle2)) {
                // The three-phase voltage/current form and the I²- and U²-based forms multiply by
                // √3 (about 1.732); for 400 V, 10 A and sinValue 0.6 that gives 1.732 × 4000 × 0.6
                // ≈ 4156.9. The P/S, active-power and apparent-power forms are unchanged.
                arrangeResult = ((Math.sqrt(3) * intEt3) * intEt4) * sinValue;
            } else if ("有功功率/视在功率".equals(tvTitle2)) {
                arrangeResult = Math.sqrt(Math.pow(intEt4, 2) - Math.pow(intEt3, 2));
            } else if ("电流/电阻".equals(tvTitle2)) {
                arrangeResult = (Math.sqrt(3) * Math.pow(intEt3, 2) * intEt4) * sinValue / coseValue;
            } else if ("电压/阻抗".equals(tvTitle2)) {
                arrangeResult = Math.sqrt(3) * Math.pow(intEt3, 2) * sinValue / intEt4;
            } else if ("电压/电阻".equals(tvTitle2)) {
                arrangeResult = Math.sqrt(3) * Math.pow(intEt3, 2) * sinValue * coseValue / intEt4;
            } else if ("电流/阻抗".equals(tvTitle2)) {
                arrangeResult = (Math.sqrt(3) * Math.pow(intEt3, 2) * intEt4) * sinValue;
            } else if ("有功功率".equals(tvTitle2)) {
                if ("Sin φ".equals(tv5Val)) {
                    arrangeResult = intEt3 / (Math.sqrt(1 - intEt5 * intEt5) / intEt5);
                } else {
                    arrangeResult = intEt3 * tanValue;
                }
            } else if ("视在功率".equals(tvTitle2)) {
                arrangeResult = intEt3 * sinValue;
            }
        }
        concatResult(arrangeResult);
    }

    /**
     * Scales to the largest of VAr, kVAr and MVAr that keeps the value at or above 1: 2,500,000
     * becomes 2.5 MVAr, 1380 becomes 1.38 kVAr and 999 stays in VAr. Negative values and NaN fail
     * both tests and stay in VAr.
     */
    private void concatResult(double arrangeResult) {
        // The hint icon is hidden first and shown again only for a zero result, so it never
        // carries over from an earlier run.
        activityWggljsBinding.ivDoubt.setVisibility(View.GONE);
        String unit = "VAr";
        if (arrangeResult >= 1000000.0) {
            arrangeResult = arrangeResult / 1000000.0;
            unit = "MVAr";
        } else if (arrangeResult >= 1000.0) {
            arrangeResult = arrangeResult / 1000.0;
            unit = "kVAr";
        }
        String result = MethodUtil.format(arrangeResult, unit);
        activityWggljsBinding.tvResult.setText(result);
        // Zero always lands in the VAr branch, and this test depends on MethodUtil.format writing
        // it as 0, a space and the unit; any other zero formatting leaves the hint hidden.
        if (("0 " + unit).equals(result)) {
            activityWggljsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityWggljsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a one-shot list dialog over stringList and writes the tapped item into tv. The type
     * then decides the side effects: 1 resets everything below row 1 for a new phase, 3 relabels
     * rows 3 and 4 for a new mode and toggles rows 4 and 5, and any other value changes only tv.
     * The dialog closes after a pick or on the close icon.
     */
    private void showSelectDialog(TextView tv, List<String> stringList, int type) {
        //创建view用于弹窗
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // getWindow is used after create, once the dialog has a window, and the transparent
        // background leaves only the inflated layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The current text of tv is passed to the adapter together with the list.
        itemSelectAdapter = new ItemSelectAdapter(this, stringList, tv.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            tv.setText(value);
            // A new phase forces the voltage/current mode, so rows 3 and 4 and their units return
            // to the defaults that mode expects.
            if (type == 1) {
                activityWggljsBinding.tv2.setText("电压/电流");
                activityWggljsBinding.tv3Title.setText("电压");
                activityWggljsBinding.tv4Title.setText("电流");
                activityWggljsBinding.tv3.setText("V");
                activityWggljsBinding.tv4.setText("A");
                // Single- and two-phase set the factor to 0.9 and three-phase to 0.8; the label
                // always returns to Cos φ, so an earlier Sin φ or angle choice is dropped when the
                // phase changes.
                if ("单相交流".equals(value)) {
                    activityWggljsBinding.tv5Title.setText("Cos φ");
                    activityWggljsBinding.et5.setText("0.9");
                } else if ("两相交流".equals(value)) {
                    activityWggljsBinding.tv5Title.setText("Cos φ");
                    activityWggljsBinding.et5.setText("0.9");
                } else if ("三相交流".equals(value)) {
                    activityWggljsBinding.tv5Title.setText("Cos φ");
                    activityWggljsBinding.et5.setText("0.8");
                }
                activityWggljsBinding.llResult.setVisibility(View.GONE);
                activityWggljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                // Row 4 is shown first and hidden again only for the active-power and
                // apparent-power modes, whose formulas read only rows 3 and 5.
                activityWggljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                if ("电压/电流".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("电压");
                    activityWggljsBinding.tv4Title.setText("电流");
                    activityWggljsBinding.tv3.setText("V");
                    activityWggljsBinding.tv4.setText("A");
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("有功功率/视在功率".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("有功功率");
                    activityWggljsBinding.tv4Title.setText("视在功率");
                    activityWggljsBinding.tv3.setText("W");
                    activityWggljsBinding.tv4.setText("VA");
                    // P and S alone determine Q, so the power factor row is hidden.
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电流/阻抗".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("电流");
                    activityWggljsBinding.tv4Title.setText("阻抗");
                    activityWggljsBinding.tv3.setText("A");
                    activityWggljsBinding.tv4.setText("Ω");
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电流/电阻".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("电流");
                    activityWggljsBinding.tv4Title.setText("电阻");
                    activityWggljsBinding.tv3.setText("A");
                    activityWggljsBinding.tv4.setText("Ω");
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电压/阻抗".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("电压");
                    activityWggljsBinding.tv4Title.setText("阻抗");
                    activityWggljsBinding.tv3.setText("V");
                    activityWggljsBinding.tv4.setText("Ω");
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电压/电阻".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("电压");
                    activityWggljsBinding.tv4Title.setText("电阻");
                    activityWggljsBinding.tv3.setText("V");
                    activityWggljsBinding.tv4.setText("Ω");
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("有功功率".equals(value)) {
                    // Only row 3 is relabelled here; row 4 keeps its previous labels while it is
                    // hidden.
                    activityWggljsBinding.tv3Title.setText("有功功率");
                    activityWggljsBinding.tv3.setText("W");
                    activityWggljsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("视在功率".equals(value)) {
                    activityWggljsBinding.tv3Title.setText("视在功率");
                    activityWggljsBinding.tv3.setText("VA");
                    activityWggljsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activityWggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }
                // Any mode change hides the result, because it was computed with the previous
                // labels.
                activityWggljsBinding.llResult.setVisibility(View.GONE);
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Phase names for row 1; calFun and the type 1 callback compare against these exact strings.
     */
    private List<String> select1() {
        List<String> items = new ArrayList<>();
        items.add("单相交流");
        items.add("两相交流");
        items.add("三相交流");
        return items;
    }

    /**
     * Mode names for row 2, each matched exactly by calFun and the type 3 callback; a string added
     * here without matching branches there computes 0.
     */
    private List<String> select2_234() {
        List<String> items = new ArrayList<>();
        items.add("电压/电流");
        items.add("有功功率/视在功率");
        items.add("电流/阻抗");
        items.add("电流/电阻");
        items.add("电压/阻抗");
        items.add("电压/电阻");
        items.add("有功功率");
        items.add("视在功率");
        return items;
    }
}
