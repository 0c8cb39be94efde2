/*
 * Computes a resistance from a chosen supply type (DC, single-phase, two-phase or three-phase AC),
 * a chosen pair of known quantities and, for AC, a power-factor entry, then shows the result
 * scaled to mΩ, Ω, kΩ or MΩ. Picker dialogs opened from onViewClicked write the chosen option into
 * label views. The request code passed to showSelectDialog then resets the dependent titles, units
 * and row visibility so the form stays consistent. Those labels are the shared state: calFun reads
 * them back as strings to pick a formula, after checkData has parsed every visible input row into
 * the intEt fields.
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
import com.obtato.electrician.databinding.ActivityFzzzjsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The form state lives in the binding's views rather than in a model, so each calculation reads
 * the labels and inputs again.
 */
public class FzzzjsActivity extends BaseActivity {

    ActivityFzzzjsBinding activityFzzzjsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * title and iv_1 come from the launching intent; both go into the CommonTitleBean built when
     * the collect icon is tapped, and title also fills the title bar and is passed to isCollect.
     */
    String title = "";
    int iv_1 = 0;

    private double intEt1;
    private double intEt2;
    /**
     * These hold the parsed values of input rows 3, 4 and 5. checkData sets them only for rows
     * that are visible, so a hidden row keeps its last value, and calFun later overwrites intEt3
     * and intEt4 with their unit-converted values.
     */
    private double intEt3;
    private double intEt4;
    private double intEt5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "title" extra leaves title null, and a missing "iv_1" extra defaults to 0.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityFzzzjsBinding = ActivityFzzzjsBinding.inflate(getLayoutInflater());
        setContentView(activityFzzzjsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityFzzzjsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Posting defers listener registration to a later main-looper message, after onCreate has
        // returned, so controls have no click listener until that message runs.
        new Handler(Looper.getMainLooper()).post(this::initListeners);
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityFzzzjsBinding.tvClear.setOnClickListener(this);
        activityFzzzjsBinding.tvCalculator.setOnClickListener(this);
        activityFzzzjsBinding.ll1Select.setOnClickListener(this);
        activityFzzzjsBinding.ll2Select.setOnClickListener(this);
        activityFzzzjsBinding.ll3Select.setOnClickListener(this);
        activityFzzzjsBinding.ll4Select.setOnClickListener(this);
        activityFzzzjsBinding.ll5Select.setOnClickListener(this);
        activityFzzzjsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        // The supply type is read once up front because the second and fourth pickers offer
        // different options for DC than for AC.
        String str1 = activityFzzzjsBinding.tv1.getText().toString();

        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityFzzzjsBinding.ivDoubt);
                break;
            case R.id.iv_note:
                // The symbol legend is rebuilt on every tap; the phase-to-neutral voltage symbol
                // gets its subscript from convertToSubscript.
                List<String> formulaList = new ArrayList<>();
                formulaList.add("R = 电阻（Ω）");
                formulaList.add("Z = 阻抗（Ω）");
                formulaList.add("P = 有功功率（W）");
                formulaList.add("S = 视在功率（VA）");
                formulaList.add("Q = 无功功率（VAr）");
                formulaList.add("I = 电流（A）");
                formulaList.add("U" + convertToSubscript(0.0) + " = 电压[L-N]（V）");
                formulaList.add("U = 电压[L-L]（V）");
                formulaList.add("cos φ = 功率因数");
                showFormulaDialog(formulaList);
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityFzzzjsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select:
                // DC gets the three-pair list under request code 2, while every AC type also gets
                // the impedance option under code 3, whose handler also toggles rows 4 and 5.
                if ("直流电流".equals(str1)) {
                    showSelectDialog(activityFzzzjsBinding.tv2, select2_1(), 2);
                } else {
                    showSelectDialog(activityFzzzjsBinding.tv2, select2_234(), 3);
                }
                break;
            case R.id.ll_3_select:
                // The unit list follows the row's current title, which the pair picker set;
                // request code 0 means only the unit label changes.
                String str3Title = activityFzzzjsBinding.tv3Title.getText().toString();
                if ("电压".equals(str3Title)) {
                    showSelectDialog(activityFzzzjsBinding.tv3, SELECT_V, 0);
                } else if ("电流".equals(str3Title)) {
                    showSelectDialog(activityFzzzjsBinding.tv3, SELECT_A, 0);
                } else if ("阻抗".equals(str3Title)) {
                    showSelectDialog(activityFzzzjsBinding.tv3, SELECT_Ω, 0);
                }
                break;
            case R.id.ll_4_select:
                String str4Title = activityFzzzjsBinding.tv4Title.getText().toString();
                // The two checks are independent, but the title is either current or power, so at
                // most one dialog opens. For power, DC offers only SELECT_W, while AC offers
                // SELECT_W_VA_VAR under code 5 so the power-factor row can be shown or hidden for
                // the new unit.
                if ("电流".equals(str4Title)) {
                    showSelectDialog(activityFzzzjsBinding.tv4, SELECT_A, 0);
                }

