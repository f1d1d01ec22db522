/*
 * Draws a horizontal ruler of ticks running from min to max in lowScale steps, and passes touches
 * to a gesture listener that is given this view. onMeasure widens the view to one tickSpacing per
 * step plus twice the offered width, and stores that margin in tickOffset. onDraw then lays ticks
 * left to right, lengthening and labelling those on mediumScale and highScale multiples. It
 * finally shifts the view with translationX.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import utils.DensityUtil;

import java.math.BigDecimal;

import listener.ScaleBarGestureListener;

public class ScaleBarView extends View {

    /**
     * Set in onMeasure to twice the offered width. onDraw puts the first tick at a quarter of it,
     * which is half that width.
     */
    public int tickOffset;//长矩形的边距
    public float min = -500;//最小值
    public float max = 500;//最大值
    public float startOffset = 130;//初始开头的间隔

    public int strokeWidth = 5;//线条的宽度

    public Paint paint;
    public TextPaint textPaint;
    public int tickSpacing = DensityUtil.dpToPx(10);//刻度之间的间隔
    public float highScale = 100;//大
    public float mediumScale = 30;//中
    public float lowScale = 10;//小
    public int textHeight;//文字高度

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float translation = 0;

    public float scrollOffset = 0;

    public ScaleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        textPaint = new TextPaint(paint);
        textPaint.setTextSize(DensityUtil.spToPx(10));

        Rect bound = new Rect();
        textPaint.getTextBounds("1", 0, 1, bound);
        textHeight = bound.height();

        gestureDetector = new GestureDetector(getContext(), new ScaleBarGestureListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();
        int bottom = height - height / 4;
        int left = tickOffset / 4;
        boolean isLast = true;

        float last = min;
        // Each step adds lowScale through BigDecimal on the decimal strings, so repeated steps
        // such as 0.1 don't build up float rounding before the i <= max test.
        for (float i = min; i <= max; i = new BigDecimal(String.valueOf(i)).add(new BigDecimal(String.valueOf(lowScale))).floatValue()) {
            int top = bottom;
            if (isMultiple(i, mediumScale)) {
                // A medium tick is lengthened and labelled at most once after each high tick, and
                // only when it is a full mediumScale past that tick. With the defaults: -480 is
                // skipped since -510 < -500, -450 is labelled and clears isLast, and -420 is
                // skipped.
                if (isLast && !(i - mediumScale < last)) {
                    top = bottom - 20;
                    drawScaleText(canvas, i, left, height);

                    isLast = false;
                }
            }

            if (isMultiple(i, highScale)) {
                top = bottom - 40;
                drawScaleText(canvas, i, left, height);
                isLast = true;
                last = i;
            }

            // Every tick ends textHeight above the bottom edge, leaving room for labels whose
            // baseline is the view height. Tops are bottom, bottom-20 or bottom-40.
            canvas.drawLine(left, top, left, height - textHeight, paint);
            left += tickSpacing;
        }

        // With the defaults this is -(500+130)*tickSpacing/10, a shift of 63 tick spacings to the
        // left.
        translation = -(Math.abs(min) + startOffset) * tickSpacing / lowScale;
        setTranslationX(translation);
    }

    // 在刻度下方居中绘制数值
    public final void drawScaleText(Canvas canvas, float value, int x, int y) {
        // Strips the float suffix, so -500.0 prints as -500. The text is centred on x.
        String text = String.valueOf(value).replace(".0", "");
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        canvas.drawText(text, x - (rect.width() / 2f), y, textPaint);
    }

    public final boolean isMultiple(double a, double b) {
        if (b == 0) {
            throw new IllegalArgumentException("除数不能为零");
        }
        // True when the quotient is whole: 450/30 = 15 gives true, and -500/30 gives false.
        return (a / b) % 1 == 0;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // With the defaults this is (500+500)/10 = 100 steps, so the width is 100 spacings plus
        // twice the offered width.
        float scaleCount = (Math.abs(min) + Math.abs(max)) / lowScale;
        int width = (int) (scaleCount * tickSpacing + measuredWidth * 2);
        tickOffset = measuredWidth * 2;
        setMeasuredDimension(width, measuredHeight);
    }

    public final GestureDetector gestureDetector;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }


    /**
     * These setters only store the value; it takes effect at the next measure or draw pass.
     */
    public void setHighScale(float highScale) {
        this.highScale = highScale;
    }

    public void setLowScale(float lowScale) {
        this.lowScale = lowScale;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }
}
