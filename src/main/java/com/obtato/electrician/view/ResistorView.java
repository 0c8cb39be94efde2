/*
 * Draws a banded component scaled to the view's size: a beige body with round end caps, a lead on
 * each side, and four or five colored bands. onDraw lays out the body, caps and leads from the
 * current width and height. It then calls drawFiveBands or drawFourBands depending on isFiveBand.
 * setBands sets the color index array and that flag together, then redraws. In five-band mode,
 * entry 0 colors a taller band beside the left cap, and entries 1 to 4 color the evenly spaced
 * body bands. In four-band mode, entries 0 to 3 color the body bands.
 */
package com.obtato.electrician.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ResistorView extends View {
    private Paint resistorPaint;
    private Paint bandPaint;
    private Paint pinPaint;
    private Paint textPaint;

    /**
     * Each band value is a direct index into these twelve colors, so entries must be 0 through 11.
     */
    private int[] bandColors = new int[]{
            Color.BLACK,
            Color.rgb(139, 69, 19), // 棕色
            Color.RED,
            Color.rgb(255, 165, 0), // 橙色
            Color.YELLOW,
            Color.GREEN,
            Color.BLUE,
            Color.rgb(128, 0, 128), // 紫色
            Color.GRAY,
            Color.WHITE,
            Color.rgb(255, 204, 1), // 金色
            Color.rgb(192, 192, 192) // 银色
    };

    /**
     * Five slots cover five-band mode. Because isFiveBand starts false, the view draws four black
     * bands before setBands is called.
     */
    private int[] bandValues = new int[]{0, 0, 0, 0, 0}; // 默认颜色值
    private boolean isFiveBand = false; // 是否是五环电阻

    public ResistorView(Context context) {
        super(context);
        init();
    }

    public ResistorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 初始化电阻体画笔
        resistorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        resistorPaint.setColor(Color.rgb(229, 182, 132)); // 电阻使用米色
        resistorPaint.setStyle(Paint.Style.FILL);

        // 初始化引脚画笔
        pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinPaint.setColor(Color.rgb(180, 160, 120)); // 引脚使用深米色
        pinPaint.setStyle(Paint.Style.FILL);
        pinPaint.setStrokeWidth(8);

        // 初始化色环画笔
        bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bandPaint.setStyle(Paint.Style.FILL);

        // 初始化文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 电阻尺寸比例
        int resistorWidth = width * 3 / 4;
        int resistorHeight = height / 4;
        int coilHeight = height / 3;

        // 计算电阻位置 - 使用左侧和右侧各留出一定空间
        int leftMargin = (width - resistorWidth) / 2;
        int topMargin = (height - resistorHeight) / 2;
        int coilTopMargin = (height - coilHeight) / 2;

        // 两端圆头的半径为其高度的一半
        int coilDiameter = coilHeight / 2;

        // 绘制电阻体 - 绘制矩形
        RectF resistorRect = new RectF(
                leftMargin + coilDiameter,
                topMargin,
                leftMargin + resistorWidth - coilDiameter,
                topMargin + resistorHeight
        );
        canvas.drawRect(resistorRect, resistorPaint);

        // 左侧线圈（椭圆形）- 重叠效果
        RectF leftCoilRect = new RectF(
                leftMargin,
                coilTopMargin,
                leftMargin + coilDiameter * 2,
                coilTopMargin + coilHeight
        );
        canvas.drawOval(leftCoilRect, resistorPaint);

        // 右侧线圈（椭圆形）- 重叠效果
        RectF rightCoilRect = new RectF(
                leftMargin + resistorWidth - coilDiameter * 2,
                coilTopMargin,
                leftMargin + resistorWidth,
                coilTopMargin + coilHeight
        );
        canvas.drawOval(rightCoilRect, resistorPaint);

        // 让线圈与电阻体连接，通过矩形填充中间部分
        RectF connectLeftRect = new RectF(
                leftMargin + coilDiameter,
                coilTopMargin,
                leftMargin + coilDiameter * 2,
                coilTopMargin + coilHeight
        );
        canvas.drawRect(connectLeftRect, resistorPaint);

        RectF connectRightRect = new RectF(
                leftMargin + resistorWidth - coilDiameter * 2,
                coilTopMargin,
                leftMargin + resistorWidth - coilDiameter,
                coilTopMargin + coilHeight
        );
        canvas.drawRect(connectRightRect, resistorPaint);

        // 绘制左侧引脚
        int leadLength = width / 8;
        canvas.drawLine(
                leftMargin - leadLength,
                coilTopMargin + coilDiameter,
                leftMargin,
                coilTopMargin + coilDiameter,
                pinPaint
        );

        // 绘制右侧引脚
        canvas.drawLine(
                leftMargin + resistorWidth,
                coilTopMargin + coilDiameter,
                leftMargin + resistorWidth + leadLength,
                coilTopMargin + coilDiameter,
                pinPaint
        );

        // 绘制色环
        int bandWidth = resistorWidth / 25;
        // The flag chooses only the layout. In five-band mode, the array needs at least one entry,
        // because index 0 is read without a length check.
        if (isFiveBand) {
            drawFiveBands(canvas, leftMargin, topMargin, resistorHeight, coilTopMargin, coilHeight, coilDiameter, resistorWidth);
        } else {
            drawFourBands(canvas, leftMargin, topMargin, resistorHeight, coilDiameter, resistorWidth);
        }
    }

    /**
     * 绘制四环电阻
     */
    private void drawFourBands(Canvas canvas, int leftMargin, int topMargin, int resistorHeight, int coilDiameter, int resistorWidth) {
        int bandWidth = resistorWidth / 25; // 色环宽度

        // 计算色环的起始位置和间距
        int startX = leftMargin + coilDiameter * 2 + (resistorWidth - coilDiameter * 4 - bandWidth * 4) / 5;

        // 绘制四道主要色环
        for (int i = 0; i < 4; i++) {
            // 设置色环位置
            int posX = startX + i * (bandWidth + (resistorWidth - coilDiameter * 4 - bandWidth * 4) / 5);
            RectF bandRect = new RectF(
                    posX,
                    topMargin + 2, // 稍微缩小一点以留出边距
                    posX + bandWidth,
                    topMargin + resistorHeight - 2 // 稍微缩小一点以留出边距
            );

            // 绘制色环
            if (i < bandValues.length) {
                bandPaint.setColor(bandColors[bandValues[i]]);
                canvas.drawRoundRect(bandRect, 3, 3, bandPaint);
            }
        }
    }

    /**
     * 绘制五环电阻
     */
    private void drawFiveBands(Canvas canvas, int leftMargin, int topMargin, int resistorHeight, int coilTopMargin, int coilHeight, int coilDiameter, int resistorWidth) {
        int bandWidth = resistorWidth / 25; // 色环宽度

        // 绘制第一道色环（特殊位置，在左侧线圈上）
        RectF firstBandRect = new RectF(
                leftMargin + coilDiameter,
                coilTopMargin + 2,
                leftMargin + coilDiameter + bandWidth,
                coilTopMargin + coilHeight - 2
        );
        bandPaint.setColor(bandColors[bandValues[0]]);
        canvas.drawRoundRect(firstBandRect, 3, 3, bandPaint);

        // 计算四个主要色环的位置
        int startX = leftMargin + coilDiameter * 2 + (resistorWidth - coilDiameter * 4 - bandWidth * 4) / 5;

        // 绘制四道主要色环
        for (int i = 0; i < 4; i++) {
            // 设置色环位置
            int posX = startX + i * (bandWidth + (resistorWidth - coilDiameter * 4 - bandWidth * 4) / 5);
            RectF bandRect = new RectF(
                    posX,
                    topMargin + 2, // 稍微缩小一点以留出边距
                    posX + bandWidth,
                    topMargin + resistorHeight - 2 // 稍微缩小一点以留出边距
            );

            // 绘制色环
            if (i + 1 < bandValues.length) {
                bandPaint.setColor(bandColors[bandValues[i + 1]]);
                canvas.drawRoundRect(bandRect, 3, 3, bandPaint);
            }
        }
    }

    /**
     * 设置电阻类型和色环颜色数组
     */
    public void setBands(int[] bands, boolean isFiveBand) {
        // The array is kept as passed. Array and flag are both set before invalidate, so the next
        // onDraw sees them as a pair.
        this.bandValues = bands;
        this.isFiveBand = isFiveBand;
        invalidate(); // 重绘
    }
}
