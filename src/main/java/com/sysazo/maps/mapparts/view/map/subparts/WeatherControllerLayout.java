/*
 * Shows a slide gauge and a time label for the rainfall display on the map. It keeps a base time
 * rounded down to ten minutes and shows that base time shifted by the gauge's offset.
 * setMapPartsRootView and setupViews (which needs the inflated children) must both run before the
 * other methods, because they use the root context, gauge and label without null checks. Gauge
 * changes reach this layout through a listener created with it in setupViews. Every time update
 * also passes the time mode to the map manager and can ask the rainfall manager to refresh.
 */
package com.sysazo.maps.mapparts.view.map.subparts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.components.map3.options.weather.WeatherTimeMode;
import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.MapPartsContext;
import com.sysazo.maps.mapparts.widget.map.WeatherTimeGageView;
import com.sysazo.maps.state.MapLayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * スライドゲージを保有する地図画面の部品の定義.
 */
public class WeatherControllerLayout extends LinearLayout {

    /** 基準時間のフォーマットを定義. */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.JAPAN);

    /** 地図画面の一部品全体を親に保有.*/
    protected MapPartsContext mapPartsRootView;

    private WeatherTimeGageView timeGageView;
    private TextView timeText;

    /** 現在時刻の丸め込み後の基準時刻. */
    private long baseTime;

    /**
     * コンストラクタ.
     * @param context コンテキスト
     * @param attr {@link AttributeSet}
     */
    public WeatherControllerLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * {@link MapPartsContext}をセットする.
     * @param mapPartsRootView {@link MapPartsContext}
     */
    public void setMapPartsRootView(MapPartsContext mapPartsRootView) {
        this.mapPartsRootView = mapPartsRootView;
    }

    /**
     * レイアウト.
     * 描画は行わず、レイアウトのみを作成します.
     */
    public void setupViews() {
        // Looks the children up by id, so this only works once the layout's children exist.
        timeText = (TextView) findViewById(R.id.map_weather_time_text);
        timeGageView = (WeatherTimeGageView) findViewById(R.id.map_weather_time_gage);
        timeGageView.setOnWeatherTimeGageChangeListener(new WeatherTimeGageChangeListener(this));
    }

    /**
     * 表示中であれば現在時刻で天気情報の表示を更新します.
     */
    public void updateIfVisible() {
        // When the layout is not visible, nothing is refreshed and the rainfall manager is not
        // activated here; setHidden handles showing.
        if (getVisibility() == View.VISIBLE) {
            timeGageView.updateGage();
            updateTime(null, WeatherTimeMode.CURRENT_TIME, true);
            mapPartsRootView.getRainfallManager().setActive(true);
        }
    }

    /**
     * 表示時刻を更新します.
     * @param offset 時間を移動するオフセット
     * @param timeMode 表示モード
     * @param forceRequest trueの場合は雨量情報の更新を要求する
     */
    final void updateTime(WeatherTimeGageView.TimeOffset offset, WeatherTimeMode timeMode, boolean forceRequest) {
        String timeStr;
        // A null offset means the current time, so the base is rounded again and stored; otherwise
        // the stored base is reused, so every gauge position is measured from the same point.
        if (offset == null) {
            //  10分単位の丸め込み.
            long tempTime = System.currentTimeMillis();
            // Removes the remainder of a ten-minute span in milliseconds. For example, 10:37:45
            // becomes 10:30:00 when the zone offset is a whole number of ten-minute steps.
            tempTime -= tempTime % (60 * 10 * 1000);
            Date baseDate = new Date(tempTime);
            timeStr = timeFormat.format(baseDate);
            baseTime = tempTime;
        } else {
            // Offset minutes become milliseconds on top of the stored base; for example, a base of
            // 10:30 with an offset of 20 shows 10:50.
            Date baseDate = new Date(baseTime + offset.minutes * 60 * 1000);
            timeStr = timeFormat.format(baseDate);
        }
        timeText.setText(timeStr);
        if (forceRequest) {
            mapPartsRootView.getRainfallManager().requestUpdate();
        }
        // The time mode reaches the map manager on every call, including when no rainfall request
        // is made.
        mapPartsRootView.getMapManager().setWeatherTimeMode(timeMode);
    }

    /**
     * 表示時刻を現在時刻にリセットします.
     */
    public void resetTime() {
        // The gauge is reset and scheduled to redraw before the time is recomputed, so the gauge
        // and the label both return to the current time.
        timeGageView.resetGage();
        timeGageView.updateGage();
        timeGageView.invalidate();

        // The rainfall manager's time is reset before updateTime requests new rainfall data.
        mapPartsRootView.getRainfallManager().resetTime();
        updateTime(null, WeatherTimeMode.CURRENT_TIME, true);
    }

    /**
     * 雨量情報を再読み込みします.
     */
    public void reloadRainfall() {
        mapPartsRootView.getRainfallManager().reload();
    }

    /**
     * 表示非表示をセットする.
     * @param hide 表示非表示状態値
     */
    public void setHidden(boolean hide) {
        // Hiding always deactivates rainfall. Showing works only while the current map layer is
        // RAINFALL; otherwise a show request leaves the visibility as it is.
        if (hide) {
            setVisibility(View.GONE);
            mapPartsRootView.getRainfallManager().setActive(false);
            return;
        }
        if (mapPartsRootView.getMapStateController().getCurrentLayer() == MapLayer.RAINFALL) {
            setVisibility(View.VISIBLE);
            mapPartsRootView.getRainfallManager().setActive(true);
        }
    }

}
