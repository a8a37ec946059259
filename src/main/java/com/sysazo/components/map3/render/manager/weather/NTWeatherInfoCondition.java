/*
 * Holds the display settings of a weather overlay: the forecast data group, the image asset, which
 * forecast item to show and visibility. Setters store the value and then notify one registered
 * listener. The flag passed to the listener is true when the data group or image asset changed,
 * and false for item type or visibility changes.
 */
package com.sysazo.components.map3.render.manager.weather;

import android.content.Context;

import com.sysazo.components.map3.render.manager.weather.type.NTWeatherForecastDataGroup;

import app.map.constant.ForecastItem;

public class NTWeatherInfoCondition {

    public interface NTOnWeatherInfoStatusChangeListener {
        void onChangeStatus(boolean isChangedForDataSource);
    }

    private Context mContext;
    private NTWeatherForecastDataGroup mForecastData;
    private NTWeatherInfoImageAsset mImageAsset;
    private ForecastItem mWeatherInfoType;
    private boolean mIsVisible;

    private NTOnWeatherInfoStatusChangeListener mStatusChangeListener;

    public NTWeatherInfoCondition(Context context) {
        this(context, null);
    }

    public NTWeatherInfoCondition(Context context, NTWeatherInfoImageAsset imageAsset) {
        this.mContext = context;
        this.mImageAsset = imageAsset;
        this.mWeatherInfoType = ForecastItem.WEATHER;
        this.mForecastData = new NTWeatherForecastDataGroup();
        this.mIsVisible = true;
    }

    /**
     * Does nothing without a listener.
     */
    private void update(boolean isChangedForDataSource) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isChangedForDataSource);
        }
    }

    public void setForecastData(NTWeatherForecastDataGroup data) {
        // Compares references, so setting the same group object again sends no notification, while
        // a different but equal group does.
        if (mForecastData == data) {
            return;
        }

        mForecastData = data;

        update(true);
    }

    public void setImageAsset(NTWeatherInfoImageAsset imageAsset) {
        // Notifies even when the same asset is set again.
        mImageAsset = imageAsset;

        update(true);
    }

    public NTWeatherForecastDataGroup getForecastDataGroup() {
        return mForecastData;
    }

    public NTWeatherInfoImageAsset getImageAsset() {
        return mImageAsset;
    }

    public void setWeatherInfoType(ForecastItem weatherInfoType) {
        mWeatherInfoType = weatherInfoType;

        update(false);
    }

    public ForecastItem getWeatherInfoType() {
        return mWeatherInfoType;
    }

    public void setVisible(boolean isVisible) {
        mIsVisible = isVisible;

        update(false);
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Only one listener is kept; each call replaces the previous one, and null stops
     * notifications.
     */
    public final void setOnWeatherInfoStatusChangeListener(
            NTOnWeatherInfoStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

}
