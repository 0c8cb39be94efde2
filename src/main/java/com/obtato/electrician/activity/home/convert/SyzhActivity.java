/*
 * Converts three resistances between a delta (triangle) network and the equivalent star network.
 * onCreate binds the layout and title bar, then posts initListeners to the main looper, so clicks
 * reach onViewClicked only after that posted task runs. The selectType field is shared state: the
 * rl_ty and rl_ts tabs set it, relabel the inputs and swap the result panels, and calFun,
 * concatResult and the clear button all read it to choose a panel. calFun validates and parses the
 * inputs through checkData, scales each value by its row's selected unit, applies the conversion
 * formulas, and formats each result with concatResult.
 */
package com.obtato.electrician.activity.home.convert;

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
import com.obtato.electrician.databinding.ActivitySyzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SyzhActivity extends BaseActivity {
   
    ActivitySyzhBinding activitySyzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    /**
     * Passed with title into CommonTitleBean when the collect icon is toggled.
     */
    int iv_1 = 0;
    ItemSelectAdapter itemSelectAdapter;
    // 数据类型 0 三角形转星型 1 星型转三角形
    int selectType = 0;
    /**
     * Filled by checkData from the three inputs, then overwritten in calFun by the unit-scaled
     * values. In mode 0 they hold Rab, Rbc and Rac; in mode 1 they hold Ra, Rb and Rc.
     */
    private double intEt1;
    private double intEt2;
    private double intEt3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activitySyzhBinding = ActivitySyzhBinding.inflate(getLayoutInflater());
        setContentView(activitySyzhBinding.getRoot());
        layoutCalculatorTitlePageBinding = activitySyzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Registering the listeners is deferred to a later main-thread message, so it runs after
        // onCreate has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            // 在这里完成初始化监听
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activitySyzhBinding.tvClear.setOnClickListener(this);
        activitySyzhBinding.tvCalculator.setOnClickListener(this);
        activitySyzhBinding.rlTy.setOnClickListener(this);
        activitySyzhBinding.rlTs.setOnClickListener(this);
        activitySyzhBinding.ll1Select.setOnClickListener(this);
        activitySyzhBinding.ll2Select.setOnClickListener(this);
        activitySyzhBinding.ll3Select.setOnClickListener(this);
    }


    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.rl_ty:
                selectType = 0;
                activitySyzhBinding.tvTy.setTextColor(getResources().getColor(R.color.common_color));
                activitySyzhBinding.vTy.setBackground(getDrawable(R.drawable.calculator_button_background));
                activitySyzhBinding.tvTs.setTextColor(getResources().getColor(R.color.no_checked));
                activitySyzhBinding.vTs.setBackground(getDrawable(R.drawable.no_select));
                // These labels also name the field in checkData's error toast.
                activitySyzhBinding.tv1Title.setText("Rab");
                activitySyzhBinding.tv2Title.setText("Rbc");
                activitySyzhBinding.tv3Title.setText("Rac");
                activitySyzhBinding.llResultTy.setVisibility(View.GONE);
                // Earlier results for this mode stay in the hidden text views. The panel is shown
                // again only if the first line is non-blank, which means a calculation has run
                // since the last clear.
                if (StringUtils.isNotBlank(activitySyzhBinding.tvResultTy1.getText().toString())){
                    activitySyzhBinding.llResultTy.setVisibility(View.VISIBLE);
                }
                activitySyzhBinding.llResultTs.setVisibility(View.GONE);
                break;
            case R.id.rl_ts:
                selectType = 1;
                activitySyzhBinding.tvTs.setTextColor(getResources().getColor(R.color.common_color));
                activitySyzhBinding.vTs.setBackground(getDrawable(R.drawable.calculator_button_background));
                activitySyzhBinding.tvTy.setTextColor(getResources().getColor(R.color.no_checked));
                activitySyzhBinding.vTy.setBackground(getDrawable(R.drawable.no_select));
                activitySyzhBinding.tv1Title.setText("Ra");
                activitySyzhBinding.tv2Title.setText("Rb");
                activitySyzhBinding.tv3Title.setText("Rc");
                activitySyzhBinding.llResultTs.setVisibility(View.GONE);
                if (StringUtils.isNotBlank(activitySyzhBinding.tvResultTs1.getText().toString())){
                    activitySyzhBinding.llResultTs.setVisibility(View.VISIBLE);
                }
                activitySyzhBinding.llResultTy.setVisibility(View.GONE);
                break;
            case R.id.ll_1_select:
                // All three rows offer the same unit list. The chosen text is written into tv1,
                // tv2 or tv3, which calFun later passes to convertUnit.
                showSelectDialog(activitySyzhBinding.tv1, SELECT_Ω, 0);
                break;
            case R.id.ll_2_select:
                showSelectDialog(activitySyzhBinding.tv2, SELECT_Ω, 0);
                break;
            case R.id.ll_3_select:
                showSelectDialog(activitySyzhBinding.tv3, SELECT_Ω, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calFun();
                break;
            case R.id.tv_clear:
                activitySyzhBinding.et1.setText("");
                activitySyzhBinding.et2.setText("");
                activitySyzhBinding.et3.setText("");
                // Only the active mode's results are wiped. The other mode's results stay and
                // reappear when its tab is selected.
                if (selectType == 0){
                    activitySyzhBinding.tvResultTy1.setText("");
                    activitySyzhBinding.tvResultTy2.setText("");
                    activitySyzhBinding.tvResultTy3.setText("");
                    activitySyzhBinding.llResultTy.setVisibility(View.GONE);
                }else {
                    activitySyzhBinding.tvResultTs1.setText("");
                    activitySyzhBinding.tvResultTs2.setText("");
                    activitySyzhBinding.tvResultTs3.setText("");
                    activitySyzhBinding.llResultTs.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Checks the rows in order and stops at the first invalid one, showing a toast built from that
     * row's label. Fields parsed before the failure keep their new values.
     */
    private boolean checkData() {
        String t1 = activitySyzhBinding.tv1Title.getText().toString();
        String et1 = activitySyzhBinding.et1.getText().toString();
        if (!super.checkInputValue(et1)) {
            ToastUtil.show(this, "请正确输入" + t1);
            return false;
        }
        intEt1 = Double.parseDouble(et1);
        String t2 = activitySyzhBinding.tv2Title.getText().toString();
        String et2 = activitySyzhBinding.et2.getText().toString();
        if (!super.checkInputValue(et2)) {
            ToastUtil.show(this, "请正确输入" + t2);
            return false;
        }
        intEt2 = Double.parseDouble(et2);
        String t3 = activitySyzhBinding.tv3Title.getText().toString();
        String et3 = activitySyzhBinding.et3.getText().toString();
        if (!super.checkInputValue(et3)) {
            ToastUtil.show(this, "请正确输入" + t3);
            return false;
        }
        intEt3 = Double.parseDouble(et3);
        return true;
    }

    private void calFun() {
        // Hiding the panel first means a failed validation leaves no stale result showing.
        if (selectType == 0) activitySyzhBinding.llResultTy.setVisibility(View.GONE);
        else activitySyzhBinding.llResultTs.setVisibility(View.GONE);
        if (checkData()) {
            // 先把单位转换
            intEt1 = convertUnit(intEt1, activitySyzhBinding.tv1.getText().toString());
            intEt2 = convertUnit(intEt2, activitySyzhBinding.tv2.getText().toString());
            intEt3 = convertUnit(intEt3, activitySyzhBinding.tv3.getText().toString());
            // 三角形转星型
            if (selectType == 0) {
                // Delta to star: each star resistance is the product of its two adjacent sides
                // divided by the sum of all three. For example, Rab = Rbc = Rac = 30 gives a sum
                // of 90, so Ra = 30·30/90 = 10 Ω.
                concatResult(intEt1 * intEt3 / (intEt1 + intEt2 + intEt3), activitySyzhBinding.tvResultTy1, "Ra");
                concatResult(intEt1 * intEt2 / (intEt1 + intEt2 + intEt3), activitySyzhBinding.tvResultTy2, "Rb");
                concatResult(intEt2 * intEt3 / (intEt1 + intEt2 + intEt3), activitySyzhBinding.tvResultTy3, "Rc");
            } else {
                // 星型转三角形
                concatResult((intEt1 * intEt2 + intEt1 * intEt3 + intEt2 * intEt3) / intEt3, activitySyzhBinding.tvResultTs1, "Rab");
                // Star to delta: each side is the sum of the pairwise products divided by the
                // opposite star resistance. Rab uses Rc, this line (Rbc) uses Ra, and Rac uses Rb.
                // For example, Ra = Rb = Rc = 10 gives (100+100+100)/10 = 30 Ω on every side.
                concatResult((intEt1 * intEt2 + intEt1 * intEt3 + intEt2 * intEt3) / intEt1, activitySyzhBinding.tvResultTs2, "Rbc");
                concatResult((intEt1 * intEt2 + intEt1 * intEt3 + intEt3 * intEt2) / intEt2, activitySyzhBinding.tvResultTs3, "Rac");
            }
        }
    }


    /**
     * 拼接结果
     */
    private void concatResult(double a, TextView v, String name) {
        // Picks a display unit by magnitude. For example, 1500 becomes 1.5 kΩ, 2.5e6 becomes 2.5
        // MΩ, and 0.25 becomes 250 mΩ. Any value below 1, including 0, falls to the mΩ branch.
        double b = a;
        String unit;
        if (b >= 1e6) {
            b = a / 1e6;
            unit = " MΩ";
        } else if (b >= 1e3) {
            b = a / 1e3;
            unit = " kΩ";
        } else if (b >= 1) {
            b = a;
            unit = " Ω";
        } else {
            b = a * 1e3;
            unit = " mΩ";
        }
        v.setText(name + " = " + MethodUtil.formatNoUnit(b) + unit);
        // Each result line re-shows the panel for the current mode, which calFun hid before
        // calculating.
        if (selectType == 0)
            activitySyzhBinding.llResultTy.setVisibility(View.VISIBLE);
        else activitySyzhBinding.llResultTs.setVisibility(View.VISIBLE);
    }

    // 选择单位
    private void showSelectDialog(TextView tv, List<String> datas, int type) {
        // The dialog is built from dialog_select_item, and its window background is set
        // transparent so the custom layout draws its own shape.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView closeImageView = dialogView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = dialogView.findViewById(R.id.rv_item_list);
        // 创建自定义 Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框的布局
        builder.setView(dialogView);
        // 创建对话框
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The adapter is given the row's current unit text along with the options. Picking an item
        // writes its text into the row's TextView and closes the dialog.
        rvItemList.setAdapter(itemSelectAdapter = new ItemSelectAdapter(this, datas, tv.getText().toString()));
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, text) -> {
            tv.setText(text);
            dialog.dismiss();
        });
        // 显示对话框
        dialog.show();
    }

}
