/*
 * Computes the start capacitor size, in microfarads, for a single-phase motor from power,
 * efficiency, voltage and frequency. onCreate binds the layout and title bar from intent extras
 * and posts initListeners, after which all clicks are routed through onViewClicked. Calculating
 * runs calFun: checkData parses and bounds each visible input into the intEt fields, the power is
 * rescaled through convertUnit according to the unit shown in tv1, and concatResult formats the
 * value, shows it, and reveals the doubt icon when it comes out as "0". The power unit is picked
 * from UNIT_W through showSelectDialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityDxdjqddrBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单相电机起动电容
 */
public class DxdjqddrActivity extends BaseActivity {
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ActivityDxdjqddrBinding activityDxdjqddrBinding;
    String title = "";
    /**
     * Read from the "iv_1" intent extra with a default of 0 and paired with the title when the
     * collect icon is tapped.
     */
    int iv_1 = 0;

    /**
     * Power unit choices; tv_clear restores the middle entry, "kW", rather than the first.
     */
    private static final List<String> UNIT_W = Arrays.asList(
            "W","kW","HP");
    ItemSelectAdapter itemSelectAdapter;

    /**
     * Hold the parsed inputs between checkData and calFun; intEt1 is overwritten in place by the
     * unit conversion, but checkData re-parses it from et1 on each run while its row is visible,
     * so repeated calculations do not stack conversions.
     */
    private double intEt1, intEt2, intEt3, intEt4;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDxdjqddrBinding = ActivityDxdjqddrBinding.inflate(getLayoutInflater());
        setContentView(activityDxdjqddrBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDxdjqddrBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Listener wiring is posted to a later main-thread message, so taps are not handled until
        // after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();

        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityDxdjqddrBinding.tvClear.setOnClickListener(this);
        activityDxdjqddrBinding.tvCalculator.setOnClickListener(this);

        activityDxdjqddrBinding.ll1Select.setOnClickListener(this);

        activityDxdjqddrBinding.ivDoubt.setOnClickListener(this);
    }


