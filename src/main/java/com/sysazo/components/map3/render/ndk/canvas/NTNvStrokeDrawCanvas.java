/*
 * Holds one reusable stroke Paint that setStrokePaint reconfigures for each line style code, and
 * then draws paths or rectangles with it on a given Canvas. Dash lengths are multiples of the
 * effective stroke width, so patterns scale with line thickness. A zero width can be replaced by
 * half the density when zero-width drawing is enabled. Settings stay on the paint until the next
 * setStrokePaint call.
 */
package com.sysazo.components.map3.render.ndk.canvas;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

class NTNvStrokeDrawCanvas {

    /**
     * A null path effect removes any dash pattern from the paint.
     */
    private static final DashPathEffect EFFECT_SOLID = null;
    private static final int STROKE_SOLID = 0;
    private static final int STROKE_DASH = 1;
    private static final int STROKE_DOT = 2;
    private static final int STROKE_DASHDOT = 3;
    private static final int STROKE_DASHDOTDOT = 4;

    private final Paint mPaint;

    private float[] mDashInterval;

    private float mDensity;
    private boolean mIsDrawZeroWidthLine = false;

    {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Each interval is multiplied by the width, so width 2 with {3, 1} gives {6, 2}. A single
     * value v instead becomes {v, v} without scaling.
     */
    private float[] calcDashPathEffect(float width, float[] val) {
        if (val.length == 1) {
            return new float[] { val[0], val[0] };
        }
        final float[] ret = new float[val.length];
        for (int i = 0; i < val.length; i++) {
            ret[i] = val[i] * width;
        }
        return ret;
    }

    /**
     * The color is set first because unknown types, and type 99 without intervals, overwrite it
     * with transparent, so nothing visible is drawn. Dash example: type 1 with width 3 gives on
     * 12, off 6.
     */
    public boolean setStrokePaint(final int type, final int width, final int color) {
        mPaint.setColor(color);

        float setWidth = width;
        // With density 2, a width of 0 becomes 1 pixel, instead of the hairline that Android draws
        // for a stroke width of 0.
        if (mIsDrawZeroWidthLine && width == 0) {
            setWidth = mDensity * 0.5f;
        }
        mPaint.setStrokeWidth(setWidth);
        switch (type) {
            default:
                mPaint.setColor(Color.TRANSPARENT);
                break;
            case STROKE_SOLID:
                mPaint.setPathEffect(EFFECT_SOLID);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                break;
            case STROKE_DASH:
                mPaint.setPathEffect(new DashPathEffect(new float[]{4.0F * setWidth, 2.0F * setWidth}, 0.0F));
                mPaint.setStrokeCap(Paint.Cap.BUTT);
                break;
            case STROKE_DOT:
                mPaint.setPathEffect(new DashPathEffect(new float[]{1.0F * setWidth, 2.0F * setWidth}, 0.0F));
                mPaint.setStrokeCap(Paint.Cap.BUTT);
                break;
            case STROKE_DASHDOT:
                // Dash-dot pattern: dash 3, gap 2, dot 1, gap 2, all in units of the width. Butt
                // caps keep the dots from growing past these lengths.
                mPaint.setPathEffect(new DashPathEffect(new float[]{	3.0F * setWidth, 2.0F * setWidth, 1.0F * setWidth, 2.0F * setWidth}, 0.0F));
                mPaint.setStrokeCap(Paint.Cap.BUTT);
                break;
            case STROKE_DASHDOTDOT:
                mPaint.setPathEffect(new DashPathEffect(new float[]{3.0F * setWidth, 2.0F * setWidth, 1.0F * setWidth, 2.0F * setWidth, 1.0F * setWidth, 2.0F * setWidth}, 0.0F));
                mPaint.setStrokeCap(Paint.Cap.BUTT);
                break;
            case 5: // 線幅が考慮されたDash.
                mPaint.setPathEffect(new DashPathEffect(new float[]{4.0F * setWidth, 4.0F * setWidth}, 0));
                mPaint.setStrokeCap(Paint.Cap.BUTT);
                break;
            // Custom dash pattern taken from setAdjustableDashIntervals and scaled by
            // calcDashPathEffect.
            case 99:
                if (mDashInterval != null) {
                    mPaint.setPathEffect(new DashPathEffect(calcDashPathEffect(setWidth, mDashInterval), 0));
                    mPaint.setStrokeCap(Paint.Cap.BUTT);
                } else {
                    mPaint.setColor(Color.TRANSPARENT);
                }
                break;
        }
        return true;
    }

    /**
     * The array is stored as given and used by later type-99 calls.
     */
    public void setAdjustableDashIntervals(final float[] intervals) {
        mDashInterval = intervals;
    }

    public void setAntiAlias(final boolean antiAlias) {
        mPaint.setAntiAlias(antiAlias);
    }

    public void setDensity(final float density) {
        mDensity = density;
    }

    public void setDrawZeroWidthLine(final boolean draw) {
        mIsDrawZeroWidthLine = draw;
    }

    /**
     * Returns false without drawing when no canvas is given.
     */
    public boolean strokePath(final Canvas canvas, final Path path) {
        if (canvas == null) {
            return false;
        }
        canvas.drawPath(path, mPaint);
        return true;
    }

    public boolean strokeRect(final Canvas canvas, final float left, final float top, final float right, final float bottom) {
        if (canvas == null) {
            return false;
        }
        canvas.drawRect(left, top, right, bottom, mPaint);
        return true;
    }

}
