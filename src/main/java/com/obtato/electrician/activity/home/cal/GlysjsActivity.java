/*
 * Computes an AC power factor (cos φ) from two or three entered electrical quantities and shows
 * it, or a toast when the value cannot be a power factor. The user picks a phase system and an
 * input combination from list dialogs built by showSelectDialog. The chosen combination rewrites
 * the row titles and unit labels, and those texts later decide both which unit lists are offered
 * and which formula calFun applies. A calculation runs checkData, which parses the visible rows
 * into the intEt fields, then calFun converts and combines them, and concatResult validates and
 * displays the result. Collect, note, doubt and keyboard actions call methods inherited from
 * BaseActivity.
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
import com.obtato.electrician.databinding.ActivityGlysjsBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GlysjsActivity extends BaseActivity {
    ActivityGlysjsBinding activityGlysjsBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Header text from the launching intent; it is passed to isCollect and, together with iv_1,
     * packed into the CommonTitleBean handed to setMyCollect.
     */
    String title = "";
    /**
     * Read from the "iv_1" intent extra, falling back to 0 when the extra is absent.
     */
    int iv_1 = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra yields null when the extra is missing, so the header then shows no text.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        activityGlysjsBinding = ActivityGlysjsBinding.inflate(getLayoutInflater());
        setContentView(activityGlysjsBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityGlysjsBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // The collect icon is made visible first, so isCollect works on a shown view when it sets
        // its initial state.
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        Handler handler = new Handler(Looper.getMainLooper());
        // Listener registration is posted to the main looper, so it runs in a later message after
        // onCreate has returned rather than during it.
        handler.post(this::initListeners);
    }

    private void initListeners() {
        // The activity itself is registered for every clickable view, and onViewClicked below
        // switches on these same ids.
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);

        activityGlysjsBinding.tvClear.setOnClickListener(this);
        activityGlysjsBinding.tvCalculator.setOnClickListener(this);

        activityGlysjsBinding.ll1Select.setOnClickListener(this);
        activityGlysjsBinding.ll2Select.setOnClickListener(this);
        activityGlysjsBinding.ll3Select.setOnClickListener(this);
        activityGlysjsBinding.ll4Select.setOnClickListener(this);
        activityGlysjsBinding.ll5Select.setOnClickListener(this);
        activityGlysjsBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_note:
                // Builds the symbol legend shown by showFormulaDialog; the line for U uses
                // convertToSubscript(0D) for its subscript.
                List<String> notes = new ArrayList<>();
                notes.add("φ = 电压页电流的相位偏置");
                notes.add("P = 有功功率（W）");
                notes.add("S = 视在功率（VA）");
                notes.add("Q = 无功功率（VAr）");
                notes.add("I = 电流（A）");
                notes.add("U" + convertToSubscript(0D) + " = 电压[L-N]（V）");
                notes.add("U = 电压[L-L]（V）");
                notes.add("R = 电阻（Ω）");
                notes.add("Z = 阻抗（Ω）");
                showFormulaDialog(notes);
                break;
            case R.id.iv_collect:
                // Favorite toggling needs both iv_1 and title, so both must already be read from
                // the intent in onCreate.
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityGlysjsBinding.ivDoubt);
                break;

            case R.id.ll_1_select://交流
                // Type 1 marks the phase list; picking from it also resets the combination, titles
                // and units (see showSelectDialog).
                showSelectDialog(activityGlysjsBinding.tv1, select1(), 1);
                break;
            case R.id.ll_2_select://组合
                // Type 3 marks the combination list, whose choice rewrites row titles, units and
                // the visibility of row 5.
                showSelectDialog(activityGlysjsBinding.tv2, select2_234(), 3);
                break;
            case R.id.ll_3_select://输入单位
                // The unit list depends on the quantity currently named in the row title. Every
                // title a combination can put in rows 3, 4 or 5 has a branch here; any other title
                // opens no dialog.
                String tv3Data = activityGlysjsBinding.tv3Title.getText().toString();
                if ("电压".equals(tv3Data)) {
                    showSelectDialog(activityGlysjsBinding.tv3, SELECT_V, 0);
                } else if ("电流".equals(tv3Data)) {
                    showSelectDialog(activityGlysjsBinding.tv3, SELECT_A, 0);
                } else if ("有功功率".equals(tv3Data)) {
                    showSelectDialog(activityGlysjsBinding.tv3, SELECT_W, 0);
                } else if ("视在功率".equals(tv3Data)) {
                    showSelectDialog(activityGlysjsBinding.tv3, SELECT_VA, 0);
                } else if ("电阻".equals(tv3Data)) {
                    showSelectDialog(activityGlysjsBinding.tv3, SELECT_Ω, 0);
                }
                break;
            case R.id.ll_4_select://输入单位
                String tv4Data = activityGlysjsBinding.tv4Title.getText().toString();
                if ("电流".equals(tv4Data)) {
                    showSelectDialog(activityGlysjsBinding.tv4, SELECT_A, 0);
                } else if ("有功功率".equals(tv4Data)) {
                    showSelectDialog(activityGlysjsBinding.tv4, SELECT_W, 0);
                } else if ("视在功率".equals(tv4Data)) {
                    showSelectDialog(activityGlysjsBinding.tv4, SELECT_VA, 0);
                } else if ("无功功率".equals(tv4Data)) {
                    showSelectDialog(activityGlysjsBinding.tv4, SELECT_VAR, 0);
                } else if ("阻抗".equals(tv4Data)) {
                    showSelectDialog(activityGlysjsBinding.tv4, SELECT_Ω, 0);
                }
                break;
            case R.id.ll_5_select://输入单位
                String tv5Data = activityGlysjsBinding.tv5Title.getText().toString();
                if ("有功功率".equals(tv5Data)) {
                    showSelectDialog(activityGlysjsBinding.tv5, SELECT_W, 0);
                } else if ("无功功率".equals(tv5Data)) {
                    showSelectDialog(activityGlysjsBinding.tv5, SELECT_VAR, 0);
                } else if ("阻抗".equals(tv5Data)) {
                    showSelectDialog(activityGlysjsBinding.tv5, SELECT_Ω, 0);
                }
                break;
            case R.id.tv_clear:
                // Restores the same state as choosing the first combination under single-phase,
                // and also clears all three input fields and hides the result.
                activityGlysjsBinding.tv1.setText("单相交流");
                activityGlysjsBinding.tv2.setText("电压/电流/有功功率");
                activityGlysjsBinding.et3.setText("");
                activityGlysjsBinding.tv3.setText("V");
                activityGlysjsBinding.et4.setText("");
                activityGlysjsBinding.tv4.setText("A");
                activityGlysjsBinding.et5.setText("");
                activityGlysjsBinding.tv5.setText("W");
                activityGlysjsBinding.tv3Title.setText("电压");
                activityGlysjsBinding.tv4Title.setText("电流");
                activityGlysjsBinding.tv5Title.setText("有功功率");
                activityGlysjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                activityGlysjsBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                // The keyboard is hidden before calFun, so any toast or result row is not covered
                // by it.
                hideSoftKeyBoard(v);
                calFun();
                break;
        }
    }

    /**
     * Replaced by a new adapter each time a selection dialog opens.
     */
    ItemSelectAdapter itemSelectAdapter;

    /**
     * Shows a list dialog over data and writes the tapped item into view. The type argument picks
     * the side effects: 1 is the phase list, 3 is the combination list, and 0 (the unit lists)
     * only sets the text. Each choice dismisses the dialog.
     */
    private void showSelectDialog(TextView view, List<String> data, int type) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        RecyclerView rv = dialogView.findViewById(R.id.rv_item_list);
        TextView tv_select = dialogView.findViewById(R.id.tv_select);

        // 创建 AlertDialog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The view's current text is passed along with the options, so the adapter is built from
        // the value now shown.
        itemSelectAdapter = new ItemSelectAdapter(this, data, view.getText().toString());
        rv.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position, t) -> {
            view.setText(t);
            // A new phase resets the combination to its default and hides any old result, but
            // keeps the typed numbers.
            if (type == 1) {
                activityGlysjsBinding.tv2.setText("电压/电流/有功功率");
                activityGlysjsBinding.tv3Title.setText("电压");
                activityGlysjsBinding.tv4Title.setText("电流");
                activityGlysjsBinding.tv5Title.setText("有功功率");
                activityGlysjsBinding.tv3.setText("V");
                activityGlysjsBinding.tv4.setText("A");
                activityGlysjsBinding.tv5.setText("W");
                activityGlysjsBinding.llResult.setVisibility(View.GONE);
                activityGlysjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                // Row 5 is first made visible and then hidden again only by the two-quantity
                // combinations below, so returning to a three-quantity combination restores it.
                activityGlysjsBinding.ll5SelectInput.setVisibility(View.VISIBLE);
                if ("电压/电流/有功功率".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("电压");
                    activityGlysjsBinding.tv4Title.setText("电流");
                    activityGlysjsBinding.tv5Title.setText("有功功率");
                    activityGlysjsBinding.tv3.setText("V");
                    activityGlysjsBinding.tv4.setText("A");
                    activityGlysjsBinding.tv5.setText("W");
                } else if ("电压/电流/无功功率".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("电压");
                    activityGlysjsBinding.tv4Title.setText("电流");
                    activityGlysjsBinding.tv5Title.setText("无功功率");
                    activityGlysjsBinding.tv3.setText("V");
                    activityGlysjsBinding.tv4.setText("A");
                    activityGlysjsBinding.tv5.setText("VAr");
                } else if ("电压/有功功率/阻抗".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("电压");
                    activityGlysjsBinding.tv4Title.setText("有功功率");
                    activityGlysjsBinding.tv5Title.setText("阻抗");
                    activityGlysjsBinding.tv3.setText("V");
                    activityGlysjsBinding.tv4.setText("W");
                    activityGlysjsBinding.tv5.setText("Ω");
                } else if ("电流/有功功率/阻抗".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("电流");
                    activityGlysjsBinding.tv4Title.setText("有功功率");
                    activityGlysjsBinding.tv5Title.setText("阻抗");
                    activityGlysjsBinding.tv3.setText("A");
                    activityGlysjsBinding.tv4.setText("W");
                    activityGlysjsBinding.tv5.setText("Ω");
                } else if ("有功功率/视在功率".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("有功功率");
                    activityGlysjsBinding.tv4Title.setText("视在功率");
                    activityGlysjsBinding.tv3.setText("W");
                    activityGlysjsBinding.tv4.setText("VA");
                    activityGlysjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("有功功率/无功功率".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("有功功率");
                    activityGlysjsBinding.tv4Title.setText("无功功率");
                    activityGlysjsBinding.tv3.setText("W");
                    activityGlysjsBinding.tv4.setText("VAr");
                    activityGlysjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("视在功率/无功功率".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("视在功率");
                    activityGlysjsBinding.tv4Title.setText("无功功率");
                    activityGlysjsBinding.tv3.setText("VA");
                    activityGlysjsBinding.tv4.setText("VAr");
                    activityGlysjsBinding.ll5SelectInput.setVisibility(View.GONE);
                } else if ("电阻/阻抗".equals(t)) {
                    activityGlysjsBinding.tv3Title.setText("电阻");
                    activityGlysjsBinding.tv4Title.setText("阻抗");
                    activityGlysjsBinding.tv3.setText("Ω");
                    activityGlysjsBinding.tv4.setText("Ω");
                    activityGlysjsBinding.ll5SelectInput.setVisibility(View.GONE);
                }
                // Any shown result is hidden, because it belonged to the previous combination.
                activityGlysjsBinding.llResult.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Validates and parses only rows whose containers are visible. It stops at the first bad row
     * with a toast naming that row's title ("please enter X correctly"). A hidden row keeps its
     * previous parsed value.
     */
    private boolean checkData() {
        if (activityGlysjsBinding.ll3SelectInput.getVisibility() == View.VISIBLE) {
            String tv3Title = activityGlysjsBinding.tv3Title.getText().toString();
            String et3 = activityGlysjsBinding.et3.getText().toString();
            if (!checkInputValue(et3)) {
                ToastUtil.show(this, "请正确输入" + tv3Title);
                return false;
            }
            // Parsing happens only after checkInputValue accepted the text.
            intEt3 = Double.parseDouble(et3);
        }
        if (activityGlysjsBinding.ll4SelectInput.getVisibility() == View.VISIBLE) {
            String tv4Title = activityGlysjsBinding.tv4Title.getText().toString();
            String et4 = activityGlysjsBinding.et4.getText().toString();
            if (!checkInputValue(et4)) {
                ToastUtil.show(this, "请正确输入" + tv4Title);
                return false;
            }
            intEt4 = Double.parseDouble(et4);
        }
        if (activityGlysjsBinding.ll5SelectInput.getVisibility() == View.VISIBLE) {
            String tv5Title = activityGlysjsBinding.tv5Title.getText().toString();
            String et5 = activityGlysjsBinding.et5.getText().toString();
            if (!checkInputValue(et5)) {
                ToastUtil.show(this, "请正确输入" + tv5Title);
                return false;
            }
            intEt5 = Double.parseDouble(et5);
        }
        return true;
    }

    /**
     * Raw values from rows 5, 4 and 3. calFun overwrites them with unit-converted values, and
     * checkData parses them again before each calculation.
     */
    private double intEt5;
    private double intEt4;
    private double intEt3;

    /**
     * Runs validation, unit conversion and the formula for the selected phase and combination,
     * then passes the result to concatResult. If no branch matches, cal stays 0.0 and is displayed
     * as such.
     */
    private void calFun() {
        // An old result is hidden first, so a failed validation or an invalid value leaves no
        // stale number showing.
        activityGlysjsBinding.llResult.setVisibility(View.GONE);
        if (!checkData()) {
            return;
        }
        double cal = 0.0;
        String tv1 = activityGlysjsBinding.tv1.getText().toString();
        String tv2 = activityGlysjsBinding.tv2.getText().toString();
        String tv3 = activityGlysjsBinding.tv3.getText().toString();
        String tv4 = activityGlysjsBinding.tv4.getText().toString();
        String tv5 = activityGlysjsBinding.tv5.getText().toString();
        // Each value goes through convertUnit with the unit label currently shown beside it,
        // before any formula uses it.
        intEt3 = convertUnit(intEt3, tv3);
        intEt4 = convertUnit(intEt4, tv4);
        intEt5 = convertUnit(intEt5, tv5);
        // Two-phase shares the single-phase formulas; only three-phase adds the √3 factor.
        if ("单相交流".equals(tv1) || "两相交流".equals(tv1)) {
            if ("电压/电流/有功功率".equals(tv2)) {
                // cos φ = P/(U·I); e.g. U=220, I=10, P=1760 gives 1760/2200 = 0.8.
                cal = intEt5 / (intEt3 * intEt4);
            } else if ("电压/电流/无功功率".equals(tv2)) {
                cal = intEt5 / (intEt3 * intEt4);
                // Q/(U·I) is sin φ, so cos φ = √(1−sin²φ); e.g. Q=1320 with U=220, I=10 gives 0.6,
                // then √0.64 = 0.8. A ratio above 1 makes the root NaN, which concatResult
                // rejects.
                cal = Math.sqrt((1 - Math.pow(cal, 2)));
            } else if ("电压/有功功率/阻抗".equals(tv2)) {
                // cos φ = P·Z/U²; e.g. P=1936, Z=20, U=220 gives 38720/48400 = 0.8.
                cal = intEt4 * intEt5 / Math.pow(intEt3, 2);
            } else if ("电流/有功功率/阻抗".equals(tv2)) {
                // cos φ = P/(I²·Z); e.g. I=10, P=1600, Z=20 gives 1600/2000 = 0.8.
                cal = intEt4 / (Math.pow(intEt3, 2) * intEt5);
            } else if ("有功功率/视在功率".equals(tv2)) {
                // cos φ = P/S.
                cal = intEt3 / intEt4;
            } else if ("有功功率/无功功率".equals(tv2)) {
                cal = intEt4 / intEt3;
                // Uses tan φ = Q/P and cos φ = 1/√(1+tan²φ); e.g. P=800, Q=600 gives 0.75, √1.5625
                // = 1.25, so 0.8.
                cal = 1 / (Math.sqrt(Math.pow(cal, 2) + 1));
            } else if ("视在功率/无功功率".equals(tv2)) {
                cal = intEt4 / intEt3;
                // sin φ = Q/S; e.g. S=1000, Q=600 gives 0.6, so √0.64 = 0.8.
                cal = Math.sqrt((1 - Math.pow(cal, 2)));
            } else if ("电阻/阻抗".equals(tv2)) {
                // cos φ = R/Z.
                cal = intEt3 / intEt4;
            }
        } else if ("三相交流".equals(tv1)) {
            if ("电压/电流/有功功率".equals(tv2)) {
                // Three-phase P/(√3·U·I); e.g. U=400, I=10, P=5543 gives 5543/6928 ≈ 0.8.
                cal = intEt5 / (Math.sqrt(3) * intEt3 * intEt4);
            } else if ("电压/电流/无功功率".equals(tv2)) {
                cal = intEt5 / (Math.sqrt(3) * intEt3 * intEt4);
                cal = Math.sqrt((1 - Math.pow(cal, 2)));
            } else if ("电压/有功功率/阻抗".equals(tv2)) {
                // Three-phase variants divide by √3 as in the current-based formula; the last four
                // combinations below are identical to the single-phase ones.
                cal = intEt4 * intEt5 / (Math.sqrt(3) * Math.pow(intEt3, 2));
            } else if ("电流/有功功率/阻抗".equals(tv2)) {
                cal = intEt4 / (Math.sqrt(3) * Math.pow(intEt3, 2) * intEt5);
            } else if ("有功功率/视在功率".equals(tv2)) {
                cal = intEt3 / intEt4;
            } else if ("有功功率/无功功率".equals(tv2)) {
                cal = intEt4 / intEt3;
                cal = 1 / (Math.sqrt(Math.pow(cal, 2) + 1));
            } else if ("视在功率/无功功率".equals(tv2)) {
                cal = intEt4 / intEt3;
                cal = Math.sqrt((1 - Math.pow(cal, 2)));
            } else if ("电阻/阻抗".equals(tv2)) {
                cal = intEt3 / intEt4;
            }
        }

        concatResult(cal);
    }

    /**
     * Rejects values above 1, NaN and infinity with the same "power factor value invalid" toast;
     * anything else is formatted into the result row. Division by zero yields infinity or NaN, and
     * both are caught here.
     */
    private void concatResult(double result) {
        // The doubt icon is hidden on every attempt and shown again only for the zero-text case
        // below.
        activityGlysjsBinding.ivDoubt.setVisibility(View.GONE);
        double intResult = result;
        if (result >= 1000000) {
            intResult = result / 1000000;
        } else if (result >= 1000) {
            intResult = result / 1000;
        }
        // The check uses the unscaled result. Any value of 1000 or more is above 1, so it is
        // rejected here whatever intResult became.
        if (result > 1) {
            ToastUtil.show(this, "功率因数数值无效");
            return;
        } else if (Double.isNaN(intResult)) {
            ToastUtil.show(this, "功率因数数值无效");
            return;
        } else if (Double.isInfinite(intResult)) {
            ToastUtil.show(this, "功率因数数值无效");
            return;
        }
        // A negative or zero value passes the checks above and is shown as formatted.
        String data = MethodUtil.format(intResult, "");
        activityGlysjsBinding.tvResult.setText(data);
        // When the formatted text is exactly "0 ", the doubt icon appears next to the result.
        if (("0 " + "").equals(data)) {//出现异常
            activityGlysjsBinding.ivDoubt.setVisibility(View.VISIBLE);
        }
        // The result row becomes visible only after a value has passed every check.
        activityGlysjsBinding.llResult.setVisibility(View.VISIBLE);
    }

    /**
     * Phase options; the strings must match those compared in calFun and the clear action.
     */
    private List<String> select1() {
        List<String> mData = new ArrayList<>();
        mData.add("单相交流");
        mData.add("两相交流");
        mData.add("三相交流");
        return mData;
    }

    /**
     * Combination options in dialog order. Each string must exactly equal a branch in
     * showSelectDialog and in calFun, or selecting it sets no titles and computes 0.
     */
    private List<String> select2_234() {
        List<String> mData = new ArrayList<>();
        mData.add("电压/电流/有功功率");
        mData.add("电压/电流/无功功率");
        mData.add("电压/有功功率/阻抗");
        mData.add("电流/有功功率/阻抗");
        mData.add("有功功率/视在功率");
        mData.add("有功功率/无功功率");
        mData.add("视在功率/无功功率");
        mData.add("电阻/阻抗");
        return mData;
    }
}
