/*
 * A two-way calculator between motor power, RPM and shaft torque. The tv1 choice names the
 * quantity to compute, the et2 row takes the other quantity in the unit shown in tv2, and et3
 * feeds the RPM term. The selection rows open showSelectDialog, and the calculate button runs
 * calFun, which calls checkData to parse the visible inputs into intEt2 and intEt3 before applying
 * the formula. tv1, tv2Title and tv2 must stay in step, which the mode dialog and the clear button
 * both keep.
 */
package com.obtato.electrician.activity.home.motor;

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
import com.obtato.electrician.databinding.ActivityGlZdnjBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlZdnjActivity extends BaseActivity {
    ActivityGlZdnjBinding activityGlZdnjBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Replaced in onCreate by the "title" extra, which is null when the intent lacks it; the same
     * value is shown, checked by isCollect and stored in CommonTitleBean.
     */
    String title = "";
    /**
     * Read from the "iv_1" extra with 0 as fallback, and used only when building a CommonTitleBean
     * on collect.
     */
    int iv_1 = 0;
    /**
     * Offered when torque is the target, so row 2 holds power; "W" comes first, matching the
     * default set on clear.
     */
    private static final List<String> UNIT_W = Arrays.asList("W", "kW", "HP");
    private static final List<String> UNIT_N = Arrays.asList("N·m", "kgf·m", "ft·lbf", "in·lbf");
    /**
     * Parsed by checkData, then overwritten in calFun with the unit-converted value; the field
     * outlives each run, so a hidden row keeps the previous number.
     */
    private double intEt2;
    private double intEt3;
    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityGlZdnjBinding = ActivityGlZdnjBinding.inflate(getLayoutInflater());
        setContentView(activityGlZdnjBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityGlZdnjBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);

        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Posted to the main looper, so the listeners are attached only after onCreate returns and
        // taps before that have no handler.
        new Handler(Looper.getMainLooper()).post(this::initListeners);

    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityGlZdnjBinding.tvClear.setOnClickListener(this);
        activityGlZdnjBinding.tvCalculator.setOnClickListener(this);
        activityGlZdnjBinding.ll1.setOnClickListener(this);
        activityGlZdnjBinding.ll2Select.setOnClickListener(this);
        activityGlZdnjBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        // Read before the switch for the unit picker: "扭矩" (torque) in tv1 means torque is
        // computed, so row 2 takes power and gets UNIT_W.
        String selectNm = activityGlZdnjBinding.tv1.getText().toString();
        switch (view.getId()) {
            case R.id.image_return: {
                finish();
                break;
            }
            case R.id.iv_collect: {
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            }
            case R.id.iv_doubt: {
                showDoubtDialog(activityGlZdnjBinding.ivDoubt);
                break;
            }
            case R.id.iv_note: {
                List<CharSequence> lists = new ArrayList<>();
                lists.add(appendSubscript("NM", "", " = 扭矩（N·m）"));
                lists.add(appendSubscript("P", "", " = 功率（W）"));
                lists.add(appendSubscript("RPM", "", " = 转/分"));
                lists.add(appendSubscript("π", "", " = 3.1415926535"));
                showSubscriptFormulaDialog(lists);
                break;
            }
            case R.id.ll_1: {
                showSelectDialog(activityGlZdnjBinding.tv1, select1(), 1);
                break;
            }
            case R.id.ll_2_select: {
                if ("扭矩".equals(selectNm)) {
                    showSelectDialog(activityGlZdnjBinding.tv2, UNIT_W, 0);
                } else {
                    showSelectDialog(activityGlZdnjBinding.tv2, UNIT_N, 0);
                }
                break;
            }
            case R.id.tv_calculator: {
                hideSoftKeyBoard(view);
                calFun();
                break;
            }
            case R.id.tv_clear: {
                // Returns to torque mode with W as the power unit, the same state the mode dialog
                // sets for "扭矩", and hides the old result.
                activityGlZdnjBinding.tv1.setText("扭矩");
                activityGlZdnjBinding.et2.setText("");
                activityGlZdnjBinding.tv2Title.setText("功率");
                activityGlZdnjBinding.tv2.setText("W");
                activityGlZdnjBinding.et3.setText("");
                activityGlZdnjBinding.llResult.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Parses each visible row into its field and stops at the first text checkInputValue rejects,
     * with a toast such as "请正确输入功率" built from that row's title; hidden rows are skipped.
     */
    private boolean checkData() {
        if (activityGlZdnjBinding.ll2.getVisibility() == View.VISIBLE) {
            String name2 = activityGlZdnjBinding.tv2Title.getText().toString();
            String valueStr2 = activityGlZdnjBinding.et2.getText().toString();
            if (!checkInputValue(valueStr2)) {
                ToastUtil.show(this, "请正确输入" + name2);
                return false;
            }
            intEt2 = Double.parseDouble(valueStr2);
        }
        if (activityGlZdnjBinding.ll3.getVisibility() == View.VISIBLE) {
            String name3 = activityGlZdnjBinding.tv3Title.getText().toString();
            String valueStr3 = activityGlZdnjBinding.et3.getText().toString();
            if (!checkInputValue(valueStr3)) {
                ToastUtil.show(this, "请正确输入" + name3);
                return false;
            }
            intEt3 = Double.parseDouble(valueStr3);
        }
        return true;
    }

    private void calFun() {
        // All four lines are cleared and hidden first because power mode fills only the first one,
        // so earlier torque conversions would otherwise stay visible.
        activityGlZdnjBinding.llResult.setVisibility(View.GONE);
        activityGlZdnjBinding.tvResult1.setText("");
        activityGlZdnjBinding.tvResult2.setText("");
        activityGlZdnjBinding.tvResult3.setText("");
        activityGlZdnjBinding.tvResult4.setText("");
        activityGlZdnjBinding.tvResult1.setVisibility(View.GONE);
        activityGlZdnjBinding.tvResult2.setVisibility(View.GONE);
        activityGlZdnjBinding.tvResult3.setVisibility(View.GONE);
        activityGlZdnjBinding.tvResult4.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }
        double result;
        String selectNm = activityGlZdnjBinding.tv1.getText().toString();
        String unitNm2 = activityGlZdnjBinding.tv2.getText().toString();
        // Torque mode, T = P·60 / (2π·RPM): 1000 W at 1500 RPM gives 60000 / 9424.78 ≈ 6.366 N·m,
        // then ≈ 0.649 kgf·m after dividing by 9.80665.
        if ("扭矩".equals(selectNm)) {
            intEt2 = convertUnitZl(intEt2, unitNm2);
            // An RPM of 0 does not throw in double arithmetic; the result becomes Infinity, or NaN
            // when the power is also 0.
            result = intEt2 * 60 / (2 * Math.PI * intEt3);
            String r1 = MethodUtil.formatNoUnit(result) + " N·m";
            activityGlZdnjBinding.tvResult1.setText(r1);
            String r2 = MethodUtil.formatNoUnit(result / 9.80665) + " kgf·m";
            activityGlZdnjBinding.tvResult2.setText(r2);
            String r3 = MethodUtil.formatNoUnit(result / 1.3558179483314) + " ft·lbf";
            activityGlZdnjBinding.tvResult3.setText(r3);
            String r4 = MethodUtil.formatNoUnit(result / 0.1129848290276167) + " in·lbf";
            activityGlZdnjBinding.tvResult4.setText(r4);

            activityGlZdnjBinding.tvResult1.setVisibility(View.VISIBLE);
            activityGlZdnjBinding.tvResult2.setVisibility(View.VISIBLE);
            activityGlZdnjBinding.tvResult3.setVisibility(View.VISIBLE);
            activityGlZdnjBinding.tvResult4.setVisibility(View.VISIBLE);
        } else if ("功率".equals(selectNm)) {
            intEt2 = convertUnitNj(intEt2, unitNm2);
            result = 2 * Math.PI * intEt2 * intEt3 / 60;
            String unitNm = " W";
            // Tested from the largest threshold down, so 2,500,000 W shows as 2.5 MW; anything
            // under 1000, negatives included, stays in W.
            if (result >= 1000 * 1000) {
                result = result / (1000 * 1000);
                unitNm = " MW";
            } else if (result >= 1000) {
                result = result / 1000;
                unitNm = " kW";
            }
            String r1 = MethodUtil.formatNoUnit(result);
            activityGlZdnjBinding.tvResult1.setText(r1 + unitNm);
            activityGlZdnjBinding.tvResult1.setVisibility(View.VISIBLE);
        }

        // Shown even if tv1 holds neither mode name, leaving the panel visible with every line
        // hidden.
        activityGlZdnjBinding.llResult.setVisibility(View.VISIBLE);

    }

    /**
     * Builds a list dialog over unitList that writes the tapped item into setShowTxt and closes.
     * With type 1 (the mode picker) it also swaps the row-2 title and default unit and hides the
     * result, even when the same mode is picked again.
     */
    private void showSelectDialog(TextView setShowTxt, List<String> unitList, int type) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = dialogView.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        itemSelectAdapter = new ItemSelectAdapter(this, unitList, setShowTxt.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, selectNm) -> {
            setShowTxt.setText(selectNm);
            if (type == 1) {
                if ("扭矩".equals(selectNm)) {
                    activityGlZdnjBinding.tv2Title.setText("功率");
                    activityGlZdnjBinding.tv2.setText("W");
                } else if ("功率".equals(selectNm)) {
                    activityGlZdnjBinding.tv2Title.setText("扭矩");
                    activityGlZdnjBinding.tv2.setText("N·m");
                }
                activityGlZdnjBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * calFun, the unit picker and the mode dialog compare tv1 against these exact strings, so a
     * rename must change those checks too.
     */
    private List<String> select1() {
        List<String> lists = new ArrayList<>();
        lists.add("扭矩");
        lists.add("功率");
        return lists;
    }
}
