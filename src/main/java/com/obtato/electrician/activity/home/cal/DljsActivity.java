/*
 * Electrical current calculator screen. The user picks a supply kind (DC, single-, two- or
 * three-phase AC), an input pair such as voltage/power, a unit for each input and, for some AC
 * cases, a power-factor value, and the screen computes the current. Selection dialogs built by
 * showSelectDialog rewrite the input titles, unit labels and power-factor row visibility, and
 * calFun reads those displayed strings back to pick a formula. On calculate, checkData parses the
 * visible inputs into the shared intEt fields, calFun converts units and evaluates the formula in
 * milliamps, and concatResult rescales the value to A or kA and shows it. Clicks reach
 * onViewClicked once initListeners has registered this activity on each control.
 */
package com.obtato.electrician.activity.home.cal;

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
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityDljsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * All calculator state lives in the bound views' texts and visibilities plus the parsed intEt
 * fields. The Chinese labels set here and compared in calFun must match character for character,
 * or no formula branch is taken.
 */
public class DljsActivity extends BaseActivity {
    ActivityDljsBinding activityDljsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    /**
     * Passed with title into CommonTitleBean when the collect icon is tapped.
     */
    int iv_1 = 0;
    /**
     * intEt3, intEt4 and intEt5 hold the numbers parsed from inputs 3, 4 and 5. checkData fills
     * them and calFun then overwrites intEt3 and intEt4 with unit-converted values.
     */
    private double intEt1, intEt2, intEt3, intEt4, intEt5;
    /**
     * Replaced with a new adapter each time a selection dialog opens.
     */
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras come from the launching intent. The title is also the key passed to
        // isCollect and stored in the collect bean.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDljsBinding = ActivityDljsBinding.inflate(getLayoutInflater());
        setContentView(activityDljsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDljsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // Sets the initial look of the collect icon for this title before any click handling
        // exists.
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Posting to the main looper defers listener registration until after onCreate has
        // returned and the first queued work runs.
        new Handler(Looper.getMainLooper()).post(this::initListeners);
    }