                if ("直流电流".equals(str1)) {
                    if ("功率".equals(str4Title)) {
                        showSelectDialog(activityFzzzjsBinding.tv4, SELECT_W, 0);
                    }
                } else {
                    if ("功率".equals(str4Title)) {
                        showSelectDialog(activityFzzzjsBinding.tv4, SELECT_W_VA_VAR, 5);
                    }
                }
                break;
            case R.id.ll_5_select:
                // The row's title view is itself the target, and calFun reads that title to decide
                // whether et5 holds a cosine, a sine or an angle in radians.
                showSelectDialog(activityFzzzjsBinding.tv5Title, POWER_FACTOR, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                // Restores the same state as choosing single-phase AC: the voltage/current pair in
                // V and A, cos φ 0.9, rows 4 and 5 shown and any old result hidden.
                activityFzzzjsBinding.tv1.setText("单相交流");
                activityFzzzjsBinding.tv2.setText("电压/电流");
                activityFzzzjsBinding.et3.setText("");
                activityFzzzjsBinding.tv3.setText("V");
                activityFzzzjsBinding.et4.setText("");
                activityFzzzjsBinding.tv4.setText("A");
                activityFzzzjsBinding.et5.setText("0.9");
                activityFzzzjsBinding.tv3Title.setText("电压");
                activityFzzzjsBinding.tv4Title.setText("电流");
                activityFzzzjsBinding.tv5Title.setText("Cos φ");
                activityFzzzjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                activityFzzzjsBinding.llResult.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Rows are checked in the order 3, 4, 5, stopping at the first bad one with a toast that names
     * that row's title. Hidden rows are skipped entirely, so the supply type and pair decide which
     * inputs are required.
     */
    private boolean checkData() {
        if (activityFzzzjsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String etTitle = activityFzzzjsBinding.tv3Title.getText().toString();
            String et3Value = activityFzzzjsBinding.et3.getText().toString();
            if (!checkInputValue(et3Value)) {
                ToastUtil.show(FzzzjsActivity.this, "请正确输入" + etTitle);
                return false;
            }
            intEt3 = Double.parseDouble(et3Value);
        }

        if (activityFzzzjsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String etTitle = activityFzzzjsBinding.tv4Title.getText().toString();
            String et4Value = activityFzzzjsBinding.et4.getText().toString();
            if (!checkInputValue(et4Value)) {
                ToastUtil.show(FzzzjsActivity.this, "请正确输入" + etTitle);
                return false;
            }
            intEt4 = Double.parseDouble(et4Value);
        }

        if (activityFzzzjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String etTitle = activityFzzzjsBinding.tv5Title.getText().toString();
            String et5Value = activityFzzzjsBinding.et5.getText().toString();
            if (!checkInputValue(et5Value)) {
                ToastUtil.show(FzzzjsActivity.this, "请正确输入" + etTitle);
                return false;
            }
            intEt5 = Double.parseDouble(et5Value);
        }

        return true;
    }

    private void calFun() {
        // The previous result is hidden first so that a failed validation leaves nothing stale on
        // screen.
        activityFzzzjsBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }

        String str1 = activityFzzzjsBinding.tv1.getText().toString();
        String str2 = activityFzzzjsBinding.tv2.getText().toString();
        String str3Unit = activityFzzzjsBinding.tv3.getText().toString();
        String str4Unit = activityFzzzjsBinding.tv4.getText().toString();
        String str5Title = activityFzzzjsBinding.tv5Title.getText().toString();

        double cosValue = 0;
        double sinValue = 0;
        // Power-factor handling runs only while row 5 is shown. Otherwise cosValue and sinValue
        // stay 0, which is harmless because the DC formulas and the AC current/active-power
        // formula never use them.
        if (StringUtils.isNotBlank(str5Title) && activityFzzzjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            Math.sin(Math.toRadians(Math.toDegrees(Math.acos(intEt5 = Double.parseDouble(activityFzzzjsBinding.et5.getText().toString())))));
            // Only upper bounds are checked here: a cosine or sine above 1, or an angle above 1.57
            // rad (just under π/2), is rejected with a toast.
            if ("Cos φ".equals(str5Title)) {
                if (intEt5 > 1) {
                    ToastUtil.show(FzzzjsActivity.this, str5Title + "参数无效");
                    return;
                }
            } else if ("Sin φ".equals(str5Title)) {
                if (intEt5 > 1) {
                    ToastUtil.show(FzzzjsActivity.this, str5Title + "参数无效");
                    return;
                }
            } else if ("φ(RAD)".equals(str5Title)) {
                if (intEt5 > 1.57) {
                    ToastUtil.show(FzzzjsActivity.this, str5Title + "参数无效");
                    return;
                }
            }

            // The title view is handed over so each helper can interpret intEt5 according to the
            // selected kind of power-factor entry.
            cosValue = getCosValue(activityFzzzjsBinding.tv5Title, intEt5);
            sinValue = getSinValue(activityFzzzjsBinding.tv5Title, intEt5);
        }

        // Both values are converted using their unit labels before any formula runs. The fields
        // are overwritten, but checkData re-parses visible rows on the next tap. Row 4 is hidden
        // only in the impedance case, whose formula ignores intEt4.
        intEt3 = convertUnit(intEt3, str3Unit);
        intEt4 = convertUnit(intEt4, str4Unit);

        // The result stays 0 when no branch matches, for example with an unlisted power unit, and
        // concatResult then shows the doubt icon for a zero result.
        double result = 0;

        if ("直流电流".equals(str1)) {
            if ("电压/电流".equals(str2)) {
                // DC voltage/current gives R = U / I, so 12 V and 2 A give 6 Ω. A current of 0 is
                // a double division and yields Infinity rather than an exception.
                result = intEt3 / intEt4;
            } else if ("电压/功率".equals(str2)) {
                // R = U² / P, so 12 V at 24 W gives 6 Ω.
                result = Math.pow(intEt3, 2) / intEt4;
            } else if ("电流/功率".equals(str2)) {
                // In the current/power pair, row 3 holds the current and row 4 the power, so R = P
                // / I²: 2 A at 8 W gives 2 Ω.
                result = intEt4 / Math.pow(intEt3, 2);
            }
        } else if ("单相交流".equals(str1) || "两相交流".equals(str1)) {
            if ("电压/电流".equals(str2)) {
                result = intEt3 * cosValue / intEt4;
            } else if ("电压/功率".equals(str2)) {
                // The unit family decides the formula. Apparent power gives Z = U² / S and R =
                // Z·cos φ. Active power (W family and HP) equals S·cos φ, which adds a second cos
                // φ. Reactive power equals S·sin φ, which brings in sin φ.
                if ("W".equals(str4Unit) || "kW".equals(str4Unit) || "MW".equals(str4Unit) || "HP".equals(str4Unit)) {
                    result = Math.pow(intEt3, 2) * Math.pow(cosValue, 2) / intEt4;
                } else if ("VA".equals(str4Unit) || "kVA".equals(str4Unit) || "MVA".equals(str4Unit)) {
                    result = Math.pow(intEt3, 2) * cosValue / intEt4;
                } else if ("VAr".equals(str4Unit) || "kVAr".equals(str4Unit) || "MVAr".equals(str4Unit)) {
                    result = Math.pow(intEt3, 2) * sinValue * cosValue / intEt4;
                }
            } else if ("电流/功率".equals(str2)) {
                if ("W".equals(str4Unit) || "kW".equals(str4Unit) || "MW".equals(str4Unit) || "HP".equals(str4Unit)) {
                    // With active power, R = P / I² needs no power factor, which is why the
                    // pickers hide row 5 for this combination.
                    result = intEt4 / Math.pow(intEt3, 2);
                } else if ("VA".equals(str4Unit) || "kVA".equals(str4Unit) || "MVA".equals(str4Unit)) {
                    result = intEt4 * cosValue / Math.pow(intEt3, 2);
                } else if ("VAr".equals(str4Unit) || "kVAr".equals(str4Unit) || "MVAr".equals(str4Unit)) {
                    // Z = Q / (I²·sin φ) is then scaled by cos φ; a sin φ of 0 yields Infinity or
                    // NaN.
                    result = intEt4 * cosValue / (Math.pow(intEt3, 2) * sinValue);
                }
            } else if ("阻抗".equals(str2)) {
                // Here row 3 holds the impedance, so R = Z·cos φ: 50 Ω at cos φ 0.8 gives 40 Ω.
                result = intEt3 * cosValue;
            }
        } else if ("三相交流".equals(str1)) {
            if ("电压/电流".equals(str2)) {
                // Three-phase voltage/current uses the same ratio as single-phase, with no √3
                // factor.
                result = intEt3 * cosValue / intEt4;
            } else if ("电压/功率".equals(str2)) {
                if ("W".equals(str4Unit) || "kW".equals(str4Unit) || "MW".equals(str4Unit) || "HP".equals(str4Unit)) {
                    // Three-phase power formulas add a √3 factor. Converted values of 400 V and
                    // 10000 W with cos φ 0.8 give √3·160000·0.64/10000 ≈ 17.74 Ω.
                    result = Math.sqrt(3) * Math.pow(intEt3, 2) * Math.pow(cosValue, 2) / intEt4;
                } else if ("VA".equals(str4Unit) || "kVA".equals(str4Unit) || "MVA".equals(str4Unit)) {
                    result = Math.sqrt(3) * Math.pow(intEt3, 2) * cosValue / intEt4;
                } else if ("VAr".equals(str4Unit) || "kVAr".equals(str4Unit) || "MVAr".equals(str4Unit)) {
                    result = Math.sqrt(3) * Math.pow(intEt3, 2) * sinValue * cosValue / intEt4;
                }
            } else if ("电流/功率".equals(str2)) {
                if ("W".equals(str4Unit) || "kW".equals(str4Unit) || "MW".equals(str4Unit) || "HP".equals(str4Unit)) {
                    // The current/power formulas divide by √3 where the voltage/power ones
                    // multiply by it.
                    result = intEt4 / (Math.sqrt(3) * Math.pow(intEt3, 2));
                } else if ("VA".equals(str4Unit) || "kVA".equals(str4Unit) || "MVA".equals(str4Unit)) {
                    result = intEt4 * cosValue / (Math.sqrt(3) * Math.pow(intEt3, 2));
                } else if ("VAr".equals(str4Unit) || "kVAr".equals(str4Unit) || "MVAr".equals(str4Unit)) {
                    result = intEt4 * cosValue / (Math.sqrt(3) * Math.pow(intEt3, 2) * sinValue);
                }
            } else if ("阻抗".equals(str2)) {
                result = intEt3 * cosValue;
            }
        }
        concatResult(result);
    }

