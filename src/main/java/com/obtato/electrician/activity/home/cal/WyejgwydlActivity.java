/*
 * Calculates one of four zener-diode quantities from the other three: input voltage, zener
 * voltage, line current or resistance. The quantity picked in tv1 decides which labels and units
 * rows 2–4 show. showSelectDialog rewrites those rows when the pick changes, and the clear button
 * restores the default resistance layout. A calculate tap runs checkData, which parses the three
 * inputs into shared fields; calFun then converts any current unit and applies the formula, and
 * concatResult shows the value with its unit.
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
import com.obtato.electrician.databinding.ActivityWyejgwydlBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WyejgwydlActivity extends BaseActivity {
    /**
     * Unit choices for a row that holds line current; shown with flag 0, so picking one only
     * changes that row's unit label.
     */
    protected final static List<String> UNIT_A = Arrays.asList("mA", "A");
    ActivityWyejgwydlBinding activityWyejgwydlBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    /**
     * Read from the "iv_1" extra (default 0) and stored with the title in the CommonTitleBean
     * passed to setMyCollect.
     */
    int iv_1 = 0;
    /**
     * Replaced by a new adapter each time a selection dialog opens.
     */
    ItemSelectAdapter itemSelectAdapter;

    /**
     * Parsed values of et2, et3 and et4, written by checkData and read by calFun. calFun may
     * overwrite one with its unit-converted value, which does not carry over because checkData
     * parses all three again before every calculation.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityWyejgwydlBinding = ActivityWyejgwydlBinding.inflate(getLayoutInflater());
        setContentView(activityWyejgwydlBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityWyejgwydlBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Listeners are attached in a later main-thread message rather than inside onCreate, so no
        // click is handled until that message has run.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityWyejgwydlBinding.tvClear.setOnClickListener(this);
        activityWyejgwydlBinding.tvCalculator.setOnClickListener(this);
        activityWyejgwydlBinding.ll1Select.setOnClickListener(this);
        activityWyejgwydlBinding.ll3Select.setOnClickListener(this);
        activityWyejgwydlBinding.ll4Select.setOnClickListener(this);
        activityWyejgwydlBinding.ivDoubt.setOnClickListener(this);

    }

    /**
     * Dispatches every registered click by view id; ids not listed here are ignored.
     */
    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;

            // Restores the default layout: target resistance, rows input voltage (V), zener
            // voltage (V) and line current (mA). Only row 4 gets a visible unit arrow. This must
            // match the "电阻" branch in showSelectDialog.
            case R.id.tv_clear:
                activityWyejgwydlBinding.tv1.setText("电阻");
                activityWyejgwydlBinding.tv2Title.setText("输入电压");
                activityWyejgwydlBinding.tv2.setText("V");
                activityWyejgwydlBinding.tv3Title.setText("稳压二极管稳压值");
                activityWyejgwydlBinding.tv3.setText("V");
                activityWyejgwydlBinding.tv4Title.setText("线电流");
                activityWyejgwydlBinding.tv4.setText("mA");
                activityWyejgwydlBinding.et2.setText("");
                activityWyejgwydlBinding.et3.setText("");
                activityWyejgwydlBinding.et4.setText("");
                activityWyejgwydlBinding.iv3.setVisibility(View.GONE);
                activityWyejgwydlBinding.iv4.setVisibility(View.VISIBLE);
                activityWyejgwydlBinding.tvResult.setText("");
                activityWyejgwydlBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;

            case R.id.ll_1_select:
                showSelectDialog(activityWyejgwydlBinding.tv1, select1(), 1);
                break;

            case R.id.ll_3_select:
                // The unit dialog opens only while the row's arrow is visible, which happens only
                // when that row holds line current; otherwise the tap does nothing.
                if (activityWyejgwydlBinding.iv3.getVisibility() == View.VISIBLE) {
                    showSelectDialog(activityWyejgwydlBinding.tv3, UNIT_A, 0);
                }
                break;
            case R.id.ll_4_select:
                if (activityWyejgwydlBinding.iv4.getVisibility() == View.VISIBLE) {
                    showSelectDialog(activityWyejgwydlBinding.tv4, UNIT_A, 0);
                }
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityWyejgwydlBinding.ivDoubt);
                break;
            case R.id.iv_note:
                // Builds the legend lines with subscripted symbols for the formula dialog.
                List<CharSequence> messages = new ArrayList<>();
                messages.add(appendSubscript("U", "in", " = 输入电压（V）"));
                messages.add(appendSubscript("U", "z", " = 电压zener（V）"));
                messages.add(appendSubscript("R", "", " = 电阻（Ω）"));
                messages.add(appendSubscript("A", "", " = 线电流（mA）"));
                showSubscriptFormulaDialog(messages);
                break;
        }
    }

    /**
     * Checks rows 2, 3 and 4 in that order and stops at the first value that checkInputValue
     * rejects. The toast uses that row's current label, which changes with the target, so it names
     * the right quantity. Returns true only when all three values are parsed.
     */
    private boolean checkData() {
        String title2 = activityWyejgwydlBinding.tv2Title.getText().toString();
        String et2 = activityWyejgwydlBinding.et2.getText().toString();
        if (!checkInputValue(et2)) {
            ToastUtil.show(this, "请正确输入" + title2);
            return false;
        }
        intEt2 = Double.parseDouble(et2);


        String title3 = activityWyejgwydlBinding.tv3Title.getText().toString();
        String et3 = activityWyejgwydlBinding.et3.getText().toString();
        if (!checkInputValue(et3)) {
            ToastUtil.show(this, "请正确输入" + title3);
            return false;
        }
        intEt3 = Double.parseDouble(et3);

        String title4 = activityWyejgwydlBinding.tv4Title.getText().toString();
        String et4 = activityWyejgwydlBinding.et4.getText().toString();
        if (!checkInputValue(et4)) {
            ToastUtil.show(this, "请正确输入" + title4);
            return false;
        }
        intEt4 = Double.parseDouble(et4);
        return true;
    }

    private void calFun() {
        // Hides any old result first, so a failed check or a voltage guard leaves no stale value
        // on screen.
        activityWyejgwydlBinding.llResult.setVisibility(View.GONE);
        if (!this.checkData()) {
            return;
        }
        String vTitle = activityWyejgwydlBinding.tv1.getText().toString();
        double value = 0;
        // In this layout et2 is the zener voltage, et3 the line current (unit selectable) and et4
        // the resistance. The current passes through convertUnit with tv3's unit label before the
        // product.
        if ("输入电压".equals(vTitle)) {//输入电压=稳压电压+（线电流*电阻）
            intEt3 = convertUnit(intEt3, activityWyejgwydlBinding.tv3.getText().toString());
            value = intEt2 + (intEt3 * intEt4);
        } else if ("稳压二极管稳压值".equals(vTitle)) {//稳压电压=输入电压-（线电流*电阻）
            intEt3 = convertUnit(intEt3, activityWyejgwydlBinding.tv3.getText().toString());
            value = intEt2 - (intEt3 * intEt4);
        } else if ("线电流".equals(vTitle)) {//线电流=（输入电压-稳压电压）/电阻
            // The input voltage must be strictly greater than the zener voltage, so equal values
            // are rejected too.
            if (intEt2 <= intEt3) {
                ToastUtil.show(this, "电压数值无效");
                return;
            }
            value = (intEt2 - intEt3) / intEt4;
        } else if ("电阻".equals(vTitle)) {//电阻=（输入电压-稳压电压）/线电流
            if (intEt2 <= intEt3) {
                ToastUtil.show(this, "电压数值无效");
                return;
            }
            intEt4 = convertUnit(intEt4, activityWyejgwydlBinding.tv4.getText().toString());
            value = (intEt2 - intEt3) / intEt4;
        }
        // If tv1 matches none of the four labels, value stays 0 and is shown without a unit.
        concatResult(value);
    }

    /**
     * Hides the doubt icon and formats the number with MethodUtil.formatNoUnit. It then appends a
     * unit chosen by the target: " V" for either voltage, " A" for current and " Ω" for
     * resistance.
     */
    private void concatResult(double result) {
        activityWyejgwydlBinding.ivDoubt.setVisibility(View.GONE);
        String vTitle = activityWyejgwydlBinding.tv1.getText().toString();
        String value = MethodUtil.formatNoUnit(result);
        String unit1 = "";
        if ("输入电压".equals(vTitle) || "稳压二极管稳压值".equals(vTitle)) {
            unit1 = " V";
        } else if ("线电流".equals(vTitle)) {
            unit1 = " A";
        } else if ("电阻".equals(vTitle)) {
            unit1 = " Ω";
        }
        activityWyejgwydlBinding.tvResult.setText(value + unit1);
        activityWyejgwydlBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * 弹出选择框
     * 0 选择单位
     * 1 选择计算项，并切换输入项
     */
    private void showSelectDialog(TextView tv, List<String> string, int flag) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        TextView tvSelect = view.findViewById(R.id.tv_select);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // ColorDrawable(0) is fully transparent, so only the inflated layout draws around the
        // dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The current label is passed as the selected text, so the adapter receives the active
        // choice along with the list.
        itemSelectAdapter = new ItemSelectAdapter(this, string, tv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        // Each pick writes its text into the tapped label and closes the dialog. Only flag 1 also
        // rebuilds the input rows.
        itemSelectAdapter.setOnItemClickListener((position, text) -> {
            tv.setText(text);
            // Each branch fills rows 2–4 with the three quantities other than the one picked. A
            // row holding line current gets mA and a visible arrow; every other row gets a hidden
            // arrow.
            if (flag == 1) {
                if ("输入电压".equals(text)) {
                    activityWyejgwydlBinding.tv2Title.setText("稳压二极管稳压值");
                    activityWyejgwydlBinding.tv2.setText("V");
                    activityWyejgwydlBinding.tv3Title.setText("线电流");
                    activityWyejgwydlBinding.tv3.setText("mA");
                    activityWyejgwydlBinding.iv3.setVisibility(View.VISIBLE);
                    activityWyejgwydlBinding.tv4Title.setText("电阻");
                    activityWyejgwydlBinding.tv4.setText("Ω");
                    activityWyejgwydlBinding.iv4.setVisibility(View.GONE);
                } else if ("稳压二极管稳压值".equals(text)) {
                    activityWyejgwydlBinding.tv2Title.setText("输入电压");
                    activityWyejgwydlBinding.tv2.setText("V");
                    activityWyejgwydlBinding.tv3Title.setText("线电流");
                    activityWyejgwydlBinding.tv3.setText("mA");
                    activityWyejgwydlBinding.iv3.setVisibility(View.VISIBLE);
                    activityWyejgwydlBinding.tv4Title.setText("电阻");
                    activityWyejgwydlBinding.tv4.setText("Ω");
                    activityWyejgwydlBinding.iv4.setVisibility(View.GONE);
                } else if ("线电流".equals(text)) {
                    activityWyejgwydlBinding.tv2Title.setText("输入电压");
                    activityWyejgwydlBinding.tv2.setText("V");
                    activityWyejgwydlBinding.tv3Title.setText("稳压二极管稳压值");
                    activityWyejgwydlBinding.tv3.setText("V");
                    activityWyejgwydlBinding.iv3.setVisibility(View.GONE);
                    activityWyejgwydlBinding.tv4Title.setText("电阻");
                    activityWyejgwydlBinding.tv4.setText("Ω");
                    activityWyejgwydlBinding.iv4.setVisibility(View.GONE);
                } else if ("电阻".equals(text)) {
                    activityWyejgwydlBinding.tv2Title.setText("输入电压");
                    activityWyejgwydlBinding.tv2.setText("V");
                    activityWyejgwydlBinding.tv3Title.setText("稳压二极管稳压值");
                    activityWyejgwydlBinding.tv3.setText("V");
                    activityWyejgwydlBinding.iv3.setVisibility(View.GONE);
                    activityWyejgwydlBinding.tv4Title.setText("线电流");
                    activityWyejgwydlBinding.tv4.setText("mA");
                    activityWyejgwydlBinding.iv4.setVisibility(View.VISIBLE);
                }
                // Inputs are cleared and the result hidden because the old numbers belonged to
                // rows that now hold other quantities.
                activityWyejgwydlBinding.et2.setText("");
                activityWyejgwydlBinding.et3.setText("");
                activityWyejgwydlBinding.et4.setText("");
                activityWyejgwydlBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The order of the target dialog's items. These strings must match those compared in calFun,
     * concatResult and showSelectDialog, or no branch will fire.
     */
    private List<String> select1() {
        List<String> string = new ArrayList<>();
        string.add("输入电压");
        string.add("稳压二极管稳压值");
        string.add("线电流");
        string.add("电阻");
        return string;
    }
}
