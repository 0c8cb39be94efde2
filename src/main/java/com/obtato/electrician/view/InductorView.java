/*
 * Draws a banded component scaled to the view's size: a body with round end caps, a lead wire on
 * each side, and four colored bands across the middle. onDraw lays out the shapes from the current
 * width and height, then drawBands spaces the bands evenly between the caps. bandValues holds
 * indexes into bandColors; setBands replaces it and redraws.
 */
package com.obtato.electrician.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class InductorView extends View {
    private Paint inductorPaint;
    private Paint bandPaint;
    private Paint pinPaint;

    /**
     * Band values index this table directly, so each entry must be 0 through 11.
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
     * Before setBands, the view draws four black bands.
     */
    private int[] bandValues = new int[]{0, 0, 0, 0}; // 默认颜色值

    public InductorView(Context context) {
        super(context);
        init();
    }

    public InductorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 初始化电感画笔
        inductorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inductorPaint.setColor(Color.rgb(60, 197, 179)); // 电感使用绿色
        inductorPaint.setStyle(Paint.Style.FILL);

        // 初始化引脚画笔
        pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinPaint.setColor(Color.rgb(150, 170, 190)); // 引脚使用银色
        pinPaint.setStyle(Paint.Style.FILL);
        pinPaint.setStrokeWidth(8);

        // 初始化色环画笔
        bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bandPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 电感尺寸比例
        int inductorWidth = width * 3 / 4;
        int inductorHeight = height / 4;
        int coilHeight = height / 3;

        // 计算电感位置 - 使用左侧和右侧各留出一定空间
        int leftMargin = (width - inductorWidth) / 2;
        int topMargin = (height - inductorHeight) / 2;
        int coilTopMargin = (height - coilHeight) / 2;

        // 两端线圈的半径为线圈高度的一半
        int coilDiameter = coilHeight / 2;

        // 绘制电感体 - 绘制矩形
        RectF inductorRect = new RectF(
                leftMargin + coilDiameter,
                topMargin,
                leftMargin + inductorWidth - coilDiameter,
                topMargin + inductorHeight
        );
        canvas.drawRect(inductorRect, inductorPaint);

        // 左侧线圈（椭圆形）- 重叠效果
        RectF leftCoilRect = new RectF(
                leftMargin,
                coilTopMargin,
                leftMargin + coilDiameter * 2,
                coilTopMargin + coilHeight
        );
        canvas.drawOval(leftCoilRect, inductorPaint);

        // 右侧线圈（椭圆形）- 重叠效果
        RectF rightCoilRect = new RectF(
                leftMargin + inductorWidth - coilDiameter * 2,
                coilTopMargin,
                leftMargin + inductorWidth,
                coilTopMargin + coilHeight
        );
        canvas.drawOval(rightCoilRect, inductorPaint);

        // 让线圈与电感体连接，通过矩形填充中间部分
        RectF connectLeftRect = new RectF(
                leftMargin + coilDiameter,
                coilTopMargin,
                leftMargin + coilDiameter * 2,
                coilTopMargin + coilHeight
        );
        canvas.drawRect(connectLeftRect, inductorPaint);

        RectF connectRightRect = new RectF(
                leftMargin + inductorWidth - coilDiameter * 2,
                coilTopMargin,
                leftMargin + inductorWidth - coilDiameter,
                coilTopMargin + coilHeight
        );
        canvas.drawRect(connectRightRect, inductorPaint);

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
                leftMargin + inductorWidth,
                coilTopMargin + coilDiameter,
                leftMargin + inductorWidth + leadLength,
                coilTopMargin + coilDiameter,
                pinPaint
        );

        // 绘制四道色环
        drawBands(canvas, leftMargin, topMargin, inductorHeight, coilDiameter, inductorWidth);
    }

    /**
     * 绘制四道色环
     */
    private void drawBands(Canvas canvas, int leftMargin, int topMargin, int inductorHeight, int coilDiameter, int inductorWidth) {
        int bandWidth = inductorWidth / 25; // 色环宽度

        // 计算色环的起始位置和间距
        int startX = leftMargin + coilDiameter * 2 + (inductorWidth - coilDiameter * 4 - bandWidth * 4) / 5;

        // 绘制四道主要色环
        for (int i = 0; i < 4; i++) {
            // 设置色环位置
            int posX = startX + i * (bandWidth + (inductorWidth - coilDiameter * 4 - bandWidth * 4) / 5);
            RectF bandRect = new RectF(
                    posX,
                    topMargin + 2, // 稍微缩小一点以留出边距
                    posX + bandWidth,
                    topMargin + inductorHeight - 2 // 稍微缩小一点以留出边距
            );

            // 绘制色环
            if (i < bandValues.length) {
                bandPaint.setColor(bandColors[bandValues[i]]);
                canvas.drawRoundRect(bandRect, 3, 3, bandPaint);
            }
        }
    }

    /**
     * 设置色环颜色数组
     */
    public void setBands(int[] bands) {
        // The array is kept as passed, and invalidate schedules onDraw to repaint with it.
        this.bandValues = bands;
        invalidate(); // 重绘
    }
}
