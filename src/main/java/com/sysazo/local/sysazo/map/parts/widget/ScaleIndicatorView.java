/*
 * Draws a map scale bar from a ScaledOffset. setScaleInfo stores the scale and asks for a new
 * layout and a redraw. onMeasure sizes the height to fit one line of text above the bar and its
 * ticks, and onDraw lays the bar along the bottom edge inside the padding. Nothing is drawn until
 * a scale whose value is non-null has been set.
 */
package com.sysazo.local.sysazo.map.parts.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.map3.ScaledOffset;

/**
 * Map scale bar of the map parts: a horizontal bar as long as the scale distance, with end ticks
 * and the distance it stands for (for example "500m" or "2km") written above it.
 */
public final class ScaleIndicatorView extends View {
    private final Paint linePaint;
    private final Paint textPaint;
    private ScaledOffset scaleInfo;

    public ScaleIndicatorView(Context context) {
        this(context, null);
    }

    public ScaleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted to pixels with the display density. For example, at
        // density 3 the stroke is 6px and the text is 33px.
        float density = context.getResources().getDisplayMetrics().density;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(2.0f * density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11.0f * density);
    }

    /**
     * Shows the given scale; the bar is redrawn at its distance in pixels.
     */
    public final void setScaleInfo(ScaledOffset scaleInfo) {
        this.scaleInfo = scaleInfo;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four stroke widths cover the half stroke below the bar line and the tick, which rises
        // three strokes above it, with some slack; the font spacing covers the text line.
        int height = getPaddingTop() + getPaddingBottom()
                + (int) Math.ceil(textPaint.getFontSpacing() + linePaint.getStrokeWidth() * 4);
        // The width follows the parent's spec, and the suggested minimum is used only when the
        // spec is unspecified; the height is the computed value, limited by the spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ScaledOffset info = this.scaleInfo;
        if (info == null || info.value == null) {
            return;
        }
        float left = getPaddingLeft();
        // The bar is cut at the content edge. For example, a 500px distance in a 300px wide view
        // with no padding draws only to x = 300.
        float right = Math.min(left + info.distance, getWidth() - getPaddingRight());
        // Half a stroke is kept off the bottom so that the whole thickness of the line stays
        // inside the view.
        float bottom = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth() / 2;
        float tick = linePaint.getStrokeWidth() * 3;
        canvas.drawLine(left, bottom, right, bottom, linePaint);
        canvas.drawLine(left, bottom - tick, left, bottom, linePaint);
        canvas.drawLine(right, bottom - tick, right, bottom, linePaint);
        // The baseline is raised by the text's descent, so the lowest part of the glyphs ends at
        // the top of the ticks.
        canvas.drawText(info.value.toString(), left, bottom - tick - textPaint.descent(), textPaint);
    }
}
