/*
 * Keeps isotherm mesh data per forecast time and hands the loader for the selected time to the
 * bridge layer's renderer. On each camera update the visible mesh keys are collected and every
 * per-time cache is grown to hold them. Missing meshes are taken from the loader's cache or
 * queued, and the renderer is switched when the chosen time differs from the shown one. One loaded
 * result fills all per-time caches and may move the convert date, which first clears everything.
 * init must run before any method that touches the layer.
 */
package com.sysazo.components.map3.render.manager.temperature;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTTemperatureLoader;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.NTTemperatureKey;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.request.NTTemperatureMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.request.NTTemperatureMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map.temperature.TemperatureLayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.map.constant.ForecastTimeAfter;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public class NTTemperatureManager extends NTAbstractGridManager {

    /**
     * Each per-time loader starts able to hold one mesh; resizeCache raises this to the number of
     * visible meshes when needed.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private NTTemperatureConvertTimeListener mTemperatureConvertTimeListener;
    private INTTemperatureLoader mTemperatureLoader;

    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;
    /**
     * Holds one loader per ForecastTimeAfter value, all created in the constructor, so lookups by
     * any time succeed until destroyCache empties the map.
     */
    private final Map<ForecastTimeAfter, NTNvHeapMeshLoader> mHeapMeshLoaderMap;

    /**
     * The adopted data time. While it is null, any parsable convert time from a result is taken as
     * the new date.
     */
    private Date mConvertDate;
    /**
     * The forecast time whose loader the renderer currently holds. Null means the renderer has
     * nothing valid, so the next updateTemperature reattaches a loader.
     */
    private ForecastTimeAfter mCurrentTemperatureTime;
    /**
     * The time the caller wants drawn; updateTemperature applies it on the next camera update.
     */
    private ForecastTimeAfter mDrawTemperatureTime;

    private NTTemperatureCondition mCondition;

    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * Parses convert times written as year, month, day and hour digits. The time zone set in the
     * constructor applies to every parse.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHH", Locale.US);

    private TemperatureLayer mTemperatureLayer;

    public NTTemperatureManager(final MapComponent mapComponent, final INTTemperatureLoader temperatureLoader) {
        super(mapComponent, NTDatum.TOKYO);

        // Must happen before any parse so that hours are read in the Tokyo zone rather than the
        // device default.
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);

        mTemperatureLoader = temperatureLoader;

        // Heapキャッシュの設定.
        mHeapMeshLoaderMap = new EnumMap<>(ForecastTimeAfter.class);
        for (ForecastTimeAfter forecastTimeAfter : ForecastTimeAfter.values()) {
            mHeapMeshLoaderMap.put(forecastTimeAfter, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }

        mConvertDate = null;
        mCurrentTemperatureTime = null;
        // Current stays null and draw is CURRENT_TIME only until init replaces both with the
        // one-hour-ahead time.
        mDrawTemperatureTime = ForecastTimeAfter.CURRENT_TIME;
    }

    /**
     * キャッシュを全てクリアする.
     */
    private void clearCache() {
        clearDrawCache();
        clearDataCache();
    }

    /**
     * 取得済みのデータをクリアする.
     */
    private synchronized void clearDataCache() {
        for (final NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
            heapMeshLoader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    /**
     * 可視状態の気温をクリアする.
     */
    private synchronized void clearDrawCache() {
        // 一度も気温が表示されていなければ無視.
        if (mCurrentTemperatureTime == null) {
            return;
        }

        // Every renderer call in this class is made while holding the lock on the layer object.
        synchronized (mTemperatureLayer) {
            mTemperatureLayer.renderer.clearDataCache();
        }
        // Resetting to null makes further calls here return early and forces updateTemperature to
        // reattach a loader on the next camera update.
        mCurrentTemperatureTime = null;
    }

    /**
     * キャッシュの解放.
     */
    private synchronized void destroyCache() {
        for (final NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
            heapMeshLoader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }

    /**
     * 等温線表示の条件設定を解除する.
     */
    public synchronized void clearCondition() {
        setCondition(null);
    }

    @Override
    public void init() {
        // Reaches the layer through the renderer callback; every later renderer access depends on
        // this assignment.
        mTemperatureLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.bridgeLayer;

        // Marks a time as shown, so that the first clearDrawCache call actually clears the
        // renderer.
        mCurrentTemperatureTime = ForecastTimeAfter.ONE_HOUR_AFTER;

        mDrawTemperatureTime = ForecastTimeAfter.ONE_HOUR_AFTER;
        // The renderer starts with the one-hour-ahead loader, which stays attached until the draw
        // time changes.
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawTemperatureTime);
        synchronized (mTemperatureLayer) {
            mTemperatureLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
        }
    }

    @Override
    public synchronized void onDestroy() {
        // Clearing comes first because clearCache walks the loaders in the map, and destroyCache
        // then empties that map.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Stopping drops all data, so the next camera update fetches every visible mesh again.
        clearCache();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 等温線データを表示するための条件設定.
     *
     * @param condition 等温線表示を行うための設定
     */
    public synchronized void setCondition(final NTTemperatureCondition condition) {
        // Passing the same instance, including null twice, skips the cache clear and the redraw.
        if (mCondition == condition) {
            return;
        }

        // Removing the old condition's listener keeps its later changes from reaching this
        // manager.
        if (mCondition != null) {
            // 既存の要素にあるリスナーを解除する
            mCondition.setStatusChangeListener(null);
        }

        mCondition = condition;

        if (mCondition != null) {
            synchronized (mTemperatureLayer) {
                // Alpha is applied at once; later changes arrive through the listener below.
                mTemperatureLayer.renderer.setAlpha(condition.getAlpha());
            }

            // ステータスが変更された場合にリソースの変更を行う
            mCondition.setStatusChangeListener(new NTTemperatureCondition.NTOnTemperatureStatusChangeListener() {

                @Override
                public void onChangeStatus(final boolean clearData) {
                    // 必要であればクリア
                    if (clearData) {
                        // The shown condition setters always pass false, so they never take this
                        // branch.
                        clearCache();
                    }

                    synchronized (mTemperatureLayer) {
                        // Reads the field rather than the captured parameter. It still refers to
                        // the owner of this listener, because a replaced condition has its
                        // listener removed.
                        mTemperatureLayer.renderer.setAlpha(mCondition.getAlpha());
                    }

                    // 再描画
                    invalidate();
                }
            });
        }

        // Any condition change, including a change to null, drops all cached data and renderer
        // state.
        clearCache();
        invalidate();
    }

    /**
     * 気温のデータ・画面更新のために、特定の日時を設定.
     *
     * @param convertDate 取得時刻
     */
    public void setConvertDate(final Date convertDate) {
        // There is no equality check, so setting the same date again still clears every cache.
        mConvertDate = convertDate;
        clearCache();
        invalidate();
    }

    /**
     * 指定した時間分後の予測気温に変更する.
     *
     * @param timeAfter 予測情報
     */
    public synchronized void setDrawTemperatureTime(ForecastTimeAfter timeAfter) {
        // Only the renderer state is cleared. The per-time loaders keep their data, so switching
        // back to a previous time reuses it.
        clearDrawCache();
        mDrawTemperatureTime = timeAfter;
        invalidate();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mapContext) {
        super.updateCamera(gl, mapContext);
        // Runs under this manager's lock, after the base class has handled the camera.
        updateTemperature(gl, mapContext);
    }

    /**
     * 気温データの更新.
     */
    private void updateTemperature(GraphicContext gl, MapContext mapContext) {
        // 表示条件が設定されていない場合、描画しない.
        if (mCondition == null || !mCondition.isVisible()) {
            // A missing or hidden condition clears the renderer state but keeps the fetched data.
            clearDrawCache();
            return;
        }

        final String[] meshKeys = getDisplayMesh(mapContext);
        if (meshKeys == null || meshKeys.length == 0) {
            clearDrawCache();
            return;
        }

        final List<String> meshKeyList = Arrays.asList(meshKeys);

        // キャッシュサイズの調整.
        resizeCache(meshKeyList.size());
        // 足りないメッシュがあればリクエストキューに追加.
        fetchTemperatureIfNeeded(meshKeyList);

        // After clearDrawCache sets the current time to null, this comparison always differs, so
        // the loader is reattached.
        if (mCurrentTemperatureTime != mDrawTemperatureTime) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawTemperatureTime);
            synchronized (mTemperatureLayer) {
                mTemperatureLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
            }
            mCurrentTemperatureTime = mDrawTemperatureTime;
        }
    }

    /**
     * 指定したメッシュキー文字列をキャッシュしているかどうか.
     *
     * @param meshKey メッシュキー
     * @return 指定したメッシュキーをキャッシュしている場合 <code>true</code>
     */
    private boolean hasCache(String meshKey) {
        // Checks only the loader for the time currently shown, so a mesh counts as missing
        // whenever that loader lacks it.
        return mCurrentHeapMeshLoader.hasCache(meshKey);
    }

    /**
     * 指定した表示範囲のメッシュキーに対する気温の取得.
     *
     * @param meshKeyList メッシュコード
     */
    private void fetchTemperatureIfNeeded(final List<String> meshKeyList) {
        for (final String meshKey : meshKeyList) {
            if (hasCache(meshKey)) {
                continue;
            }

            final NTTemperatureMainRequestParam requestParam = new NTTemperatureMainRequestParam(meshKey, new NTTemperatureKey());
            NTTemperatureMainRequestResult requestResult = getTemperatureMainRequestResult(requestParam);
            if (requestResult != null) {
                // The convert time is handled first. If it moves the date, setConvertDate clears
                // every cache before this mesh's bytes are pushed, so the new data is kept.
                loadSuccessConvertTime(requestResult.getMainInfo().getConvertTime());
                loadSuccessTemperature(requestResult.getRequestParam().getMeshName(), requestResult.getMainInfo().getTemperatureData());
                continue;
            }

            // Runs on every camera update for as long as the mesh stays missing from both caches.
            mTemperatureLoader.addMainRequestQueue(requestParam);
        }
    }

    private NTTemperatureMainRequestResult getTemperatureMainRequestResult(final NTTemperatureMainRequestParam requestParam) {
        // A hit on the first lookup is returned without checking its time.
        NTTemperatureMainRequestResult cacheData = mTemperatureLoader.getMainCacheData(requestParam);
        if (cacheData != null) {
            return cacheData;
        }

        // With a date set, a second lookup is accepted only if its convert time parses to exactly
        // that date. For example, a cached time one hour later parses to a Date that differs by
        // 3600000 ms, so equals fails and null is returned.
        if (mConvertDate != null) {
            final NTTemperatureMainRequestParam cacheParam = new NTTemperatureMainRequestParam(requestParam.getMeshName(), new NTTemperatureKey());
            final NTTemperatureMainRequestResult cacheRequest = mTemperatureLoader.getMainCacheData(cacheParam);
            if (cacheRequest != null) {
                try {
                    final Date temperatureTime = CONVERT_TIME_DATE_FORMATTER.parse(cacheRequest.getMainInfo().getConvertTime());
                    if (mConvertDate.equals(temperatureTime)) {
                        return cacheRequest;
                    }
                } catch (Exception e) {
                    // 日時がパースできない場合は取得失敗
                }
            }
        }
        return null;
    }

    /**
     * 貼り付け時刻の取得に成功した場合.
     *
     * @param convertTime 貼り付け時刻の文字列
     */
    private synchronized void loadSuccessConvertTime(final String convertTime) {
        try {
            // 既に同じ日付のデータが登録済みの場合はキャッシュを更新しない.
            final Date updateConvertDate = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);
            // Only a different instant resets the caches and notifies the listener; the same date
            // again leaves everything intact.
            if (mConvertDate == null || updateConvertDate.compareTo(mConvertDate) != 0) {
                setConvertDate(updateConvertDate);
                if (mTemperatureConvertTimeListener != null) {
                    mTemperatureConvertTimeListener.onChange(updateConvertDate);
                }
            }
        } catch (final ParseException e) {
            // 日付が不正な場合は日付更新を行わない.
        }
    }

    /**
     * 気温データの取得に成功した場合.
     *
     * @param meshCode        気温データに対するメッシュキー
     * @param temperatureData 保有する全時刻帯の気温データ
     */
    private void loadSuccessTemperature(final String meshCode, final Map<ForecastTimeAfter, byte[]> temperatureData) {
        for (Map.Entry<ForecastTimeAfter, byte[]> data : temperatureData.entrySet()) {
            final ForecastTimeAfter timeAfter = data.getKey();
            final byte[] bytes = data.getValue();
            // Each forecast time in the result pushes its bytes to that time's loader, so one
            // fetch fills every time slot it carries.
            final NTNvHeapMeshLoader heapMeshLoader = mHeapMeshLoaderMap.get(timeAfter);
            heapMeshLoader.push(meshCode, bytes);
        }
    }

    /**
     * キャッシュのサイズを変更する.
     *
     * @param requestCacheCapacity キャッシュのサイズ
     */
    private void resizeCache(final int requestCacheCapacity) {
        // Capacity only grows, and all loaders are raised together. For example, nine visible
        // meshes against a capacity of one raise every loader for nine.
        if (mCurrentHeapMeshLoader.getCapacity() < requestCacheCapacity) {
            for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
                heapMeshLoader.jumpUpCapacity(requestCacheCapacity);
            }
        }
    }

    /**
     * 貼り付け時刻の設定イベントを登録.
     *
     * @param listener イベントリスナー
     */
    public void setTemperatureConvertTimeListener(final NTTemperatureConvertTimeListener listener) {
        // The listener is called from loadSuccessConvertTime with the parsed date, after the
        // caches have been reset.
        mTemperatureConvertTimeListener = listener;
    }

    /**
     * 貼り付け時刻の変更イベントを受け取る用Interface.
     */
    public interface NTTemperatureConvertTimeListener {

        /**
         * 貼り付け時刻が変更された場合.
         *
         * @param convertDate 変更の日付
         */
        void onChange(final Date convertDate);
    }

    public Date getConvertDate() {
        return mConvertDate;
    }

    /**
     * Returns the requested time, which may not be drawn until the next camera update applies it.
     */
    public ForecastTimeAfter getDrawTemperatureTime() {
        return mDrawTemperatureTime;
    }
}
