/*
 * Holds the display settings for typhoons, namely visibility, forecast range, zoom range, label
 * number and date formats and the category-to-icon map, and reports changes to a single registered
 * listener. The forecast, visibility and zoom setters notify with requestRedraw false, the date
 * format setter notifies with true, and the number format setter does not notify. Changes made
 * before a listener is set are stored but not reported.
 */
package com.sysazo.components.map3.render.manager.typhoon;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.map3.FloatPair;

import app.map.constant.TyphoonCategory;
import app.map.constant.ForecastRange;

public class NTTyphoonCondition {

    private static final float DEFAULT_MIN_ZOOM = 0;
    private static final float DEFAULT_MAX_ZOOM = 10;

    /**
     * Filled once in the constructor; getIconMap hands out this same map, so callers can change
     * its entries.
     */
    private final Map<TyphoonCategory, Integer> mTyphoonClassIconMap = new HashMap<>();
    private Context mContext;
    private boolean mIsVisible;
    private ForecastRange mForecastType;
    private FloatPair mZoomRange;
    private String mNumberFormat;
    private SimpleDateFormat mDateFormat;
    private NTOnTyphoonStatusChangeListener mOnTyphoonStatusChangeListener;

    public interface NTOnTyphoonStatusChangeListener {
        void onChangeStatus(boolean requestRedraw);
    }

    public NTTyphoonCondition(Context context) {
        this(context, null);
    }

    /**
     * コンストラクタ.
     *
     * @param context {@link Context}
     */
    public NTTyphoonCondition(Context context, Map<TyphoonCategory, Integer> typhoonClassIconMap) {
        mContext = context;
        //台風の種類とアイコンの対応を初期化。
        if (typhoonClassIconMap != null) {
            // putAll copies the entries, so later changes to the caller's map do not reach this
            // one; a null map leaves it empty.
            mTyphoonClassIconMap.putAll(typhoonClassIconMap);
        }
        mIsVisible = false;
        mForecastType = ForecastRange.THREE_DAYS;
        mZoomRange = new FloatPair(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM);
	    mNumberFormat = null;
	    mDateFormat = null;
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void update(boolean requestRedraw) {
        if (mOnTyphoonStatusChangeListener != null) {
            mOnTyphoonStatusChangeListener.onChangeStatus(requestRedraw);
        }
    }

    /**
     * 台風の進路予報の期間を取得する.
     *
     * @return {@link ForecastRange}
     */
    public final ForecastRange getForecastType() {
        return mForecastType;
    }

    /**
     * 台風の種類とアイコンの対照を取得する。
     *
     * @return 台風の種類とアイコンの対照
     */
    public final Map<TyphoonCategory, Integer> getIconMap() {
        return mTyphoonClassIconMap;
    }

    /**
     * 台風情報表示用のラベル生成時の数値のフォーマットを取得.
     *
     * @return num
     */
    public String getNumberFormat() {
        return mNumberFormat;
    }

    /**
     * 台風の表示範囲を取得する.
     *
     * @return FloatPair
     */
    public FloatPair getZoomRange() {
        return mZoomRange;
    }

    /**
     * 台風描画が有効かどうか.
     *
     * @return true：有効/false：無効
     */
    public boolean isVisible() {
        return mIsVisible;
    }

	/**
	 * 台風情報表示用のラベル生成時の日付のフォーマットを取得.
	 *
	 * @return SimpleDateFormat
	 */
	public SimpleDateFormat getDateFormat() {
		if(mDateFormat == null){
			return null;
		}
		// A copy is returned so callers cannot change the stored formatter's pattern or time zone.
		return (SimpleDateFormat) mDateFormat.clone();
	}

    /**
     * 台風の進路予報の表示期間を設定する.
     *
     * @param forecastType {@link ForecastRange}
     */
    public void setForecastType(ForecastRange forecastType) {
        // Setting the same value again sends no notification.
        if (mForecastType == forecastType) {
            return;
        }
        mForecastType = forecastType;
        update(false);
    }

    /**
	 * 台風情報表示用のラベル生成時の日付のフォーマットを設定.
	 */
	public void setDateFormat(SimpleDateFormat dateFormat){
		// A null format is ignored and leaves the previous one, or null, in place, without
		// notifying.
		if(dateFormat == null){
			return;
		}

		// Stored as a copy, so later changes to the caller's formatter do not affect labels; the
		// listener is then asked to redraw.
		mDateFormat = (SimpleDateFormat) dateFormat.clone();
		update(true);
    }

    /**
     * 台風描画の可視設定.
     *
     * @param isVisible true：有効/false：無効
     */
    public void setVisible(boolean isVisible) {
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(false);
    }

    /**
     * Unlike the other setters, no notification is sent here.
     */
    public void setNumberFormat(String numberFormat) {
        mNumberFormat = numberFormat;
    }

    /**
     * 台風の表示範囲を設定、最低値と最大値を指定.
     */
    public void setZoomRange(FloatPair range) {
        // There is no equality or null check, so every call notifies the listener, even with the
        // same range.
        mZoomRange = range;
        update(false);
    }

    public final void setOnTyphoonStatusChangeListener(NTOnTyphoonStatusChangeListener listener) {
        mOnTyphoonStatusChangeListener = listener;
    }
}
