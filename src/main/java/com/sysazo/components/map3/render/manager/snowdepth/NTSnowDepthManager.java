package com.sysazo.components.map3.render.manager.snowdepth;

import android.graphics.Color;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTSnowDepthLoader;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.NTSnowDepthKey;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.snowdepth.SnowDepthLayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.map.constant.SnowDepthLevel;
import app.map.constant.PastForecastTime;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * Drives the snow depth grid from a loader, with one mesh loader per PastForecastTime. Each camera
 * update checks the condition's visibility, refreshes the meta (the convert time) from the loader
 * cache, gets the displayed mesh keys, grows the caches, fills missing meshes from cache or queues
 * requests, and points the renderer at the loader for the chosen draw time. Each loaded mesh
 * carries byte data per time slot, and each slot's data goes into that slot's loader, so switching
 * draw time needs no new fetch. A new convert time from the meta or from fallback data clears
 * every cache. clearDrawCache nulls mCurrentSnowDepthTime, which forces the next visible update to
 * reassign the renderer's loader.
 */
public class NTSnowDepthManager extends NTAbstractGridManager {

    /**
     * Listener to convert time of snowDepth.
     */
    public interface NTSnowDepthConvertTimeListener {
        void onChange(Date time);
    }

    /**
     * The constructor applies this zone to the formatter, so convert-time strings are read and
     * written as Tokyo wall-clock time.
     */
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");

    /**
     * Each loader starts holding one mesh; resizeCache raises this to the number of displayed
     * meshes.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;
    /**
     * Formats and parses twelve-digit year, month, day, hour and minute strings. The same instance
     * serves both directions, and SimpleDateFormat is not thread-safe.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

    /** 時間帯ごとの積雪のLoader */
    private final Map<PastForecastTime, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    /**
     * Always the map entry for mCurrentSnowDepthTime once that is set.
     */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;

    /** Loaderの設定を保持用 */
    private Date mConvertDate;
    /**
     * Null means the renderer's loader must be reassigned on the next visible update.
     */
    private PastForecastTime mCurrentSnowDepthTime;
    /** Drawerでの設定を保持 */
    private PastForecastTime mDrawSnowDepthTime;

    private INTSnowDepthLoader mSnowDepthLoader;

    private NTSnowDepthMetaRequestResult mMetaResult;

    private NTSnowDepthCondition mCondition;

    private NTSnowDepthConvertTimeListener mSnowDepthConvertTimeListener;

    private SnowDepthLayer mSnowDepthLayer;

