/*
 * Computes active power from a circuit type, a chosen pair (or single) of known quantities and,
 * for AC, a power-factor value. Selection dialogs rewrite the labels, units and visibility of
 * input rows 3 to 5, and those displayed strings later decide both which inputs are validated and
 * which formula runs. On calculate, checkData parses the visible inputs into the intEt fields,
 * calFun checks the factor, converts units and picks a formula by the circuit and formula labels,
 * and concatResult scales and shows the result. The logic keys on displayed text, so list entries
 * and comparison literals must stay identical.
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
import com.obtato.electrician.databinding.ActivityYggljsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * All screen state lives in the bound views; the three double fields only carry parsed numbers
 * from checkData into calFun.
 */
public class YggljsActivity extends BaseActivity {
    ActivityYggljsBinding activityYggljsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * The header text from the intent; it is shown in the title bar and, together with iv_1,
     * identifies this calculator when it is added to or checked against the favourites.
     */
    String title = "";
    /**
     * Intent extra, defaulting to 0 when absent, passed into the CommonTitleBean built for the
     * favourite toggle.
     */
    int iv_1 = 0;
    /**
     * Parsed from et3 by checkData, then overwritten in place by calFun with its unit-converted
     * value; because checkData reparses on every calculation, the conversion is not applied twice
     * to a visible row.
     */
    private double intEt3;
    private double intEt4;

    /**
     * Power-factor input, read as a cosine, sine or angle depending on the current text of
     * tv5Title.
     */
    private double intEt5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取头部数据
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        //viewBinding
        activityYggljsBinding = ActivityYggljsBinding.inflate(getLayoutInflater());
        setContentView(activityYggljsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityYggljsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        //是否收藏
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Posting defers wiring the click listeners until after onCreate returns, so taps arriving
        // before the posted task runs are not handled.
        new Handler(Looper.getMainLooper()).post(this::initListeners);
    }

