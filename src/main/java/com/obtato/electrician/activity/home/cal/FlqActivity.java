/*
 * Turns one chosen unknown of a two-resistor current divider (total current I, branch currents I1
 * and I2, resistances R1 and R2) into a calculation screen. Picking the unknown in the first
 * selector relabels the three input rows and clears them. The calculate button then runs
 * checkData, which parses the rows into intEt2..intEt4, and calFun, which applies the formula for
 * that unknown. concatResult shows the value with an A or Ω unit. The clear button restores the
 * default "I" layout, and the title bar handles return, bookmarking and a formula legend.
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
import com.obtato.electrician.databinding.ActivityFlqBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FlqActivity extends BaseActivity {

    /**
     * Parsed values of input rows 2, 3 and 4, written by checkData in row order; what each holds
     * depends on the row titles set for the current unknown, and calFun reads them only after
     * checkData returned true.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;

    String title = "";
    int iv_1 = 0;

    ActivityFlqBinding activityFlqBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    /**
     * Replaced with a new adapter each time a selection dialog opens.
     */
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title text is shown in the title bar, and together with iv_1 it builds the
        // CommonTitleBean used by the collect button.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityFlqBinding = ActivityFlqBinding.inflate(getLayoutInflater());
        setContentView(activityFlqBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityFlqBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Posting defers the listener registration to a later main-thread message, so the clicks
        // are wired after onCreate has returned; each view passes this activity as its listener,
        // and onViewClicked dispatches on the view id.
        new Handler(Looper.getMainLooper()).post(this::initListeners);
    }


    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityFlqBinding.tvClear.setOnClickListener(this);
        activityFlqBinding.tvCalculator.setOnClickListener(this);
        activityFlqBinding.ll1Select.setOnClickListener(this);//select
        activityFlqBinding.ivDoubt.setOnClickListener(this);
        activityFlqBinding.ll2Select.setOnClickListener(this);//select
    }

    @Override
    protected void onViewClicked(View v) {


        // Read before the switch because the second selector may open only while the unknown is
        // "I".
        String tv1String = activityFlqBinding.tv1.getText().toString();

        switch (v.getId()) {

            // Restores the default "I" mode: the rows become I1 (A), R1 (Ω) and R2 (Ω), the I1/I2
            // switch arrow is shown again, and the inputs and result are emptied.
            case R.id.tv_clear:
                activityFlqBinding.tv1.setText("I");
                activityFlqBinding.tv2Title.setText("I1");
                activityFlqBinding.tv2.setText("A");
                activityFlqBinding.tv3Title.setText("R1");
                activityFlqBinding.tv3.setText("\u03A9");
                activityFlqBinding.tv4Title.setText("R2");
                activityFlqBinding.tv4.setText("\u03A9");
                activityFlqBinding.et2.setText("");
                activityFlqBinding.et3.setText("");
                activityFlqBinding.et4.setText("");
                activityFlqBinding.iv2.setVisibility(View.VISIBLE);
                activityFlqBinding.tvResult.setText("");
                activityFlqBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator://计算
                // The keyboard is closed before calFun so a toast or the result row is not hidden
                // behind it.
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityFlqBinding.tv1, select1(), 1);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityFlqBinding.ivDoubt);
                break;
            case R.id.ll_2_select:
                if ("I".equals(tv1String)) {
                    showSelectDialog(activityFlqBinding.tv2Title, select2(), 2);
                }
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                // Plain-text legend for the symbols used in the formulas.
                List<String> texts = new ArrayList<>();
                texts.add("I = 电流（A）");
                texts.add("R = 电阻（Ω）");
                showFormulaDialog(texts);

                break;

        }
    }


    /**
     * Validates and parses the three rows top to bottom, stopping at the first rejected one with a
     * toast naming that row's current title; a later row keeps its previous parsed value when an
     * earlier row fails.
     */
    private boolean checkData() {
        String tv2Title = activityFlqBinding.tv2Title.getText().toString();
        String et2Str = activityFlqBinding.et2.getText().toString();
        boolean et2Boolean = checkInputValue(et2Str);
        if (!et2Boolean) {
            ToastUtil.show(this, "请正确输入" + tv2Title);
            return false;
        } else {
            // Parsing happens only after checkInputValue accepted the text.
            intEt2 = Double.parseDouble(et2Str);
        }

        String tv3Title = activityFlqBinding.tv3Title.getText().toString();
        String et3Str = activityFlqBinding.et3.getText().toString();
        boolean et3Boolean = checkInputValue(et3Str);
        if (!et3Boolean) {
            ToastUtil.show(this, "请正确输入" + tv3Title);
            return false;
        } else {
            intEt3 = Double.parseDouble(et3Str);
        }

        String tv4Title = activityFlqBinding.tv4Title.getText().toString();
        String et4Str = activityFlqBinding.et4.getText().toString();
        boolean et4Boolean = checkInputValue(et4Str);
        if (!et4Boolean) {
            ToastUtil.show(this, "请正确输入" + tv4Title);
            return false;
        } else {
            intEt4 = Double.parseDouble(et4Str);
        }

        return true;
    }


    private void calFun() {
        // The old result is hidden first, so a failed validation leaves no stale value on screen.
        activityFlqBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            // Stays 0.0 if the unknown label matches none of the five options.
            double result = 0.0d;
            String tv1String = activityFlqBinding.tv1.getText().toString();
            if ("I".equals(tv1String)) {
                String tv2Title = activityFlqBinding.tv2Title.getText().toString();
                // Example: I1=2 A, R1=3 Ω, R2=6 Ω gives 2·9/6=3 A. With I2 the divisor becomes R1,
                // so I2=1 A gives 1·9/3=3 A. In I1 mode, I=3 gives 3·6/9=2 A.
                if ("I1".equals(tv2Title)) {
                    //I1 * (R1 + R2) / R2
                    result = intEt2 * (intEt3 + intEt4) / intEt4;
                } else {
                    //I2 * (R1 + R2) / R1
                    result = intEt2 * (intEt4 + intEt3) / intEt3;
                }
            } else if ("I1".equals(tv1String)) {
                //I * R2 / (R1 + R2)
                result = (intEt2 * intEt4) / (intEt3 + intEt4);
            } else if ("I2".equals(tv1String)) {
                //I * R1 / (R1 + R2)
                result = (intEt2 * intEt3) / (intEt3 + intEt4);
            } else if ("R1".equals(tv1String) || "R2".equals(tv1String)) {
                //R1 = I2 * R2 / (I - I2), R2 = I1 * R1 / (I - I1)
                result = (intEt3 * intEt4) / (intEt2 - intEt3);
            }
            // Reached for every input that passed checkData, including the 0.0 fallback.
            concatResult(result);
        }
    }

    /**
     * Formats and shows the result and hides the help icon; the unit follows the unknown's label,
     * Ω for R1 and R2 and A otherwise.
     */
    private void concatResult(double result) {
        activityFlqBinding.ivDoubt.setVisibility(View.GONE);
        String tv1String = activityFlqBinding.tv1.getText().toString();
        // Example: unknown "I1" with result 2.0 shows "I1 = " followed by the formatNoUnit text of
        // 2.0 and " A".
        String content = tv1String + " = " + MethodUtil.formatNoUnit(result) + ("R1".equals(tv1String) || "R2".equals(tv1String) ? " Ω" : " A");
        activityFlqBinding.tvResult.setText(content);
        activityFlqBinding.llResult.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a list dialog for one selector. dialogType 1 is the unknown selector, which relabels
     * all rows; dialogType 2 switches row 2 between I1 and I2. The chosen value is written into
     * showTv before either branch runs.
     */
    private void showSelectDialog(TextView showTv, List<String> itemList, int dialogType) {
        View contentView = LayoutInflater.from(FlqActivity.this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = contentView.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(FlqActivity.this);
        builder.setView(contentView);
        AlertDialog alertDialog = builder.create();
        // The transparent window background lets the inflated layout's own shape show through.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // The current label is passed to the adapter along with the items.
        itemSelectAdapter = new ItemSelectAdapter(FlqActivity.this, itemList, showTv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            showTv.setText(value);
            // A new unknown changes what each row means, so the titles, units and arrow are reset
            // for it.
            if (dialogType == 1) {
                if ("I".equals(value)) {
                    activityFlqBinding.tv2Title.setText("I1");
                    activityFlqBinding.iv2.setVisibility(View.VISIBLE);
                    activityFlqBinding.tv2.setText("A");
                    activityFlqBinding.tv3Title.setText("R1");
                    activityFlqBinding.tv3.setText("\u03A9");
                    activityFlqBinding.tv4Title.setText("R2");
                    activityFlqBinding.tv4.setText("\u03A9");
                } else if ("I1".equals(value) || "I2".equals(value)) {
                    activityFlqBinding.tv2Title.setText("I");
                    activityFlqBinding.iv2.setVisibility(View.GONE);
                    activityFlqBinding.tv2.setText("A");
                    activityFlqBinding.tv3Title.setText("R1");
                    activityFlqBinding.tv3.setText("\u03A9");
                    activityFlqBinding.tv4Title.setText("R2");
                    activityFlqBinding.tv4.setText("\u03A9");
                } else if ("R1".equals(value)) {
                    activityFlqBinding.tv2Title.setText("I");
                    activityFlqBinding.iv2.setVisibility(View.GONE);
                    activityFlqBinding.tv2.setText("A");
                    activityFlqBinding.tv3Title.setText("I2");
                    activityFlqBinding.tv3.setText("A");
                    activityFlqBinding.tv4Title.setText("R2");
                    activityFlqBinding.tv4.setText("\u03A9");
                } else if ("R2".equals(value)) {
                    activityFlqBinding.tv2Title.setText("I");
                    activityFlqBinding.iv2.setVisibility(View.GONE);
                    activityFlqBinding.tv2.setText("A");
                    activityFlqBinding.tv3Title.setText("I1");
                    activityFlqBinding.tv3.setText("A");
                    activityFlqBinding.tv4Title.setText("R1");
                    activityFlqBinding.tv4.setText("\u03A9");
                }
                // Earlier inputs are cleared and the result hidden, since the rows' meanings may
                // have changed.
                activityFlqBinding.et2.setText("");
                activityFlqBinding.et3.setText("");
                activityFlqBinding.et4.setText("");
                activityFlqBinding.llResult.setVisibility(View.GONE);
            } else if (dialogType == 2) {
                if ("I1".equals(value)) {
                    activityFlqBinding.tv2Title.setText("I1");
                } else {
                    activityFlqBinding.tv2Title.setText("I2");
                }
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }


    /**
     * 下拉框 1 的内容列表
     */
    private List<String> select1() {
        // These strings must match the equals checks in calFun, concatResult and the dialog
        // listener exactly; the list order is the order shown in the dialog.
        List<String> list = new ArrayList<>();
        list.add("I");
        list.add("I1");
        list.add("I2");
        list.add("R1");
        list.add("R2");
        return list;
    }

    /**
     * 下拉框 2 的内容列表
     */
    private List<String> select2() {
        // Row-2 choices in "I" mode; "I1" is checked explicitly, and any other pick becomes "I2".
        List<String> list = new ArrayList<>();
        list.add("I1");
        list.add("I2");
        return list;
    }

}