    public NTSnowDepthManager(MapComponent mapComponent, INTSnowDepthLoader loader) {
        // Mesh keys for this grid are computed in the TOKYO datum.
        super(mapComponent, NTDatum.TOKYO);
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mSnowDepthLoader = loader;
        mHeapMeshLoaderMap = new EnumMap<>(PastForecastTime.class);
        // Every enum constant gets a loader, so map lookups find one until destroyCache empties
        // the map.
        for (PastForecastTime time : PastForecastTime.values()) {
            mHeapMeshLoaderMap.put(time, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }
        mConvertDate = null;
        mCurrentSnowDepthTime = null;
        mDrawSnowDepthTime = PastForecastTime.CURRENT_TIME;
    }

    @Override
    public void init() {
        // Takes the layer from the renderer's cursorLayer field.
        mSnowDepthLayer = ((MapRenderer) mMapGLContext.callback).cursorLayer;
        mCurrentSnowDepthTime = PastForecastTime.CURRENT_TIME;
        mDrawSnowDepthTime = mCurrentSnowDepthTime;
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mCurrentSnowDepthTime);
        SnowDepthLayer layer = mSnowDepthLayer;
        synchronized (layer) {
            // The renderer starts on the CURRENT_TIME loader.
            layer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
        }
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext context) {
        // The base class update runs before the snow depth logic, which reads display meshes from
        // it.
        super.updateCamera(gl, context);

        // 積雪情報の取得
        updateSnowDepth(gl, context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Data is dropped but the loaders are kept, so the manager can load again after a stop.
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        // The caches are cleared before destroyCache, because clearDataCache walks the loaders
        // that destroyCache removes from the map.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    /**
     * 設定されている積雪情報を削除します。
     */
    public synchronized void clearCondition() {
        // Detaches the listener, drops the meta and clears every cache, so nothing is drawn.
        setCondition(null);
    }

    /**
     * 設定されている積雪情報を削除します。
     */
    private void clearCache() {
        clearDrawCache();
        clearDataCache();
    }

    /**
     * DataCacheを全て破棄します。
     */
    private synchronized void clearDataCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    /**
     * DrawCacheを破棄します。
     */
    private synchronized void clearDrawCache() {
        // Acts only while a time is set. Resetting it to null makes it differ from
        // mDrawSnowDepthTime, so the next visible update reassigns the renderer's loader.
        if (mCurrentSnowDepthTime != null) {
            SnowDepthLayer layer = mSnowDepthLayer;
            synchronized (layer) {
                layer.renderer.clearDataCache();
            }
            mCurrentSnowDepthTime = null;
        }
    }

    /**
     * 設定した全ての積雪情報のHeapCacheを即時解放します。
     */
    private synchronized void destroyCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }

    /**
     * 積雪情報を取得する必要があるかを判定し、必要であれば取得します。
     */
    private void updateSnowDepth(GraphicContext gl, MapContext context) {
        // While hidden, only the renderer's cache is dropped each frame; loaded mesh data stays in
        // the loaders.
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }
        fetchMetaRequestIfNeeded();

        // Nothing is drawn until a valid meta arrives, for example while the meta request is still
        // queued.
        if(mMetaResult == null || !mMetaResult.getMetaInfo().isValid()) {
            clearDrawCache();
            return;
        }

        String[] keys = getDisplayMesh(context);
        if (keys == null || keys.length == 0) {
            clearDrawCache();
            return;
        }

        // The caches grow before the fetch pushes data, so every loader can hold all displayed
        // meshes; with five visible meshes, each loader is raised to at least five.
        List<String> displayKeys = Arrays.asList(keys);

        // キャッシュを広げる処理
        resizeCache(displayKeys.size());

        // 新規取得処理
        fetchSnowDepthIfNeeded(displayKeys);

        // 描画設定
        if (mCurrentSnowDepthTime != mDrawSnowDepthTime) {
            // The renderer loader is switched only when the draw time differs. For example,
            // setDrawSnowDepthTime(X) nulls the current time, null differs from X, and X's loader
            // is assigned here.
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawSnowDepthTime);
            SnowDepthLayer layer = mSnowDepthLayer;
            synchronized (layer) {
                layer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
            }
            mCurrentSnowDepthTime = mDrawSnowDepthTime;
        }
    }

    //==============================================================================================
    // Cache処理

    private void resizeCache(int size) {
        // Only the current loader's capacity is checked, but all loaders are grown, since they
        // start equal and are always grown together.
        if (mCurrentHeapMeshLoader.getCapacity() < size) {
            for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
                loader.jumpUpCapacity(size);
            }
        }
    }

    private boolean hasCache(String meshName) {
        // Presence is judged by the current loader alone, because loadSuccessSnowDepth pushes a
        // mesh into the slot loaders in one pass.
        return mCurrentHeapMeshLoader.hasCache(meshName);
    }

    //==============================================================================================
    // 設定情報

    /**
     * 積雪情報の表示条件を設定します。
     *
     * @param conditionOrNull {@link NTSnowDepthCondition} <br/>&nbsp;他の積雪情報が設定されている場合は破棄されます。 <br/>&nbsp;null設定時は何も表示されなくなります。
     */
    public synchronized void setCondition(NTSnowDepthCondition conditionOrNull) {
        NTSnowDepthCondition nowCondition = mCondition;
        // Passing the condition already set does nothing, so caches are not cleared needlessly.
        if (nowCondition == conditionOrNull) {
            return;
        }

        if (nowCondition != null) {
            // Detaching the old listener stops the old condition's changes from reaching this
            // manager.
            nowCondition.setStatusChangeListener(null);
        }
        mCondition = conditionOrNull;

        if (conditionOrNull != null) {
            // 積雪情報の変更リスナ
            conditionOrNull.setStatusChangeListener(new NTSnowDepthCondition.NTOnSnowDepthStatusChangeListener() {

                @Override
                public void onChangeStatus(boolean isVisibleChanged) {
                    // A visibility change clears all caches for a full reload; other changes only
                    // restyle what is loaded.
                    if (isVisibleChanged) {
                        clearCache();
                    }
                    SnowDepthLayer layer = mSnowDepthLayer;
                    // mCondition is the same object as conditionOrNull while this listener is
                    // attached, since setCondition detaches it before a replacement.
                    boolean is3D = mCondition.is3D();
                    synchronized (layer) {
                        layer.renderer.switch3D(is3D);
                    }
                    // Pushes every color in the map. If setColorMap was never called the map is
                    // empty, and no colors are pushed.
                    for (Map.Entry<SnowDepthLevel, Integer> entry : conditionOrNull.getColorMap().entrySet()) {
                        Integer value = entry.getValue();
                        SnowDepthLayer colorLayer = mSnowDepthLayer;
                        synchronized (colorLayer) {
                            // Each packed ARGB int is split into channels and stored at the
                            // level's renderer index.
                            colorLayer.renderer.setColor(entry.getKey().index,
                                    Color.alpha(value),
                                    Color.red(value),
                                    Color.green(value),
                                    Color.blue(value)
                            );
                        }
                    }
                    invalidate();
                }
            });
            // Applies the new condition's 3D mode and colors at once, mirroring what the listener
            // does later.
            SnowDepthLayer layer = mSnowDepthLayer;
            boolean is3D = mCondition.is3D();
            synchronized (layer) {
                layer.renderer.switch3D(is3D);
            }
            for (Map.Entry<SnowDepthLevel, Integer> entry : conditionOrNull.getColorMap().entrySet()) {
                Integer value = entry.getValue();
                SnowDepthLayer colorLayer = mSnowDepthLayer;
                synchronized (colorLayer) {
                    colorLayer.renderer.setColor(entry.getKey().index,
                            Color.alpha(value),
                            Color.red(value),
                            Color.green(value),
                            Color.blue(value)
                    );
                }
            }
        }
        // Dropping the meta forces a new meta fetch and a full reload under the new condition.
        mMetaResult = null;
        clearCache();
        invalidate();
    }

    /**
     * 積雪情報の変換時刻を設定します。
     * @param date 変換時刻
     */
    public void setConvertDate(Date date){
        // The convert time is part of each mesh request key, so cached meshes for the old time are
        // discarded.
        mConvertDate = date;
        clearCache();
        invalidate();
    }

    public synchronized void setDrawSnowDepthTime(PastForecastTime time){
        // Clearing first nulls the current time, so the next update switches the renderer to the
        // new slot's loader.
        clearDrawCache();
        mDrawSnowDepthTime = time;
        invalidate();
    }


    //==============================================================================================
    // SnowDepthData取得

    /**
     * キャッシュに存在しない場合に取得します。
     */
    private void fetchSnowDepthIfNeeded(List<String> displayKeys) {
        for (String meshName : displayKeys) {
            if (hasCache(meshName)) {
                continue;
            }

            // With no convert date, the key is built from a null time.
            String convertTime = null;
            if (mConvertDate != null) {
                convertTime = CONVERT_TIME_DATE_FORMATTER.format(mConvertDate);
            }
            NTSnowDepthMainRequestParam requestParam = new NTSnowDepthMainRequestParam(meshName, new NTSnowDepthKey(convertTime));
            NTSnowDepthMainRequestResult requestResult = getSnowDepthMainRequestResult(requestParam);
            if (requestResult != null) {
                // The mesh name comes from the result's own request parameters; both the exact and
                // the fallback parameters keep the same mesh name.
                loadSuccessSnowDepth(requestResult.getRequestParam().getMeshName(),requestResult.getMainInfo().getSnowDepthData());
            } else {
                // The request is queued, and the next camera update finds the mesh in the cache
                // once it has loaded.
                mSnowDepthLoader.addMainRequestQueue(requestParam);
            }
        }
    }

    /**
     * 積雪情報の取得。指定されている変換時刻のデータが無い場合は現在情報（NOWと同一）から取得します。
     * @param originRequestParam 積雪リクエストパラメータ
     * @return 積雪リクエスト結果
     */
    private NTSnowDepthMainRequestResult getSnowDepthMainRequestResult(NTSnowDepthMainRequestParam originRequestParam) {
        // The exact key, which carries the wanted convert time, is tried first.
        NTSnowDepthMainRequestResult originRequestResult = mSnowDepthLoader.getMainCacheData(originRequestParam);
        if(originRequestResult != null) {
            return originRequestResult;
        }
        // Without a wanted time there is nothing to compare fallback data against, so no fallback
        // is tried.
        if(mConvertDate == null){
            return null;
        }

        // Falls back to the key made with no time argument.
        NTSnowDepthMainRequestParam fallbackRequestParam = new NTSnowDepthMainRequestParam(originRequestParam.getMeshName(),new NTSnowDepthKey());
        NTSnowDepthMainRequestResult fallbackRequestResult = mSnowDepthLoader.getMainCacheData(fallbackRequestParam);
        if(fallbackRequestResult != null) {
            try {
                // The fallback data's own convert time decides the outcome. If it equals the
                // wanted time T, the fallback data is used. If it differs, the manager adopts that
                // time: setConvertDate clears the caches, and null is returned so this mesh is
                // queued this round.
                Date responseConvertDate = CONVERT_TIME_DATE_FORMATTER.parse(fallbackRequestResult.getMainInfo().getConvertTime());
                if(mConvertDate.equals(responseConvertDate)) {
                    return fallbackRequestResult;
                } else {
                    setConvertDate(responseConvertDate);
                    return null;
                }
            } catch (Exception e) {
                // NOP.
            }
        }
        // Also reached when the fallback data is absent or its time cannot be parsed.
        return null;
    }

    //==============================================================================================
    // Meta処理

    private void fetchMetaRequestIfNeeded() {
        // A held meta that the loader reports as latest skips the lookup entirely.
        if (mMetaResult != null && mSnowDepthLoader.isLatestMeta(mMetaResult.getMetaInfo().getConvertTime())) {
            return;
        }
        NTSnowDepthMetaRequestParam requestParam = new NTSnowDepthMetaRequestParam();
        NTSnowDepthMetaRequestResult requestResult = mSnowDepthLoader.getMetaCacheData(requestParam);
        if (requestResult != null) {
            // The meta is replaced only when its convert-time string differs, so an unchanged time
            // causes no cache reset.
            if (mMetaResult == null || !TextUtils.equals(mMetaResult.getMetaInfo().getConvertTime(), requestResult.getMetaInfo().getConvertTime())) {
                mMetaResult = requestResult;
                loadSuccessConvertTime(requestResult.getMetaInfo().getConvertTime());
            }
        } else {
            // On a miss the meta request is queued, and mMetaResult keeps its old value, possibly
            // null.
            mSnowDepthLoader.addMetaRequestQueue(requestParam);
        }
    }

    //==============================================================================================
    // 読込成功時処理


    /**
     * 積雪情報の読込み時処理。
     *
     * @param meshName 積雪情報のメッシュ名
     * @param snowDepthData 読み込んだ積雪情報
     */
    private void loadSuccessSnowDepth(String meshName, Map<PastForecastTime, byte[]> snowDepthData) {
        // Each time slot's bytes go to that slot's loader. This relies on every slot having a
        // loader, which holds until destroyCache runs.
        for (Map.Entry<PastForecastTime,byte[]> entry : snowDepthData.entrySet()) {
            PastForecastTime pastForecastTime = entry.getKey();
            byte[] data = entry.getValue();
            mHeapMeshLoaderMap.get(pastForecastTime).push(meshName,data);
        }
    }

    /**
     * 変換時刻の取得時処理。
     *
     * @param convertTime 積雪情報の変換時刻
     */
    private synchronized void loadSuccessConvertTime(String convertTime) {
        try {
            Date date = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);

            // An equal time does nothing. A different time resets the caches through
            // setConvertDate, then reports the parsed date to the listener.
            if (mConvertDate == null || date.compareTo(mConvertDate) != 0) {
                setConvertDate(date);
                if (mSnowDepthConvertTimeListener != null) {
                    mSnowDepthConvertTimeListener.onChange(date);
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * 変換時刻が変更された時に通知するリスナを設定します。
     *
     * @param listener 通知リスナ
     */
    public void setSnowDepthConvertTimeListener(NTSnowDepthConvertTimeListener listener) {
        mSnowDepthConvertTimeListener = listener;
    }

    /**
     * 積雪の変換時刻を取得します。
     *
     * @return 変換時刻、未設定の場合はnull
     */
    public Date getConvertDate() {
        // Null until a meta convert time has been parsed or a date has been set.
        return mConvertDate;
    }

    public PastForecastTime getDrawSnowDepthTime() {
        return mDrawSnowDepthTime;
    }

}