    /**
     * Every listener is this activity, so all taps funnel into onViewClicked, which dispatches on
     * the view id.
     */
    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityYggljsBinding.tvClear.setOnClickListener(this);//清除
        activityYggljsBinding.tvCalculator.setOnClickListener(this);//计算
        activityYggljsBinding.ll1Select.setOnClickListener(this);
        activityYggljsBinding.ll2Select.setOnClickListener(this);
        activityYggljsBinding.ll3Select.setOnClickListener(this);
        activityYggljsBinding.ll4Select.setOnClickListener(this);
        activityYggljsBinding.ll5Select.setOnClickListener(this);
        activityYggljsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // Read up front, but only the ll_2_select case uses it, to choose between the DC and AC
        // formula lists.
        String tv1Val = activityYggljsBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityYggljsBinding.ivDoubt);
                break;
            case R.id.iv_note:
                List<String> values = new ArrayList<>();
                values.add("P = 有功功率（W）");
                values.add("S = 视在功率（VA）");
                values.add("Q = 无功功率（VAr）");
                values.add("I = 电流（A）");
                // The line-to-neutral voltage symbol gets its subscript from convertToSubscript
                // rather than a literal character.
                values.add("U" + convertToSubscript(0.0) + " = 电压[L-N]（V）");
                values.add("U = 电压[L-L]（V）");
                values.add("R = 电阻（Ω）");
                values.add("Z = 阻抗（Ω）");
                values.add("cos φ = 功率因数");
                showFormulaDialog(values);
                break;
            case R.id.tv_clear:
                //重置
                activityYggljsBinding.tv1.setText("单相交流");
                activityYggljsBinding.tv2.setText("电压/电流");
                activityYggljsBinding.et3.setText("");
                activityYggljsBinding.tv3.setText("V");
                activityYggljsBinding.et4.setText("");
                activityYggljsBinding.tv4.setText("A");
                activityYggljsBinding.et5.setText("0.9");
                activityYggljsBinding.tv3Title.setText("电压");
                activityYggljsBinding.tv4Title.setText("电流");
                activityYggljsBinding.tv5Title.setText("Cos φ");
                activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                activityYggljsBinding.llResult.setVisibility(View.GONE);
                activityYggljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityYggljsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select:
                // DC offers only three formulas and uses dialog type 2; every other circuit type
                // shares the eight-entry AC list under type 3.
                if ("直流电流".equals(tv1Val)) {
                    showSelectDialog(activityYggljsBinding.tv2, select2_1(), 2);
                } else {
                    showSelectDialog(activityYggljsBinding.tv2, select2_234(), 3);
                }
                break;
            case R.id.ll_3_select:
                String tv3 = activityYggljsBinding.tv3Title.getText().toString();
                // The unit list follows the row's current label, which the formula dialog set; a
                // label matching none of these four opens no dialog.
                if ("电压".equals(tv3)) {
                    showSelectDialog(activityYggljsBinding.tv3, SELECT_V, 0);
                } else if ("电流".equals(tv3)) {
                    showSelectDialog(activityYggljsBinding.tv3, SELECT_A, 0);
                } else if ("视在功率".equals(tv3)) {
                    showSelectDialog(activityYggljsBinding.tv3, SELECT_VA, 0);
                } else if ("无功功率".equals(tv3)) {
                    showSelectDialog(activityYggljsBinding.tv3, SELECT_VAR, 0);
                }
                break;
            case R.id.ll_4_select:
                String tv4 = activityYggljsBinding.tv4Title.getText().toString();
                // Impedance and resistance share one ohm-based unit list; the row label decides
                // the list exactly as for row 3.
                if ("阻抗".equals(tv4) || "电阻".equals(tv4)) {
                    showSelectDialog(activityYggljsBinding.tv4, SELECT_Ω, 0);
                } else if ("电流".equals(tv4)) {
                    showSelectDialog(activityYggljsBinding.tv4, SELECT_A, 0);
                } else if ("无功功率".equals(tv4)) {
                    showSelectDialog(activityYggljsBinding.tv4, SELECT_VAR, 0);
                }
                break;
            case R.id.ll_5_select:
                // The chosen entry replaces tv5Title itself, which changes how calFun reads et5
                // (the Cos φ, Sin φ and φ(RAD) branches) and which bound it enforces.
                showSelectDialog(activityYggljsBinding.tv5Title, POWER_FACTOR, 0);
                break;
        }
    }

    /**
     * 数据校验
     */
    private boolean checkData() {
        // Only visible rows are validated and parsed; a hidden row leaves its field holding
        // whatever it held before. The toast names the failing row by its current label.
        if (activityYggljsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String tv3Title = activityYggljsBinding.tv3Title.getText().toString();
            String et3 = activityYggljsBinding.et3.getText().toString();
            if (!checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + tv3Title);
                return false;
            }
            intEt3 = Double.parseDouble(et3);
        }
        if (activityYggljsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String tv4Title = activityYggljsBinding.tv4Title.getText().toString();
            String et4 = activityYggljsBinding.et4.getText().toString();
            if (!checkInputValue(et4)) {
                ToastUtil.show(this, "请正确输入" + tv4Title);
                return false;
            }
            intEt4 = Double.parseDouble(et4);
        }
        if (activityYggljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String tv5Title = activityYggljsBinding.tv5Title.getText().toString();
            String et5 = activityYggljsBinding.et5.getText().toString();
            if (!checkInputValue(et5)) {
                ToastUtil.show(this, "请正确输入" + tv5Title);
                return false;
            }
            intEt5 = Double.parseDouble(et5);
        }
        return true;
    }

    private void calFun() {
        // Hiding the result first means any early return below leaves no stale value on screen.
        activityYggljsBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }
        String tv1 = activityYggljsBinding.tv1.getText().toString();//交流类型
        String tv2 = activityYggljsBinding.tv2.getText().toString();//选择公式
        String tv3 = activityYggljsBinding.tv3.getText().toString();//输入单位
        String tv4 = activityYggljsBinding.tv4.getText().toString();//输入单位
        String tv5Title = activityYggljsBinding.tv5Title.getText().toString();//功率因数类型

        double cosValue = 0;
        double tanValue = 0;
        // The factor is handled only when its row is visible, so for DC or 电流/电阻 both cosValue and
        // tanValue stay 0 and the formulas that need them are not reached.
        if (StringUtils.isNotBlank(tv5Title) && activityYggljsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            intEt5 = Double.parseDouble(activityYggljsBinding.et5.getText().toString());
            if ("Cos φ".equals(tv5Title)) {
                // A cosine or sine above 1 cannot come from a real angle, so calculation stops
                // with a toast naming the factor type.
                if (intEt5 > 1) {
                    ToastUtil.show(this, tv5Title + "参数无效");
                    return;
                }
            } else if ("Sin φ".equals(tv5Title)) {
                if (intEt5 > 1) {
                    ToastUtil.show(this, tv5Title + "参数无效");
                    return;
                }
            } else if ("φ(RAD)".equals(tv5Title)) {
                // An angle entered in radians is rejected above 1.57; other factor types chosen
                // from POWER_FACTOR get no bound check here.
                if (intEt5 > 1.57) {
                    ToastUtil.show(this, tv5Title + "参数无效");
                    return;
                }
            }
            //计算 cos tan
            cosValue = getCosValue(activityYggljsBinding.tv5Title, intEt5);
            tanValue = getTanValue(activityYggljsBinding.tv5Title, intEt5);
            getSinValue(activityYggljsBinding.tv5Title, intEt5);
        }
        //转换输入单位
        intEt3 = convertUnit(intEt3, tv3);
        intEt4 = convertUnit(intEt4, tv4);
        // Compared after conversion, so entries in different units are judged on the converted
        // numbers: 5 apparent with 3 reactive passes, while 3 apparent with 5 reactive is rejected
        // and names row 4's label.
        if ("视在功率/无功功率".equals(tv2) && intEt4 > intEt3) {
            ToastUtil.show(this, activityYggljsBinding.tv4Title.getText().toString() + "参数无效");
            return;
        }
        //************************************计算************************************
        double result = 0;//功率计算
        // For DC the factor is ignored; e.g. 电压/电流 with 220 V and 5 A gives 1100, which
        // concatResult shows in kW.
        if ("直流电流".equals(tv1)) {
            if ("电压/电流".equals(tv2)) {
                //功率 = 电压 * 电流
                result = intEt3 * intEt4;
            } else if ("电压/电阻".equals(tv2)) {
                // V²/R: 12 V over 4 Ω gives 144 / 4 = 36.
                result = Math.pow(intEt3, 2) / intEt4;
            } else if ("电流/电阻".equals(tv2)) {
                // Here row 3 holds the current and row 4 the resistance, so this is I²R: 2 A
                // through 10 Ω gives 4 × 10 = 40.
                result = intEt4 * Math.pow(intEt3, 2);
            }
        } else if ("单相交流".equals(tv1)) {
            // In the 视在功率/无功功率 mode, a reactive power larger than the apparent power is
            // rejected above, so the square-root argument is never negative. The same holds in the
            // two- and three-phase branches.
            if ("电压/电流".equals(tv2)) {
                //功率 = 电压 * 电流 * cosvalue
                result = intEt3 * intEt4 * cosValue;
            } else if ("电压/阻抗".equals(tv2)) {
                //功率 = 电压 * 电压 * cosvalue / 阻抗
                result = Math.pow(intEt3, 2) * cosValue / intEt4;
            } else if ("电压/电阻".equals(tv2)) {
                //功率 = 电压 * 电压 * cosvalue * cosvalue / 电阻
                result = Math.pow(intEt3, 2) * Math.pow(cosValue, 2) / intEt4;
            } else if ("电流/阻抗".equals(tv2)) {
                //功率 = 电流 * 电流 * 阻抗 * cosvalue
                result = intEt4 * Math.pow(intEt3, 2) * cosValue;
            } else if ("电流/电阻".equals(tv2)) {
                //功率 = 电流 * 电流 * 电阻
                result = intEt4 * Math.pow(intEt3, 2);
            } else if ("视在功率/无功功率".equals(tv2)) {
                //功率 = sqrt(视在功率² - 无功功率²)
                result = Math.sqrt(Math.pow(intEt3, 2) - Math.pow(intEt4, 2));
            } else if ("视在功率".equals(tv2)) {
                //功率 = 视在功率 * cosvalue
                result = intEt3 * cosValue;
            } else if ("无功功率".equals(tv2)) {
                // With a sine entered, cos/sin is formed from the sine directly instead of using
                // tanValue; e.g. 300 reactive with sin φ 0.6 gives 300 × 0.8 / 0.6 = 400.
                if ("Sin φ".equals(tv5Title)) {
                    //功率 = 无功功率 * (sqrt(1-sin平方)/sin )
                    result = intEt3 * (Math.sqrt(1 - intEt5 * intEt5) / intEt5);
                } else {
                    //功率 = 无功功率 / tan
                    result = intEt3 / tanValue;
                }

            }
        } else if ("两相交流".equals(tv1)) {
            // Two-phase uses exactly the same formulas as single-phase; only the three-phase
            // branch adds the √3 factor.
            if ("电压/电流".equals(tv2)) {
                //功率 = 电压 * 电流 * cosvalue
                result = intEt3 * intEt4 * cosValue;
            } else if ("电压/阻抗".equals(tv2)) {
                //功率 = 电压 * 电压 * cosvalue / 阻抗
                result = Math.pow(intEt3, 2) * cosValue / intEt4;
            } else if ("电压/电阻".equals(tv2)) {
                //功率 = 电压 * 电压 * cosvalue * cosvalue / 电阻
                result = Math.pow(intEt3, 2) * Math.pow(cosValue, 2) / intEt4;
            } else if ("电流/阻抗".equals(tv2)) {
                //功率 = 电流 * 电流 * 阻抗 * cosvalue
                result = intEt4 * Math.pow(intEt3, 2) * cosValue;
            } else if ("电流/电阻".equals(tv2)) {
                //功率 = 电流 * 电流 * 电阻
                result = intEt4 * Math.pow(intEt3, 2);
            } else if ("视在功率/无功功率".equals(tv2)) {
                //功率 = sqrt(视在功率² - 无功功率²)
                result = Math.sqrt(Math.pow(intEt3, 2) - Math.pow(intEt4, 2));
            } else if ("视在功率".equals(tv2)) {
                //功率 = 视在功率 * cosvalue
                result = intEt3 * cosValue;
            } else if ("无功功率".equals(tv2)) {
                if ("Sin φ".equals(tv5Title)) {
                    //功率 = 无功功率 * (sqrt(1-sin平方)/sin )
                    result = intEt3 * (Math.sqrt(1 - intEt5 * intEt5) / intEt5);
                } else {
                    //功率 = 无功功率 / tan
                    result = intEt3 / tanValue;
                }

            }
        } else if ("三相交流".equals(tv1)) {
            // Worked case: √3 × 400 V × 10 A × 0.8 ≈ 5542.6, which concatResult scales to kW.
            if ("电压/电流".equals(tv2)) {
                //功率 = 根号3 * 电压 * 电流 * cosvalue
                result = Math.sqrt(3) * intEt3 * intEt4 * cosValue;
            } else if ("电压/阻抗".equals(tv2)) {
                //功率 = 根号3 * 电压 * 电压 * cosvalue / 阻抗
                result = Math.sqrt(3) * Math.pow(intEt3, 2) * cosValue / intEt4;
            } else if ("电压/电阻".equals(tv2)) {
                //功率 = 根号3 * 电压 * 电压 * cosvalue * cosvalue / 电阻
                result = Math.sqrt(3) * Math.pow(intEt3, 2) * Math.pow(cosValue, 2) / intEt4;
            } else if ("电流/阻抗".equals(tv2)) {
                //功率 = 根号3 * 电流 * 电流 * 阻抗 * cosvalue
                result = Math.sqrt(3) * intEt4 * Math.pow(intEt3, 2) * cosValue;
            } else if ("电流/电阻".equals(tv2)) {
                //功率 = 根号3 * 电流 * 电流 * 电阻
                result = Math.sqrt(3) * intEt4 * Math.pow(intEt3, 2);
            } else if ("视在功率/无功功率".equals(tv2)) {
                //功率 = sqrt(视在功率² - 无功功率²)
                result = Math.sqrt(Math.pow(intEt3, 2) - Math.pow(intEt4, 2));
            } else if ("视在功率".equals(tv2)) {
                //功率 = 视在功率 * cosvalue
                result = intEt3 * cosValue;
            } else if ("无功功率".equals(tv2)) {
                if ("Sin φ".equals(tv5Title)) {
                    //功率 = 无功功率 * (sqrt(1-sin平方)/sin )
                    result = intEt3 * (Math.sqrt(1 - intEt5 * intEt5) / intEt5);
                } else {
                    //功率 = 无功功率 / tan
                    result = intEt3 / tanValue;
                }


            }
        }
        // If no branch matched the circuit and formula labels, result stays 0 and is shown as zero
        // with the help icon.
        concatResult(result);
    }

    /**
     * Picks the largest prefix the value reaches: 1980 becomes 1.98 with kW, 2 500 000 becomes 2.5
     * with MW, and anything under 1000, including negatives, stays in W.
     */
    private void concatResult(double result) {
        // The help icon is hidden at the start of every display so it only reappears when the
        // current result is zero.
        activityYggljsBinding.ivDoubt.setVisibility(View.GONE);
        String unit = "W";
        if (result >= 1000_000) {//M
            unit = "MW";
            result = result / 1000_000;
        } else if (result >= 1000) {//K
            unit = "kW";
            result = result / 1000;
        }
        String formatResult = MethodUtil.format(result, unit);
        activityYggljsBinding.tvResult.setText(formatResult);
        // When the formatted text equals zero followed by a space and the unit, the result was
        // zero or too small to show, and the help icon offers an explanation via showDoubtDialog.
        if ((0 + " " + unit).equals(formatResult)) {
            activityYggljsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityYggljsBinding.llResult.setVisibility(View.VISIBLE);
    }

    ItemSelectAdapter itemSelectAdapter;

    /**
     * selectType 1 is the circuit type, 2 a DC formula, 3 an AC formula, and 0 a plain pick (units
     * or factor type) that only rewrites tvTitle.
     */
    private void showSelectDialog(TextView tvTitle, List<String> dataList, int selectType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflate = layoutInflater.inflate(R.layout.dialog_select_item, null);
        /********************控件获取**************************/
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = inflate.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(YggljsActivity.this);
        builder.setView(inflate);

        AlertDialog dialog = builder.create();
        // A transparent window background so only the inflated layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The adapter receives the row's current text along with the options; the instance is kept
        // in a field but a new one is created for each dialog.
        rv_item_list.setAdapter(itemSelectAdapter = new ItemSelectAdapter(YggljsActivity.this, dataList, tvTitle.getText().toString()));
        itemSelectAdapter.notifyDataSetChanged();//刷新
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            tvTitle.setText(value);
            // Changing the circuit type resets the formula to 电压/电流 with V and A, because the
            // previous formula may not exist in the new type's list.
            if (selectType == 1) {//直流交流 选择
                activityYggljsBinding.tv2.setText("电压/电流");
                activityYggljsBinding.tv3Title.setText("电压");
                activityYggljsBinding.tv4Title.setText("电流");
                activityYggljsBinding.tv3.setText("V");
                activityYggljsBinding.tv4.setText("A");
                if ("直流电流".equals(value)) {//隐藏第五个 Cos φ
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("单相交流".equals(value)) {//选择默认值 Cos φ 0.9 Cos默认 0.9
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityYggljsBinding.tv5Title.setText("Cos φ");
                    activityYggljsBinding.et5.setText("0.9");

                } else if ("两相交流".equals(value)) {
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityYggljsBinding.tv5Title.setText("Cos φ");
                    activityYggljsBinding.et5.setText("0.9");

                } else if ("三相交流".equals(value)) {
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityYggljsBinding.tv5Title.setText("Cos φ");
                    // Three-phase defaults the power factor to 0.8, while single- and two-phase
                    // default to 0.9; DC hides the factor row instead.
                    activityYggljsBinding.et5.setText("0.8");

                }
                activityYggljsBinding.llResult.setVisibility(View.GONE);
                activityYggljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
            } else if (selectType == 2) {//直流 直流电流
                if ("电压/电流".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电压");
                    activityYggljsBinding.tv4Title.setText("电流");
                    activityYggljsBinding.tv3.setText("V");
                    activityYggljsBinding.tv4.setText("A");

                } else if ("电压/电阻".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电压");
                    activityYggljsBinding.tv4Title.setText("电阻");
                    activityYggljsBinding.tv3.setText("V");
                    activityYggljsBinding.tv4.setText("Ω");

                } else if ("电流/电阻".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电流");
                    activityYggljsBinding.tv4Title.setText("电阻");
                    activityYggljsBinding.tv3.setText("A");
                    activityYggljsBinding.tv4.setText("Ω");

                }
                activityYggljsBinding.llResult.setVisibility(View.GONE);
            } else if (selectType == 3) {//单相交流 两相交流 三相交流
                // Row 4 is shown first so formulas that use two inputs get it back after 视在功率 or
                // 无功功率 hid it; those two hide it again below.
                activityYggljsBinding.ll4SelectInput.setVisibility(View.VISIBLE);

                if ("电压/电流".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电压");
                    activityYggljsBinding.tv4Title.setText("电流");
                    activityYggljsBinding.tv3.setText("V");
                    activityYggljsBinding.tv4.setText("A");
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);


                } else if ("电压/阻抗".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电压");
                    activityYggljsBinding.tv4Title.setText("阻抗");
                    activityYggljsBinding.tv3.setText("V");
                    activityYggljsBinding.tv4.setText("Ω");
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);

                } else if ("电压/电阻".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电压");
                    activityYggljsBinding.tv4Title.setText("电阻");
                    activityYggljsBinding.tv3.setText("V");
                    activityYggljsBinding.tv4.setText("Ω");
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);

                } else if ("电流/阻抗".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电流");
                    activityYggljsBinding.tv4Title.setText("阻抗");
                    activityYggljsBinding.tv3.setText("A");
                    activityYggljsBinding.tv4.setText("Ω");
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);


                } else if ("电流/电阻".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("电流");
                    activityYggljsBinding.tv4Title.setText("电阻");
                    activityYggljsBinding.tv3.setText("A");
                    activityYggljsBinding.tv4.setText("Ω");
                    // I²R needs no power factor, so the factor row is hidden and calFun skips cos
                    // and tan entirely.
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.GONE);


                } else if ("视在功率/无功功率".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("视在功率");
                    activityYggljsBinding.tv4Title.setText("无功功率");
                    activityYggljsBinding.tv3.setText("VA");
                    activityYggljsBinding.tv4.setText("VAr");
                    // Active power follows from √(S² − Q²), so no factor is asked for.
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.GONE);

                } else if ("视在功率".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("视在功率");
                    activityYggljsBinding.tv3.setText("VA");
                    // Only row 3 is relabelled here; row 4 keeps its old label while hidden, and
                    // checkData skips it.
                    activityYggljsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);

                } else if ("无功功率".equals(value)) {
                    activityYggljsBinding.tv3Title.setText("无功功率");
                    activityYggljsBinding.tv3.setText("VAr");
                    activityYggljsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activityYggljsBinding.ll5SelectInput.setVisibility(View.VISIBLE);

                }
                // Any formula change hides the previous result so it cannot be read against the
                // new inputs.
                activityYggljsBinding.llResult.setVisibility(View.GONE);
            }
            // The dialog closes only after the views are updated; tapping the close icon instead
            // leaves every view unchanged.
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * These strings are compared literally in onViewClicked, calFun and showSelectDialog, so
     * changing one here without the others silently breaks the matching.
     */
    private List<String> select1() {
        List<String> selectList = new ArrayList<>();
        selectList.add("直流电流");
        selectList.add("单相交流");
        selectList.add("两相交流");
        selectList.add("三相交流");
        return selectList;
    }

    /**
     * Formula options offered only while the circuit type is 直流电流.
     */
    private List<String> select2_1() {
        List<String> selectList = new ArrayList<>();
        selectList.add("电压/电流");
        selectList.add("电压/电阻");
        selectList.add("电流/电阻");
        return selectList;
    }

    /**
     * Formula options shared by single-, two- and three-phase AC; the last three replace voltage
     * or current inputs with power values.
     */
    private List<String> select2_234() {
        List<String> selectList = new ArrayList<>();
        selectList.add("电压/电流");
        selectList.add("电压/阻抗");
        selectList.add("电压/电阻");
        selectList.add("电流/阻抗");
        selectList.add("电流/电阻");
        selectList.add("视在功率/无功功率");
        selectList.add("视在功率");
        selectList.add("无功功率");
        return selectList;
    }
}
