/*
 * Calculator screen that derives a voltage from two entered electrical quantities and, for AC
 * circuits, a power-factor input. The user picks a circuit kind (DC, single-, two- or three-phase
 * AC) and an input pair through list dialogs built by showSelectDialog. Those dialogs relabel the
 * input rows, reset their units and show or hide the power-factor row. Pressing calculate runs
 * calFun: checkData parses the visible inputs into the intEt fields, convertUnit maps them by unit
 * label, and a formula branch is chosen from the exact label strings. concatResult then scales the
 * millivolt result to mV, V or kV for display. Every branch keys on the visible label text, so
 * list entries and string comparisons must stay identical.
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
import com.obtato.electrician.databinding.ActivityDyjsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Clicks arrive through onViewClicked, with the activity registered as the listener for every
 * control. A new control therefore needs both a registration in initListeners and a case in that
 * switch.
 */
public class DyjsActivity extends BaseActivity {
    /**
     * Taken from the launching intent. getStringExtra returns null when the extra is absent, and
     * that null replaces the empty default. Shown in the header and passed with iv_1 into the
     * CommonTitleBean built by the collect action.
     */
    String title = "";
    /**
     * Int extra, 0 when absent, paired with title in the collect bean.
     */
    int iv_1 = 0;

    ActivityDyjsBinding activityDyjsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Replaced on every showSelectDialog call, so it refers only to the adapter of the most recent
     * dialog.
     */
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1",0);
        activityDyjsBinding = ActivityDyjsBinding.inflate(getLayoutInflater());
        setContentView(activityDyjsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDyjsBinding.layoutCalculatorTitlePage;

        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);

