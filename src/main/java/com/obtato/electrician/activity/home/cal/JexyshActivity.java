/*
 * Computes Joule heating for one of two input modes chosen through a selection dialog. In 电阻 mode
 * it reads resistance, current and time, and shows power loss P = I²·R and energy loss P·t. In 功率
 * mode it reads power and time, hides the third row and the second result line, and shows only
 * energy P·t. The title text of row 1 decides the mode. calFun first runs checkData, which parses
 * the visible inputs into the intEt fields, and then calls one of the two calculate methods, which
 * read those fields.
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
import com.obtato.electrician.databinding.ActivityJexyshBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 焦耳定律
 */
public class JexyshActivity extends BaseActivity {
    ActivityJexyshBinding activityJexyshBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Both come from the launching intent and together form the CommonTitleBean passed to
     * setMyCollect. iv_1 falls back to 0 when the extra is absent.
     */
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityJexyshBinding = ActivityJexyshBinding.inflate(getLayoutInflater());
        setContentView(activityJexyshBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityJexyshBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // The listeners are registered in a posted main-thread message, so clicks are not routed
        // to onViewClicked until onCreate and the current message have finished.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityJexyshBinding.tvClear.setOnClickListener(this);
        activityJexyshBinding.tvCalculator.setOnClickListener(this);
        activityJexyshBinding.ll1Select.setOnClickListener(this);
        activityJexyshBinding.ivDoubt.setOnClickListener(this);
    }

    /**
     * checkData writes these and the calculate methods read them, so checkData must succeed first.
     * intEt1 is resistance or power and intEt2 is current or time, depending on the mode. intEt3
     * is time and is read only in 电阻 mode.
     */
    private double intEt1, intEt2, intEt3;

