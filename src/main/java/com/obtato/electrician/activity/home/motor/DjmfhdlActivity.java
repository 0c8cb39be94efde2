/*
 * Drives a motor full-load-current screen: the user picks a supply type, picks a motor rating from
 * a wheel picker and fills the input row, then taps calculate to see a result. onCreate inflates
 * the layout and title bar and posts the listener wiring to the main looper, and onViewClicked
 * dispatches every click by view id. The supply type in tv1 decides which rating list the picker
 * offers; changing it in the select dialog also resets tv3 to that list's first entry. The
 * activity is itself the picker's OnOptionPickedListener, so the chosen rating arrives in
 * onOptionPicked and lands in tv3. calFun validates through checkData before passing a value to
 * concatResult for the range check and display.
 */
package com.obtato.electrician.activity.home.motor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityDjmfhdlBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电机 - 满负荷电流
 */
public class DjmfhdlActivity extends BaseActivity implements OnOptionPickedListener {
    /**
     * The root view binding and the title-bar binding nested inside it.
     */
    ActivityDjmfhdlBinding activityDjmfhdlBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    int iv_1 = 0;

    /**
     * Ratings offered for "直流电流". tv3 holds the chosen string verbatim, so any comparison against
     * tv3 must match these texts exactly, including the uneven spacing before "kW".
     */
    private static final List<String> UNIT_ZL = Arrays.asList(
            "1/4 HP - 0.186 kW", "1/3 HP - 0.246kW", "1/2 HP - 0.373kW", "3/4 HP - 0.559 kW",
            "1 HP - 0.746 kW", "1 1/2 HP - 1.12 kW", "2 HP - 1.49 kW", "3 HP - 2.24 kW", "5 HP - 3.73 kW",
            "7 1/2 HP - 5.59 kW", "10 HP - 7.46 kW", "15 HP - 11.19 kW", "20 HP - 14.91 kW", "25 HP - 18.64 kW",
            "30 HP - 22.37 kW", "40 HP - 29.83 kW", "50 HP - 37.28 kW", "60 HP - 44.74 kW", "75 HP - 55.93 kW",
            "100 HP - 74.57 kW", "125 HP - 93.21 kW", "150 HP - 111.85 kW", "200 HP - 149.14 kW"
    );
    /**
     * Ratings offered for "单相交流"; the first entry is the default that the clear button and the
     * phase switch put back.
     */
    private static final List<String> UNIT_DX = Arrays.asList(
            "1/6 HP - 0.119 kW", "1/4 HP - 0.186 kW", "1/3 HP - 0.246 kW", "1/2 HP - 0.373 kW",
            "3/4 HP - 0.559 kW", "1 HP - 0.746 kW", "1 1/2 HP - 1.12 kW", "2 HP - 1.49 kW",
            "3 HP - 2.24 kW", "5 HP - 3.73 kW", "7 1/2 HP - 5.59 kW", "10 HP - 7.46 kW"
    );
    /**
     * Ratings offered for "三相交流"; its first entry is what tv3 shows after switching to this supply
     * type.
     */
    private static final List<String> UNIT_SX = Arrays.asList(
            "1/2 HP - 0.373 kW", "3/4 HP - 0.559 kW", "1 HP - 0.746 kW", "1 1/2 HP - 1.12 kW",
            "2 HP - 1.49 kW", "3 HP - 2.24 kW", "5 HP - 3.73 kW", "7 1/2 HP - 5.59 kW",
            "10 HP - 7.46 kW", "15 HP - 11.19 kW", "20 HP - 14.91 kW", "25 HP - 18.64 kW",
            "30 HP - 22.37 kW", "40 HP - 29.83 kW", "50 HP - 37.28 kW", "60 HP - 44.74 kW",
            "75 HP - 55.93 kW", "100 HP - 74.57 kW", "125 HP - 93.21 kW", "150 HP - 111.85 kW",
            "200 HP - 149.14 kW", "250 HP - 186.42 kW", "300 HP - 223.71 kW", "350 HP - 260.99 kW",
            "400 HP - 298.28 kW", "450 HP - 335.56 kW", "500 HP - 372.85 kW"
    );

