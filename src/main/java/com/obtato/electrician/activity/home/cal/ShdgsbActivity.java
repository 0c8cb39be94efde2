/*
 * Lets the user pick four colour bands for an inductor, draws them on an InductorView and, when
 * asked, turns them into an inductance value with a tolerance. currentBands holds one colour index
 * per band. Each band's picker dialog writes into it, and every change is pushed to the view
 * through updateInductorView. The band labels are filled from currentBands only at start and on
 * clear; a pick sets its own label directly. Calculating fills and shows the result row, and
 * clearing resets every band to black and hides that row.
 */
package com.obtato.electrician.activity.home.cal;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.BaseActivity;
import com.obtato.electrician.adapter.ItemSelectAdapter;
import com.obtato.electrician.bean.CommonTitleBean;
import com.obtato.electrician.utils.MethodUtil;
import com.obtato.electrician.view.InductorView;

import java.util.ArrayList;
import java.util.List;

public class ShdgsbActivity extends BaseActivity {


    private InductorView inductorView;
    private TextView resultText;
    private LinearLayout llResult;
    private TextView tvClear, tvCalculator;
    private LinearLayout image_return;
    private LinearLayout[] selectLayouts;
    private ImageView iv_collect;
    private ImageView iv_note;
    private TextView tv_title_value;
    private TextView[] bandTextViews;
    private ItemSelectAdapter itemSelectAdapter;

