/*
 * Calculates an impedance in ohms for single-, two- or three-phase AC from a chosen pair of known
 * quantities (voltage and current, voltage and power, current and power, or resistance) plus a
 * power-factor value. Selection dialogs built by showSelectDialog rewrite the row titles, units
 * and visible input rows, and calFun later reads those same TextView texts back to choose a
 * formula, so the displayed labels act as the screen's state. checkData parses the visible inputs
 * into the intEt fields, calFun converts units and computes, and concatResult scales and shows the
 * result. Unit lists, unit conversion, trig helpers and favourite handling are inherited rather
 * than declared here.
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
import com.obtato.electrician.databinding.ActivityZkjsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ZkjsActivity extends BaseActivity {

    /**
     * Recreated for each selection dialog, so only the most recently opened dialog's adapter stays
     * referenced here.
     */
    ItemSelectAdapter itemSelectAdapter;
    ActivityZkjsBinding activityZkjsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    /**
     * Parsed values of input rows 3, 4 and 5; checkData fills them and calFun converts rows 3 and
     * 4 to base units in place, and they persist between presses.
     */
    private double intEt1, intEt2, intEt3, intEt4, intEt5;
    /**
     * Title and icon id come from the launching intent; both are shown or reused to build the
     * favourites entry when the collect icon is tapped.
     */
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null when the extra is absent, and that null is what the header
        // and the favourites entry then receive.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityZkjsBinding = ActivityZkjsBinding.inflate(getLayoutInflater());
        setContentView(activityZkjsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityZkjsBinding.layoutCalculatorTitlePage;

        //设置标题
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);//显示收藏按钮
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        //初始化
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs initListeners only after onCreate returns, so the views
        // accept clicks once that queued message has been handled.
        handler.post(() -> initListeners());
    }

    /**
     * 添加监听器
     */
    private void initListeners() {
        // Every listener is this activity; onViewClicked below branches on exactly the ids
        // registered here.
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityZkjsBinding.tvClear.setOnClickListener(this);
        activityZkjsBinding.tvCalculator.setOnClickListener(this);
        activityZkjsBinding.ll1Select.setOnClickListener(this);
        activityZkjsBinding.ll2Select.setOnClickListener(this);
        activityZkjsBinding.ll3Select.setOnClickListener(this);
        activityZkjsBinding.ll4Select.setOnClickListener(this);
        activityZkjsBinding.ll5Select.setOnClickListener(this);

        activityZkjsBinding.ivDoubt.setOnClickListener(this);
    }

    /**
     * Branches on the clicked view's id. Rows 3 and 4 pick their unit list from the row's current
     * title, so the list offered follows the mode last chosen in the row 2 dialog.
     */
    @Override
    protected void onViewClicked(View view) {
        String tv1 = activityZkjsBinding.tv1.getText().toString();
        int vId = view.getId();
        // Clear returns the screen to its initial single-phase, voltage/current mode with empty
        // inputs and a hidden result; et5 and the row 5 title keep their current values.
        if (vId == R.id.tv_clear) {
            activityZkjsBinding.tv1.setText("单相交流");
            activityZkjsBinding.tv2.setText("电压/电流");
            activityZkjsBinding.et3.setText("");
            activityZkjsBinding.tv3.setText("V");
            activityZkjsBinding.et4.setText("");
            activityZkjsBinding.tv4.setText("A");
            activityZkjsBinding.tv3Title.setText("电压");
            activityZkjsBinding.tv4Title.setText("电流");
            activityZkjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
            activityZkjsBinding.ll5SelectInput.setVisibility(View.GONE);

            activityZkjsBinding.llResult.setVisibility(View.GONE);
        } else if (vId == R.id.ll_1_select) {
            showSelectDialog(activityZkjsBinding.tv1, select1(), 1);
        } else if (vId == R.id.ll_2_select) {
            // Tag 3 makes the chosen mode rewrite row titles, units and row visibility in the
            // dialog callback.
            showSelectDialog(activityZkjsBinding.tv2, select2_234(), 3);
        } else if (vId == R.id.ll_3_select) {
            String tv3Title = activityZkjsBinding.tv3Title.getText().toString();
            if ("电压".equals(tv3Title)) {
                showSelectDialog(activityZkjsBinding.tv3, SELECT_V, 0);
            } else if ("电流".equals(tv3Title)) {
                showSelectDialog(activityZkjsBinding.tv3, SELECT_A, 0);
            } else if ("电阻".equals(tv3Title)) {
                showSelectDialog(activityZkjsBinding.tv3, SELECT_Ω, 0);
            }
        } else if (vId == R.id.ll_4_select) {
            String tv4Title = activityZkjsBinding.tv4Title.getText().toString();
            if ("电流".equals(tv4Title)) {
                showSelectDialog(activityZkjsBinding.tv4, SELECT_A, 0);
            } else if ("功率".equals(tv4Title)) {
                // Tag 4 lets the chosen power unit show or hide the power-factor row.
                showSelectDialog(activityZkjsBinding.tv4, SELECT_W_VA_VAR, 4);
            }
        } else if (vId == R.id.ll_5_select) {
            // The chosen item replaces the row 5 title itself, and calFun reads that title to know
            // whether et5 holds a cosine, a sine or an angle.
            showSelectDialog(activityZkjsBinding.tv5Title, POWER_FACTOR, 0);
        } else if (vId == R.id.tv_calculator) {
            hideSoftKeyBoard(view);
            calFun();
        } else if (vId == R.id.iv_doubt) {
            showDoubtDialog(activityZkjsBinding.ivDoubt);
        } else if (vId == R.id.iv_note) {
            List<String> formulaList = new ArrayList<>();
            formulaList.add("Z = 阻抗（Ω）");
            formulaList.add("R = 电阻（Ω）");
            formulaList.add("P = 有功功率（W）");
            formulaList.add("S = 视在功率（VA）");
            formulaList.add("Q = 无功功率（VAr）");
            formulaList.add("I = 电流（A）");
            formulaList.add("U" + convertToSubscript(0.0D) + " = 电压[L-N]（V）");
            formulaList.add("U = 电压[L-L]（V）");
            formulaList.add("cos φ = 功率因数");
            showFormulaDialog(formulaList);
        } else if (vId == R.id.image_return) {
            finish();
        } else if (vId == R.id.iv_collect) {
            // Built from the intent values read in onCreate, so a missing extra stores 0 or null
            // in the entry.
            CommonTitleBean commonTitle = new CommonTitleBean(iv_1, title);
            setMyCollect(commonTitle, layoutCalculatorTitlePageBinding.ivCollect);
        }
    }

    /**
     * Validates and parses only rows that are visible, stopping at the first bad row with a toast
     * naming that row's title. Hidden rows leave their fields untouched, still holding whatever an
     * earlier calculation stored.
     */
    private boolean checkData() {
        String toastText = "";

        if (activityZkjsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String tv3Title = activityZkjsBinding.tv3Title.getText().toString();
            String et3Str = activityZkjsBinding.et3.getText().toString();
            if (!checkInputValue(et3Str)) {
                toastText = "请正确输入" + tv3Title;
                ToastUtil.show(this, toastText);
                return false;
            }
            // Parsed only after checkInputValue accepts the text; because every press re-parses
            // visible rows, the in-place conversion in calFun starts from the typed value each
            // time.
            intEt3 = Double.parseDouble(et3Str);
        }

        if (activityZkjsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String tv4Title = activityZkjsBinding.tv4Title.getText().toString();
            String et4Str = activityZkjsBinding.et4.getText().toString();
            if (!checkInputValue(et4Str)) {
                toastText = "请正确输入" + tv4Title;
                ToastUtil.show(this, toastText);
                return false;
            }
            intEt4 = Double.parseDouble(et4Str);
        }

        if (activityZkjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String tv5Title = activityZkjsBinding.tv5Title.getText().toString();
            String et5Str = activityZkjsBinding.et5.getText().toString();
            if (!checkInputValue(et5Str)) {
                toastText = "请正确输入" + tv5Title;
                ToastUtil.show(this, toastText);
                return false;
            }
            intEt5 = Double.parseDouble(et5Str);
        }

        return true;
    }

    /**
     * Hides the old result, validates, range-checks the power factor, derives cos and sin,
     * converts units, applies the formula for the circuit type and mode, then displays. Any early
     * return leaves the result row hidden.
     */
    private void calFun() {
        activityZkjsBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }

        String tv1 = activityZkjsBinding.tv1.getText().toString();
        String tv2 = activityZkjsBinding.tv2.getText().toString();

        String tv3Unit = activityZkjsBinding.tv3.getText().toString();
        String tv4Unit = activityZkjsBinding.tv4.getText().toString();
        String tv5Title = activityZkjsBinding.tv5Title.getText().toString();

        // Both stay 0 when row 5 is hidden, which happens in voltage/current mode and for VA power
        // units, whose formulas do not use them.
        double cosV = 0.0d, sinV = 0.0d;
        //判断cos系数是否满足范围
        if (StringUtils.isNotBlank(tv5Title) && activityZkjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            intEt5 = Double.parseDouble(activityZkjsBinding.et5.getText().toString());
            // Only an upper bound is checked: a cosine or sine above 1 and an angle above 1.57 rad
            // are rejected with a toast; other row 5 titles pass unchecked.
            if ("Cos φ".equals(tv5Title)) {
                if (intEt5 > 1) {//可在0~1范围
                    String warnText = tv5Title + "参数无效";
                    ToastUtil.show(this, warnText);
                    return;
                }
            } else if ("Sin φ".equals(tv5Title)) {
                if (intEt5 > 1) {//可在0~1范围
                    String warnText = tv5Title + "参数无效";
                    ToastUtil.show(this, warnText);
                    return;
                }
            } else if ("φ(RAD)".equals(tv5Title)) {
                if (intEt5 > 1.57) {//可在0~1.57范围
                    String warnText = tv5Title + "参数无效";
                    ToastUtil.show(this, warnText);
                    return;
                }
            }

            // The helpers interpret intEt5 according to the row 5 title; the tangent result is not
            // kept.
            cosV = getCosValue(activityZkjsBinding.tv5Title, intEt5);
            getTanValue(activityZkjsBinding.tv5Title, intEt5);
            sinV = getSinValue(activityZkjsBinding.tv5Title, intEt5);
        }

        //单位转换
        intEt3 = convertUnit(intEt3, tv3Unit);
        // Conversion must come before the formulas, which work in base units; the unit texts were
        // read earlier and still select the formula branch below.
        intEt4 = convertUnit(intEt4, tv4Unit);

        // d stays 0 when no branch matches, for example an unlisted circuit type, mode or power
        // unit, and is then shown as a zero result.
        double d = 0;
        // Single- and two-phase share one set of formulas. Example for voltage/power with a W
        // unit: 230 V, 2000 W and cos φ 0.9 give 230² × 0.9 / 2000 = 23.805 Ω.
        if ("单相交流".equals(tv1) || "两相交流".equals(tv1)) {
            if ("电压/电流".equals(tv2)) {//电压/电流
                // Z = U / I; 230 V and 10 A after conversion give 23 Ω.
                d = intEt3 / intEt4;
            } else if ("电压/功率".equals(tv2)) {//电压/功率
                if ("W".equals(tv4Unit) || "kW".equals(tv4Unit) || "MW".equals(tv4Unit) || "HP".equals(tv4Unit)) {
                    d = Math.pow(intEt3, 2.0) * cosV / intEt4;
                } else if ("VA".equals(tv4Unit) || "kVA".equals(tv4Unit) || "MVA".equals(tv4Unit)) {
                    // Apparent power needs no factor: 230 V and 2000 VA give 52900 / 2000 = 26.45
                    // Ω.
                    d = Math.pow(intEt3, 2.0) / intEt4;
                } else if ("VAr".equals(tv4Unit) || "kVAr".equals(tv4Unit) || "MVAr".equals(tv4Unit)) {
                    d = Math.pow(intEt3, 2.0) * sinV / intEt4;
                }
            } else if ("电流/功率".equals(tv2)) {//电流/功率
                if ("W".equals(tv4Unit) || "kW".equals(tv4Unit) || "MW".equals(tv4Unit) || "HP".equals(tv4Unit)) {
                    // Z = P / (I² cos φ); 10 A, 2000 W and cos φ 0.8 give 2000 / 80 = 25 Ω.
                    d = intEt4 / (Math.pow(intEt3, 2.0) * cosV);
                } else if ("VA".equals(tv4Unit) || "kVA".equals(tv4Unit) || "MVA".equals(tv4Unit)) {
                    d = intEt4 / Math.pow(intEt3, 2.0);
                } else if ("VAr".equals(tv4Unit) || "kVAr".equals(tv4Unit) || "MVAr".equals(tv4Unit)) {
                    d = intEt4 / (Math.pow(intEt3, 2.0) * sinV);
                }
            } else if ("电阻".equals(tv2)) {
                // Z = R / cos φ; 20 Ω with cos φ 0.8 gives 25 Ω.
                d = intEt3 / cosV;
            }
        } else if ("三相交流".equals(tv1)) {
            if ("电压/电流".equals(tv2)) {//电压/电流
                d = intEt3 / intEt4;
            } else if ("电压/功率".equals(tv2)) {//电压/功率
                if ("W".equals(tv4Unit) || "kW".equals(tv4Unit) || "MW".equals(tv4Unit) || "HP".equals(tv4Unit)) {
                    // Three-phase adds a factor of √3: 400 V, 10000 W and cos φ 0.8 give 1.732 ×
                    // 160000 × 0.8 / 10000 ≈ 22.17 Ω.
                    d = (Math.sqrt(3) * Math.pow(intEt3, 2.0) * cosV) / intEt4;
                } else if ("VA".equals(tv4Unit) || "kVA".equals(tv4Unit) || "MVA".equals(tv4Unit)) {
                    d = (Math.sqrt(3) * Math.pow(intEt3, 2.0)) / intEt4;
                } else if ("VAr".equals(tv4Unit) || "kVAr".equals(tv4Unit) || "MVAr".equals(tv4Unit)) {
                    d = (Math.sqrt(3) * Math.pow(intEt3, 2.0) * sinV) / intEt4;
                }
            } else if ("电流/功率".equals(tv2)) {//电流/功率
                if ("W".equals(tv4Unit) || "kW".equals(tv4Unit) || "MW".equals(tv4Unit) || "HP".equals(tv4Unit)) {
                    // The current form puts √3 in the divisor instead, next to I² and the factor.
                    d = intEt4 / (Math.sqrt(3) * Math.pow(intEt3, 2.0) * cosV);
                } else if ("VA".equals(tv4Unit) || "kVA".equals(tv4Unit) || "MVA".equals(tv4Unit)) {
                    d = intEt4 / (Math.sqrt(3) * Math.pow(intEt3, 2.0));
                } else if ("VAr".equals(tv4Unit) || "kVAr".equals(tv4Unit) || "MVAr".equals(tv4Unit)) {
                    d = intEt4 / (Math.sqrt(3) * Math.pow(intEt3, 2.0) * sinV);
                }
            } else if ("电阻".equals(tv2)) {
                d = intEt3 / cosV;
            }
        }

        concatResult(d);
    }

    /**
     * Picks the largest prefix whose threshold d reaches: 2500 becomes 2.5 kΩ, 23 stays in Ω, 0.02
     * becomes 20 mΩ. Values below 1, including zero, negatives and NaN, land in the mΩ branch, and
     * infinity lands in MΩ.
     */
    private void concatResult(double d) {
        String unit = "Ω";
        activityZkjsBinding.ivDoubt.setVisibility(View.GONE);
        if (d >= 1000000) {
            d = d / 1000000;
            unit = "MΩ";
        } else if (d >= 1000) {
            d = d / 1000;
            unit = "kΩ";
        } else if (d >= 1) {
            unit = "Ω";
        } else {
            d = d * 1000;
            unit = "mΩ";
        }
        String s = MethodUtil.format(d, unit);
        activityZkjsBinding.tvResult.setText(s);

        // The help icon shows only when the formatted text equals zero in the chosen unit; it was
        // hidden at the start, so a non-zero result never leaves it visible.
        if (("0 " + unit).equals(s)) {
            activityZkjsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }

        activityZkjsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a list dialog for tv; picking an item writes it into tv, applies the side effects for
     * tag (0 none, 1 circuit type, 3 mode, 4 power unit) and dismisses. The adapter also receives
     * tv's current text.
     */
    private void showSelectDialog(TextView tv, List<String> list, int tag) {
        //初始化窗口
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RecyclerView rvItemList = inflate.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        //设置窗口背景透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        itemSelectAdapter = new ItemSelectAdapter(this, list, tv.getText().toString());
        // 设置RecyclerView的适配器
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        itemSelectAdapter.setOnItemClickListener((tvPosition, item) -> {
            tv.setText(item);
            // A new circuit type resets the mode to voltage/current and hides row 5, while
            // prefilling et5 with 0.9 for single- and two-phase or 0.8 for three-phase, ready for
            // when a power mode shows that row again.
            if (tag == 1) {
                activityZkjsBinding.tv2.setText("电压/电流");
                activityZkjsBinding.tv3Title.setText("电压");
                activityZkjsBinding.tv4Title.setText("电流");
                activityZkjsBinding.tv3.setText("V");
                activityZkjsBinding.tv4.setText("A");
                String tv5 = item;
                if ("单相交流".equals(tv5)) {
                    activityZkjsBinding.et5.setText("0.9");
                } else if ("两相交流".equals(tv5)) {
                    activityZkjsBinding.et5.setText("0.9");
                } else if ("三相交流".equals(tv5)) {
                    activityZkjsBinding.et5.setText("0.8");
                }

                activityZkjsBinding.llResult.setVisibility(View.GONE);
                activityZkjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                activityZkjsBinding.ll5SelectInput.setVisibility(View.GONE);
            } else if (tag == 3) {
                activityZkjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                if ("电压/电流".equals(item)) {
                    activityZkjsBinding.tv3Title.setText("电压");
                    activityZkjsBinding.tv4Title.setText("电流");
                    activityZkjsBinding.tv3.setText("V");
                    activityZkjsBinding.tv4.setText("A");

                    activityZkjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                    activityZkjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电压/功率".equals(item)) {
                    activityZkjsBinding.tv3Title.setText("电压");
                    activityZkjsBinding.tv4Title.setText("功率");
                    activityZkjsBinding.tv3.setText("V");
                    activityZkjsBinding.tv4.setText("W");

                    activityZkjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                    activityZkjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电流/功率".equals(item)) {
                    activityZkjsBinding.tv3Title.setText("电流");
                    activityZkjsBinding.tv4Title.setText("功率");
                    activityZkjsBinding.tv3.setText("A");
                    activityZkjsBinding.tv4.setText("W");

                    activityZkjsBinding.ll4SelectInput.setVisibility(View.VISIBLE);
                    activityZkjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                } else if ("电阻".equals(item)) {
                    activityZkjsBinding.tv3Title.setText("电阻");
                    activityZkjsBinding.tv3.setText("Ω");

                    activityZkjsBinding.ll4SelectInput.setVisibility(View.GONE);
                    activityZkjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                }

                activityZkjsBinding.llResult.setVisibility(View.GONE);
            } else if (tag == 4) {
                String tv2 = activityZkjsBinding.tv2.getText().toString();
                String tv4 = activityZkjsBinding.tv4.getText().toString();
                if ("电压/功率".equals(tv2) || "电流/功率".equals(tv2)) {
                    if ("W".equals(tv4) || "kW".equals(tv4) || "MW".equals(tv4) || "HP".equals(tv4)) {
                        activityZkjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    } else if ("VA".equals(tv4) || "kVA".equals(tv4) || "MVA".equals(tv4)) {
                        activityZkjsBinding.ll5SelectInput.setVisibility(View.GONE);
                    } else if ("VAr".equals(tv4) || "kVAr".equals(tv4) || "MVAr".equals(tv4)) {
                        activityZkjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                    }
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Circuit types offered under tag 1; the same strings are compared in calFun, the clear
     * handler and the tag 1 callback, so a change must be made in all of them.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("单相交流");
        list.add("两相交流");
        list.add("三相交流");

        return list;
    }

    /**
     * Modes offered under tag 3; each string must match the comparisons in calFun and the tag 3
     * and tag 4 callbacks.
     */
    private List<String> select2_234() {
        List<String> list = new ArrayList<>();
        list.add("电压/电流");
        list.add("电压/功率");
        list.add("电流/功率");
        list.add("电阻");

        return list;
    }
}
