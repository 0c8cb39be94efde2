/*
 * Calculates the equivalent resistance of resistors entered one at a time, in series (chooseType
 * 0) or in parallel (chooseType 1). Each mode keeps its own item list, cached total and display
 * unit. Adding an item appends an ItemAddBean to the active list, sums the converted values
 * (reciprocals for parallel) and caches the unscaled total in oldValueCl or oldValueBl. It then
 * shows that total scaled by setUpdateUnitResult. The unit dialog rescales the cached total
 * without recomputing, and each adapter's delete callback removes, renumbers and recomputes;
 * chooseType decides which mode the add, delete, clear and unit handlers touch.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemAddAdapter;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.bean.ItemAddBean;
import com.obtato.electrician.databinding.ActivityDzqzBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DzqzActivity extends BaseActivity {
    ActivityDzqzBinding activityDzqzBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    /**
     * Read from the launching intent and passed, together with title, into the CommonTitleBean
     * built when the collect icon is tapped.
     */
    int iv_1 = 0;
    ItemAddAdapter itemAddAdapter;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Series total before unit scaling, on the same scale that setUpdateUnitResult divides from;
     * the unit dialog rescales this value rather than summing the list again.
     */
    double oldValueCl;
    /**
     * Parallel counterpart of oldValueCl, holding the reciprocal-of-sum result before unit
     * scaling.
     */
    double oldValueBl;
    /**
     * Series items in display order; the position in this list sets each item's R number.
     */
    List<ItemAddBean> clItemAddBeanList = new ArrayList<>();
    List<ItemAddBean> blItemAddBeanList = new ArrayList<>();
    /**
     * The if/else checks below treat 0 as series and any other value as parallel; the tab clicks
     * set only 0 or 1.
     */
    int chooseType = 0;//默认串联

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityDzqzBinding = ActivityDzqzBinding.inflate(getLayoutInflater());
        this.setContentView(activityDzqzBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityDzqzBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        layoutCalculatorTitlePageBinding.ivNote.setVisibility(View.GONE);
        // Posting to the main looper runs initListeners only after onCreate has returned, so
        // clicks before then are not routed to onViewClicked.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        // Every view gets this activity as its click listener, and onViewClicked tells them apart
        // by view id.
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        activityDzqzBinding.tvClear.setOnClickListener(this);
        activityDzqzBinding.tvAdd.setOnClickListener(this);
        activityDzqzBinding.ivDoubtCl.setOnClickListener(this);
        activityDzqzBinding.ivDoubtBl.setOnClickListener(this);
        activityDzqzBinding.rlCl.setOnClickListener(this);
        activityDzqzBinding.rlBl.setOnClickListener(this);
        activityDzqzBinding.llUnitSelectCl.setOnClickListener(this);
        activityDzqzBinding.llUnitSelectBl.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_1, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.rl_cl://串联
                // The series tab restyles both tabs and then shows the panels for its own list
                // only; the parallel branch below mirrors it with the colors swapped.
                chooseType = 0;
                activityDzqzBinding.tvCl.setTextColor(getResources().getColor(R.color.common_color));
                activityDzqzBinding.vCl.setBackground(getDrawable(R.drawable.calculator_button_background));
                activityDzqzBinding.tvBl.setTextColor(getResources().getColor(R.color.no_checked));
                activityDzqzBinding.vBl.setBackground(getDrawable(R.drawable.no_select));
                activityDzqzBinding.iv.setImageResource(R.mipmap.dzqz_cl);
                // Both result panels are hidden first. With an empty list the rvContent
                // placeholder stays visible; with at least one item the series result replaces it.
                activityDzqzBinding.llResultCl.setVisibility(View.GONE);
                activityDzqzBinding.llResultBl.setVisibility(View.GONE);
                activityDzqzBinding.rvContent.setVisibility(View.VISIBLE);
                if (clItemAddBeanList.size() > 0) {
                    activityDzqzBinding.llResultCl.setVisibility(View.VISIBLE);
                    activityDzqzBinding.rvContent.setVisibility(View.GONE);
                }
                // The series list view is shown even when the list is empty, in which case it
                // simply has no rows.
                activityDzqzBinding.rvDzqzCl.setVisibility(View.VISIBLE);
                activityDzqzBinding.rvDzqzBl.setVisibility(View.GONE);
                break;
            case R.id.rl_bl://并联
                chooseType = 1;
                activityDzqzBinding.tvCl.setTextColor(getResources().getColor(R.color.no_checked));
                activityDzqzBinding.vCl.setBackground(getDrawable(R.drawable.no_select));
                activityDzqzBinding.tvBl.setTextColor(getResources().getColor(R.color.common_color));
                activityDzqzBinding.vBl.setBackground(getDrawable(R.drawable.calculator_button_background));
                activityDzqzBinding.iv.setImageResource(R.mipmap.dzqz_bl);
                activityDzqzBinding.llResultCl.setVisibility(View.GONE);
                activityDzqzBinding.llResultBl.setVisibility(View.GONE);
                activityDzqzBinding.rvContent.setVisibility(View.VISIBLE);
                if (blItemAddBeanList.size() > 0) {
                    activityDzqzBinding.llResultBl.setVisibility(View.VISIBLE);
                    activityDzqzBinding.rvContent.setVisibility(View.GONE);
                }
                activityDzqzBinding.rvDzqzBl.setVisibility(View.VISIBLE);
                activityDzqzBinding.rvDzqzCl.setVisibility(View.GONE);
                break;
            case R.id.iv_doubt_cl:
            case R.id.iv_doubt_bl:
                showDoubtDialog(v);
                break;
            // Both unit rows open the same dialog, which picks the target label from chooseType
            // rather than from the row that was tapped.
            case R.id.ll_unit_select_cl://串联单位选择
                showUnitDialog();
                break;
            case R.id.ll_unit_select_bl://并联单位选择
                showUnitDialog();
                break;
            case R.id.tv_add:
                showAddDialog();
                break;
            case R.id.tv_clear:
                // Clear empties only the active mode's list, hides its result and resets its unit
                // label to Ω, so the next total is shown in Ω.
                if (chooseType == 0) {
                    clItemAddBeanList.clear();
                    activityDzqzBinding.llResultCl.setVisibility(View.GONE);
                    activityDzqzBinding.rvDzqzCl.setVisibility(View.GONE);
                    activityDzqzBinding.tvUnitCl.setText("Ω");
                } else {
                    blItemAddBeanList.clear();
                    activityDzqzBinding.llResultBl.setVisibility(View.GONE);
                    activityDzqzBinding.rvDzqzBl.setVisibility(View.GONE);
                    activityDzqzBinding.tvUnitBl.setText("Ω");
                }
                activityDzqzBinding.rvContent.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void showAddDialog() {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_add_item, null);
        EditText et_value = dialogLayout.findViewById(R.id.et_value);
        LinearLayout ll_unit = dialogLayout.findViewById(R.id.ll_unit);
        TextView tv_unit = dialogLayout.findViewById(R.id.tv_unit);
        TextView tv_close = dialogLayout.findViewById(R.id.tv_close);
        TextView tv_add = dialogLayout.findViewById(R.id.tv_add);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ll_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen unit is written into tv_unit inside this dialog and read back only
                // when Add is pressed.
                showSelectDialog(tv_unit, SELECT_Ω);
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String et = et_value.getText().toString();
                String tv_select = tv_unit.getText().toString();
                // On invalid input a toast is shown and the dialog stays open, so the user can
                // correct the value.
                if (checkInputValue(et)) {
                    // The value is formatted with MethodUtil.formatNoUnitTwo and then parsed back,
                    // so the stored number is the formatted one; from here on et_value names this
                    // double, not the EditText.
                    double et_value = Double.parseDouble(MethodUtil.formatNoUnitTwo(Double.parseDouble(et)));
                    if (chooseType == 0) {
                        //串联
                        ItemAddBean bean = new ItemAddBean();
                        // Numbers come from the list size before the add, so the first item is R1
                        // and the third is R3.
                        bean.setItemNum("R" + (clItemAddBeanList.size() + 1));
                        bean.setItemValue(et_value);
                        bean.setItemUnit(tv_select);
                        clItemAddBeanList.add(bean);
                        // A new adapter is created on every add and set on the recycler; the
                        // delete listener below is attached to this newest adapter.
                        itemAddAdapter = new ItemAddAdapter(DzqzActivity.this, clItemAddBeanList);
                        double calculatorResult = 0d;
                        for (int i = 0; i < clItemAddBeanList.size(); i++) {
                            //单位转换之后相加
                            calculatorResult = calculatorResult + convertUnitDzqz(clItemAddBeanList.get(i).getItemValue(), clItemAddBeanList.get(i).getItemUnit());
                        }
                        // The total is cached before scaling so that a later unit change can start
                        // from the unscaled value.
                        oldValueCl = calculatorResult;
                        // The label's current unit is applied, so a new item keeps the unit the
                        // user last picked; for example, 1500 with kΩ shows 0.0015.
                        calculatorResult = setUpdateUnitResult(calculatorResult, activityDzqzBinding.tvUnitCl.getText().toString());
                        String decimal = MethodUtil.formatNoUnitTwo(calculatorResult);
                        activityDzqzBinding.tvResultCl.setText(decimal);
                        activityDzqzBinding.llResultCl.setVisibility(View.VISIBLE);
                        activityDzqzBinding.rvDzqzCl.setVisibility(View.VISIBLE);
                        activityDzqzBinding.rvDzqzCl.setAdapter(itemAddAdapter);
                        itemAddAdapter.notifyDataSetChanged();
                        activityDzqzBinding.rvContent.setVisibility(View.GONE);
                    } else {
                        //并联
                        ItemAddBean bean = new ItemAddBean();
                        bean.setItemNum("R" + (blItemAddBeanList.size() + 1));
                        bean.setItemValue(et_value);
                        bean.setItemUnit(tv_select);
                        blItemAddBeanList.add(bean);
                        itemAddAdapter = new ItemAddAdapter(DzqzActivity.this, blItemAddBeanList);
                        double calculatorResult = 0d;
                        // Reciprocals are summed and inverted afterwards: two converted values of
                        // 2000 give 0.0005 + 0.0005 = 0.001, and 1 / 0.001 = 1000.
                        for (int i = 0; i < blItemAddBeanList.size(); i++) {
                            //单位转换之后取倒数相加
                            calculatorResult = calculatorResult + 1 / convertUnitDzqz(blItemAddBeanList.get(i).getItemValue(), blItemAddBeanList.get(i).getItemUnit());
                        }
                        calculatorResult = 1 / calculatorResult;
                        oldValueBl = calculatorResult;
                        calculatorResult = setUpdateUnitResult(calculatorResult, activityDzqzBinding.tvUnitBl.getText().toString());
                        String decimal = MethodUtil.formatNoUnitTwo(calculatorResult);
                        activityDzqzBinding.tvResultBl.setText(decimal);
                        activityDzqzBinding.llResultBl.setVisibility(View.VISIBLE);
                        activityDzqzBinding.rvDzqzBl.setVisibility(View.VISIBLE);
                        activityDzqzBinding.rvDzqzBl.setAdapter(itemAddAdapter);
                        itemAddAdapter.notifyDataSetChanged();
                        activityDzqzBinding.rvContent.setVisibility(View.GONE);
                    }
                    //点击删除item中的按钮
                    itemAddAdapter.setOnItemClickListener((position) -> {
                        //删除后重新计算结果
                        double calculatorResult = 0d;
                        if (chooseType == 0) {
                            clItemAddBeanList.remove(position);
                            // Removing the last item hides the result and list and brings back the
                            // rvContent placeholder; the cached total is left as it was.
                            if (CollectionUtils.isEmpty(clItemAddBeanList)) {
                                activityDzqzBinding.llResultCl.setVisibility(View.GONE);
                                activityDzqzBinding.rvDzqzCl.setVisibility(View.GONE);
                                activityDzqzBinding.rvContent.setVisibility(View.VISIBLE);
                            } else {
                                //先把所有item排序，然后重新计算结果
                                for (int i = 0; i < clItemAddBeanList.size(); i++) {
                                    clItemAddBeanList.get(i).setItemNum("R" + (i + 1));
                                    calculatorResult = calculatorResult + convertUnitDzqz(clItemAddBeanList.get(i).getItemValue(), clItemAddBeanList.get(i).getItemUnit());
                                }
                                oldValueCl = calculatorResult;
                                calculatorResult = setUpdateUnitResult(calculatorResult, activityDzqzBinding.tvUnitCl.getText().toString());
                                String decimal = MethodUtil.formatNoUnitTwo(calculatorResult);
                                activityDzqzBinding.tvResultCl.setText(decimal);
                                // The recycler's current adapter is refreshed, because the one
                                // captured earlier may have been replaced by a later add.
                                activityDzqzBinding.rvDzqzCl.getAdapter().notifyDataSetChanged();
                                activityDzqzBinding.llResultCl.setVisibility(View.VISIBLE);
                            }
                        } else {
                            blItemAddBeanList.remove(position);
                            if (CollectionUtils.isEmpty(blItemAddBeanList)) {
                                activityDzqzBinding.llResultBl.setVisibility(View.GONE);
                                activityDzqzBinding.rvDzqzBl.setVisibility(View.GONE);
                                activityDzqzBinding.rvContent.setVisibility(View.VISIBLE);
                            } else {
                                //先把所有item排序，然后重新计算结果
                                for (int i = 0; i < blItemAddBeanList.size(); i++) {
                                    blItemAddBeanList.get(i).setItemNum("R" + (i + 1));
                                    calculatorResult = calculatorResult + 1 / convertUnitDzqz(blItemAddBeanList.get(i).getItemValue(), blItemAddBeanList.get(i).getItemUnit());
                                }
                                // Same reciprocal-of-sum as in the add path; the list is not empty
                                // here, so at least one term was summed.
                                calculatorResult = 1 / calculatorResult;
                                oldValueBl = calculatorResult;
                                calculatorResult = setUpdateUnitResult(calculatorResult, activityDzqzBinding.tvUnitBl.getText().toString());
                                String decimal = MethodUtil.formatNoUnitTwo(calculatorResult);
                                activityDzqzBinding.tvResultBl.setText(decimal);
                                activityDzqzBinding.rvDzqzBl.getAdapter().notifyDataSetChanged();
                                activityDzqzBinding.llResultBl.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The dialog closes only after a successful add and recompute.
                    dialog.dismiss();
                } else {
                    ToastUtil.show(DzqzActivity.this, "请正确输入");
                }
            }
        });
        dialog.show();
    }

    /**
     * A generic picker that writes the tapped entry into textView. The label's current text is
     * passed to the adapter alongside the options, and choosing an item dismisses the dialog.
     */
    private void showSelectDialog(TextView textView, List<String> arrayList) {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogLayout.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogLayout.findViewById(R.id.rv_item_list);
        TextView tv_select = dialogLayout.findViewById(R.id.tv_select);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A fresh adapter is built for each dialog and stored in the shared itemSelectAdapter
        // field, replacing any previous one.
        itemSelectAdapter = new ItemSelectAdapter(this, arrayList, textView.getText().toString());
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, item) -> {
            textView.setText(item);
            dialog.dismiss();
        });
        dialog.show();
    }


    //Ω单位的选择dialog
    private void showUnitDialog() {
        // Unit picker for the result label of the active mode. It converts the cached unscaled
        // total into the chosen unit rather than converting from the displayed number.
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogLayout.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = dialogLayout.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // These four labels are the only ones the branches below handle; the same strings are
        // matched by setUpdateUnitResult.
        List<String> arrayList = Arrays.asList("mΩ", "Ω", "kΩ", "MΩ");
        if (chooseType == 0) {
            itemSelectAdapter = new ItemSelectAdapter(this, arrayList, activityDzqzBinding.tvUnitCl.getText().toString());
        } else {
            // The active mode's current unit label is passed to the adapter along with the
            // options.
            itemSelectAdapter = new ItemSelectAdapter(this, arrayList, activityDzqzBinding.tvUnitBl.getText().toString());
        }
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, item) -> {
            String selectString = item.toString();
            String oldUnit;
            if (chooseType == 0) {
                oldUnit = activityDzqzBinding.tvUnitCl.getText().toString();
            } else {
                oldUnit = activityDzqzBinding.tvUnitBl.getText().toString();
            }
            // Picking the unit already shown just closes the dialog, leaving the result text
            // untouched.
            if (oldUnit.equals(selectString)) {
                dialog.dismiss();
                return;
            } else {
                // Each step divides by 1000 from the cached total. For example, oldValueCl = 2500
                // shows 2.5 for Ω and 0.0025 for kΩ. These factors must stay in step with
                // setUpdateUnitResult, or adding an item after a unit change would show a
                // different scale.
                double calculatorResult = 0d;
                if (chooseType == 0) {
                    //串联
                    if ("mΩ".equals(selectString)) {
                        calculatorResult = oldValueCl;
                    } else if ("Ω".equals(selectString)) {
                        // Ω is the cached total divided by 1000, matching the Ω case in
                        // setUpdateUnitResult.
                        calculatorResult = oldValueCl / 1000;
                    } else if ("kΩ".equals(selectString)) {
                        calculatorResult = oldValueCl / 1000 / 1000;
                    } else if ("MΩ".equals(selectString)) {
                        calculatorResult = oldValueCl / 1000 / 1000 / 1000;
                    }
                } else {
                    //并联
                    if ("mΩ".equals(selectString)) {
                        // The parallel branch repeats the series factors, applied to oldValueBl.
                        calculatorResult = oldValueBl;
                    } else if ("Ω".equals(selectString)) {
                        calculatorResult = oldValueBl / 1000;
                    } else if ("kΩ".equals(selectString)) {
                        calculatorResult = oldValueBl / 1000 / 1000;
                    } else if ("MΩ".equals(selectString)) {
                        calculatorResult = oldValueBl / 1000 / 1000 / 1000;
                    }
                }
                // The label and the result text are updated together, so the next add scales the
                // new total with the unit now displayed.
                String decimal = MethodUtil.formatNoUnitTwo(calculatorResult);
                if (chooseType == 0) {
                    activityDzqzBinding.tvUnitCl.setText(selectString);
                    activityDzqzBinding.tvResultCl.setText(decimal);
                } else {
                    activityDzqzBinding.tvUnitBl.setText(selectString);
                    activityDzqzBinding.tvResultBl.setText(decimal);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //把以mΩ为单位的结果换算成所选单位
    private double setUpdateUnitResult(double result, String tv_unit) {
        double resultValue;
        switch (tv_unit) {
            case "Ω":
                resultValue = result / 1000;
                break;
            case "kΩ":
                resultValue = result / 1000000d;
                break;
            case "MΩ":
                resultValue = result / 1000000000d;
                break;
            default:
                resultValue = result;
                break;
        }
        return resultValue;
    }


}