    /**
     * checkData fills this from et2 only while row 2 is visible; otherwise it keeps its previous
     * value, initially 0.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;
    private double intEt5;

    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_1 = intent.getIntExtra("iv_1", 0);

        activityDjmfhdlBinding = ActivityDjmfhdlBinding.inflate(getLayoutInflater());
        setContentView(activityDjmfhdlBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityDjmfhdlBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting defers listener wiring to a later main-thread message, after onCreate has
        // returned.
        handler.post(() -> initListeners());
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityDjmfhdlBinding.tvClear.setOnClickListener(this);
        activityDjmfhdlBinding.tvCalculator.setOnClickListener(this);
        activityDjmfhdlBinding.ll1.setOnClickListener(this);
        activityDjmfhdlBinding.ll3Select.setOnClickListener(this);
        activityDjmfhdlBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // The current supply type, used only by the ll_3_select branch to choose the rating list.
        String s = activityDjmfhdlBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjmfhdlBinding.ivDoubt);
                break;
            case R.id.iv_note:
                List<CharSequence> list = new ArrayList<>();
                // Builds the symbol legend for the formula dialog; U with subscript "0" is
                // line-to-neutral voltage and plain U is line-to-line.
                list.add(appendSubscript("η",""," = 效率（%）"));
                list.add(appendSubscript("P",""," = 功率（W）"));
                list.add(appendSubscript("U","0"," = 电压[L-N]（V）"));
                list.add(appendSubscript("U",""," = 电压[L-L]（V）"));
                list.add(appendSubscript("I",""," = 电流（A）"));
                list.add(appendSubscript("cos φ",""," = 功率因数"));
                showSubscriptFormulaDialog(list);
                break;
            case R.id.tv_clear:
                // Restores single phase together with its matching default rating, so tv1 and tv3
                // stay consistent.
                activityDjmfhdlBinding.tv1.setText("单相交流");

                activityDjmfhdlBinding.et2.setText("");
                activityDjmfhdlBinding.tv3.setText("1/6 HP - 0.119 kW");

                activityDjmfhdlBinding.llResult.setVisibility(View.GONE);
                break;

            case R.id.ll_1:
                showSelectDialog(activityDjmfhdlBinding.tv1, select1(), 1);
                break;
            case R.id.ll_3_select:
                // A tv1 text matching none of the three labels opens no picker.
                if ("直流电流".equals(s)) {
                    onOptionUnit(UNIT_ZL);
                } else if ("单相交流".equals(s)) {
                    onOptionUnit(UNIT_DX);
                } else if ("三相交流".equals(s)) {
                    onOptionUnit(UNIT_SX);
                }
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
        }
    }

    /**
     * Validates only row 2, with a toast naming its title on bad input. A hidden row passes
     * without being read.
     */
    private boolean checkData() {
        if (activityDjmfhdlBinding.ll2.getVisibility() == View.VISIBLE) {
            String s = activityDjmfhdlBinding.tv2Title.getText().toString();
            String value = activityDjmfhdlBinding.et2.getText().toString();
            if (checkInputValue(value)) {
                intEt2 = Double.parseDouble(value);
            } else {
                ToastUtil.show(this, "请正确输入" + s);
                return false;
            }
        }
        return true;
    }

    private void calFun() {
        // Hiding first means a failed validation leaves no stale result on screen.
        activityDjmfhdlBinding.llResult.setVisibility(View.GONE);
        //判断是否有为空的
        if (checkData()) {
            String s = activityDjmfhdlBinding.tv1.getText().toString();
            String s3 = activityDjmfhdlBinding.tv3.getText().toString();
            double m1 = 0.0;
            if ("直流电流".equals(s)) {
            } else if ("单相交流".equals(s)) {
            } else if ("三相交流".equals(s)) {
            }

            concatResult(m1);
        }
    }

    /**
     * Accepts values in [40, 100] inclusive and shows them with a " %" suffix, so 85 becomes "85
     * %". Anything outside that range, such as 30, shows a toast with the formatted value and
     * leaves the result hidden.
     */
    private void concatResult(double rst) {
        activityDjmfhdlBinding.ivDoubt.setVisibility(View.GONE);
        if (rst > 100 || rst < 40) {
            ToastUtil.show(this, "效率数值无效：" + MethodUtil.formatNoUnit(rst));
            return;
        }
        String s = MethodUtil.formatNoUnit(rst);

        activityDjmfhdlBinding.tvResult.setText(s+" %");
        if (("0"+" %").equals(s)){
            activityDjmfhdlBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDjmfhdlBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a list dialog over dialog_select_item. When l is 1 the adapter gets tv's current text,
     * otherwise an empty string. Tapping an item writes it into tv and dismisses the dialog.
     */
    private void showSelectDialog(TextView tv, List<String> list, int l) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (l == 1) {
            itemSelectAdapter = new ItemSelectAdapter(this, list, tv.getText().toString());
        } else {
            itemSelectAdapter = new ItemSelectAdapter(this, list, "");
        }
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        //recycleView的点击事件监听
        itemSelectAdapter.setOnItemClickListener((position, s) -> {
            tv.setText(s);
            // A new supply type invalidates the old rating, so tv3 is reset to the first entry of
            // that type's list and the stale result is hidden.
            if (l == 1) {
                if ("直流电流".equals(s)) {
                    activityDjmfhdlBinding.tv3.setText("1/4 HP - 0.186 kW");
                } else if ("单相交流".equals(s)) {
                    activityDjmfhdlBinding.tv3.setText("1/6 HP - 0.119 kW");
                } else if ("三相交流".equals(s)) {
                    activityDjmfhdlBinding.tv3.setText("1/2 HP - 0.373 kW");
                }
                //切换为隐藏
                activityDjmfhdlBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * These labels are compared as exact strings in onViewClicked and in the selection listener,
     * so renaming one breaks both the list choice and the tv3 reset.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("直流电流");
        list.add("单相交流");
        list.add("三相交流");
        return list;
    }

    /**
     * Builds a new picker on each call. While the wheel scrolls, the title shows the formatted
     * current item, and the confirmed pick goes to onOptionPicked because this activity is
     * registered as the listener.
     */
    public void onOptionUnit(List<String> list) {
        OptionPicker picker = new OptionPicker(this);
        picker.setData(list);
        picker.setOnOptionPickedListener(this);
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // Stores the picked rating text as is, which is the same string form as the list entries
        // and the reset defaults.
        activityDjmfhdlBinding.tv3.setText(item.toString());
    }
}
