/*
 * Chooses the colors, line widths and arrow zoom level for traffic lines once, in the constructor,
 * from the traffic info source, and exposes them through package-private getters that the painter
 * holder's createPainter reads. VICS gets its own set, and every other source value falls into the
 * probe set. Widths are base values multiplied by the display density. Ordinary and express roads
 * receive the same values in both branches.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;
import android.graphics.Color;

import app.map.constant.TrafficInfoSource;

public class NTTrafficCongestionLineStyle {

    /**
     * コンテキストオブジェクト
     */
    protected Context mContext;

    /**
     * Both branches use this same threshold, and the painter holder shows arrows at zoom levels
     * greater than or equal to it.
     */
    private static final float DEFAULT_ARROW_ZOOM_LEVEL = 12.0f;

    /**
     * These are base widths before density scaling: with density 2.0, VICS gives an inner width of
     * 4.0 and an outer of 3.0, and probe gives an inner of 8.0 and an outer of 0.0.
     */
    private static final float VICS_IN_WIDTH = 2.0f;
    private static final float VICS_OUT_WIDTH = 1.5f;
    private static final float PROBE_IN_WIDTH = 4.0f;
    /**
     * A zero outer width makes the VICS painter holder skip its outer stroke, since it adds that
     * stroke only when the outer width is above zero.
     */
    private static final float PROBE_OUT_WIDTH = 0.0f;

    private static final int VICS_JAM_IN_COLOR = Color.rgb(255, 175, 0);
    private static final int VICS_JAM_OUT_COLOR = Color.rgb(90, 60, 0);
    private static final int VICS_CONGESTION_IN_COLOR = Color.rgb(255, 0, 0);
    private static final int VICS_CONGESTION_OUT_COLOR = Color.rgb(90, 0, 0);

    /**
     * Probe jam and congestion differ only in inner color, and both use white as the outer color.
     */
    private static final int PROBE_JAM_IN_COLOR = Color.rgb(255, 175, 0);
    private static final int PROBE_JAM_OUT_COLOR = Color.rgb(255, 255, 255);
    private static final int PROBE_CONGESTION_IN_COLOR = Color.rgb(255, 0, 0);
    private static final int PROBE_CONGESTION_OUT_COLOR = Color.rgb(255, 255, 255);

    /**
     * 渋滞の一般道の内側表示色
     */
    private int mJamOrdinaryInColor;
    /**
     * 渋滞の一般道の外側表示色
     */
    private int mJamOrdinaryOutColor;
    /**
     * 渋滞の高速道路の内側表示色
     */
    private int mJamExpressInColor;
    /**
     * 渋滞の高速道路の外側表示色
     */
    private int mJamExpressOutColor;
    /**
     * 混雑の一般道の内側表示色
     */
    private int mCongestionOrdinaryInColor;
    /**
     * 混雑の一般道の外側表示色
     */
    private int mCongestionOrdinaryOutColor;
    /**
     * 混雑の高速道路の内側表示色
     */
    private int mCongestionExpressInColor;
    /**
     * 混雑の高速道路の外側表示色
     */
    private int mCongestionExpressOutColor;

    /**
     * 一般道の内側線の幅
     */
    private float mOrdinaryInWidth;
    /**
     * 一般道の外側線の幅
     */
    private float mOrdinaryOutWidth;
    /**
     * 有料道路の内側線の幅
     */
    private float mExpressInWidth;
    /**
     * 有料道路の外側線の幅
     */
    private float mExpressOutWidth;

    /**
     * 矢印を表示するズームレベル
     */
    private float mArrowZoomLevel;

    /**
     * The density is read from the context's resources, so the context must not be null.
     */
    public NTTrafficCongestionLineStyle(Context context, TrafficInfoSource type) {
        // コンテキストをセット
        mContext = context;
        // 密度を取得
        final float density = context.getResources().getDisplayMetrics().density;
        // Any value other than VICS, null included, takes the probe branch.
        if (type == TrafficInfoSource.VICS) {
            mJamOrdinaryInColor = VICS_JAM_IN_COLOR;
            mJamOrdinaryOutColor = VICS_JAM_OUT_COLOR;
            mJamExpressInColor = VICS_JAM_IN_COLOR;
            mJamExpressOutColor = VICS_JAM_OUT_COLOR;
            mCongestionOrdinaryInColor = VICS_CONGESTION_IN_COLOR;
            mCongestionOrdinaryOutColor = VICS_CONGESTION_OUT_COLOR;
            mCongestionExpressInColor = VICS_CONGESTION_IN_COLOR;
            mCongestionExpressOutColor = VICS_CONGESTION_OUT_COLOR;

            mOrdinaryInWidth = VICS_IN_WIDTH * density;
            mOrdinaryOutWidth = VICS_OUT_WIDTH * density;
            mExpressInWidth = VICS_IN_WIDTH * density;
            mExpressOutWidth = VICS_OUT_WIDTH * density;

            mArrowZoomLevel = DEFAULT_ARROW_ZOOM_LEVEL;
        } else {
            mJamOrdinaryInColor = PROBE_JAM_IN_COLOR;
            mJamOrdinaryOutColor = PROBE_JAM_OUT_COLOR;
            mJamExpressInColor = PROBE_JAM_IN_COLOR;
            mJamExpressOutColor = PROBE_JAM_OUT_COLOR;
            mCongestionOrdinaryInColor = PROBE_CONGESTION_IN_COLOR;
            mCongestionOrdinaryOutColor = PROBE_CONGESTION_OUT_COLOR;
            mCongestionExpressInColor = PROBE_CONGESTION_IN_COLOR;
            mCongestionExpressOutColor = PROBE_CONGESTION_OUT_COLOR;

            mOrdinaryInWidth = PROBE_IN_WIDTH * density;
            mOrdinaryOutWidth = PROBE_OUT_WIDTH * density;
            mExpressInWidth = PROBE_IN_WIDTH * density;
            mExpressOutWidth = PROBE_OUT_WIDTH * density;

            mArrowZoomLevel = DEFAULT_ARROW_ZOOM_LEVEL;
        }
    }

    int getJamOrdinaryInColor() {
        return mJamOrdinaryInColor;
    }

    int getJamOrdinaryOutColor() {
        return mJamOrdinaryOutColor;
    }

    int getJamExpressInColor() {
        return mJamExpressInColor;
    }

    int getJamExpressOutColor() {
        return mJamExpressOutColor;
    }

    int getCongestionOrdinaryInColor() {
        return mCongestionOrdinaryInColor;
    }

    int getCongestionOrdinaryOutColor() {
        return mCongestionOrdinaryOutColor;
    }

    int getCongestionExpressInColor() {
        return mCongestionExpressInColor;
    }

    int getCongestionExpressOutColor() {
        return mCongestionExpressOutColor;
    }

    float getOrdinaryInLineWidth() {
        return mOrdinaryInWidth;
    }

    float getOrdinaryOutLineWidth() {
        return mOrdinaryOutWidth;
    }

    float getExpressInLineWidth() {
        return mExpressInWidth;
    }

    float getExpressOutLineWidth() {
        return mExpressOutWidth;
    }

    /**
     * Read by createPainter in the painter holder, which keeps it as the arrow threshold.
     */
    float getArrowZoomLebel() {
        return mArrowZoomLevel;
    }
}
