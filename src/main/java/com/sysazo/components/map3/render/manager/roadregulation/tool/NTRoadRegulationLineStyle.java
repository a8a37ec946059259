/*
 * Style values for a regulation line drawn as two strokes, an outer colour and width with an inner
 * colour and width on top. Constructors chain down to the five-argument one. The shorter forms
 * supply a dark grey inner and white outer, and scale the default widths by screen density.
 */
package com.sysazo.components.map3.render.manager.roadregulation.tool;

import android.content.Context;
import android.graphics.Color;

public class NTRoadRegulationLineStyle {

    /** 外線色 */
    private int mOutColor;
    /** 内線色 */
    private int mInColor;
    /** 外線幅 */
    private float mOutWidth;
    /** 内線幅 */
    private float mInWidth;

    /** ライン内線色のデフォルト値(ダークグレー) */
    private static final int DEFAULT_IN_COLOR = Color.rgb(40, 40, 40);
    /** ライン内線幅のデフォルト値 */
    private static final float DEFAULT_IN_WIDTH =  3.5f;
    /** ライン外線色のデフォルト値(白色) */
    private static final int DEFAULT_OUT_COLOR = Color.rgb(255, 255, 255);
    /** ライン外線幅のデフォルト値 */
    private static final float DEFAULT_OUT_WIDTH = 7.1f;

    /**
     * Stored by the constructor but not read by any getter here.
     */
    public Context mContext;

    public NTRoadRegulationLineStyle(final Context context) {
        this(context, DEFAULT_IN_COLOR, DEFAULT_OUT_COLOR);
    }

    public NTRoadRegulationLineStyle(final Context context, final int inColor, final int outColor) {
        // Widths become pixels: density 2.0 gives inner 3.5 × 2.0 = 7.0 and outer 7.1 × 2.0 =
        // 14.2; note the target takes inner width before outer width.
        this(context, inColor, outColor,  3.5f * context.getResources().getDisplayMetrics().density, 7.1f * context.getResources().getDisplayMetrics().density);
    }


    /**
     * Stores every value as given with no range check, so a zero or negative outer width passes
     * through to the painter holder.
     */
    public NTRoadRegulationLineStyle(final Context context, final int inColor, final int outColor, final float inWidth, final float outWidth) {
        mContext = context;
        mInColor = inColor;
        mOutColor = outColor;
        mInWidth = inWidth;
        mOutWidth = outWidth;
    }

    /**
     * ライン内線色を取得する。
     *
     * @return 内線色
     */
    public int getInColor() {
        return mInColor;
    }

    /**
     * ライン内線幅を取得する。
     *
     * @return 内線幅
     */
    public float getInLineWidth() {
        return mInWidth;
    }

    /**
     * ライン外線色を取得する。
     *
     * @return 外線色
     */
    public int getOutColor() {
        return mOutColor;
    }

    /**
     * ライン外線幅を取得する。
     *
     * @return 外線幅
     */
    public float getOutLineWidth() {
        return mOutWidth;
    }
}
