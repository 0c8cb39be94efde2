/*
 * Converts one temperature, entered as a number plus a unit chosen from °C, °F and K, into the
 * other two units and lists the results. Taps on the header and form views reach onViewClicked.
 * Calculate first clears the old rows with clearValue(true). Then calFun validates the input
 * through checkData, which stores the number in intEt1, appends two rows through concatResult and
 * shows them with showResult. The adapter, concatResult and clearValue all share
 * calculatorResultBeanList, so it must be emptied before each new set of rows is added.
 */
package com.obtato.electrician.activity.home.convert;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemCalculatorResultAdapter;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CalculatorResultBean;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.databinding.ActivityWdzhBinding;
import com.obtato.electrician.databinding.CalculatorTitlePageBinding;
import com.obtato.electrician.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 温度转换
 */
public class WdzhActivity extends BaseActivity {

    /**
     * Unit labels offered by the picker dialog; calFun and checkData compare tv1's text against
     * these exact strings, so a label changed here must also change there or no branch will match.
     */
    protected static final List<String> SELECT_WD = Arrays.asList(
            "°C",
            "°F",
            "K"
    );

    ActivityWdzhBinding activityWdzhBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    int iconId = 0;
    ItemSelectAdapter itemSelectAdapter;
    /**
     * Holds the last input accepted by checkData; calFun reads it only after checkData returns
     * true.
     */
    private double intEt1;

    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * Rows shown in the result list; the adapter is given this same list object, so it is cleared
     * and refilled in place rather than replaced.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取 Intent 中的数据
        title = getIntent().getStringExtra("title");
        // Both extras identify this screen when it is added to or checked against the collection;
        // iconId falls back to 0 when the extra is absent.
        iconId = getIntent().getIntExtra("iv_1", 0);

        activityWdzhBinding = ActivityWdzhBinding.inflate(getLayoutInflater());
        setContentView(activityWdzhBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityWdzhBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.ivCollect.setVisibility(View.VISIBLE);
        // Sets the collect icon's state for this title before any listener is attached.
        isCollect(title, layoutCalculatorTitlePageBinding.ivCollect);
        Handler handler = new Handler(Looper.getMainLooper());
        // Listeners are attached in a later message on the main thread, after onCreate has
        // returned, not during it.
        handler.post(() -> {
            //监听
            initListeners();
        });

    }

