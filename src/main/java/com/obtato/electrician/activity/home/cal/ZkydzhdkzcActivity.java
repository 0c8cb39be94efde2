/*
 * Computes the impedance of a resistance and a reactance entered by the user, in series or in
 * parallel, and shows the result on the page. onCreate fills the title bar from the launching
 * Intent and then posts the click wiring, and every click is dispatched in onViewClicked. A
 * calculate click validates the two inputs with checkData, which stores them in fields. calFun
 * then reads those fields and picks the formula from the text of tv1. That text is written only by
 * the clear action and by showSelectDialog, and its choices come from select1.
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
import com.obtato.electrician.databinding.ActivityZkydzhdkzcBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Impedance calculator. "串联" gives the magnitude √(R² + X²). Any other type text gives R in
 * parallel with jX in the form a + jb.
 */
public class ZkydzhdkzcActivity extends BaseActivity {
    ActivityZkydzhdkzcBinding activityZkydzhdkzcBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Both title and iv_1 are read from the launching Intent extras "title" and "iv_1". title
     * labels the page and is passed to isCollect, and together with iv_1 it builds the
     * CommonTitleBean that setMyCollect receives.
     */
    String title = "";
    int iv_1 = 0;

    /**
     * Holds R, then X, as parsed by checkData. calFun reads them only after checkData returned
     * true, so at that point both values come from the current text fields.
     */
    private double intEt2;
    private double intEt3;

    ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);

        activityZkydzhdkzcBinding = ActivityZkydzhdkzcBinding.inflate(getLayoutInflater());
        View view = activityZkydzhdkzcBinding.getRoot();
        setContentView(view);

        layoutCalculatorTitlePageBinding = activityZkydzhdkzcBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);

        // Registering the listeners is queued as a main-looper message, so it runs after onCreate
        // returns. Until that message runs, clicks do not reach onViewClicked.
        new Handler(Looper.getMainLooper()).post(() -> {
            initListeners();
        });
    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityZkydzhdkzcBinding.tvClear.setOnClickListener(this);
        activityZkydzhdkzcBinding.tvCalculator.setOnClickListener(this);
        activityZkydzhdkzcBinding.ll1Select.setOnClickListener(this);
        activityZkydzhdkzcBinding.ivDoubt.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        String tv1 = activityZkydzhdkzcBinding.tv1.getText().toString();

        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            // Builds the symbol legend. appendSubscript renders the L and C subscripts of X, which
            // is why this list holds CharSequence and goes to showSubscriptFormulaDialog rather
            // than to a plain String dialog.
            case R.id.iv_note:
                List<CharSequence> list = new ArrayList<>();
                list.add("Z = 阻抗（Ω）");
                list.add("R = 电阻（Ω）");
                list.add("X = 电抗（Ω）");
                list.add(appendSubscript("X", "L", " = 感性电抗（Ω）"));
                list.add(appendSubscript("X", "C", " = 容性电抗（Ω）"));
                list.add("j = √(-1)");
                showSubscriptFormulaDialog(list);
                break;
            // Restores the start state: series mode, because "串联" is the literal calFun tests,
            // plus empty inputs and a hidden result.
            case R.id.tv_clear:
                activityZkydzhdkzcBinding.tv1.setText("串联");
                activityZkydzhdkzcBinding.et2.setText("");
                activityZkydzhdkzcBinding.et3.setText("");
                activityZkydzhdkzcBinding.llResult.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calFun();
                break;
            case R.id.ll_1_select:
                showSelectDialog(activityZkydzhdkzcBinding.tv1, select1());
                break;
            case R.id.iv_doubt:
                showDoubtDialog(activityZkydzhdkzcBinding.ivDoubt);
                break;
        }
    }


    /**
     * Stops at the first invalid field and shows a toast naming it, resistance before reactance.
     * When it returns false, the field for a failed input keeps its previous value.
     */
    private boolean checkData() {
        String etValue2 = activityZkydzhdkzcBinding.et2.getText().toString();
        if (!checkInputValue(etValue2)) {
            ToastUtil.show(this, "请正确输入电阻");
            return false;
        }
        intEt2 = Double.parseDouble(etValue2);

        String etValue3 = activityZkydzhdkzcBinding.et3.getText().toString();
        if (!checkInputValue(etValue3)) {
            ToastUtil.show(this, "请正确输入电抗");
            return false;
        }
        intEt3 = Double.parseDouble(etValue3);

        return true;
    }

    /**
     * Hides any old result first, so a failed validation leaves no stale value on screen.
     */
    private void calFun() {
        activityZkydzhdkzcBinding.llResult.setVisibility(View.GONE);

        if (!checkData()) {
            return;
        }

        String tvType = activityZkydzhdkzcBinding.tv1.getText().toString();
        if ("串联".equals(tvType)) {
            // For the series case, R = 3 and X = 4 give √(9 + 16) = 5 Ω.
            double d = Math.sqrt(Math.pow(intEt2, 2) + Math.pow(intEt3, 2));
            String value = MethodUtil.formatNoUnit(d);
            activityZkydzhdkzcBinding.tvResult.setText(value + " Ω");
            activityZkydzhdkzcBinding.llResult.setVisibility(View.VISIBLE);
        } else {
            // Parallel R·jX / (R + jX), e.g. R = 3, X = 4 gives 1.92 + j1.44 Ω.
            double d = Math.pow(intEt2, 2) + Math.pow(intEt3, 2);
            // If R and X are both 0, d is 0 and both quotients are 0/0, which is NaN in double
            // arithmetic before formatting.
            String real = MethodUtil.formatNoUnit(intEt2 * Math.pow(intEt3, 2) / d);
            String imag = MethodUtil.formatNoUnit(Math.pow(intEt2, 2) * intEt3 / d);
            activityZkydzhdkzcBinding.tvResult.setText(real + " Ω  +  j" + imag + " Ω");
            activityZkydzhdkzcBinding.llResult.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Builds a one-off picker dialog each time it is called, with a transparent window background
     * so the inflated layout supplies the visible frame. The adapter is given the current text of
     * textView along with the options.
     */
    private void showSelectDialog(TextView textView, List<String> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        RecyclerView rv_item_list = inflate.findViewById(R.id.rv_item_list);
        TextView tv_select = inflate.findViewById(R.id.tv_select);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        String text = textView.getText().toString();
        itemSelectAdapter = new ItemSelectAdapter(this, list, text);
        rv_item_list.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        // Choosing an item writes it straight into textView and closes the dialog. calFun later
        // reads that text to pick the mode.
        itemSelectAdapter.setOnItemClickListener((position, value) -> {
            textView.setText(value);
            alertDialog.dismiss();
        });

        alertDialog.show();
    }


    /**
     * The first entry must match the "串联" literal in calFun and in the clear action. Any other
     * entry, here "并联", takes the parallel branch.
     */
    private List<String> select1() {
        List<String> list = new ArrayList<>();
        list.add("串联");
        list.add("并联");
        return list;
    }


}