    private void initListeners() {
        // The activity itself is the click listener, so every control routes into the inherited
        // click handling, which calls onViewClicked with the tapped view.
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDljsBinding.tvClear.setOnClickListener(this);
        activityDljsBinding.tvCalculator.setOnClickListener(this);
        activityDljsBinding.ll1Select.setOnClickListener(this);
        activityDljsBinding.ll2Select.setOnClickListener(this);
        activityDljsBinding.ll3Select.setOnClickListener(this);
        activityDljsBinding.ll4Select.setOnClickListener(this);
        activityDljsBinding.ll5Select.setOnClickListener(this);
        activityDljsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // The supply kind label (DC, single-, two- or three-phase) is read once because several
        // cases below branch on it.
        String tv1Str = activityDljsBinding.tv1.getText().toString();

        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_note:
                List<String> list = new ArrayList<>();
                list.add("I = 电流（A）");
                list.add("P = 有功功率（W）");
                list.add("S = 视在功率（VA）");
                list.add("Q = 无功功率（VAr）");
                list.add("U" + convertToSubscript(0.0) + " = 电压[L-N]（V）");
                list.add("U = 电压[L-L]（V）");
                list.add("R = 电阻（Ω）");
                list.add("Z = 阻抗（Ω）");
                list.add("cos φ = 功率因数");
                showFormulaDialog(list);
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.tv_clear:
                // Restores the same defaults that choosing single-phase AC produces in
                // showSelectDialog: voltage/power mode, V and W units, power factor row shown with
                // 0.9. It also hides any previous result.
                activityDljsBinding.tv1.setText("单相交流");
                activityDljsBinding.tv2.setText("电压/功率");
                activityDljsBinding.et3.setText("");
                activityDljsBinding.tv3.setText("V");
                activityDljsBinding.et4.setText("");
                activityDljsBinding.tv4.setText("W");
                activityDljsBinding.et5.setText("0.9");
                activityDljsBinding.tv3Title.setText("电压");
                activityDljsBinding.tv4Title.setText("功率");
                activityDljsBinding.tv5Title.setText("Cos φ");
                activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                activityDljsBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_1_select:
                // Type 1 makes the dialog listener reset the mode, titles and units after a new
                // supply kind is chosen.
                showSelectDialog(activityDljsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select:
                // DC offers three modes and uses type 2. Every other supply kind gets the five AC
                // modes, including impedance, and uses type 3.
                if ("直流电流".equals(tv1Str)) {
                    showSelectDialog(activityDljsBinding.tv2, select2_1(), 2);
                } else {
                    showSelectDialog(activityDljsBinding.tv2, select2_234(), 3);
                }
                break;
            case R.id.ll_3_select:
                // The unit list depends on whether input 3 currently holds a voltage or a power,
                // and for power also on DC versus AC.
                String tvTitle4Str = activityDljsBinding.tv3Title.getText().toString();
                if ("电压".equals(tvTitle4Str)) {
                    // Type 0 matches no branch in the dialog listener, so picking a voltage unit
                    // only changes the unit label.
                    showSelectDialog(activityDljsBinding.tv3, SELECT_V, 0);
                }
                if ("直流电流".equals(tv1Str)) {
                    if ("功率".equals(tvTitle4Str)) {
                        showSelectDialog(activityDljsBinding.tv3, SELECT_W, 0);
                    }
                } else if ("单相交流".equals(tv1Str) || "两相交流".equals(tv1Str) || "三相交流".equals(tv1Str)) {
                    if ("功率".equals(tvTitle4Str)) {//W、VA、Var
                        // Type 4 re-evaluates the power factor row after the power unit changes,
                        // because W, VA and VAr need different factors.
                        showSelectDialog(activityDljsBinding.tv3, SELECT_W_VA_VAR, 4);
                    }
                }
                break;
            case R.id.ll_4_select:
                // Same scheme for input 4, which can hold resistance, impedance or power. Only the
                // AC power case uses type 5 to update the factor row.
                String tvTitle5Str = activityDljsBinding.tv4Title.getText().toString();
                if ("阻抗".equals(tvTitle5Str) || "电阻".equals(tvTitle5Str)) {
                    showSelectDialog(activityDljsBinding.tv4, SELECT_Ω, 0);
                }
                if ("直流电流".equals(tv1Str)) {
                    if ("功率".equals(tvTitle5Str)) {
                        showSelectDialog(activityDljsBinding.tv4, SELECT_W, 0);
                    }
                } else {
                    if ("功率".equals(tvTitle5Str)) {//W、VA、Var
                        showSelectDialog(activityDljsBinding.tv4, SELECT_W_VA_VAR, 5);
                    }
                }
                break;
            case R.id.ll_5_select:
                // Picking here changes the factor row's own title (Cos φ, Sin φ, φ(RAD) and so
                // on), and calFun uses that title to interpret the value in et5.
                showSelectDialog(activityDljsBinding.tv5Title, POWER_FACTOR, 0);
                break;
            case R.id.iv_doubt:
                // The doubt icon is only made visible by concatResult after a zero result.
                showDoubtDialog(activityDljsBinding.ivDoubt);
                break;
        }
    }

    /**
     * Validates and parses only the inputs whose rows are visible. Hidden rows are skipped and
     * keep whatever number their field last held. On the first bad value it shows "please enter …
     * correctly" with that row's title and returns false, so calFun stops before any computing.
     */
    private boolean checkData() {
        if (activityDljsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String tv3TitleStr = activityDljsBinding.tv3Title.getText().toString();
            String et3Str = activityDljsBinding.et3.getText().toString();
            if (!checkInputValue(et3Str)) {
                ToastUtil.show(this, "请正确输入" + tv3TitleStr);
                return false;
            }
            // Re-parsed on every press, so the unit conversion calFun applies to this field never
            // compounds across repeated calculations.
            intEt3 = Double.parseDouble(et3Str);
        }
        if (activityDljsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String tv4TitleStr = activityDljsBinding.tv4Title.getText().toString();
            String et4Str = activityDljsBinding.et4.getText().toString();
            if (!checkInputValue(et4Str)) {
                ToastUtil.show(this, "请正确输入" + tv4TitleStr);
                return false;
            }
            intEt4 = Double.parseDouble(et4Str);
        }
        if (activityDljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String tv5TitleStr = activityDljsBinding.tv5Title.getText().toString();
            String et5Str = activityDljsBinding.et5.getText().toString();
            if (!checkInputValue(et5Str)) {
                ToastUtil.show(this, "请正确输入" + tv5TitleStr);
                return false;
            }
            intEt5 = Double.parseDouble(et5Str);

        }
        return true;
    }