    // 色环数据
    private final String[] colorNames = new String[]{"黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白", "金", "银"};
    /**
     * Uses the same colour index as colorNames: black to white give the powers of ten from 1 to
     * 10^9, gold gives 0.1 and silver 0.01. Only the third band indexes this table.
     */
    private final double[] multiplierValues = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
            100000000, 1000000000, 0.1, 0.01};
    /**
     * Tolerance text for each colour index, read for the fourth band. That band's picker offers
     * black to yellow, gold and silver, and each of these has non-empty text here.
     */
    private final String[] toleranceValues = {"± 20%", "± 1%", "± 2%", "± 3%", "± 4%", "",
            "", "", "", "", "± 5%", "± 10%"};

    // 当前色环数据
    private int[] currentBands = new int[]{0, 0, 0, 0}; // 初始为黑色

    /**
     * Both come from the launching Intent. title is shown in the header and passed to isCollect,
     * and together with iv_1 it forms the CommonTitleBean saved when the favourite icon is tapped.
     */
    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shdgsb);
        // getStringExtra yields null when the extra is absent, while iv_1 falls back to 0.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        // initViews must run first because it fills selectLayouts and bandTextViews, which
        // setupClickListeners walks. The final call draws the initial all-black bands.
        initViews();
        setupClickListeners();
        updateInductorView();
    }

    private void initViews() {

        inductorView = findViewById(R.id.inductorView);
        resultText = findViewById(R.id.tv_result);
        llResult = findViewById(R.id.ll_result);
        tvClear = findViewById(R.id.tv_clear);
        tvCalculator = findViewById(R.id.tv_calculator);
        image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);
        iv_collect = findViewById(R.id.iv_collect);
        iv_collect.setVisibility(View.VISIBLE);
        iv_collect.setOnClickListener(this);
        // Reads title, so title has to be taken from the Intent before initViews runs.
        isCollect(title, iv_collect);
        iv_note = findViewById(R.id.iv_note);
        iv_note.setVisibility(View.GONE);
        tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        // Position i in selectLayouts, bandTextViews and currentBands all refer to band i. The
        // click handler and getBandIndexFromViewId depend on this order.
        selectLayouts = new LinearLayout[]{
                findViewById(R.id.ll_1_select),
                findViewById(R.id.ll_2_select),
                findViewById(R.id.ll_3_select),
                findViewById(R.id.ll_4_select)
        };
        bandTextViews = new TextView[]{
                findViewById(R.id.tv_1),
                findViewById(R.id.tv_2),
                findViewById(R.id.tv_3),
                findViewById(R.id.tv_4)
        };

        updateBandTextViews();

    }

    private void updateBandTextViews() {
        // Both bandTextViews and currentBands have four entries, so label i shows the colour name
        // of band i.
        for (int i = 0; i < bandTextViews.length; i++) {
            bandTextViews[i].setText(colorNames[currentBands[i]]);
        }
    }

    private void setupClickListeners() {

        for (LinearLayout layout : selectLayouts) {
            layout.setOnClickListener(this);
        }

        tvClear.setOnClickListener(this);
        tvCalculator.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // image_return and iv_collect get this listener in initViews, and the band rows and
        // buttons get it in setupClickListeners. Any other id is ignored.
        switch (v.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), iv_collect);
                break;
            case R.id.ll_1_select:
                showColorDialog(0, bandTextViews[0]);
                break;
            case R.id.ll_2_select:
                showColorDialog(1, bandTextViews[1]);
                break;
            case R.id.ll_3_select:
                showColorDialog(2, bandTextViews[2]);
                break;
            case R.id.ll_4_select:
                showColorDialog(3, bandTextViews[3]);
                break;
            case R.id.tv_calculator:
                calculateInductance();
                break;
            case R.id.tv_clear:
                clearAll();
                break;
        }
    }

    private void showColorDialog(int bandIndex, TextView view) {
        List<String> colorList = new ArrayList<>();

        // The first two bands are digits, so they offer indices 0 to 9 only. The multiplier band
        // offers all twelve colours. Because each list follows colorNames order, a picked name
        // maps back to its index.
        if (bandIndex < 3) {
            if (bandIndex == 2) {
                // 第三环可以选择所有颜色
                for (int i = 0; i < colorNames.length; i++) {
                    colorList.add(colorNames[i]);
                }
            } else {
                // 第一环和第二环只能选择0-9（黑到白）
                for (int i = 0; i <= 9; i++) {
                    colorList.add(colorNames[i]);
                }
            }
        } else if (bandIndex == 3) {
            // 第四环可以选择特定颜色
            colorList.add(colorNames[0]);   // 黑
            colorList.add(colorNames[1]);   // 棕
            colorList.add(colorNames[2]);   // 红
            colorList.add(colorNames[3]);   // 橙
            colorList.add(colorNames[4]);   // 黄
            colorList.add(colorNames[10]);  // 金
            colorList.add(colorNames[11]);  // 银
        }

        // Band 3 gets seven choices. Any other bandIndex would give an empty list, but only 0 to 3
        // are passed in.
        showSelectDialog(view, colorList);
    }

    private void showSelectDialog(TextView tv, List<String> dialogList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        TextView tv_select = view.findViewById(R.id.tv_select);
        tv_select.setText("选择颜色");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A new adapter is built for each dialog and is given the band's current label text. The
        // field always holds the adapter of the most recent dialog.
        itemSelectAdapter = new ItemSelectAdapter(this, dialogList, tv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        itemSelectAdapter.setOnItemClickListener(new ItemSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String selectStr) {
                tv.setText(selectStr);

                // 找到对应的颜色索引
                int colorIndex = -1;
                // Maps the picked name back to its colour index by linear search. Every offered
                // item comes from colorNames, so a match is found.
                for (int i = 0; i < colorNames.length; i++) {
                    if (colorNames[i].equals(selectStr)) {
                        colorIndex = i;
                        break;
                    }
                }

                if (colorIndex != -1) {
                    // The band is found from the label's view id, tv_1 to tv_4 giving 0 to 3. An
                    // unknown id leaves currentBands unchanged.
                    int bandIndex = getBandIndexFromViewId(tv.getId());
                    if (bandIndex != -1) {
                        currentBands[bandIndex] = colorIndex;
                        updateInductorView();
                    }
                }

                // Runs after every pick, whether or not the band was updated.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void updateInductorView() {
        inductorView.setBands(currentBands);
    }

    private void calculateInductance() {
        String result = calculateInductanceValue();
        resultText.setText(result);
        llResult.setVisibility(View.VISIBLE);
    }

    private String calculateInductanceValue() {
        try {
            // Example: brown, black, red, gold gives (1 × 10 + 0) × 100 = 1000, shown in mH with ±
            // 5%. Brown, black, silver gives 10 × 0.01 = 0.1, shown as 100 nH.
            int colorCode1 = currentBands[0];   // 第一环 - 十位
            int colorCode2 = currentBands[1];   // 第二环 - 个位
            int colorCode3 = currentBands[2];   // 第三环 - 乘数
            int colorCode4 = currentBands[3];   // 第四环 - 公差

            // 计算基础值
            double baseValue = (colorCode1 * 10 + colorCode2) * multiplierValues[colorCode3];
            String tolerance = toleranceValues[colorCode4];

            return formatInductance(baseValue) + " " + tolerance;

        } catch (Exception e) {
            // Any exception returns the fixed error text instead of a value, so the result row
            // still appears.
            e.printStackTrace();
            return "计算错误";
        }
    }

    private String formatInductance(double value) {
        String unit;
        double formattedValue;

        // The raw value is treated as microhenries. At 1,000,000 and above it is divided down to
        // H, from 1000 up to mH, from 1 up to μH, and below 1 it is multiplied by 1000 into nH.
        // Zero is caught first and reported in H. The largest input, 99 × 10^9, becomes 99000 H.
        if (value == 0) {
            formattedValue = 0;
            unit = "H";
        } else if (value >= 1000000) {
            formattedValue = value / 1000000;
            unit = "H";
        } else if (value >= 1000) {
            formattedValue = value / 1000;
            unit = "mH";
        } else if (value >= 1) {
            formattedValue = value;
            unit = "μH";
        } else {
            formattedValue = value * 1000;
            unit = "nH";
        }

        // The scaled value and its unit are passed to MethodUtil.format to build the displayed
        // text.
        return MethodUtil.format(formattedValue, unit);
    }

    private void clearAll() {
        // 重置为初始状态（全黑）
        currentBands = new int[]{0, 0, 0, 0};

        // A fresh array replaces currentBands, so the labels and the drawing must both be
        // refreshed from it.
        updateBandTextViews();
        updateInductorView();

        // Hides any earlier result until Calculate is pressed again.
        llResult.setVisibility(View.GONE);
    }

    private int getBandIndexFromViewId(int viewId) {
        // Maps a band label to its index in currentBands. Any other id returns -1, which makes the
        // pick handler skip the update.
        switch (viewId) {
            case R.id.tv_1:
                return 0;
            case R.id.tv_2:
                return 1;
            case R.id.tv_3:
                return 2;
            case R.id.tv_4:
                return 3;
            default:
                return -1;
        }
    }

}
