/*
 * Holds the visibility flag and zoom range that decide whether landmarks may be drawn, and reports
 * changes through an optional listener. init sets the defaults from the constructor, before any
 * listener can be attached, so construction notifies nobody. The nested null subclass answers
 * false to every query and ignores listeners, so a holder can call through a condition instead of
 * checking for null.
 */
package com.sysazo.components.map3.render.manager.landmark;

import android.content.Context;

import app.map3.FloatPair;

/**
 * ランドマークの表示条件を保持するクラス
 */
public class NTLandmarkCondition {

    public interface NTOnLandmarkStatusChangeListener {

        /**
         * 表示条件の状態が変更されたことを通知する.
         *
         * @param isChangedCondition 条件が変更された場合 true.
         */
        void onChangeStatus(boolean isChangedCondition);
    }

    /**
     * Default range is 12 to 24, kept as long and cast to float when init builds the FloatPair.
     */
    private static final long DEFAULT_LANDMARK_MIN_ZOOM = 12;
    private static final long DEFAULT_LANDMARK_MAX_ZOOM = 24;

    private boolean mIsVisible;
    private FloatPair mZoomRange;
    private Context mContext;

    private NTOnLandmarkStatusChangeListener mStatusChangeListener;


    public NTLandmarkCondition(Context context)
    {
        mContext = context;
        init();
    }


    /**
     * 初期化
     */
    private void init() {
        // 表示状態とデフォルトのズーム範囲を設定.
        setVisible(true);
        setZoomRange(new FloatPair((float)DEFAULT_LANDMARK_MIN_ZOOM, (float)DEFAULT_LANDMARK_MAX_ZOOM));
    }

    /**
     * Every call site in this class passes false, so a true flag only reaches listeners from some
     * other caller of onChangeStatus.
     */
    private void update(boolean isChange) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isChange);
        }
    }

    /**
     * 指定したズーム値が有効かどうかを取得する.
     *
     * @param zoom ズーム
     * @return 有効な場合は true.
     */
    public boolean isValidZoom(final float zoom) {
        // With no range set, every zoom counts as valid.
        if (mZoomRange == null) {
            return true;
        }
        if (mZoomRange.inRange(zoom)) {
            return true;
        }
        return false;
    }

    /**
     * 表示設定を設定する.
     * @param isVisible 表示設定.
     */
    public void setVisible(final boolean isVisible) {
        // Repeated values return early so the listener fires only on a real change; the field
        // starts false, so the true set in init does take effect.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(false);
    }

    /**
     * 表示するズーム範囲を設定する.
     * @param zoomRange 表示するズーム範囲.
     */
    public void setZoomRange(final FloatPair zoomRange) {
        // Stores a new FloatPair built from the argument rather than the caller's instance, and
        // notifies even when the range is unchanged, unlike setVisible.
        mZoomRange = new FloatPair(zoomRange);
        update(false);
    }

    /**
     * Returns a null condition: invalid and hidden, rejecting every zoom.
     */
    public static NTLandmarkCondition createNullCondition(Context context)
    {
        return new NTLandmarkNullCondition(context);
    }

    public boolean isValid()
    {
        return true;
    }

    /**
     * @return 表示設定
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 表示状態の変更を検知するリスナーを設定する.
     * @param listener 表示状態の変更を検知するリスナー.
     */
    public void setOnStatusChangeListener(NTOnLandmarkStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public static class NTLandmarkNullCondition extends NTLandmarkCondition {

        public NTLandmarkNullCondition(Context context) {
            super(context);
        }

        /**
         * Returning false makes the manager treat this condition as unusable, so it clears its
         * cache on every frame.
         */
        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public final boolean isValidZoom(float zoom) {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        /**
         * A null condition therefore never sends change events; the manager reacts to it only
         * through the swap in setCondition.
         */
        @Override
        public void setOnStatusChangeListener(NTLandmarkCondition.NTOnLandmarkStatusChangeListener listener) {
            // nop.
        }
    }
}