    @Override
    protected void onViewClicked(@NonNull View v) {
        switch (v.getId()) {
            case R.id.image_return: {
                finish();
                break;
            }
            case R.id.iv_collect: {
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            }

            case R.id.tv_clear: {
                // The unit label is reset along with the four fields, since calFun reads tv1's
                // text to choose the power conversion.
                activityDxdjqddrBinding.tv1.setText("kW");
                activityDxdjqddrBinding.et1.setText("");
                activityDxdjqddrBinding.et2.setText("");
                activityDxdjqddrBinding.et3.setText("");
                activityDxdjqddrBinding.et4.setText("");
                activityDxdjqddrBinding.llResult.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_calculator: {
                hideSoftKeyBoard(v);
                calFun();
                break;
            }


            case R.id.ll_1_select: {
                // Only the power row has a unit picker; the other three inputs are used as
                // entered.
                showSelectDialog(activityDxdjqddrBinding.tv1, UNIT_W, 0);
                break;
            }
            case R.id.iv_doubt: {
                showDoubtDialog(activityDxdjqddrBinding.ivDoubt);
                break;
            }
            case R.id.iv_note: {
                List<CharSequence> parms = new ArrayList<>();
                parms.add(appendSubscript("C", "", " = 电容器（μF）"));
                parms.add(appendSubscript("P", "", " = 功率（W）"));
                parms.add(appendSubscript("η", "", " = 效率（%）"));
                parms.add(appendSubscript("U", "0", " = 单相电压（V）"));
                parms.add(appendSubscript("f", "", " = 频率（Hz）"));
                showSubscriptFormulaDialog(parms);
                break;
            }

        }
    }

    /**
     * 检查数据
     */
    private boolean checkData() {
        // Rows are checked top to bottom, and the first failure shows a toast with that row's
        // title and returns false, leaving the later fields unparsed.
        if (activityDxdjqddrBinding.ll1.getVisibility() == View.VISIBLE) {
            String str = activityDxdjqddrBinding.tv1Title.getText().toString();
            String et1 = activityDxdjqddrBinding.et1.getText().toString();
            if (!checkInputValue(et1)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                // No range limit is applied to the power; only checkInputValue screens it.
                intEt1 = Double.parseDouble(et1);

            }
        }

        if (activityDxdjqddrBinding.ll2.getVisibility() == View.VISIBLE) {
            String str = activityDxdjqddrBinding.tv2Title.getText().toString();
            String et2 = activityDxdjqddrBinding.et2.getText().toString();
            if (!checkInputValue(et2)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                intEt2 = Double.parseDouble(et2);
                // Efficiency is entered as a percentage and must lie within 40 to 100 inclusive,
                // so 35 or 101 are rejected.
                if (intEt2 > 100 || intEt2 < 40) {
                    ToastUtil.show(this, str + "数值无效");
                    return false;
                }
            }
        }
        if (activityDxdjqddrBinding.ll3.getVisibility() == View.VISIBLE) {
            String str = activityDxdjqddrBinding.tv3Title.getText().toString();
            String et3 = activityDxdjqddrBinding.et3.getText().toString();
            if (!checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                intEt3 = Double.parseDouble(et3);
                // Only an upper bound is checked here: a voltage above 250 is rejected, and
                // anything lower has to pass checkInputValue alone.
                if (intEt3 > 250) {
                    ToastUtil.show(this, str + "数值无效");
                    return false;
                }
            }
        }
        if (activityDxdjqddrBinding.ll4.getVisibility() == View.VISIBLE) {
            String str = activityDxdjqddrBinding.tv4Title.getText().toString();
            String et4 = activityDxdjqddrBinding.et4.getText().toString();
            if (!checkInputValue(et4)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                intEt4 = Double.parseDouble(et4);
                // A frequency above 400 is rejected; as with voltage, there is no lower bound
                // beyond checkInputValue.
                if (intEt4 > 400) {
                    ToastUtil.show(this, str + "数值无效");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * C=P*η/（U0^2*f）*1000
     */
    private void calFun() {
        // Clearing the result first keeps an old answer from staying on screen when a check fails.
        activityDxdjqddrBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) return;
        String selectValue = activityDxdjqddrBinding.tv1.getText().toString();
        // convertUnit receives the raw entered power together with the unit text, and its result
        // replaces intEt1 for the formula below.
        intEt1 = convertUnit(intEt1, selectValue);
        // Efficiency enters as a percentage, not a fraction, and the 1e3 factor scales the result.
        // Example with a converted power of 750, efficiency 80, voltage 220 and frequency 50:
        // 750*80 = 60000, 220^2*50 = 2420000, 60000/2420000 ≈ 0.0248, and times 1000 that is about
        // 24.79 μF before formatting.
        double result = intEt1 * intEt2 / (Math.pow(intEt3,2)*intEt4) *1e3;
        concatResult(result);

    }

    /**
     * 结果拼接
     *
     * @param value
     */
    private void concatResult(double value) {
        // The doubt icon is hidden for every new result and shown again only when the formatted
        // text is exactly "0", for example when a very small result rounds to zero; tapping it
        // calls showDoubtDialog.
        activityDxdjqddrBinding.ivDoubt.setVisibility(View.GONE);

        String resultStr = MethodUtil.formatNoUnit(value);
        activityDxdjqddrBinding.tvResult.setText(resultStr + " μF");
        String unValidStr = "0";
        if (unValidStr.equals(resultStr)) {
            activityDxdjqddrBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDxdjqddrBinding.llResult.setVisibility(View.VISIBLE);

    }


    /**
     * Picker dialog for tv: the adapter gets the list and tv's current text, a chosen item
     * replaces tv's text and closes the dialog, and the close icon dismisses it with no change.
     */
    private void showSelectDialog(TextView tv, List<String> strList, int mType) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        itemSelectAdapter = new ItemSelectAdapter(this, strList, tv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        itemSelectAdapter.setOnItemClickListener((position, item) -> {
            tv.setText(item);
            dialog.dismiss();
        });
        dialog.show();
    }


}