    /**
     * Computes the current in milliamps. Each formula ends with * 1000 because convertUnit is
     * expected to yield base units, giving amps before scaling. The branch is chosen first by
     * supply kind, then by mode, then by whether the power unit label belongs to the active (W,
     * kW, MW, HP), apparent (VA family) or reactive (VAr family) group.
     */
    private void calFun() {
        // Hiding the result first means a failed validation or an invalid factor leaves no stale
        // answer on screen.
        activityDljsBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            double resultValue = 0;
            String t1Str = activityDljsBinding.tv1.getText().toString();
            String tv2Str = activityDljsBinding.tv2.getText().toString();
            String tv3CompanyStr = activityDljsBinding.tv3.getText().toString();
            String tv4CompanyStr = activityDljsBinding.tv4.getText().toString();
            String cosStr = activityDljsBinding.tv5Title.getText().toString();
            // When the factor row is hidden these stay 0. showSelectDialog hides that row for
            // combinations whose formulas below use neither cosCon nor sinCon.
            double cosCon = 0, sinCon = 0;
            if (StringUtils.isNotBlank(cosStr) && activityDljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
                intEt5 = Double.parseDouble(activityDljsBinding.et5.getText().toString());
                // sin(acos(x)) through a degree and radian round trip, which returns the same
                // angle. For x = 0.8, acos gives about 0.6435 rad and the sine is 0.6.
                double degree = Math.toDegrees(Math.acos(intEt5));
                double radian = Math.toRadians(degree);
                sinCon = Math.sin(radian);

                if ("Cos φ".equals(cosStr)) {
                    // Rejects out-of-range values for the chosen factor kind with "parameter
                    // invalid", returning before any result is shown.
                    if (intEt5 > 1) {
                        ToastUtil.show(this, cosStr + "参数无效");
                        return;
                    }
                } else if ("Sin φ".equals(cosStr)) {
                    if (intEt5 > 1) {
                        ToastUtil.show(this, cosStr + "参数无效");
                        return;
                    }
                } else if ("φ(RAD)".equals(cosStr)) {
                    if (intEt5 > 1.57) {
                        ToastUtil.show(this, cosStr + "参数无效");
                        return;
                    }
                }
                // The inherited helpers turn the entered value into cosine and sine according to
                // the factor title, so every factor kind feeds the same formulas.
                cosCon = getCosValue(activityDljsBinding.tv5Title, intEt5);
                sinCon = getSinValue(activityDljsBinding.tv5Title, intEt5);
            }

            // Input 3 is converted using its own unit label and input 4 using its label, and the
            // labels are read before conversion so the branches below can still test them.
            intEt3 = convertUnit(intEt3, tv3CompanyStr);
            intEt4 = convertUnit(intEt4, tv4CompanyStr);

            if ("直流电流".equals(t1Str)) {
                if ("电压/功率".equals(tv2Str)) {
                    // DC I = P / U. With converted inputs of 230 and 2300 this gives 10 × 1000 =
                    // 10000 mA, which concatResult shows as 10 A.
                    resultValue = intEt4 / intEt3 * 1000;
                } else if ("电压/电阻".equals(tv2Str)) {
                    resultValue = intEt3 / intEt4 * 1000;
                } else if ("功率/电阻".equals(tv2Str)) {
                    // In power/resistance mode input 3 is power and input 4 resistance, so this is
                    // I = √(P / R).
                    resultValue = Math.sqrt(intEt3 / intEt4) * 1000;
                }
            } else if ("单相交流".equals(t1Str)) {
                if ("电压/功率".equals(tv2Str)) {
                    if ("W".equals(tv4CompanyStr) || "kW".equals(tv4CompanyStr) || "MW".equals(tv4CompanyStr) || "HP".equals(tv4CompanyStr)) {
                        // I = P / (U·cos φ) for active power, S / U for apparent power, Q / (U·sin
                        // φ) for reactive power. The group is decided by input 4's unit label.
                        resultValue = (intEt4 / (intEt3 * cosCon)) * 1000;
                    } else if ("VA".equals(tv4CompanyStr) || "kVA".equals(tv4CompanyStr) || "MVA".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / intEt3) * 1000;
                    } else if ("VAr".equals(tv4CompanyStr) || "kVAr".equals(tv4CompanyStr) || "MVAr".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / (intEt3 * sinCon)) * 1000;
                    }
                } else if ("电压/阻抗".equals(tv2Str)) {
                    // Impedance already includes the reactive part, so no power factor is applied:
                    // I = U / Z.
                    resultValue = (intEt3 / intEt4) * 1000;
                } else if ("电压/电阻".equals(tv2Str)) {
                    resultValue = ((intEt3 * cosCon) / intEt4) * 1000;
                } else if ("功率/阻抗".equals(tv2Str)) {
                    // In power/impedance mode input 3 is the power, so its unit label picks among
                    // P / (Z·cos φ), S / Z and Q / (Z·sin φ) under the square root.
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 / (intEt4 * cosCon)) * 1000;
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 / intEt4) * 1000;
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 / (intEt4 * sinCon)) * 1000;
                    }
                } else if ("功率/电阻".equals(tv2Str)) {
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        // Active power over resistance needs no factor. The VA and VAr branches
                        // first reduce the power with cos φ, and for VAr also divide by sin φ.
                        resultValue = Math.sqrt((intEt3) / intEt4) * 1000;
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3 * cosCon) / intEt4) * 1000;
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3 * cosCon) / (intEt4 * sinCon)) * 1000;
                    }
                }
            } else if ("两相交流".equals(t1Str)) {
                if ("电压/功率".equals(tv2Str)) {
                    if ("W".equals(tv4CompanyStr) || "kW".equals(tv4CompanyStr) || "MW".equals(tv4CompanyStr) || "HP".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / (intEt3 * cosCon)) * 1000;
                    } else if ("VA".equals(tv4CompanyStr) || "kVA".equals(tv4CompanyStr) || "MVA".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / intEt3) * 1000;
                    } else if ("VAr".equals(tv4CompanyStr) || "kVAr".equals(tv4CompanyStr) || "MVAr".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / (intEt3 * sinCon)) * 1000;
                    }
                } else if ("电压/阻抗".equals(tv2Str)) {
                    resultValue = (intEt3 / intEt4) * 1000;
                } else if ("电压/电阻".equals(tv2Str)) {
                    resultValue = ((intEt3 * cosCon) / intEt4) * 1000;
                } else if ("功率/阻抗".equals(tv2Str)) {
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3) / (intEt4 * cosCon)) * 1000;
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3) / intEt4) * 1000;
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3) / (intEt4 * sinCon)) * 1000;
                    }
                } else if ("功率/电阻".equals(tv2Str)) {
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 / intEt4) * 1000;
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 * cosCon / intEt4) * 1000;
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 * cosCon / (intEt4 * sinCon)) * 1000;
                    }
                }
            } else if ("三相交流".equals(t1Str)) {
                if ("电压/功率".equals(tv2Str)) {
                    if ("W".equals(tv4CompanyStr) || "kW".equals(tv4CompanyStr) || "MW".equals(tv4CompanyStr) || "HP".equals(tv4CompanyStr)) {
                        // Three-phase divides power by √3 times the line voltage. For 400 V, 10000
                        // W and cos φ 0.8 after conversion: 10000 / (1.732 × 400 × 0.8) ≈ 18.04 A,
                        // that is about 18042 mA before rescaling.
                        resultValue = (intEt4 / (Math.sqrt(3) * intEt3 * cosCon)) * 1000;
                    } else if ("VA".equals(tv4CompanyStr) || "kVA".equals(tv4CompanyStr) || "MVA".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / (Math.sqrt(3) * intEt3)) * 1000;
                    } else if ("VAr".equals(tv4CompanyStr) || "kVAr".equals(tv4CompanyStr) || "MVAr".equals(tv4CompanyStr)) {
                        resultValue = (intEt4 / (Math.sqrt(3) * intEt3 * sinCon)) * 1000;
                    }
                } else if ("电压/阻抗".equals(tv2Str)) {
                    // The voltage/impedance and voltage/resistance cases carry no √3 term, unlike
                    // the power-based three-phase cases.
                    resultValue = (intEt3 / intEt4) * 1000;
                } else if ("电压/电阻".equals(tv2Str)) {
                    resultValue = ((intEt3 * cosCon) / intEt4) * 1000;
                } else if ("功率/阻抗".equals(tv2Str)) {
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3) / (Math.sqrt(3) * intEt4 * cosCon)) * 1000;
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3) / (Math.sqrt(3) * intEt4)) * 1000;
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt((intEt3) / (Math.sqrt(3) * intEt4 * sinCon)) * 1000;
                    }
                } else if ("功率/电阻".equals(tv2Str)) {
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 / (Math.sqrt(3) * intEt4)) * 1000;
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 * cosCon / (Math.sqrt(3) * intEt4)) * 1000;
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        resultValue = Math.sqrt(intEt3 * cosCon / (Math.sqrt(3) * intEt4 * sinCon)) * 1000;
                    }
                }
            }

            // If no branch matched, resultValue is still 0 and is shown as a zero result.
            concatResult(resultValue);
        }
    }

    /**
     * Rescales the milliamp value. At 1,000,000 or more it divides by 10^6 and labels kA, at 1000
     * or more it divides by 1000 and labels A, and smaller values stay in mA. Example: 18042
     * becomes 18.042 A.
     */
    private void concatResult(double resultValue) {
        // Hidden first so a previous zero result's icon does not linger after a nonzero one.
        activityDljsBinding.ivDoubt.setVisibility(View.GONE);
        String result;
        String name = "mA";

        if (resultValue >= 1000000) {
            resultValue = resultValue / 1000000;
            name = "kA";
        } else if (resultValue >= 1000) {
            resultValue = resultValue / 1000;
            name = "A";
        }

        result = MethodUtil.format(resultValue, name);
        activityDljsBinding.tvResult.setText(result);

        // Only when the formatted text equals "0 " plus the unit does the doubt icon appear,
        // offering an explanation dialog.
        if (("0 " + name).equals(result)) {
            activityDljsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDljsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a list dialog of options and writes the pick into tv. The type code decides the extra
     * view changes: 1 supply kind, 2 DC mode, 3 AC mode, 4 unit of input 3, 5 unit of input 4, and
     * 0 only sets the text.
     */
    private void showSelectDialog(TextView tv, List<String> list, int type) {
        View myView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = myView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = myView.findViewById(R.id.rv_item_list);
        TextView tv_select = myView.findViewById(R.id.tv_select);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(myView);
        android.app.AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The current text of tv is handed to the adapter along with the options.
        itemSelectAdapter = new ItemSelectAdapter(this, list, tv.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, value1) -> {
            // Set before the type branches, because types 4 and 5 read this view back to decide
            // the factor row.
            tv.setText(value1);
            if (type == 1) {
                // A new supply kind always resets to voltage/power with V and W, since the
                // previous mode may not exist in the new mode list.
                activityDljsBinding.tv2.setText("电压/功率");
                activityDljsBinding.tv3Title.setText("电压");
                activityDljsBinding.tv4Title.setText("功率");
                activityDljsBinding.tv3.setText("V");
                activityDljsBinding.tv4.setText("W");
                if ("直流电流".equals(value1)) {
                    // DC formulas use no power factor, so the row is hidden. Three-phase defaults
                    // to 0.8 and the other AC kinds to 0.9.
                    activityDljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("单相交流".equals(value1)) {
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityDljsBinding.tv5Title.setText("Cos φ");
                    activityDljsBinding.et5.setText("0.9");
                } else if ("两相交流".equals(value1)) {
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityDljsBinding.tv5Title.setText("Cos φ");
                    activityDljsBinding.et5.setText("0.9");
                } else if ("三相交流".equals(value1)) {
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityDljsBinding.tv5Title.setText("Cos φ");
                    activityDljsBinding.et5.setText("0.8");
                }
                activityDljsBinding.llResult.setVisibility(View.GONE);
            } else if (type == 2) {//直流电流
                if ("电压/功率".equals(value1)) {
                    // Each DC mode relabels inputs 3 and 4 and resets their units to the base unit
                    // for the new quantity, so calFun's unit tests see consistent labels.
                    activityDljsBinding.tv3Title.setText("电压");
                    activityDljsBinding.tv4Title.setText("功率");
                    activityDljsBinding.tv3.setText("V");
                    activityDljsBinding.tv4.setText("W");
                } else if ("电压/电阻".equals(value1)) {//欧姆
                    activityDljsBinding.tv3Title.setText("电压");
                    activityDljsBinding.tv4Title.setText("电阻");
                    activityDljsBinding.tv3.setText("V");
                    activityDljsBinding.tv4.setText("Ω");
                } else if ("功率/电阻".equals(value1)) {
                    activityDljsBinding.tv3Title.setText("功率");
                    activityDljsBinding.tv4Title.setText("电阻");
                    activityDljsBinding.tv3.setText("W");
                    activityDljsBinding.tv4.setText("Ω");
                }
                activityDljsBinding.llResult.setVisibility(View.GONE);
            } else if (type == 3) {//交流单项、两相、三相
                if ("电压/功率".equals(value1)) {
                    activityDljsBinding.tv3Title.setText("电压");
                    activityDljsBinding.tv4Title.setText("功率");
                    activityDljsBinding.tv3.setText("V");
                    activityDljsBinding.tv4.setText("W");
                    // The factor row is shown only for modes whose default-unit formula uses cos φ
                    // or sin φ. Voltage/impedance and power/resistance with W need neither, so the
                    // row is hidden for them.
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电压/阻抗".equals(value1)) {//欧姆
                    activityDljsBinding.tv3Title.setText("电压");
                    activityDljsBinding.tv4Title.setText("阻抗");
                    activityDljsBinding.tv3.setText("V");
                    activityDljsBinding.tv4.setText("Ω");
                    activityDljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电压/电阻".equals(value1)) {//欧姆
                    activityDljsBinding.tv3Title.setText("电压");
                    activityDljsBinding.tv4Title.setText("电阻");
                    activityDljsBinding.tv3.setText("V");
                    activityDljsBinding.tv4.setText("Ω");
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("功率/阻抗".equals(value1)) {
                    activityDljsBinding.tv3Title.setText("功率");
                    activityDljsBinding.tv4Title.setText("阻抗");
                    activityDljsBinding.tv3.setText("W");
                    activityDljsBinding.tv4.setText("Ω");
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("功率/电阻".equals(value1)) {
                    activityDljsBinding.tv3Title.setText("功率");
                    activityDljsBinding.tv4Title.setText("电阻");
                    activityDljsBinding.tv3.setText("W");
                    activityDljsBinding.tv4.setText("Ω");
                    activityDljsBinding.ll5SelectInput.setVisibility(View.GONE);
                }
                activityDljsBinding.llResult.setVisibility(View.GONE);
            } else if (type == 4) {
                // The local named tv1 holds the mode from tv2. Power units on input 3 exist only
                // in the power/impedance and power/resistance modes.
                String tv1 = activityDljsBinding.tv2.getText().toString();
                String tv3CompanyStr = activityDljsBinding.tv3.getText().toString();
                if ("功率/阻抗".equals(tv1)) {
                    // For power/impedance, W and VAr formulas use cos φ or sin φ while VA uses
                    // neither. In the else branch (power/resistance), W needs no factor but VA and
                    // VAr do.
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        activityDljsBinding.ll5SelectInput.setVisibility(View.GONE);
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    }
                } else {
                    if ("W".equals(tv3CompanyStr) || "kW".equals(tv3CompanyStr) || "MW".equals(tv3CompanyStr) || "HP".equals(tv3CompanyStr)) {
                        activityDljsBinding.ll5SelectInput.setVisibility(View.GONE);
                    } else if ("VA".equals(tv3CompanyStr) || "kVA".equals(tv3CompanyStr) || "MVA".equals(tv3CompanyStr)) {
                        activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VAr".equals(tv3CompanyStr) || "kVAr".equals(tv3CompanyStr) || "MVAr".equals(tv3CompanyStr)) {
                        activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    }
                }

            } else if (type == 5) {
                // Input 4 carries power only in voltage/power mode. There, W and VAr use a factor
                // and VA does not.
                String tv4CompanyStr = activityDljsBinding.tv4.getText().toString();
                if ("W".equals(tv4CompanyStr) || "kW".equals(tv4CompanyStr) || "MW".equals(tv4CompanyStr) || "HP".equals(tv4CompanyStr)) {
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("VA".equals(tv4CompanyStr) || "kVA".equals(tv4CompanyStr) || "MVA".equals(tv4CompanyStr)) {
                    activityDljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("VAr".equals(tv4CompanyStr) || "kVAr".equals(tv4CompanyStr) || "MVAr".equals(tv4CompanyStr)) {
                    activityDljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }
            }
            // Every path closes the dialog after a pick. The result row is hidden only for types 1
            // to 3.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Supply kinds. These exact strings are compared in onViewClicked, calFun and the dialog
     * listener.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("直流电流");
        list.add("单相交流");
        list.add("两相交流");
        list.add("三相交流");
        return list;
    }

    /**
     * The DC modes, the first input named before the slash. Impedance modes are absent because DC
     * uses resistance only.
     */
    private List<String> select2_1() {
        List<String> list = new ArrayList<>();
        list.add("电压/功率");
        list.add("电压/电阻");
        list.add("功率/电阻");
        return list;
    }

    /**
     * The AC modes shared by single-, two- and three-phase. calFun has a formula branch for each
     * entry.
     */
    private List<String> select2_234() {
        List<String> list = new ArrayList<>();
        list.add("电压/功率");
        list.add("电压/阻抗");
        list.add("电压/电阻");
        list.add("功率/阻抗");
        list.add("功率/电阻");
        return list;
    }
}