    private void initListeners() {
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.ivNote.setOnClickListener(this);
        activityWdzhBinding.tvClear.setOnClickListener(this);
        activityWdzhBinding.tvCalculator.setOnClickListener(this);
        activityWdzhBinding.ll1Select.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_collect://收藏
                // Builds the entry from the icon id and title taken from the Intent, and passes
                // the icon so its state can change.
                setMyCollect(new CommonTitleBean(iconId, title), layoutCalculatorTitlePageBinding.ivCollect);
                break;
            case R.id.iv_note://符号说明
                List<CharSequence> textList = new ArrayList<>();
                textList.add(appendSubscript("℃", "", " = 摄氏度"));
                textList.add(appendSubscript("℉", "", " = 华氏度"));
                textList.add(appendSubscript("K", "", " = 开尔文"));
                showSubscriptFormulaDialog(textList);
                break;
            case R.id.ll_1_select:
                // Opens the unit picker; the chosen label replaces tv1's text, which calFun then
                // reads as the source unit.
                showSelectDialog(activityWdzhBinding.tv1, SELECT_WD, 0);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                //计算
                clearValue(true);
                calFun();
                break;
            case R.id.tv_clear:
                //清空
                clearValue(false);
                break;
        }
    }

    /**
     * With isCal true, only the result area and rows are cleared; with false, the input is also
     * emptied and the unit is reset to °C, the first entry in SELECT_WD.
     */
    private void clearValue(boolean isCal) {
        if (!isCal) {
            activityWdzhBinding.et1.setText("");
            activityWdzhBinding.tv1.setText("°C");
        }
        activityWdzhBinding.llResult.setVisibility(View.GONE);
        activityWdzhBinding.nsvResult.setVisibility(View.GONE);
        activityWdzhBinding.llResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            // Before the first calculation there is no adapter yet, so only the list is cleared.
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Rejects empty text and text that is not a number, such as "." or "-", with a toast, and
     * stores the parsed value in intEt1. Only kelvin refuses negatives, since 0 K is absolute zero;
     * °C and °F accept them.
     */
    private boolean checkData() {
        // This local title is the input's label text, used in the toasts; it shadows the screen
        // title field.
        String title = activityWdzhBinding.tv1Title.getText().toString();
        String str_et = activityWdzhBinding.et1.getText().toString();

        // 检查第一个输入框
        if (TextUtils.isEmpty(str_et)) {
            ToastUtil.show(WdzhActivity.this, "请正确输入" + title);
            return false;
        }
        if (".".equals(str_et)) {
            ToastUtil.show(WdzhActivity.this, "请正确输入" + title);
            return false;
        }
        try {
            intEt1 = Double.parseDouble(str_et);
        } catch (NumberFormatException e) {
            ToastUtil.show(WdzhActivity.this, "请正确输入" + title);
            return false;
        }
        // The kelvin check reads the unit shown in tv1, not the label.
        if ("K".equals(activityWdzhBinding.tv1.getText().toString())) {
            if (intEt1 < 0) {
                ToastUtil.show(WdzhActivity.this, title + "数值无效");
                return false;
            }
        }
        return true;
    }

    private void calFun() {
        // Hides the results up front, so a failed check leaves them hidden.
        activityWdzhBinding.llResult.setVisibility(View.GONE);
        if (checkData()) {
            String select_str = activityWdzhBinding.tv1.getText().toString();
            if ("°C".equals(select_str)) {
                // Example: 25 °C gives 9 × 25 / 5 + 32 = 77 °F and 25 + 273.15 = 298.15 K.
                concatResult("华氏度", 9.0 * intEt1 / 5.0 + 32, "°F", 1);
                concatResult("开尔文", intEt1 + 273.15, "K", 1);
            } else if ("°F".equals(select_str)) {
                // Example: 212 °F gives (212 − 32) × 5 / 9 = 100 °C, then 100 + 273.15 = 373.15 K.
                concatResult("摄氏度", (intEt1 - 32) * 5.0 / 9.0, "°C", 1);
                concatResult("开尔文", (intEt1 - 32) * 5.0 / 9.0 + 273.15, "K", 1);
            } else if ("K".equals(select_str)) {
                // Example: 0 K gives −273.15 °C and 9 × (−273.15) / 5 + 32 = −459.67 °F.
                concatResult("摄氏度", intEt1 - 273.15, "°C", 1);
                concatResult("华氏度", 9.0 * (intEt1 - 273.15) / 5.0 + 32, "°F", 1);
            }
            // If tv1 holds none of the three labels, no rows are added, yet the result area is
            // still shown.
            showResult();
        }
    }

    private void showSelectDialog(TextView textView, List<String> list, int select) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        // Clears the window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The text now in textView is passed to the adapter along with the list; picking an item
        // writes that item's string back into textView and closes the dialog.
        itemSelectAdapter = new ItemSelectAdapter(this, list, textView.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();
        itemSelectAdapter.setOnItemClickListener((position2, str) -> {
            textView.setText(str);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showResult() {
        activityWdzhBinding.llResult.setVisibility(View.VISIBLE);
        activityWdzhBinding.llResult.setVisibility(View.VISIBLE);
        activityWdzhBinding.nsvResult.setVisibility(View.VISIBLE);
        // The adapter is built once, on the first successful calculation, and bound to
        // calculatorResultBeanList; later runs reuse it and only refill the list.
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList, 0);
            activityWdzhBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }

    }

    private void concatResult(String name, double result, String unit, int type) {
        // LinkedList keeps insertion order, so the rows stay in the order calFun adds them.
        calculatorResultBeanList.add(new CalculatorResultBean(name, result, unit, type));
    }

}
