/*
 * Draws per-location weather icons on the map: it turns the current condition's forecast list into
 * WeatherPoint labels, gives each a GL texture, and publishes them to the shared WeatherOverlay. A
 * new condition, a visibility toggle, stop or destroy clears the labels and sets a rebuild flag.
 * The next updateCamera then rebuilds the labels and fills in missing textures from a cache keyed
 * by display mode and forecast value, so identical icons share one texture. Cleared textures are
 * queued and disposed at the start of updateCamera, where a GraphicContext is at hand. init must
 * run first, because clearing and publishing lock on the overlay it fetches.
 */
package com.sysazo.components.map3.render.manager.weather;

import android.graphics.Bitmap;

import app.map.constant.ForecastItem;
import app.map.sprite.BitmapSprite2;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.weather.WeatherOverlay;
import app.weather.WeatherPoint;
import render.gl.GraphicContext;

import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData.NTWeatherType;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData.NTWindSpeedType;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NTWeatherInfoManager extends NTAbstractGLManager {

    /**
     * 表示する各地点のアイコンのキャッシュ.
     */
    private final Map<String, BitmapSprite2> mTextureCache = new LinkedHashMap<>();

    /**
     * 破棄対象のアイコンのリスト.
     */
    private final List<BitmapSprite2> mDisposeTargetList = new LinkedList<>();

    /**
     * 描画対象のラベルのリスト.
     */
    private final List<WeatherPoint> mShowLabelList = new LinkedList<>();

    /**
     * 気象情報の条件.
     */
    private NTWeatherInfoCondition mWeatherInfoCondition;

    /**
     * 気象情報のレイヤー.
     */
    private WeatherOverlay mWeatherInfoLayer;

    /**
     * ラベルの再生成が必要かどうか.
     */
    private boolean mIsCreateLabel = false;

    /**
     * コンストラクタ.
     *
     * @param context マップコンテキスト
     */
    public NTWeatherInfoManager(MapComponent context) {
        super(context);
    }

    @Override
    public void init() {
        // The overlay is reached through the renderer callback, and the cast requires that
        // callback to be a MapRenderer.
        mWeatherInfoLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.mapTileLayer;
    }

    @Override
    public void onUnload() {
        // Icons are nulled so that the next updateCamera, which stops at the first label already
        // holding an icon, assigns textures again from the head of the list.
        for (WeatherPoint label : mShowLabelList) {
            label.icon = null;
        }
        mTextureCache.clear();
        mDisposeTargetList.clear();
        super.onUnload();
    }

    @Override
    public void onStop() {
        // clearCache only queues textures; they are disposed on the next updateCamera call.
        clearCache();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        clearCache();
        super.onDestroy();
    }

    public synchronized void setWeatherInfoCondition(final NTWeatherInfoCondition weatherInfoCondition) {
        mWeatherInfoCondition = weatherInfoCondition;
        if (mWeatherInfoCondition != null) {
            // Becoming visible drops cached textures as well as labels, while becoming hidden only
            // removes labels and leaves the textures cached.
            mWeatherInfoCondition.setOnWeatherInfoStatusChangeListener(new NTWeatherInfoCondition.NTOnWeatherInfoStatusChangeListener() {
                @Override
                public void onChangeStatus(final boolean isVisible) {
                    if (isVisible) {
                        clearCache();
                    } else {
                        clearShowItems();
                    }
                    invalidate();
                }
            });
        }
        // Runs even for a null condition, which removes the previous labels; the rebuild flag is
        // set, but labels are rebuilt only once a visible condition is present.
        clearCache();
        invalidate();
    }

    @Override
    public synchronized void updateCamera(final GraphicContext gl, MapContext mapContext) {
        // Disposal runs before the visibility check, so queued textures are released even while
        // hidden or with no condition.
        if (!mDisposeTargetList.isEmpty()) {
            for (BitmapSprite2 texture : mDisposeTargetList) {
                texture.dispose();
            }
            mDisposeTargetList.clear();
        }
        if (mWeatherInfoCondition == null || !mWeatherInfoCondition.isVisible()) {
            return;
        }

        // The flag is set only by clearShowItems, which empties the label list, so the new labels
        // become the whole list.
        if (mIsCreateLabel) {
            List<WeatherPoint> labelList = createLabelList();
            addShowItems(labelList);
            mIsCreateLabel = false;
        }

        // 先頭から順にテクスチャを設定し、設定済みのラベルに達したら終了する
        for (WeatherPoint showLabel : mShowLabelList) {
            // One pass textures every label, so from the next frame on the head label already has
            // an icon and the loop exits at once.
            boolean hasTexture = showLabel.icon != null;
            if (hasTexture) {
                break;
            }
            showLabel.icon = getWeatherTexture(gl, showLabel.forecast);
        }
    }

    /**
     * 天気用画像を取得する.
     * キャッシュになければ生成する.
     *
     * @param forecastData 天気用表示項目
     * @return 天気用表示項目用テクスチャ
     */
    private BitmapSprite2 getWeatherTexture(final GraphicContext gl, final NTLocationWeatherForecastData forecastData) {
        // Keys are built from the current display mode, so switching modes never returns a texture
        // made for another mode.
        final String key = getCacheKey(forecastData);
        BitmapSprite2 texture = mTextureCache.get(key);
        if (texture != null) {
            return texture;
        }
        final Bitmap bitmap = getWeatherBitmap(forecastData);
        // On a miss a texture is built with the given context and cached, for example two
        // locations at 23.2 and 23.9 degrees share the one texture under "TEMPERATURE_23".
        texture = new BitmapSprite2(gl, bitmap);
        mTextureCache.put(key, texture);
        return texture;
    }

    /**
     * 天気用画像を生成する.
     *
     * @param forecastData 天気用表示項目
     * @return 天気用表示項目用画像
     */
    private Bitmap getWeatherBitmap(final NTLocationWeatherForecastData forecastData) {
        Bitmap bitmap = null;
        // A creator is built per call from the current resources and image asset; a display mode
        // outside the three cases leaves bitmap null.
        NTWeatherBitmapCreator bitmapCreator = new NTWeatherBitmapCreator(mMapGLContext.getResources(),
                mWeatherInfoCondition.getImageAsset());
        switch (mWeatherInfoCondition.getWeatherInfoType()) {
            case WEATHER:
                bitmap = bitmapCreator.createWeatherMarkBitmap(forecastData);
                break;
            case TEMPERATURE:
                bitmap = bitmapCreator.createTemperatureBitmap(forecastData);
                break;
            case WIND_DIRECTION:
                bitmap = bitmapCreator.createWindDirectionBitmap(forecastData);
                break;
        }
        return bitmap;
    }

    /**
     * キャッシュキーを取得する.
     * 表示項目の種類と天気用表示項目の値でキャッシュを一意とする.
     *
     * @param forecastData 天気用表示項目
     * @return キャッシュキー
     */
    private String getCacheKey(final NTLocationWeatherForecastData forecastData) {
        // The mode-name prefix keeps keys of different modes apart, for example "TEMPERATURE_5"
        // versus "WIND_DIRECTION_...".
        String key = mWeatherInfoCondition.getWeatherInfoType().name() + "_";
        new NTWeatherBitmapCreator(mMapGLContext.getResources(), mWeatherInfoCondition.getImageAsset());
        String keyValue;
        switch (mWeatherInfoCondition.getWeatherInfoType()) {
            case WEATHER:
                NTLocationWeatherForecastData.NTWeatherValue weatherType = forecastData.getWeatherValue();
                key = new StringBuilder().append(key).append(weatherType.toString()).toString();
                break;
            case TEMPERATURE:
                // The cast truncates toward zero: 23.9 becomes 23 and -0.7 becomes 0, so -0.7 and
                // 0.7 share "TEMPERATURE_0".
                int temperature = (int) forecastData.getTemperature();
                keyValue = Integer.toString(temperature);
                key = new StringBuilder().append(key).append(keyValue).toString();
                break;
            case WIND_DIRECTION:
                NTWindSpeedType windSpeedType = forecastData.getWindSpeedType();
                // An UNKNOWN speed ignores direction, so all such locations share the one key
                // "WIND_DIRECTION_UNKNOWN".
                if (windSpeedType.equals(NTLocationWeatherForecastData.NTWindSpeedType.UNKNOWN)) {
                    key = new StringBuilder().append(key).append(String.valueOf(windSpeedType.name())).toString();
                } else {
                    // Otherwise direction and speed name are joined with "_", so each direction
                    // and speed pair gets its own texture.
                    keyValue = String.valueOf(forecastData.getWindDirection() + "_" + windSpeedType.name());
                    key = new StringBuilder().append(key).append(keyValue).toString();
                }
                break;
        }
        return key;
    }

    /**
     * ラベルアイテムリストを生成する.
     *
     * @return ラベルアイテムリスト
     */
    private synchronized List<WeatherPoint> createLabelList() {
        List<WeatherPoint> labelList = new LinkedList<>();
        // Rotation and inversion are both on only for wind direction, so wind arrows turn with the
        // map; directionOffset is still set in every mode.
        boolean isRotateForecastItem = mWeatherInfoCondition.getWeatherInfoType() == ForecastItem.WIND_DIRECTION;
        boolean invertX = mWeatherInfoCondition.getWeatherInfoType() == ForecastItem.WIND_DIRECTION;

        // The loop runs over a copy of the forecast list, so later changes to the group's list do
        // not affect it.
        List<NTLocationWeatherForecastData> forecastDataList = new LinkedList<>(mWeatherInfoCondition.getForecastDataGroup().getForecastDataList());
        for (NTLocationWeatherForecastData forecastData : forecastDataList) {
            WeatherPoint weatherPoint = new WeatherPoint(forecastData, mWeatherInfoCondition.getWeatherInfoType());

            weatherPoint.rotatesWithMap = isRotateForecastItem;
            weatherPoint.inverted = invertX;
            weatherPoint.directionOffset = forecastData.getWindDirection();

            labelList.add(weatherPoint);
        }

        return labelList;
    }

    /**
     * 描画対象を追加する.
     *
     * @param appendShowLabelList 追加するラベルリスト
     */
    private synchronized void addShowItems(List<WeatherPoint> appendShowLabelList) {
        // Labels are appended to the emptied list, then the overlay's points are replaced with the
        // whole list while holding the overlay's lock.
        mShowLabelList.addAll(appendShowLabelList);

        WeatherOverlay layer = mWeatherInfoLayer;
        List<WeatherPoint> labels = mShowLabelList;
        ForecastItem showItem = mWeatherInfoCondition.getWeatherInfoType();

        synchronized (layer) {
            layer.displayMode = showItem;
            // All overlay points and visible points are cleared, not just this manager's, before
            // the new labels are added.
            layer.points.clear();
            layer.visiblePoints.clear();

            layer.points.addAll(labels);
            layer.requestRedraw();
        }
    }

    /**
     * キャッシュを全てクリアする.
     */
    private synchronized void clearCache() {
        if (mTextureCache != null) {
            // Textures are moved to the dispose queue rather than disposed here; updateCamera
            // releases them with its GraphicContext.
            mDisposeTargetList.addAll(mTextureCache.values());
            mTextureCache.clear();
        }
        clearShowItems();
    }

    /**
     * 全ての描画対象を削除する.
     */
    private synchronized void clearShowItems() {
        WeatherOverlay layer = mWeatherInfoLayer;
        List<WeatherPoint> labels = mShowLabelList;

        synchronized (layer) {
            // Only this manager's labels are removed from the overlay, unlike addShowItems, which
            // clears all points.
            layer.points.removeAll(labels);
            layer.visiblePoints.removeAll(labels);

            layer.requestRedraw();
        }
        mShowLabelList.clear();
        // Setting the flag makes the next updateCamera with a visible condition rebuild labels
        // from the forecast data.
        mIsCreateLabel = true;
    }
}