    @Override
    protected void onViewClicked(View view) {
        String tv1Result = activityJexyshBinding.tv1.getText().toString();
        switch (view.getId()) {
            case R.id.image_return:
                JexyshActivity.this.finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note:
                List<CharSequence> formulas = new ArrayList<>();

                // 添加带下标的公式片段
                formulas.add(appendSubscript("P", "", " = 功率损耗（W）"));
                formulas.add(appendSubscript("R", "", " = 电阻（Ω）"));
                formulas.add(appendSubscript("I", "", " = 电流（A）"));
                formulas.add(appendSubscript("E", "p", " = 能量损耗（J）"));
                formulas.add(appendSubscript("t", "", " = 时间（s）"));

                // 展示对话框
                showSubscriptFormulaDialog(formulas);
                break;
            // Clearing always returns to 电阻 mode: all three labels and units, all rows and the
            // second result line are restored, as when 电阻 is picked in the dialog.
            case R.id.tv_clear:
                activityJexyshBinding.tv1Title.setText("电阻");
                activityJexyshBinding.tv1.setText("Ω");
                activityJexyshBinding.tv2Title.setText("电流");
                activityJexyshBinding.tv2.setText("A");
                activityJexyshBinding.tv3Title.setText("时间");
                activityJexyshBinding.tv3.setText("s");
                activityJexyshBinding.et1.setText("");
                activityJexyshBinding.et2.setText("");
                activityJexyshBinding.et3.setText("");
                activityJexyshBinding.ll1.setVisibility(View.VISIBLE);
                activityJexyshBinding.ll2.setVisibility(View.VISIBLE);
                activityJexyshBinding.ll3.setVisibility(View.VISIBLE);
                activityJexyshBinding.tvResult1.setText("");
                activityJexyshBinding.tvResult2.setText("");
                activityJexyshBinding.tvResult2.setVisibility(View.VISIBLE);
                activityJexyshBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.ll_1_select:
                // Type 1 makes the dialog relabel the rows when a mode is picked, besides writing
                // the choice into tv1Title.
                showSelectDialog(activityJexyshBinding.tv1Title, select1(), 1);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityJexyshBinding.ivDoubt);
                break;
        }
    }

    /**
     * Only rows that are visible are validated and parsed, so in 功率 mode et3 is ignored and intEt3
     * keeps its earlier value. Checking stops at the first invalid row with a toast naming that
     * row's title. Fields for earlier rows have already been overwritten by then.
     */
    private boolean checkData() {
        if (activityJexyshBinding.ll1.getVisibility() == View.VISIBLE) {
            String tvTitle = activityJexyshBinding.tv1Title.getText().toString();
            String et = activityJexyshBinding.et1.getText().toString();
            if (!checkInputValue(et)) {
                ToastUtil.show(this, "请正确输入" + tvTitle);
                return false;
            }
            intEt1 = Double.parseDouble(et);
        }
        if (activityJexyshBinding.ll2.getVisibility() == View.VISIBLE) {
            String tvTitle = activityJexyshBinding.tv2Title.getText().toString();
            String et = activityJexyshBinding.et2.getText().toString();
            if (!checkInputValue(et)) {
                ToastUtil.show(this, "请正确输入" + tvTitle);
                return false;
            }
            intEt2 = Double.parseDouble(et);
        }
        if (activityJexyshBinding.ll3.getVisibility() == View.VISIBLE) {
            String tvTitle = activityJexyshBinding.tv3Title.getText().toString();
            String et = activityJexyshBinding.et3.getText().toString();
            if (!checkInputValue(et)) {
                ToastUtil.show(this, "请正确输入" + tvTitle);
                return false;
            }
            intEt3 = Double.parseDouble(et);
        }
        return true;
    }

    private void calFun() {
        // The result block is hidden before validation, so a failed check never leaves an earlier
        // result on screen.
        activityJexyshBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            // The mode is read from the row-1 title text, which only the mode dialog and the clear
            // button change.
            if ("电阻".equals(activityJexyshBinding.tv1Title.getText().toString())) {
                calculateFromResistance();
            } else {
                calculateFromPower();
            }
            activityJexyshBinding.llResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a single-choice dialog from list, with tvInput's current text passed to the adapter
     * alongside the options. Picking an item writes it into tvInput and closes the dialog. Type 1
     * additionally rebuilds the input rows for the chosen mode.
     */
    private void showSelectDialog(TextView tvInput, List<String> list, int type) {
        // 填充自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);

        // 获取布局中的控件
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = view.findViewById(R.id.rv_item_list);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 将自定义布局添加到对话框中
        builder.setView(view);

        // 创建AlertDialog对象
        AlertDialog dialog = builder.create();
        // A ColorDrawable with colour 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // 设置关闭按钮的点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        itemSelectAdapter = new ItemSelectAdapter(this, list, tvInput.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, item) -> {
            tvInput.setText(item);
            if (type == 1) {
                if ("电阻".equals(item)) {
                    activityJexyshBinding.tv1Title.setText("电阻");
                    activityJexyshBinding.tv1.setText("Ω");
                    activityJexyshBinding.tv2Title.setText("电流");
                    activityJexyshBinding.tv2.setText("A");
                    activityJexyshBinding.tv3Title.setText("时间");
                    activityJexyshBinding.tv3.setText("s");
                    activityJexyshBinding.ll3.setVisibility(View.VISIBLE);
                    activityJexyshBinding.tvResult2.setVisibility(View.VISIBLE);
                } else if ("功率".equals(item)) {
                    activityJexyshBinding.tv1Title.setText("功率");
                    activityJexyshBinding.tv1.setText("W");
                    activityJexyshBinding.tv2Title.setText("时间");
                    activityJexyshBinding.tv2.setText("s");
                    activityJexyshBinding.ll3.setVisibility(View.GONE);
                    activityJexyshBinding.tvResult2.setVisibility(View.GONE);
                }
                // Inputs and results are reset after any pick, so a number typed for one mode is
                // never read as a different quantity in the other.
                activityJexyshBinding.et1.setText("");
                activityJexyshBinding.et2.setText("");
                activityJexyshBinding.et3.setText("");
                activityJexyshBinding.ll1.setVisibility(View.VISIBLE);
                activityJexyshBinding.ll2.setVisibility(View.VISIBLE);
                activityJexyshBinding.tvResult1.setText("");
                activityJexyshBinding.tvResult2.setText("");
                activityJexyshBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        // 显示对话框
        dialog.show();
    }

    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("电阻");
        list.add("功率");
        return list;
    }

    /**
     * Example: R = 10 Ω, I = 2 A and t = 5 s give power 2·2·10 = 40 W and energy 40·5 = 200 J.
     */
    private void calculateFromResistance() {
        double power = intEt2 * intEt2 * intEt1;
        double energy = power * intEt3;

        activityJexyshBinding.tvResult1.setText("功率损耗：" + MethodUtil.formatNoUnit(power) + " W");
        activityJexyshBinding.tvResult2.setText("能量损耗：" + MethodUtil.formatNoUnit(energy) + " J");
    }

    /**
     * Here intEt1 is power and intEt2 is time, for example 100 W for 60 s gives 6000 J. tvResult2
     * is hidden in this mode, so only tvResult1 is written.
     */
    private void calculateFromPower() {
        double energy = intEt1 * intEt2;
        activityJexyshBinding.tvResult1.setText("能量损耗：" + MethodUtil.formatNoUnit(energy) + " J");
    }
}
