/*
 * Holds how an administrative-boundary polygon layer is drawn. It stores a visibility flag, an
 * outside color and an NTAdministrativePolygonData that supplies the fill color, line color, line
 * width and zoom range through delegating getters. The three shorter constructors all pass into
 * the three-argument one, filling in default or transparent data and UNKNOWN_COLOR where arguments
 * are left out. Visibility starts false, and a change made through setVisible is reported to the
 * one registered listener so the drawing can be refreshed.
 */
package com.sysazo.components.map3.render.manager.administrativepolygon;

import android.content.Context;
import android.graphics.Color;

import app.map3.FloatPair;

/**
 * 行政界ポリゴンの描画情報を保持するクラス.
 */
public class NTAdministrativePolygonCondition {

    public static final int UNKNOWN_COLOR = 0xFFFFFFFF;

    private static final float DEFAULT_POLYLINE_WIDTH = 1.0f;

    private static final int DEFAULT_POLYGON_COLOR = Color.argb(127, 255, 0, 0);

    private static final int DEFAULT_POLYLINE_COLOR = Color.argb(255, 255, 255, 0);

    private Context mContext;
    private boolean mIsVisible;

    private NTAdministrativePolygonData mData;
    private int mOutsideColor;

    /**
     * Only one listener is held: setting a new one replaces the previous one, and setting null
     * stops notifications.
     */
    private NTOnAdministrativePolygonStatusChangeListener mStatusChangeListener;

    public interface NTOnAdministrativePolygonStatusChangeListener {
        void onChangeStatus(boolean isImmediatelyRefresh);
    }

    public final void setStatusChangeListener(NTOnAdministrativePolygonStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public void setVisible(boolean isVisible) {
        // A visibility change always asks the listener for an immediate refresh.
        final boolean isImmediatelyRefresh = true;
        // Setting the value it already has returns early and fires no notification, so repeated
        // calls cause no extra redraws.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(isImmediatelyRefresh);
    }

    private void update(boolean isImmediatelyRefresh) {
        // Without a listener the new state is only stored and nobody is notified.
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isImmediatelyRefresh);
        }
    }

    /**
     * デフォルト色(ポリライン:黄, ポリゴン:半透明赤, OUTSIDE_COLOR:UNKNOWN_COLOR)でインスタンスを生成する.
     *
     * @param context コンテキスト
     */
    public NTAdministrativePolygonCondition(Context context) {
        // The default data is scaled to the screen density and passes a null zoom range, so the
        // 0–24 default of NTAdministrativePolygonData applies.
        this(context, createPolygonData(context), UNKNOWN_COLOR);
    }

    /**
     * ポリゴンの描画情報を指定し、インスタンスを生成する.
     *
     * @param context 　コンテキスト
     * @param data　　描画情報
     */
    public NTAdministrativePolygonCondition(Context context, NTAdministrativePolygonData data) {
        this(context, data, UNKNOWN_COLOR);
    }

    /**
     * 　OUTSIDE_COLOR色を指定し、インスタンスを生成する.
     *
     * @param context       コンテキスト
     * @param outsideColor OUTSIDE_COLOR色
     */
    public NTAdministrativePolygonCondition(Context context, int outsideColor) {
        // Uses data whose fill color, line color and line width are all 0, so the only non-zero
        // drawing value is the given outside color.
        this(context, createTransparentPolygonData(), outsideColor);
    }

    /**
     * ポリゴンの描画情報と、OUTSIDE_COLOR色を指定し、インスタンスを生成する.
     *
     * @param context 　 コンテキスト
     * @param data       描画情報
     * @param outsideColor OUTSIDE_COLOR色
     */
    public NTAdministrativePolygonCondition(Context context, NTAdministrativePolygonData data, int outsideColor) {
        mContext = context;
        // Starts hidden, so the first setVisible(true) counts as a change and notifies the
        // listener.
        mIsVisible = false;
        mData = data;
        mOutsideColor = outsideColor;
    }

    /**
     * OUTSIDE_COLOR色を取得する.
     *
     * @return OUTSIDE_COLOR色
     */
    public int getOutsideColor() {
        return mOutsideColor;
    }

    /**
     * ポリゴンの色を取得する.
     *
     * @return ポリゴンの色
     */
    public int getPolygonColor() {
        // The color, width and zoom getters all delegate to mData, so passing null data to a
        // constructor makes them throw NullPointerException.
        return mData.getPolygonColor();
    }

    /**
     * ポリラインの色を取得する.
     *
     * @return ポリラインの色
     */
    public int getPolylineColor() {
        return mData.getPolylineColor();
    }

    /**
     * ポリラインの太さを取得する.
     *
     * @return ポリラインの太さ
     */
    public float getPolylineWidth() {
        return mData.getPolylineWidth();
    }

    /**
     * ズーム範囲を取得する.
     */
    public FloatPair getZoomRange() {
       return mData.getZoomRange();
    }

    /**
     * 行政界ポリゴンを表示するか否か
     * @return true:表示する false:表示しない
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * デフォルトの描画情報を作成する.
     */
    private static NTAdministrativePolygonData createPolygonData(Context context) {
        // The 1.0 default width is multiplied by the display density; for example, a density of
        // 2.0 gives a 2.0-pixel line.
        return new NTAdministrativePolygonData(DEFAULT_POLYGON_COLOR, DEFAULT_POLYLINE_COLOR, DEFAULT_POLYLINE_WIDTH * context.getResources().getDisplayMetrics().density, null);
    }

    /**
     * 透明な描画情報を作成する.
     */
    private static NTAdministrativePolygonData createTransparentPolygonData() {
        return new NTAdministrativePolygonData(0, 0, 0, null);
    }
}
