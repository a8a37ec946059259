/*
 * Holds an immutable set of colours and stroke widths for the inner and outer parts of a road
 * line, plus the Context it was built with. The constructors chain: the context-only form supplies
 * the default colours, and the three-argument form supplies default widths scaled by the display
 * density.
 */
package com.sysazo.components.map3.render.manager.roadwidth.tool;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

/**
 * 線幅表示用クラス
 */
public final class NTRoadWidthLineStyle {

    public static final Companion Companion = new Companion();

    /** 内側の線の色 */
    private final int inColor;
    /**  外側の線の色 */
    private final int outColor;
    /** 内側の線の太さ */
    private final float inWidth;
    /** 外側の線の太さ */
    private final float outWidth;

    /**
     * Kept only so getMContext can return it; nothing else in this class uses it.
     */
    private final Context mContext;

    /**
     * Widths are stored unscaled here. The class does not override equals or hashCode, so two
     * styles with equal values are still different map keys.
     */
    public NTRoadWidthLineStyle(@NonNull Context context, int inColor, int outColor, float inWidth, float outWidth) {
        this.mContext = context;
        this.inColor = inColor;
        this.outColor = outColor;
        this.inWidth = inWidth;
        this.outWidth = outWidth;
    }

    /**
     *  線の太さは既定値(画面密度に応じた値)を使用する
     */
    public NTRoadWidthLineStyle(@NonNull Context context, int inColor, int outColor) {
        // Widths become 4 and 8 times the density. For example, a density of 2.0 gives 8 for the
        // inner line and 16 for the outer line.
        this(context, inColor, outColor, DEFAULT_IN_WIDTH * context.getResources().getDisplayMetrics().density, DEFAULT_OUT_WIDTH * context.getResources().getDisplayMetrics().density);
    }

    /**
     *  線の色と太さはすべて既定値を使用する
     */
    public NTRoadWidthLineStyle(@NonNull Context context) {
        this(context, DEFAULT_IN_COLOR, DEFAULT_OUT_COLOR);
    }

    public int getInColor() {
        return inColor;
    }

    public int getOutColor() {
        return outColor;
    }

    public float getInWidth() {
        return inWidth;
    }

    public float getOutWidth() {
        return outWidth;
    }

    public Context getMContext() {
        return mContext;
    }
    /**
     * These are declared after the constructors, but static initialisation finishes before any
     * instance is built, so the chained constructors see these values: a dark grey inner line and
     * a white outer line.
     */
    private static final int DEFAULT_IN_COLOR  = Color.rgb(40, 40, 40);
    private static final int DEFAULT_OUT_COLOR = Color.rgb(255, 255, 255);
    private static final float DEFAULT_IN_WIDTH  = 4.0F;
    private static final float DEFAULT_OUT_WIDTH = 8.0F;

    /** コンパニオン */
    public static final class Companion {
        /** @suppress */
        private Companion() {
        }
    }
}