    private void concatResult(double result) {
        // The doubt icon is hidden first so that an icon from an earlier zero result doesn't
        // linger.
        activityFzzzjsBinding.ivDoubt.setVisibility(View.GONE);
        String unit;
        String newResult;
        // The largest fitting prefix is chosen, so 2500 becomes 2.5 kΩ and 0.05 becomes 50 mΩ.
        // Zero and negative values fall through to the mΩ branch, as does NaN because every
        // comparison with it is false. Infinity lands in MΩ.
        if (result >= 1E06) {
            result = result / 1E06;
            unit = "MΩ";
        } else if (result >= 1000.0) {
            result = result / 1000.0;
            unit = "kΩ";
        } else if (result >= 1.0) {
            unit = "Ω";
        } else {
            result = result * 1000.0;
            unit = "mΩ";
        }

        newResult = MethodUtil.format(result, unit);
        activityFzzzjsBinding.tvResult.setText(newResult);
        // The doubt icon appears only when the formatted text equals "0", a space and the unit.
        if (("0" + " " + unit).equals(newResult)) {
            activityFzzzjsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityFzzzjsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * The picked item is written into textView, and then requestCode selects the side effects.
     * Code 0 does nothing more, 1 changes the supply type, 2 the DC pair, 3 the AC pair and 5 the
     * AC power unit. The dialog closes after any pick.
     */
    private void showSelectDialog(TextView textView, List<String> selectList, int requestCode) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        TextView tvSelect = view.findViewById(R.id.tv_select);
        AlertDialog.Builder builder = new AlertDialog.Builder(FzzzjsActivity.this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The window background is made transparent so only the inflated layout's own drawing is
        // visible around the list.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A new adapter is built for every dialog, given the list plus the target's current text;
        // the field only ever holds the latest one.
        itemSelectAdapter = new ItemSelectAdapter(FzzzjsActivity.this, selectList, textView.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, data) -> {
            // The text is set before the branches run, so the code 5 branch below already reads
            // the new unit from tv4.
            textView.setText(data);
            // Changing the supply type resets the pair to voltage/current so the rows match
            // options the new type offers. DC hides row 5. The AC types show it with a default cos
            // φ of 0.9, or 0.8 for three-phase.
            if (requestCode == 1) {
                //更新内容
                activityFzzzjsBinding.tv2.setText("电压/电流");
                activityFzzzjsBinding.tv3Title.setText("电压");
                activityFzzzjsBinding.tv4Title.setText("电流");
                activityFzzzjsBinding.tv3.setText("V");
                activityFzzzjsBinding.tv4.setText("A");
                activityFzzzjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                if ("直流电流".equals(data)) {
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("单相交流".equals(data)) {
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityFzzzjsBinding.tv5Title.setText("Cos φ");
                    activityFzzzjsBinding.et5.setText("0.9");
                } else if ("两相交流".equals(data)) {
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityFzzzjsBinding.tv5Title.setText("Cos φ");
                    activityFzzzjsBinding.et5.setText("0.9");
                } else if ("三相交流".equals(data)) {
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityFzzzjsBinding.tv5Title.setText("Cos φ");
                    activityFzzzjsBinding.et5.setText("0.8");
                }
                activityFzzzjsBinding.llResult.setVisibility(View.GONE);
            } else if (requestCode == 2) {
                //更新内容
                activityFzzzjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                // DC pairs only change row titles and units; row 5 stays hidden as the supply
                // selection left it.
                if ("电压/电流".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("电压");
                    activityFzzzjsBinding.tv4Title.setText("电流");
                    activityFzzzjsBinding.tv3.setText("V");
                    activityFzzzjsBinding.tv4.setText("A");
                } else if ("电压/功率".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("电压");
                    activityFzzzjsBinding.tv4Title.setText("功率");
                    activityFzzzjsBinding.tv3.setText("V");
                    activityFzzzjsBinding.tv4.setText("W");
                } else if ("电流/功率".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("电流");
                    activityFzzzjsBinding.tv4Title.setText("功率");
                    activityFzzzjsBinding.tv3.setText("A");
                    activityFzzzjsBinding.tv4.setText("W");
                }
                activityFzzzjsBinding.llResult.setVisibility(View.GONE);
            } else if (requestCode == 3) {
                // The impedance pair needs only row 3 plus the power factor, so row 4 is hidden
                // while its title and unit are left as they were. The current/power pair hides row
                // 5 because its default W unit needs no power factor.
                if ("电压/电流".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("电压");
                    activityFzzzjsBinding.tv4Title.setText("电流");
                    activityFzzzjsBinding.tv3.setText("V");
                    activityFzzzjsBinding.tv4.setText("A");
                    activityFzzzjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电压/功率".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("电压");
                    activityFzzzjsBinding.tv4Title.setText("功率");
                    activityFzzzjsBinding.tv3.setText("V");
                    activityFzzzjsBinding.tv4.setText("W");
                    activityFzzzjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电流/功率".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("电流");
                    activityFzzzjsBinding.tv4Title.setText("功率");
                    activityFzzzjsBinding.tv3.setText("A");
                    activityFzzzjsBinding.tv4.setText("W");
                    activityFzzzjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("阻抗".equals(data)) {
                    activityFzzzjsBinding.tv3Title.setText("阻抗");
                    activityFzzzjsBinding.tv3.setText("Ω");
                    activityFzzzjsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }
                activityFzzzjsBinding.llResult.setVisibility(View.GONE);
            } else if (requestCode == 5) {
                // Row 5 is shown again unless the pair is current/power with an active-power unit,
                // the one AC combination whose formula ignores the power factor.
                String str2 = activityFzzzjsBinding.tv2.getText().toString();
                String str4 = activityFzzzjsBinding.tv4.getText().toString();
                activityFzzzjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                if ("电流/功率".equals(str2) && ("W".equals(str4) || "kW".equals(str4) || "MW".equals(str4) || "HP".equals(str4))) {
                    activityFzzzjsBinding.ll5SelectInput.setVisibility(View.GONE);
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Each call builds a new list of supply types in display order; calFun and the pickers compare
     * against these exact strings.
     */
    private List<String> select1() {
        List<String> selectList = new ArrayList<>();
        selectList.add("直流电流");
        selectList.add("单相交流");
        selectList.add("两相交流");
        selectList.add("三相交流");
        return selectList;
    }

    private List<String> select2_1() {
        List<String> selectList = new ArrayList<>();
        selectList.add("电压/电流");
        selectList.add("电压/功率");
        selectList.add("电流/功率");
        return selectList;
    }

    /**
     * This is the DC pair list plus the impedance option, offered for each AC supply type.
     */
    private List<String> select2_234() {
        List<String> selectList = new ArrayList<>();
        selectList.add("电压/电流");
        selectList.add("电压/功率");
        selectList.add("电流/功率");
        selectList.add("阻抗");
        return selectList;
    }
}