        // Posting to the main looper defers initListeners until the current main-thread message,
        // onCreate included, has finished. Before that, no control reacts to clicks.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    /**
     * Registers the activity as the click listener for the header icons, the clear and calculate
     * buttons, the five selector rows and the zero-result hint icon.
     */
    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDyjsBinding.tvClear.setOnClickListener(this);
        activityDyjsBinding.tvCalculator.setOnClickListener(this);
        activityDyjsBinding.ll1Select.setOnClickListener(this);
        activityDyjsBinding.ll2Select.setOnClickListener(this);
        activityDyjsBinding.ll3Select.setOnClickListener(this);
        activityDyjsBinding.ll4Select.setOnClickListener(this);
        activityDyjsBinding.ll5Select.setOnClickListener(this);
        activityDyjsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // Read once per click. The ll_2, ll_3 and ll_4 cases use it to tell DC from AC, so it must
        // match the strings produced by select1.
        String type = activityDyjsBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1,title),layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                List<String> datas = new ArrayList<>();
                // Builds the symbol legend shown by showFormulaDialog; the first entry appends the
                // output of convertToSubscript(0.0) to U.
                datas.add("U"+ convertToSubscript(0.0) + " = 电压[L-N]（V）");
                datas.add("U = 电压[L-L]（V）");
                datas.add("P = 有功功率（W）");
                datas.add("S = 视在功率（VA）");
                datas.add("Q = 无功功率（VAr）");
                datas.add("I = 电流（A）");
                datas.add("R = 电阻（Ω）");
                datas.add("Z = 阻抗（Ω）");
                datas.add("cos φ = 功率因数");
                showFormulaDialog(datas);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDyjsBinding.ivDoubt);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            // Restores the startup state: single-phase AC, the current/power pair in A and W, and
            // the power-factor row visible as Cos φ with 0.9. The result panel is hidden so an old
            // value cannot sit beside the cleared inputs.
            case R.id.tv_clear:
                activityDyjsBinding.tv1.setText("单相交流");
                activityDyjsBinding.tv2.setText("电流/功率");
                activityDyjsBinding.et3.setText("");
                activityDyjsBinding.tv3.setText("A");
                activityDyjsBinding.et4.setText("");
                activityDyjsBinding.tv4.setText("W");
                activityDyjsBinding.et5.setText("0.9");
                activityDyjsBinding.tv3Title.setText("电流");
                activityDyjsBinding.tv4Title.setText("功率");
                activityDyjsBinding.tv5Title.setText("Cos φ");

                activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                activityDyjsBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.ll_1_select:
                // Type 1 makes the chosen circuit kind reset the pair, units and power-factor row.
                showSelectDialog(activityDyjsBinding.tv1,select1(),1);
                break;
            case R.id.ll_2_select:
                // DC offers three pairs handled by type 2. Every AC kind offers five pairs,
                // including impedance, handled by type 3.
                if("直流电流".equals(type)){
                    showSelectDialog(activityDyjsBinding.tv2,select2_1(),2);
                }else{
                    showSelectDialog(activityDyjsBinding.tv2,select2_234(),3);
                }
                break;
            case R.id.ll_3_select:
                // The selection handlers set this title to either 电流 or 功率, so at most one of the
                // dialogs below opens. Only the AC power list uses type 4, which afterwards
                // re-evaluates the power-factor row.
                String type3 = activityDyjsBinding.tv3Title.getText().toString();
                if("电流".equals(type3)){
                    showSelectDialog(activityDyjsBinding.tv3,SELECT_A,0);
                }

                if ("直流电流".equals(type)) {
                    if("功率".equals(type3)) {
                        showSelectDialog(activityDyjsBinding.tv3,SELECT_W,0);
                    }
                } else {
                    if(("单相交流".equals(type) || "两相交流".equals(type) || "三相交流".equals(type))&&"功率".equals(type3)){
                        showSelectDialog(activityDyjsBinding.tv3,SELECT_W_VA_VAR,4);
                    }
                }

                break;
            case R.id.ll_4_select:
                // Row 4 holds impedance, resistance or, for 电流/功率, power. Only the AC power list
                // uses type 5, which re-checks whether the power-factor row is needed.
                String type4 = activityDyjsBinding.tv4Title.getText().toString();
                if("阻抗".equals(type4) || "电阻".equals(type4)){
                    showSelectDialog(activityDyjsBinding.tv4,SELECT_Ω,0);
                }

                if ("直流电流".equals(type)) {
                    if("功率".equals(type4)) {
                        showSelectDialog(activityDyjsBinding.tv4,SELECT_W,0);
                    }
                } else {
                    if("功率".equals(type4)){
                        showSelectDialog(activityDyjsBinding.tv4,SELECT_W_VA_VAR,5);
                    }
                }
                break;
            case R.id.ll_5_select:
                // Changes only the power-factor mode label. The number in et5 is kept, and calFun
                // reads it again under the new mode.
                showSelectDialog(activityDyjsBinding.tv5Title,POWER_FACTOR,0);
                break;
            default:
                break;
        }
    }

    /**
     * Parsed inputs shared between checkData, which fills them, and calFun, which converts and
     * consumes them. A hidden row leaves its field holding whatever an earlier press stored.
     */
    private double intEt3,intEt4,intEt5;
    /**
     * Checks each visible row in the order 3, 4, 5 with checkInputValue. It stops at the first
     * failure with a toast naming that row's title, so later rows are not parsed. Returns true
     * only when every visible row parsed.
     */
    private boolean checkData(){
        if(activityDyjsBinding.ll3SelectInput.getVisibility() == View.VISIBLE){
            String inputTitle = activityDyjsBinding.tv3Title.getText().toString();
            String inputValue =  activityDyjsBinding.et3.getText().toString();
            if(!checkInputValue(inputValue)){
                ToastUtil.show(this,"请正确输入" + inputTitle);
                return false;
            }else{
                intEt3 = Double.parseDouble(inputValue);
            }
        }

        if(activityDyjsBinding.ll4SelectInput.getVisibility() == View.VISIBLE){
            String inputTitle = activityDyjsBinding.tv4Title.getText().toString();
            String inputValue =  activityDyjsBinding.et4.getText().toString();
            if(!checkInputValue(inputValue)){
                ToastUtil.show(this,"请正确输入" + inputTitle);
                return false;
            }else{
                intEt4 = Double.parseDouble(inputValue);
            }
        }

        if(activityDyjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE){
            String inputTitle = activityDyjsBinding.tv5Title.getText().toString();
            String inputValue =  activityDyjsBinding.et5.getText().toString();

            if(!checkInputValue(inputValue)){
                ToastUtil.show(this,"请正确输入" + inputTitle);
                return false;
            }else{
                intEt5 = Double.parseDouble(inputValue);
            }
        }
        return true;
    }

    /**
     * Runs on the calculate button after the keyboard is hidden: validate, read the power factor,
     * convert units, pick a formula from the circuit kind, pair and units, then display.
     */
    private void calFun() {
        // Hidden first so that a failed validation or a rejected power factor leaves no stale
        // result on screen.
        activityDyjsBinding.llResult.setVisibility(View.GONE);
        if(checkData()){
            String type = activityDyjsBinding.tv1.getText().toString();
            String type2 = activityDyjsBinding.tv2.getText().toString();
            String unit3 = activityDyjsBinding.tv3.getText().toString();
            String unit4 = activityDyjsBinding.tv4.getText().toString();
            // Stays 0 when no formula branch matches the current label combination; concatResult
            // then formats it in mV.
            double result = 0;

            // Both stay 0 when the power-factor row is hidden. The selection handlers hide that
            // row for DC, for 电流/阻抗 and for VA power units, and the formulas below for those
            // combinations do not use these factors.
            double phi = 0;
            double phiSin = 0;

            // 功率因数
            String str5 = activityDyjsBinding.tv5Title.getText().toString();
            // Needs both a mode label and a visible row. For inputs above 1, acos yields NaN, but
            // such inputs are rejected just below before any formula runs.
            if(StringUtils.isNotBlank(str5) && activityDyjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE){
                intEt5 = Double.parseDouble(activityDyjsBinding.et5.getText().toString());
                phi = Math.toRadians(Math.toDegrees(Math.acos(intEt5)));
                phiSin = Math.sin(phi);
                // Upper bounds per mode: a cosine or sine above 1, or an angle above 1.57 rad
                // (just under π/2), is rejected with a toast. calFun then returns with the result
                // still hidden.
                if("Cos φ".equals(str5)){
                    if(intEt5 > 1){
                        ToastUtil.show(this,str5 + "参数无效");
                        return;
                    }
                }else if("Sin φ".equals(str5)){
                    if(intEt5 > 1){
                        ToastUtil.show(this,str5 + "参数无效");
                        return;
                    }
                }else if("φ(RAD)".equals(str5)){
                    if(intEt5 > 1.57){
                        ToastUtil.show(this,str5 + "参数无效");
                        return;
                    }
                }

                // The formulas below use these two values, read according to the mode on tv5Title.
                // phi goes with real-power units and resistance, and phiSin goes with reactive
                // (VAr) units.
                phi = getCosValue(activityDyjsBinding.tv5Title,intEt5);
                phiSin = getSinValue(activityDyjsBinding.tv5Title,intEt5);
            }

            // Each input passes through convertUnit with its unit label, and the converted value
            // is written back into the field. Visible rows are parsed afresh by checkData on every
            // press, so their conversion does not compound.
            intEt3 = convertUnit(intEt3,unit3);
            intEt4 = convertUnit(intEt4,unit4);

            // Example: with converted current 2 and power 100, 电流/功率 gives 100 / 2 = 50. That
            // becomes 50000 after the mV scaling below and is shown as 50 V. Doubles do not throw
            // on a zero current; the result becomes Infinity or NaN instead.
            if("直流电流".equals(type)){
                if("电流/功率".equals(type2)){
                    // 电压 = 功率 / 电流
                    result = intEt4 / intEt3;
                }else if("电流/电阻".equals(type2)){
                    // 电压 = 电流 × 电阻
                    result = intEt4 * intEt3;
                }else if("功率/电阻".equals(type2)){
                    // 电压 = 平方根（功率 × 电阻）
                    result = Math.sqrt(intEt3 * intEt4);
                }

            }else if("单相交流".equals(type)){
                // For 电流/功率, the power unit in tv4 picks the divisor: real power divides by
                // current times phi, apparent power by current alone, and reactive power by
                // current times phiSin.
                if("电流/功率".equals(type2)){
                    // HP sits with the real-power units; its numeric scaling is left to
                    // convertUnit.
                    if("W".equals(unit4) || "kW".equals(unit4) || "MW".equals(unit4) || "HP".equals(unit4)){
                        result = intEt4 / (intEt3 * phi);
                    }else if("VA".equals(unit4) || "kVA".equals(unit4) || "MVA".equals(unit4)){
                        result = intEt4 / intEt3;
                    }else if("VAr".equals(unit4) || "kVAr".equals(unit4) || "MVAr".equals(unit4)){
                        result = intEt4 / (intEt3 * phiSin);
                    }
                }else if("电流/阻抗".equals(type2)){
                    // Current times impedance needs no factor; choosing this pair hides the
                    // power-factor row.
                    result = intEt4 * intEt3;
                }else if("电流/电阻".equals(type2)){
                    result = intEt4 * intEt3 / phi;
                }else if("功率/阻抗".equals(type2)){
                    // For pairs that start with power, the power unit sits in tv3, so unit3
                    // chooses the branch instead of unit4.
                    if("W".equals(unit3) || "kW".equals(unit3) || "MW".equals(unit3) || "HP".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4 / phi);
                    }else if("VA".equals(unit3) || "kVA".equals(unit3) || "MVA".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4);
                    }else if("VAr".equals(unit3) || "kVAr".equals(unit3) || "MVAr".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4 / phiSin);
                    }

                }else if("功率/电阻".equals(type2)){
                    if("W".equals(unit3) || "kW".equals(unit3) || "MW".equals(unit3) || "HP".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4) / phi;
                    }else if("VA".equals(unit3) || "kVA".equals(unit3) || "MVA".equals(unit3)){
                        result = Math.sqrt((intEt3 * intEt4) / (phi));
                    }else if("VAr".equals(unit3) || "kVAr".equals(unit3) || "MVAr".equals(unit3)){
                        result = Math.sqrt((intEt3 * intEt4) / (phiSin * phi));
                    }
                }

            }else if("两相交流".equals(type)){
                // Uses the same expressions as the single-phase branch; only the circuit label
                // differs.
                if("电流/功率".equals(type2)){
                    if("W".equals(unit4) || "kW".equals(unit4) || "MW".equals(unit4) || "HP".equals(unit4)){
                        result = intEt4 / (intEt3 * phi);
                    }else if("VA".equals(unit4) || "kVA".equals(unit4) || "MVA".equals(unit4)){
                        result = intEt4 / intEt3;
                    }else if("VAr".equals(unit4) || "kVAr".equals(unit4) || "MVAr".equals(unit4)){
                        result = intEt4 / (intEt3 * phiSin);
                    }
                }else if("电流/阻抗".equals(type2)){
                    result = intEt4 * intEt3;
                }else if("电流/电阻".equals(type2)){
                    result = intEt4 * intEt3 / phi;
                }else if("功率/阻抗".equals(type2)){
                    if("W".equals(unit3) || "kW".equals(unit3) || "MW".equals(unit3) || "HP".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4 / phi);
                    }else if("VA".equals(unit3) || "kVA".equals(unit3) || "MVA".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4);
                    }else if("VAr".equals(unit3) || "kVAr".equals(unit3) || "MVAr".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4 / phiSin);
                    }

                }else if("功率/电阻".equals(type2)){
                    if("W".equals(unit3) || "kW".equals(unit3) || "MW".equals(unit3) || "HP".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4) / phi;
                    }else if("VA".equals(unit3) || "kVA".equals(unit3) || "MVA".equals(unit3)){
                        result = Math.sqrt((intEt3 * intEt4) / (phi));
                    }else if("VAr".equals(unit3) || "kVAr".equals(unit3) || "MVAr".equals(unit3)){
                        result = Math.sqrt((intEt3 * intEt4) / (phiSin * phi));
                    }
                }

            }else if("三相交流".equals(type)){
                // Three-phase branches add a √3 (about 1.732) divisor. Example with converted
                // values: power 1000 W, current 10 A and phi 0.8 give 1000 / (1.732 × 10 × 0.8) ≈
                // 72.17.
                if("电流/功率".equals(type2)){
                    if("W".equals(unit4) || "kW".equals(unit4) || "MW".equals(unit4) || "HP".equals(unit4)){
                        result = intEt4 / (Math.sqrt(3) * intEt3 * phi);
                    }else if("VA".equals(unit4) || "kVA".equals(unit4) || "MVA".equals(unit4)){
                        result = intEt4 / (Math.sqrt(3) * intEt3);
                    }else if("VAr".equals(unit4) || "kVAr".equals(unit4) || "MVAr".equals(unit4)){
                        result = intEt4 / (Math.sqrt(3) * intEt3 * phiSin);
                    }
                }else if("电流/阻抗".equals(type2)){
                    result = intEt4 * intEt3;
                }else if("电流/电阻".equals(type2)){
                    result = intEt4 * intEt3 / phi;
                }else if("功率/阻抗".equals(type2)){
                    if("W".equals(unit3) || "kW".equals(unit3) || "MW".equals(unit3) || "HP".equals(unit3)){
                        // Power and impedance are multiplied before dividing by √3 and the factor,
                        // and the square root is taken last.
                        result = Math.sqrt(intEt3 * intEt4 / (Math.sqrt(3) * phi));
                    }else if("VA".equals(unit3) || "kVA".equals(unit3) || "MVA".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4 / Math.sqrt(3));
                    }else if("VAr".equals(unit3) || "kVAr".equals(unit3) || "MVAr".equals(unit3)){
                        result = Math.sqrt(intEt3 * intEt4 / (Math.sqrt(3) * phiSin));
                    }

                }else if("功率/电阻".equals(type2)){
                    if("W".equals(unit3) || "kW".equals(unit3) || "MW".equals(unit3) || "HP".equals(unit3)){
                        // Computes sqrt(P·R / (√3·phi²)). That matches the single-phase form
                        // sqrt(P·R)/phi apart from the √3 term.
                        result = Math.sqrt((intEt3 * intEt4) / (Math.sqrt(3) * (phi * phi)));
                    }else if("VA".equals(unit3) || "kVA".equals(unit3) || "MVA".equals(unit3)){
                        result = Math.sqrt((intEt3 * intEt4) / (Math.sqrt(3) * phi));
                    }else if("VAr".equals(unit3) || "kVAr".equals(unit3) || "MVAr".equals(unit3)){
                        result = Math.sqrt((intEt3 * intEt4) / (Math.sqrt(3) *  phiSin * phi));
                    }
                }
            }

            // 换算为 mV
            result = result * 1000;

            concatResult(result);
        }
    }

    // 拼接结果单位
    private void concatResult(double value){
        // Hidden before formatting so the zero hint appears only for the current result.
        activityDyjsBinding.ivDoubt.setVisibility(View.GONE);
        String unit = "";
        // The thresholds pick the display unit: 1500000 mV shows as 1.5 kV, 2300 mV as 2.3 V, and
        // 250 mV stays in mV. Negative and NaN values fail both tests and stay in mV. Infinity
        // from an earlier division by zero passes the first test and lands in kV.
        if (value >= 1000000) {
            value = value / 1000000;
            unit = "kV";
        } else if (value >= 1000) {
            value = value / 1000;
            unit = "V";
        } else {
            unit = "mV";
        }

        String result = MethodUtil.format(value, unit);
        activityDyjsBinding.tvResult.setText(result);
        // The hint icon shows only when MethodUtil.format produced exactly "0", a space and the
        // unit, so this check depends on that formatter's output style. Tapping the icon opens
        // showDoubtDialog.
        if((0 + " " + unit).equals(result)){
            activityDyjsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }

        // The panel is shown last, after both the text and the hint state are set.
        activityDyjsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a list dialog of options for one label. The type value selects the follow-up work
     * after a pick: 0 only sets the text, 1 to 3 rebuild the input rows, and 4 and 5 re-check the
     * power-factor row.
     */
    private void showSelectDialog(TextView textView,List<String> list,int type){
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = view.findViewById(R.id.rv_item_list);
        TextView tv_select = view.findViewById(R.id.tv_select);
        AlertDialog.Builder finalDialog = new AlertDialog.Builder(this);
        finalDialog.setView(view);
        final AlertDialog dialog = finalDialog.create();
        // The window background is made transparent so the inflated layout supplies the whole
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(view1 -> dialog.dismiss());
        // The adapter receives the row's current text along with the options.
        itemSelectAdapter = new ItemSelectAdapter(this, list,textView.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            // The choice is written before the type-specific handling, so types 4 and 5 below read
            // the newly chosen unit from tv3 or tv4.
            textView.setText(value);
            // A new circuit kind resets the pair to 电流/功率 with base units A and W, discarding any
            // earlier pair or unit.
            if(type == 1){
                // 更换 直流电流 单相交流 两相交流 三相交流 使用
                activityDyjsBinding.tv2.setText("电流/功率");
                activityDyjsBinding.tv3Title.setText("电流");
                activityDyjsBinding.tv4Title.setText("功率");
                activityDyjsBinding.tv3.setText("A");
                activityDyjsBinding.tv4.setText("W");

                // DC hides the power-factor row. Each AC kind shows it with the mode reset to Cos
                // φ and et5 set to 0.9, or 0.8 for three-phase.
                if("直流电流".equals(value)){
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.GONE);
                }else if("单相交流".equals(value)){
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityDyjsBinding.tv5Title.setText("Cos φ");
                    activityDyjsBinding.et5.setText("0.9");
                }else if("两相交流".equals(value)){
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityDyjsBinding.tv5Title.setText("Cos φ");
                    activityDyjsBinding.et5.setText("0.9");
                }else if("三相交流".equals(value)){
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    activityDyjsBinding.tv5Title.setText("Cos φ");
                    activityDyjsBinding.et5.setText("0.8");
                }

                // Hidden because the shown result no longer matches the inputs.
                activityDyjsBinding.llResult.setVisibility(View.GONE);

            }else if(type == 2){
                // 更换 电流/功率 电流/电阻 功率/电阻 使用
                if("电流/功率".equals(value)){
                    activityDyjsBinding.tv3Title.setText("电流");
                    activityDyjsBinding.tv4Title.setText("功率");

                    activityDyjsBinding.tv3.setText("A");
                    activityDyjsBinding.tv4.setText("W");
                }else if("电流/电阻".equals(value)){
                    activityDyjsBinding.tv3Title.setText("电流");
                    activityDyjsBinding.tv4Title.setText("电阻");

                    activityDyjsBinding.tv3.setText("A");
                    activityDyjsBinding.tv4.setText("Ω");
                }else if("功率/电阻".equals(value)){
                    activityDyjsBinding.tv3Title.setText("功率");
                    activityDyjsBinding.tv4Title.setText("电阻");

                    activityDyjsBinding.tv3.setText("W");
                    activityDyjsBinding.tv4.setText("Ω");
                }
                activityDyjsBinding.llResult.setVisibility(View.GONE);

            }else if(type == 3){
                // 更换 电流/功率 电流/阻抗 电流/电阻 功率/阻抗 功率/电阻 使用
                if("电流/功率".equals(value)){
                    activityDyjsBinding.tv3Title.setText("电流");
                    activityDyjsBinding.tv4Title.setText("功率");

                    activityDyjsBinding.tv3.setText("A");
                    activityDyjsBinding.tv4.setText("W");

                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }else if("电流/阻抗".equals(value)){
                    activityDyjsBinding.tv3Title.setText("电流");
                    activityDyjsBinding.tv4Title.setText("阻抗");

                    activityDyjsBinding.tv3.setText("A");
                    activityDyjsBinding.tv4.setText("Ω");;

                    activityDyjsBinding.ll5SelectInput.setVisibility(View.GONE);
                }else if("电流/电阻".equals(value)){
                    activityDyjsBinding.tv3Title.setText("电流");
                    activityDyjsBinding.tv4Title.setText("电阻");

                    activityDyjsBinding.tv3.setText("A");
                    activityDyjsBinding.tv4.setText("Ω");

                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }else if("功率/阻抗".equals(value)){
                    activityDyjsBinding.tv3Title.setText("功率");
                    activityDyjsBinding.tv4Title.setText("阻抗");
                    activityDyjsBinding.tv3.setText("W");
                    activityDyjsBinding.tv4.setText("Ω");

                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }else if("功率/电阻".equals(value)){
                    activityDyjsBinding.tv3Title.setText("功率");
                    activityDyjsBinding.tv4Title.setText("电阻");
                    activityDyjsBinding.tv3.setText("W");
                    activityDyjsBinding.tv4.setText("Ω");

                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }
                activityDyjsBinding.llResult.setVisibility(View.GONE);

            }else if(type == 4){
                // Reached only from an AC power list on row 3, which the type 3 handler labels as
                // power only for 功率/阻抗 and 功率/电阻.
                String str2 = activityDyjsBinding.tv2.getText().toString();
                String str3 = activityDyjsBinding.tv3.getText().toString();
                // 按功率单位切换功率因数输入
                if ("功率/阻抗".equals(str2)) {
                    if ("W".equals(str3) || "kW".equals(str3) || "MW".equals(str3) || "HP".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VA".equals(str3) || "kVA".equals(str3) || "MVA".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.GONE);
                    } else if ("VAr".equals(str3) || "kVAr".equals(str3) || "MVAr".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    }

                }else if ("功率/电阻".equals(str2)) {
                    if ("W".equals(str3) || "kW".equals(str3) || "MW".equals(str3) || "HP".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VA".equals(str3) || "kVA".equals(str3) || "MVA".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VAr".equals(str3) || "kVAr".equals(str3) || "MVAr".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    }

                } else {
                    if ("W".equals(str3) || "kW".equals(str3) || "MW".equals(str3) || "HP".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.GONE);
                    } else if ("VA".equals(str3) || "kVA".equals(str3) || "MVA".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VAr".equals(str3) || "kVAr".equals(str3) || "MVAr".equals(str3)) {
                        activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    }
                }
            }else if(type == 5){
                // 按功率单位切换功率因数输入
                String str4 = activityDyjsBinding.tv4.getText().toString();
                if ("W".equals(str4) || "kW".equals(str4) || "MW".equals(str4) || "HP".equals(str4)) {
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("VA".equals(str4) || "kVA".equals(str4) || "MVA".equals(str4)) {
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("VAr".equals(str4) || "kVAr".equals(str4) || "MVAr".equals(str4)) {
                    activityDyjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }
            }

            // Dismissed only after every label update has been applied.
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Circuit kinds in display order; each string is compared literally in onViewClicked, calFun
     * and showSelectDialog.
     */
    private List<String> select1(){
        List<String> select = new ArrayList<>();
        select.add("直流电流");
        select.add("单相交流");
        select.add("两相交流");
        select.add("三相交流");

        return select;
    }

    /**
     * Pairs offered for DC; they match the three DC branches of calFun.
     */
    private List<String> select2_1(){
        List<String> list = new ArrayList<>();
        list.add("电流/功率");
        list.add("电流/电阻");
        list.add("功率/电阻");

        return list;
    }

    /**
     * Pairs offered for the AC kinds; each has a matching branch in the single-, two- and
     * three-phase parts of calFun.
     */
    private List<String> select2_234(){
        List<String> list = new ArrayList<>();
        list.add("电流/功率");
        list.add("电流/阻抗");
        list.add("电流/电阻");
        list.add("功率/阻抗");
        list.add("功率/电阻");

        return list;
    }
}
