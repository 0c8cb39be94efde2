/*
 * Converts between frequency and angular velocity using ω = 2πf. The text of tv1 acts as the mode.
 * "频率 -> 角速度" takes a frequency in Hz, kHz or MHz, scales it to Hz and multiplies by 2π. "角速度 ->
 * 频率" takes rad/s, divides by 2π and picks Hz, kHz or MHz for the result. onViewClicked routes the
 * clicks, and the select dialog rewrites tv1, tv2 and tv2Title together so the labels keep
 * matching the mode, because calFun reads those labels back when it computes.
 */
package com.obtato.electrician.activity.home.convert;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.obtato.electrician.databinding.ActivityPlJsdzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlJsdzhActivity extends BaseActivity {
    ActivityPlJsdzhBinding activityPlJsdzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemSelectAdapter itemSelectAdapter;
    /*功能名*/
    String title = "";
    /**
     * Passed with title into CommonTitleBean when the favourite icon is tapped; it stays 0 when
     * the intent has no "iv_1" extra.
     */
    int iv_1 = 0;

    /*非头部*/
    private double intEt2;
    // 定义单位常量
    private static final List<String> UNIT_HZ = Arrays.asList("Hz", "kHz","MHz");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the "" default;
        // title is also the key handed to isCollect and CommonTitleBean.
        title = intent.getStringExtra("title");
        iv_1 = intent.getIntExtra("iv_1",0);

        activityPlJsdzhBinding = ActivityPlJsdzhBinding.inflate(getLayoutInflater());
        setContentView(activityPlJsdzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityPlJsdzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title,layoutCalculatorTitlePageBinding.ivCollect);

        // Posting defers initListeners until the current main-thread work, including the rest of
        // this onCreate, has finished.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() ->{
            // 在主线程中执行的操作
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityPlJsdzhBinding.tvClear.setOnClickListener(this);
        activityPlJsdzhBinding.tvCalculator.setOnClickListener(this);
        activityPlJsdzhBinding.ll1.setOnClickListener(this);
        activityPlJsdzhBinding.ll2Select.setOnClickListener(this);
        activityPlJsdzhBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View view) {
        // Read before the id checks, but only the ll_2_select branch uses it, to decide whether a
        // unit choice is offered.
        String tv1Value = activityPlJsdzhBinding.tv1.getText().toString();
        int id = view.getId();
        if (id == R.id.image_return) {
            finish();
            return;
        }
        if (id == R.id.iv_collect) {
            CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
            setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
            return;
        }
        if (id == R.id.iv_note) {
            List<CharSequence> list = new ArrayList<>();
            // Each formula line is built by appendSubscript with an empty subscript, and the three
            // lines are shown together in one dialog.
            list.add(appendSubscript("ω", "", " = 角速度（rad/s）"));
            list.add(appendSubscript("f", "", " = 频率（Hz）"));
            list.add(appendSubscript("π", "", " = 3.1415926535"));
            showSubscriptFormulaDialog(list);
            return;
        }
        if (id == R.id.tv_clear) {
            // Resets to the frequency-to-angular-velocity mode; these texts must match what the
            // flag 1 branch of showSelectDialog sets for that mode, since calFun compares tv1 and
            // reads tv2 as the unit.
            activityPlJsdzhBinding.tv1.setText("频率 -> 角速度");
            activityPlJsdzhBinding.tv2Title.setText("频率");
            activityPlJsdzhBinding.et2.setText("");
            activityPlJsdzhBinding.tv2.setText("Hz");
            activityPlJsdzhBinding.iv2.setVisibility(View.VISIBLE);
            activityPlJsdzhBinding.llResult.setVisibility(View.GONE);
            return;
        }
        if (id == R.id.tv_calculator) {
            // Hides the keyboard, then validates and computes; calFun hides the previous result
            // itself.
            hideSoftKeyBoard(view);
            calFun();
            return;
        }
        if (id == R.id.ll_1) {
            // flag 1 makes the dialog also reset the unit, the input title and the result for the
            // chosen mode.
            showSelectDialog(activityPlJsdzhBinding.tv1, select1(), 1);
            return;
        }
        if (id == R.id.ll_2_select) {
            // Units can be picked only in frequency mode; in angular-velocity mode the unit is
            // fixed at rad/s and this tap does nothing.
            if ("频率 -> 角速度".equals(tv1Value)) {
                showSelectDialog(activityPlJsdzhBinding.tv2, UNIT_HZ, 0);
            }
            return;
        }
        if (id == R.id.iv_doubt) {
            showDoubtDialog(activityPlJsdzhBinding.ivDoubt);
            return;
        }
    }

    private boolean checkData(){
        // When ll2 is hidden no input is read, and true is returned with intEt2 unchanged.
        if (activityPlJsdzhBinding.ll2.getVisibility() == View.VISIBLE) {
            String inputValueType = activityPlJsdzhBinding.tv2Title.getText().toString();
            String inputValue = activityPlJsdzhBinding.et2.getText().toString();
            if (!checkInputValue(inputValue)) {
                ToastUtil.show(this, "请正确输入" + inputValueType);
                return false;
            }
            // The parsed value is left in intEt2 for calFun to read and rescale.
            intEt2 = Double.parseDouble(inputValue);
        }
        return true;
    }

    private void calFun() {
        String textValue = "";
        double result = 0;
        // The old result is hidden first, so a failed check leaves no earlier value on screen.
        activityPlJsdzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String tv1Value = activityPlJsdzhBinding.tv1.getText().toString();
            if ("频率 -> 角速度".equals(tv1Value)) {
                // intEt2 is overwritten with the Hz value, e.g. 2 with unit kHz becomes 2000,
                // which then gives 2π·2000 ≈ 12566.37 rad/s.
                intEt2 = convertUnitByMe(intEt2,activityPlJsdzhBinding.tv2.getText().toString());
                /* ω= 角速度,f=频率f，π=3.1415926535*/
                /*角速度= 2πf */
                result = 2 * Math.PI * intEt2;
                textValue = "rad/s";
            } else if ("角速度 -> 频率".equals(tv1Value)) {
                // Example: 6283.19 rad/s divided by 2π is about 1000 Hz, which reaches the 1000
                // threshold and is shown as about 1 kHz; 100 rad/s gives about 15.92 Hz and stays
                // in Hz.
                result = intEt2 / (2 * Math.PI);
                if (result >= 1000 * 1000) {  // 大于等于 1000 kHz
                    result /= 1000 * 1000;  // 转换为 MHz
                    textValue = "MHz";
                } else if (result >= 1000) { // 小于 1000 kHz
                    result /= 1000;  // 转换为 kHz
                    textValue = "kHz";
                } else {
                    textValue = "Hz";
                }
            }
            // If tv1 matches neither mode, result stays 0 with an empty unit, and that is what
            // gets formatted and shown.
            String resultText = MethodUtil.format(result,textValue);
            activityPlJsdzhBinding.tvResult.setText(resultText);
            activityPlJsdzhBinding.llResult.setVisibility(View.VISIBLE);
        }
    }

    /*弹出列表 -dialog*/
    private void showSelectDialog(TextView textView, List<String> list, int flag) {
        // A new dialog and adapter are built on every call; the current text of textView is passed
        // as the adapter's third argument.
        View selectView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);// view
        ImageView ivClose = selectView.findViewById(R.id.iv_close);
        RecyclerView rvList = selectView.findViewById(R.id.rv_item_list);
        // 构建 AlertDialog
        // （1）先用 AlertDialog.Builder 设置内容视图；
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(selectView);
        // （2）用 AlertDialog.Builder 的 create 方法创建 AlertDialog
        AlertDialog dialog = builder.create();
        // （3）通过 AlertDialog 的 getWindow 得到窗口 window ，再调用 setBackgroundDrawable 方法设置窗口的背景 （设置成透明ColorDrawable）
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //取消按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //设置适配器
        itemSelectAdapter = new ItemSelectAdapter(this, list,textView.getText().toString());
        rvList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        // Choosing an item writes it into textView. With flag 1 the unit label, unit arrow and
        // input title switch to the chosen mode and the old result is hidden. flag 0 changes only
        // the text.
        itemSelectAdapter.setOnItemClickListener((position, menuBean) -> {
            textView.setText(menuBean);
            if (flag == 1) {
                if ("频率 -> 角速度".equals(menuBean)) {
                    activityPlJsdzhBinding.iv2.setVisibility(View.VISIBLE);
                    activityPlJsdzhBinding.tv2.setText("Hz");
                    activityPlJsdzhBinding.tv2Title.setText("频率");
                } else if ("角速度 -> 频率".equals(menuBean)) {
                    activityPlJsdzhBinding.iv2.setVisibility(View.GONE);
                    activityPlJsdzhBinding.tv2.setText("rad/s");
                    activityPlJsdzhBinding.tv2Title.setText("角速度");
                }
                activityPlJsdzhBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * These two strings are the exact mode keys compared in onViewClicked, calFun and
     * showSelectDialog, so a change here must be made in all of them.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("频率 -> 角速度");
        list.add("角速度 -> 频率");
        return list;
    }


    /**
     * 将值转换为以 Hz 为单位的数值
     *
     * @param value 输入的值
     * @param unit  输入值的单位
     * @return 转换为 Hz 单位的数值
     */
    private double convertUnitByMe(double value, String unit) {
        // Unit strings come from UNIT_HZ; any other text falls to default and is treated as Hz.
        // Example: 3 with MHz gives 3000000.
        switch (unit) {
            case "Hz":
                return value;
            case "kHz":
                return value * 1000;
            case "MHz":
                return value * 1000 * 1000;
            default:
                return value;
        }
    }


}
