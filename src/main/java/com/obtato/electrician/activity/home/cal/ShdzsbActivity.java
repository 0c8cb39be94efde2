/*
 * Resistor colour-code calculator that works in either a four-band or a five-band mode, chosen
 * through the first picker row. bandCount holds the mode label and decides which array,
 * currentBands or currentBands5, the pickers write to, the labels read from and the ResistorView
 * draws. Each array keeps its own picks while the other mode is active. Choosing a mode calls
 * updateBandVisibility, updateBandTextViews and updateResistorView in that order. Calculating
 * reads the active array and formats the result in ohms. Clearing returns to four-band mode and
 * resets both arrays.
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
import com.obtato.electrician.view.ResistorView;

import java.util.ArrayList;
import java.util.List;

public class ShdzsbActivity extends BaseActivity {

    private ResistorView resistorView;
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
    private final String[] colorNames = {"黑", "棕", "红", "橙", "黄", "绿", "蓝", "紫", "灰", "白", "金", "银"};
    private final int[] colorValues = {Color.BLACK, Color.rgb(139, 69, 19), Color.RED, Color.rgb(255, 165, 0),
            Color.YELLOW, Color.GREEN, Color.BLUE, Color.rgb(128, 0, 128),
            Color.GRAY, Color.WHITE, Color.rgb(212, 175, 55), Color.rgb(192, 192, 192)};
    /**
     * Multiplier for each colour index: black to white give 1 to 10^9, gold 0.1 and silver 0.01.
     * In four-band mode the third band indexes this table, and in five-band mode the fourth.
     */
    private final double[] multiplierValues = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
            100000000, 1000000000, 0.1, 0.01};
    /**
     * Tolerance text for each colour index, read for the last band in either mode.
     */
    private final String[] toleranceValues = {"", "± 1%", "± 2%", "", "",
            "± 0.5%", "± 0.25%", "± 0.1%", "± 0.05%", "", "± 5%", "± 10%"};

    // 当前色环数据
    private String bandCount = "4色环";
    /**
     * Starts as black, black, black, gold, so an immediate calculation gives 0 Ω with ± 5%.
     */
    private int[] currentBands = new int[]{0, 0, 0, 10};
    /**
     * The last band starts at brown, so five-band results default to ± 1%.
     */
    private int[] currentBands5 = new int[]{0, 0, 0, 0, 1}; // 5环初始值

    String title = "";
    int iv_1 = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shdzsb);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        initViews();
        setupClickListeners();
        // Row visibility is set before the first draw, which hides the fifth row in the starting
        // four-band mode.
        updateBandVisibility();
        updateResistorView();
    }

    private void initViews() {
        resistorView = findViewById(R.id.resistorView);
        resultText = findViewById(R.id.tv_result);
        llResult = findViewById(R.id.ll_result);
        tvClear = findViewById(R.id.tv_clear);
        tvCalculator = findViewById(R.id.tv_calculator);
        image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);
        iv_collect = findViewById(R.id.iv_collect);
        iv_collect.setVisibility(View.VISIBLE);
        iv_collect.setOnClickListener(this);
        isCollect(title, iv_collect);
        iv_note = findViewById(R.id.iv_note);
        iv_note.setVisibility(View.GONE);
        tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        // Index 0 is the mode picker. Band b of the active array sits at position b + 1 in both
        // selectLayouts and bandTextViews, and the click handler and getBandIndexFromViewId depend
        // on this offset.
        selectLayouts = new LinearLayout[]{
                findViewById(R.id.ll_0_select),
                findViewById(R.id.ll_1_select),
                findViewById(R.id.ll_2_select),
                findViewById(R.id.ll_3_select),
                findViewById(R.id.ll_4_select),
                findViewById(R.id.ll_5_select),
        };
        bandTextViews = new TextView[]{
                findViewById(R.id.tv_0),
                findViewById(R.id.tv_1),
                findViewById(R.id.tv_2),
                findViewById(R.id.tv_3),
                findViewById(R.id.tv_4),
                findViewById(R.id.tv_5)
        };

        updateBandTextViews();

    }

    private void updateBandTextViews() {
        bandTextViews[0].setText(String.valueOf(bandCount));

        // In four-band mode, labels 1 to 4 read currentBands and label 5 is blanked. Otherwise
        // labels 1 to 5 read currentBands5.
        if ("4色环".equals(bandCount)) {
            for (int i = 1; i <= 4; i++) {
                bandTextViews[i].setText(colorNames[currentBands[i - 1]]);
            }
            if (bandTextViews.length > 5) {
                bandTextViews[5].setText("");
            }

        } else {
            for (int i = 1; i <= 5; i++) {
                bandTextViews[i].setText(colorNames[currentBands5[i - 1]]);
            }
        }


    }

    private void setupClickListeners() {
        // 色环数量选择
        selectLayouts[0].setOnClickListener(this);

        // 色环选择
        for (int i = 1; i < selectLayouts.length; i++) {
            selectLayouts[i].setOnClickListener(this);
        }

        tvClear.setOnClickListener(this);
        tvCalculator.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // The band rows pass array index b together with the label at position b + 1.
        switch (v.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.iv_collect:
                setMyCollect(new CommonTitleBean(iv_1, title), iv_collect);
                break;
            case R.id.ll_0_select:
                showBandCountDialog();
                break;
            case R.id.ll_1_select:
                showColorDialog(0, bandTextViews[1]);
                break;
            case R.id.ll_2_select:
                showColorDialog(1, bandTextViews[2]);
                break;
            case R.id.ll_3_select:
                if ("4色环".equals(bandCount)) {
                    showColorDialog(2, bandTextViews[3]);
                } else {
                    showColorDialog(2, bandTextViews[3]);
                }
                break;
            case R.id.ll_4_select:
                if ("4色环".equals(bandCount)) {
                    showColorDialog(3, bandTextViews[4]);
                } else {
                    showColorDialog(3, bandTextViews[4]);
                }
                break;
            case R.id.ll_5_select:
                // Row 5 opens a picker only in five-band mode, so band index 4 is only ever
                // written to currentBands5.
                if ("5色环".equals(bandCount)) {
                    showColorDialog(4, bandTextViews[5]);
                }
                break;
            case R.id.tv_calculator:
                calculateResistance();
                break;
            case R.id.tv_clear:
                clearAll();
                break;
        }
    }

    private void showBandCountDialog() {
        List<String> dialogList = new ArrayList<>();
        dialogList.add("4色环");
        dialogList.add("5色环");
        // Using the tv_0 label tells showSelectDialog to show the mode title and to treat the pick
        // as a mode change.
        showSelectDialog(bandTextViews[0], dialogList);
    }

    private void showColorDialog(int bandIndex, TextView view) {
        List<String> colorList = new ArrayList<>();

        // Four-band mode: two digit bands, a multiplier band with all twelve colours, and a
        // tolerance band limited to gold and silver. Five-band mode: three digit bands, an
        // all-colour multiplier band and nine tolerance colours.
        if ("4色环".equals(bandCount)) {
            // 4色环逻辑
            if (bandIndex < 2) {
                // 前两环只能选择0-9
                for (int i = 0; i <= 9; i++) {
                    colorList.add(colorNames[i]);
                }
            } else if (bandIndex == 2) {
                // 第三环可以选择所有颜色
                for (int i = 0; i < colorNames.length; i++) {
                    colorList.add(colorNames[i]);
                }
            } else if (bandIndex == 3) {
                // 第四环可以选择特定颜色
                colorList.add(colorNames[10]);   // 金
                colorList.add(colorNames[11]);   // 银
            }
        } else {
            // 5色环逻辑
            if (bandIndex < 3) {
                // 前三环只能选择0-9
                for (int i = 0; i <= 9; i++) {
                    colorList.add(colorNames[i]);
                }
            } else if (bandIndex == 3) {
                // 第四环可以选择所有颜色
                for (int i = 0; i < colorNames.length; i++) {
                    colorList.add(colorNames[i]);
                }
            } else if (bandIndex == 4) {
                // 第五环可以选择特定颜色
                colorList.add(colorNames[1]);   // 棕
                colorList.add(colorNames[2]);   // 红
                colorList.add(colorNames[3]);   // 橙
                colorList.add(colorNames[5]);  // 绿
                colorList.add(colorNames[6]);  // 蓝
                colorList.add(colorNames[7]);   // 紫
                colorList.add(colorNames[8]);   // 灰
                colorList.add(colorNames[10]);   // 金
                colorList.add(colorNames[11]);   // 银
            }
        }

        showSelectDialog(view, colorList);
    }

    private void showSelectDialog(TextView tv, List<String> dialogList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_item, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        TextView tv_select = view.findViewById(R.id.tv_select);
        // The same dialog serves both mode and colour picks; the label's id chooses the title here
        // and the branch in the item handler.
        if (tv.getId() == R.id.tv_0) {
            tv_select.setText("选择色环数量");
        } else {
            tv_select.setText("选择颜色");
        }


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

        // A new adapter is built for each dialog and is given the label's current text. The field
        // is replaced every time.
        itemSelectAdapter = new ItemSelectAdapter(this, dialogList, tv.getText().toString());
        rvItemList.setAdapter(itemSelectAdapter);
        itemSelectAdapter.notifyDataSetChanged();

        itemSelectAdapter.setOnItemClickListener(new ItemSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String selectStr) {
                tv.setText(selectStr);

                // A mode pick stores the picked label in bandCount, then shows or hides row 5,
                // reloads all labels from the array of the new mode and redraws.
                if (tv.getId() == R.id.tv_0) {
                    bandCount = selectStr;
                    updateBandVisibility();
                    updateBandTextViews();
                    updateResistorView();
                } else {
                    // 找到对应的颜色索引
                    int colorIndex = -1;
                    // Maps the picked colour name back to its index. Every offered item comes from
                    // colorNames, so a match is found.
                    for (int i = 0; i < colorNames.length; i++) {
                        if (colorNames[i].equals(selectStr)) {
                            colorIndex = i;
                            break;
                        }
                    }

                    if (colorIndex != -1) {
                        int bandIndex = getBandIndexFromViewId(tv.getId());
                        if (bandIndex != -1) {
                            // Writes only to the array of the current mode, leaving the other
                            // mode's picks as they were.
                            if ("4色环".equals(bandCount)) {
                                currentBands[bandIndex] = colorIndex;
                            } else {
                                currentBands5[bandIndex] = colorIndex;
                            }
                            updateResistorView();
                        }
                    }
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Row 5 is hidden in four-band mode and shown in five-band mode. Rows 1 to 4 stay visible in
     * both, and each row's title is set on every call.
     */
    private void updateBandVisibility() {
        if ("4色环".equals(bandCount)) {
            // 4色环模式：显示前4个色环，隐藏第5个
            for (int i = 1; i <= 4; i++) {
                selectLayouts[i].setVisibility(View.VISIBLE);
            }
            selectLayouts[5].setVisibility(View.GONE);

            // 更新标题
            TextView tv1Title = findViewById(R.id.tv_1_title);
            TextView tv2Title = findViewById(R.id.tv_2_title);
            TextView tv3Title = findViewById(R.id.tv_3_title);
            TextView tv4Title = findViewById(R.id.tv_4_title);
            tv1Title.setText("第一环");
            tv2Title.setText("第二环");
            tv3Title.setText("第三环");
            tv4Title.setText("第四环");

        } else {
            // 5色环模式：显示所有5个色环
            for (int i = 1; i <= 5; i++) {
                selectLayouts[i].setVisibility(View.VISIBLE);
            }

            // 更新标题
            TextView tv1Title = findViewById(R.id.tv_1_title);
            TextView tv2Title = findViewById(R.id.tv_2_title);
            TextView tv3Title = findViewById(R.id.tv_3_title);
            TextView tv4Title = findViewById(R.id.tv_4_title);
            TextView tv5Title = findViewById(R.id.tv_5_title);
            tv1Title.setText("第一环");
            tv2Title.setText("第二环");
            tv3Title.setText("第三环");
            tv4Title.setText("第四环");
            tv5Title.setText("第五环");
        }
    }

    private void updateResistorView() {
        // The second argument tells the view whether it is drawing five bands.
        int[] bands = "4色环".equals(bandCount) ? currentBands : currentBands5;
        resistorView.setBands(bands, "5色环".equals(bandCount));
    }


    private void calculateResistance() {
        String result = calculateResistanceValue();
        resultText.setText(result);
        llResult.setVisibility(View.VISIBLE);
    }

    /**
     * 4-band example: brown, black, red, gold gives (1 × 10 + 0) × 100 = 1000 Ω, formatted in KΩ
     * with ± 5%. 5-band example: brown, black, black, red, brown gives 100 × 100 = 10000 Ω,
     * formatted in KΩ with ± 1%.
     */
    private String calculateResistanceValue() {
        try {
            int colorCode1, colorCode2, colorCode3, colorCode4, colorCode5 = -1;

            if ("5色环".equals(bandCount)) {
                colorCode1 = currentBands5[0];   // 第一环 - 百位
                colorCode2 = currentBands5[1];   // 第二环 - 十位
                colorCode3 = currentBands5[2];   // 第三环 - 个位
                colorCode4 = currentBands5[3];   // 第四环 - 乘数
                colorCode5 = currentBands5[4];   // 第五环 - 公差

                // Hundreds, tens and units times the multiplier. Example: yellow, violet, black,
                // silver, brown gives 470 × 0.01 = 4.7 Ω with ± 1%.
                double baseValue = (colorCode1 * 100 + colorCode2 * 10 + colorCode3) * multiplierValues[colorCode4];
                String tolerance = toleranceValues[colorCode5];

                return formatResistance(baseValue) + " " + tolerance;

            } else {
                colorCode1 = currentBands[0];   // 第一环 - 十位
                colorCode2 = currentBands[1];   // 第二环 - 个位
                colorCode3 = currentBands[2];   // 第三环 - 乘数
                colorCode4 = currentBands[3];   // 第四环 - 公差

                // Example: yellow, violet, orange, silver gives 47 × 1000 = 47000, shown as 47 KΩ
                // with ± 10%.
                double baseValue = (colorCode1 * 10 + colorCode2) * multiplierValues[colorCode3];
                String tolerance = toleranceValues[colorCode4];

                return formatResistance(baseValue) + " " + tolerance;

            }


        } catch (Exception e) {
            // Any exception returns the fixed error text, and the result row is still shown.
            e.printStackTrace();
            return "计算错误";
        }
    }

    private String formatResistance(double value) {
        String unit = "Ω";
        double formattedValue = value;

        // Values below 1000 stay in Ω, including fractional results from gold or silver
        // multipliers. Values from 1000 are shown in KΩ and from 1,000,000 in MΩ. The largest
        // five-band input, 999 × 10^9, becomes 999000 MΩ.
        if (value >= 1_000_000) {
            formattedValue = value / 1_000_000.0;
            unit = "MΩ";
        } else if (value >= 1_000) {
            formattedValue = value / 1_000.0;
            unit = "KΩ";
        }
        return MethodUtil.format(formattedValue, unit);
    }

    private void clearAll() {
        // 重置为初始状态
        bandCount = "4色环";
        currentBands = new int[]{0, 0, 0, 10};
        currentBands5 = new int[]{0, 0, 0, 0, 10};

        updateBandVisibility();
        updateBandTextViews();
        updateResistorView();

        // Hides any earlier result until Calculate is pressed again.
        llResult.setVisibility(View.GONE);
    }

    private int getBandIndexFromViewId(int viewId) {
        // Maps the labels tv_1 to tv_5 to array indices 0 to 4. tv_0 is handled as a mode pick
        // before this is reached, and any other id returns -1, so the pick is ignored.
        switch (viewId) {
            case R.id.tv_1:
                return 0;
            case R.id.tv_2:
                return 1;
            case R.id.tv_3:
                return 2;
            case R.id.tv_4:
                return 3;
            case R.id.tv_5:
                return 4;
            default:
                return -1;
        }
    }
}
