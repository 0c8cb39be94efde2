/*
 * Computes an induction motor's field speed and its actual rotor speed from three inputs and shows
 * both in a result row. onCreate inflates the view binding, fills the title bar from intent extras
 * and defers wiring of the click handlers; every click then goes through onViewClicked. Pressing
 * calculate runs calFun, which first calls checkData to parse, range-check and store the inputs in
 * the intEt fields, then reads those fields to build the two results. The third input's unit is
 * picked through showSelectDialog and turned into a fraction by convert before it is checked.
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
import com.obtato.electrician.databinding.ActivityDjzsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电机转速
 */
public class DjzsActivity extends BaseActivity {
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ActivityDjzsBinding activityDjzsBinding;
    String title = "";
    /**
     * Read from the "iv_1" intent extra with a default of 0, and passed with the title into
     * CommonTitleBean when the collect icon is tapped.
     */
    int iv_1 = 0;
    /**
     * Unit choices for the third input; the first entry, "%", is also what tv_clear restores, and
     * it is the only unit that convert rescales.
     */
    private static final List<String> UNIT = Arrays.asList(
            "%", "[0-1]");
    ItemSelectAdapter itemSelectAdapter;

    /**
     * Parsed inputs written by checkData and read by calFun, so checkData must succeed before they
     * are used; a field whose row is hidden is not re-read and keeps its last value.
     */
    private double intEt1, intEt2, intEt3, intEt4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDjzsBinding = ActivityDjzsBinding.inflate(getLayoutInflater());
        setContentView(activityDjzsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDjzsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Posting defers listener wiring to a later main-thread message, so the clickable views
        // have no handlers until after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();

        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityDjzsBinding.tvClear.setOnClickListener(this);
        activityDjzsBinding.tvCalculator.setOnClickListener(this);

        activityDjzsBinding.ll3Select.setOnClickListener(this);

        activityDjzsBinding.ivDoubt.setOnClickListener(this);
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
                activityDjzsBinding.et1.setText("");
                activityDjzsBinding.et2.setText("");
                activityDjzsBinding.et3.setText("");
                // The unit label is reset to "%" as well, because convert reads this text on the
                // next calculation.
                activityDjzsBinding.tv3.setText("%");
                activityDjzsBinding.llResult.setVisibility(View.GONE);

                break;
            }
            case R.id.tv_calculator: {
                hideSoftKeyBoard(v);
                calFun();
                break;
            }


            case R.id.ll_3_select: {
                // The picked item is written straight into tv3, whose text checkData later hands
                // to convert.
                showSelectDialog(activityDjzsBinding.tv3, UNIT, 0);
                break;
            }
            case R.id.iv_doubt: {
                showDoubtDialog(activityDjzsBinding.ivDoubt);
                break;
            }
            case R.id.iv_note: {
                List<CharSequence> parms = new ArrayList<>();
                parms.add(appendSubscript("N", "s", " = 磁场转速（RPM）"));
                parms.add(appendSubscript("N", "r", " = 转子转速（RPM）"));
                parms.add(appendSubscript("f", "", " = 频率（Hz）"));
                parms.add(appendSubscript("p", "", " = 磁极对"));
                parms.add(appendSubscript("s", "", " = 转差率"));
                showSubscriptFormulaDialog(parms);
                break;
            }

        }
    }

    /**
     * 检查数据
     */
    private boolean checkData() {
        // Each block runs only when its row is visible; a failed parse or range check shows a
        // toast naming the row title and returns false before the later rows are checked.
        if (activityDjzsBinding.ll1.getVisibility() == View.VISIBLE) {
            String str = activityDjzsBinding.tv1Title.getText().toString();
            String et1 = activityDjzsBinding.et1.getText().toString();
            if (!checkInputValue(et1)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                intEt1 = Double.parseDouble(et1);
                // The first value must be even: 4 passes, while 3 or 4.5 leave a remainder and are
                // rejected.
                if (intEt1 % 2 != 0) {
                    ToastUtil.show(this, str + "数值无效");
                    return false;
                }
            }
        }

        if (activityDjzsBinding.ll2.getVisibility() == View.VISIBLE) {
            String str = activityDjzsBinding.tv2Title.getText().toString();
            String et2 = activityDjzsBinding.et2.getText().toString();
            if (!checkInputValue(et2)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                intEt2 = Double.parseDouble(et2);
            }
        }
        if (activityDjzsBinding.ll3.getVisibility() == View.VISIBLE) {
            String str = activityDjzsBinding.tv3Title.getText().toString();
            String et3 = activityDjzsBinding.et3.getText().toString();
            if (!checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + str);
                return false;
            } else {
                intEt3 = Double.parseDouble(et3);
                String selectUnit = activityDjzsBinding.tv3.getText().toString();
                // Conversion happens before the range test, so the limit applies to the fraction:
                // 3 with "%" becomes 0.03 and passes, 150 with "%" becomes 1.5 and fails, and 1.5
                // with "[0-1]" also fails.
                intEt3 = convert(intEt3, selectUnit);
                if (intEt3 > 1) {
                    ToastUtil.show(this, str + "数值无效");
                    return false;
                }
            }
        }


        return true;
    }

    /**
     * 计算
     */
    private void calFun() {
        // Hiding the result first means a failed check leaves no stale answer on screen.
        activityDjzsBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) return;

        // Worked example: a first value of 4 and a second of 50 give 120*50/4 = 1500 RPM for the
        // field; a third value of 3 with "%" becomes 0.03, so the rotor speed is 1500*(1-0.03) =
        // 1455 RPM.
        double result1 = 120 * intEt2 / intEt1;
        double result2 = result1 * (1 - intEt3);
        activityDjzsBinding.tvResult1.setText("磁场转速：" + MethodUtil.formatNoUnit(result1) + " RPM");
        activityDjzsBinding.tvResult2.setText("实际转速：" + MethodUtil.formatNoUnit(result2) + " RPM");
        activityDjzsBinding.llResult.setVisibility(View.VISIBLE);

    }

    /**
     * Builds a one-off picker dialog over the given list; tv's current text is passed to the
     * adapter, choosing an item writes it into tv and dismisses the dialog, and the close icon
     * dismisses without changing tv.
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


    /**
     * Turns the entered third value into a fraction: "%" divides by 100, while "[0-1]" or any
     * other text returns the value unchanged.
     */
    private double convert(double value, String unit) {

        switch (unit) {
            case "[0-1]": {
                break;
            }
            case "%": {
                value = value * 0.01;
                break;
            }
        }
        return value;
    }
}
