/*
 * Computes a motor's power from voltage, current, power factor and efficiency for four supply
 * types, using the formulas in the class comment, and also shows it in horsepower. Clicks go
 * through onViewClicked: the supply-type row opens showSelectDialog, whose pick calls
 * bindCurrentType to preset and lock or unlock the power factor. The calculate button runs calFun.
 * checkData parses and range-checks each visible row into the intEt fields, calFun multiplies them
 * into watts, and concatResult picks W, kW or MW and adds a horsepower figure.
 */
package com.obtato.electrician.activity.home.motor;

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
import com.obtato.electrician.databinding.ActivityDjglBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 电机功率计算
 * <p>
 * 直流电流：P(W)=U(V)*I(A)*η(效率)
 * 单相交流：P(W)=U(V)*I(A)*cos φ(功率因数)*η(效率)
 * 两相交流：P(W)=U(V)*I(A)*cos φ(功率因数)*η(效率)
 * 三相交流：P(W)=√3*U(V)*I(A)*cos φ(功率因数)*η(效率)
 */
public class DjglActivity extends BaseActivity {

    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ActivityDjglBinding activityDjglBinding;

    ItemSelectAdapter itemSelectAdapter;
    String title = "";
    int iv_1 = 0;
    /**
     * Parsed inputs shared by checkData and calFun: voltage and current per the class formulas,
     * power factor and efficiency as a fraction. A hidden row keeps the value from an earlier run.
     */
    private double intEt2;
    private double intEt3;
    private double intEt4;
    private double intEt5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // title and iv_1 come from the launching intent and are later paired into the
        // CommonTitleBean saved by the collect button; a missing iv_1 extra gives 0.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityDjglBinding = ActivityDjglBinding.inflate(getLayoutInflater());
        setContentView(activityDjglBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityDjglBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        // Listener registration runs as a later main-looper message after onCreate returns, so
        // these views have no click listener set here until then.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });

    }


    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityDjglBinding.tvClear.setOnClickListener(this);
        activityDjglBinding.tvCalculator.setOnClickListener(this);
        // The supply-type row is the only selector registered; inputs are used in the units they
        // are typed in, with no unit conversion.
        activityDjglBinding.ll1.setOnClickListener(this);
        activityDjglBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        String tvText1 = activityDjglBinding.tv1.getText().toString();
        switch (v.getId()) {
            case R.id.iv_collect:
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_note:
                List<CharSequence> formulaList = new ArrayList<>();
                // Built by appendSubscript from symbol, subscript and description; U with
                // subscript 0 is the line-to-neutral voltage and plain U the line-to-line one.
                formulaList.add(appendSubscript("P", "", " = 功率（W）"));
                formulaList.add(appendSubscript("U", "0", " = 电压[L-N]（V）"));
                formulaList.add(appendSubscript("U", "", " = 电压[L-L]（V）"));
                formulaList.add(appendSubscript("I", "", " = 电流（A）"));
                formulaList.add(appendSubscript("cos φ", "", " = 功率因数"));
                formulaList.add(appendSubscript("η", "", " = 效率（%）"));
                showSubscriptFormulaDialog(formulaList);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityDjglBinding.ivDoubt);
                break;
            // The result texts are cleared along with the inputs. This restores single-phase with
            // a 0.9 power factor, editable with its normal styling, through bindCurrentType.
            case R.id.tv_clear:
                activityDjglBinding.tv1.setText("单相交流");
                activityDjglBinding.et2.setText("");
                activityDjglBinding.et3.setText("");
                bindCurrentType(1, "单相交流");
                activityDjglBinding.et5.setText("");
                activityDjglBinding.tvResult1.setText("");
                activityDjglBinding.tvResult2.setText("");
                activityDjglBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.ll_1:
                // Type 1 makes the pick go through bindCurrentType's supply-type branch.
                showSelectDialog(activityDjglBinding.tv1, SELECT_I_TYPE, 1);
                break;
        }
    }


    //检查数据
    private boolean checkData() {
        // Rows are checked top to bottom, and the first bad one ends the check with a toast naming
        // that row's title. A row is read only while its layout is VISIBLE.
        if (activityDjglBinding.ll2.getVisibility() == View.VISIBLE) {
            String tvValue2 = activityDjglBinding.tv2Title.getText().toString();
            String et2Input = activityDjglBinding.et2.getText().toString();
            if (!checkInputValue(et2Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue2);
                return false;
            } else {
                intEt2 = Double.parseDouble(et2Input);
            }
        }

        if (activityDjglBinding.ll3.getVisibility() == View.VISIBLE) {
            String tvValue3 = activityDjglBinding.tv3Title.getText().toString();
            String et3Input = activityDjglBinding.et3.getText().toString();
            if (!checkInputValue(et3Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue3);
                return false;
            } else {
                intEt3 = Double.parseDouble(et3Input);
            }
        }
        if (activityDjglBinding.ll4.getVisibility() == View.VISIBLE) {
            String tvValue4 = activityDjglBinding.tv4Title.getText().toString();
            String et4Input = activityDjglBinding.et4.getText().toString();
            if (!checkInputValue(et4Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue4);
                return false;
            } else {
                intEt4 = Double.parseDouble(et4Input);
                // The power factor may not exceed 1; the 1 preset for DC passes.
                if (intEt4 > 1) {
                    ToastUtil.show(this, "请正确输入" + tvValue4);
                    return false;
                }
            }
        }
        if (activityDjglBinding.ll5.getVisibility() == View.VISIBLE) {
            String tvValue5 = activityDjglBinding.tv5Title.getText().toString();
            String et5Input = activityDjglBinding.et5.getText().toString();
            if (!checkInputValue(et5Input)) {
                ToastUtil.show(this, "请正确输入" + tvValue5);
                return false;
            } else {
                intEt5 = Double.parseDouble(et5Input);
                // Efficiency must be from 40 to 100 percent inclusive and is stored as a fraction,
                // so 90 becomes 0.9 and 30 is rejected.
                if (intEt5 > 100 || intEt5 < 40) {
                    ToastUtil.show(this, "请正确输入" + tvValue5);
                    return false;
                }
                intEt5 = intEt5 / 100;
            }
        }
        return true;
    }

    //执行计算
    private void calFun() {
        // Hiding the old result first means a failed check leaves nothing showing.
        activityDjglBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }
        String tvValue = activityDjglBinding.tv1.getText().toString();

        // Stays 0 when tv1 matches none of the four types, and that zero then goes to
        // concatResult.
        double result = 0;
        if ("直流电流".equals(tvValue)) {
            result = (intEt2 * intEt3) * intEt5;

        } else if ("单相交流".equals(tvValue)) {
            result = (intEt2 * intEt3 * intEt4) * intEt5;
        } else if ("两相交流".equals(tvValue)) {
            result = (intEt2 * intEt3 * intEt4) * intEt5;
        } else if ("三相交流".equals(tvValue)) {
            // Example: √3 × 400 × 10 × 0.8 × 0.9 ≈ 4988.3 W.
            result = (Math.sqrt(3) * intEt2 * intEt3 * intEt4) * intEt5;
        }

        // The result is in watts, the unit concatResult scales from.
        concatResult(result);
    }

    private void concatResult(double value) {
        activityDjglBinding.ivDoubt.setVisibility(View.GONE);
        String unit = "";
        double valueHP;
        // Scales watts for display and derives horsepower from the kilowatt equivalent at 0.7457
        // kW per HP. Example: 4988.3 W is at least 1000, so it shows as 4.9883 kW and 4.9883 /
        // 0.7457 ≈ 6.69 HP. Below 1000 W the value is divided by 1000 before that division; at MW
        // it is multiplied by 1000.
        if (value >= 1000000) {
            value = value / 1000000;
            valueHP = value * 1000 / 0.7457;
            unit = "MW";
        } else if (value >= 1000) {
            value = value / 1000;
            valueHP = value / 0.7457;
            unit = "kW";
        } else {
            valueHP = value / 1000 / 0.7457;
            unit = "W";
        }
        String formatValue = MethodUtil.format(value, unit);
        activityDjglBinding.tvResult1.setText(formatValue);

        // The HP text gets its unit appended here, and the zero check below looks only at the
        // power text when deciding to show ivDoubt.
        String formatValueNoUnit = MethodUtil.formatNoUnit(valueHP);
        activityDjglBinding.tvResult2.setText(formatValueNoUnit + " HP");

        String zeroResult = "0 " + unit;
        if (zeroResult.equals(formatValue)) {
            activityDjglBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        activityDjglBinding.llResult.setVisibility(View.VISIBLE);
    }


    //选择交流电类型或单位 selectType:1选择交流电类型,0 选择单位
    private void showSelectDialog(TextView tvSelect, List<String> listData, int selectType) {
        // A new dialog and adapter are built on each call. The adapter gets the list and
        // tvSelect's current text.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvItemList = contentView.findViewById(R.id.rv_item_list);
        TextView tvSelectValue = contentView.findViewById(R.id.tv_select);
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setView(contentView);
        AlertDialog dialog = build.create();
        // Color 0 is fully transparent, so the window adds no background around the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        itemSelectAdapter = new ItemSelectAdapter(this, listData, tvSelect.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        // The pick sets tvSelect, lets bindCurrentType act when selectType is 1, then dismisses.
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            tvSelect.setText(value);
            bindCurrentType(selectType, value);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * @param index 选择类型，1 为交直流类型
     * @param value 选择的值
     */
    private void bindCurrentType(int index, String value) {
        // Only index 1 acts. DC locks et4 at 1, while the AC types unlock it with 0.9, or 0.8 for
        // three phase. The result is hidden on any type pick, so a value for the old type is not
        // left showing.
        if (index == 1) {
            if ("直流电流".equals(value)) {
                disableEditText(activityDjglBinding.et4);
                disable();
                activityDjglBinding.et4.setText("1");
            } else if ("单相交流".equals(value)) {
                enableEditText(activityDjglBinding.et4);
                enable();
                activityDjglBinding.et4.setText("0.9");
            } else if ("两相交流".equals(value)) {
                enableEditText(activityDjglBinding.et4);
                enable();
                activityDjglBinding.et4.setText("0.9");
            } else if ("三相交流".equals(value)) {
                enableEditText(activityDjglBinding.et4);
                enable();
                activityDjglBinding.et4.setText("0.8");
            }
            activityDjglBinding.llResult.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only row 4's background and title colour; enable restores the white rounded
     * background and black title.
     */
    public void disable() {
        activityDjglBinding.ll4.setBackground(getDrawable(R.color.page_background_color));
        activityDjglBinding.tv4Title.setTextColor(getResources().getColor(R.color.switch_not_check_text_color));
    }

    public void enable() {
        activityDjglBinding.ll4.setBackground(getDrawable(R.drawable.white_radius_background));
        activityDjglBinding.tv4Title.setTextColor(getResources().getColor(R.color.black));
    }

}
