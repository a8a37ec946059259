/*
 * Drives the thunder-cloud overlay on every camera update. It checks the attached
 * NTThunderCondition, refreshes meta information through the INTThunderLoader, works out which
 * grid meshes are on screen and fetches missing mesh data, queuing loader requests when nothing is
 * cached. Fetched data is split by ShortTimeOffset into one NTNvHeapMeshLoader per offset, and the
 * loader for the selected offset is bound to the ThunderOverlayLayer's renderer. A new condition,
 * convert date or offset clears caches and calls invalidate, so the next updateCamera rebuilds
 * them. init must run before anything that clears caches, since clearing uses the layer and the
 * bound loader.
 */
package com.sysazo.components.map3.render.manager.thunder;

import android.graphics.Color;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTThunderLoader;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.NTThunderKey;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.thunder.ThunderOverlayLayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.map.constant.ForecastLevel;
import app.map.constant.ShortTimeOffset;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public class NTThunderManager extends NTAbstractGridManager {

    public interface NTThunderConvertTimeListener {
        void onChange(Date convertTime);
    }

    private static final int DEFAULT_CACHE_CAPACITY = 1;

    /**
     * Convert times are 12-digit yyyyMMddHHmm strings in this zone. The constructor sets the zone
     * on the formatter, so format and parse agree.
     */
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm",
            Locale.US);

    private INTThunderLoader mThunderLoader;
    private NTThunderCondition mCondition;
    private NTThunderConvertTimeListener mThunderConvertTimeListener;

    private ThunderOverlayLayer mThunderLayer;

    private Date mConvertDate;
    private NTThunderMetaRequestResult mMetaResult;
    private ShortTimeOffset mCurrentThunderTime;
    private ShortTimeOffset mDrawThunderTime;

    /**
     * Holds one loader per ShortTimeOffset, each starting with room for one mesh and grown by
     * resizeCache. Every fetched result fills all of them at once.
     */
    private final Map<ShortTimeOffset, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    /**
     * This is the loader bound to the renderer, and hasCache consults only this one.
     */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;

    public NTThunderManager(MapComponent component, INTThunderLoader loader) {
        super(component, NTDatum.TOKYO);
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mThunderLoader = loader;

        mHeapMeshLoaderMap = new EnumMap<>(ShortTimeOffset.class);
        for (ShortTimeOffset timeOffset : ShortTimeOffset.values()) {
            mHeapMeshLoaderMap.put(timeOffset, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }

        mConvertDate = null;
        mCurrentThunderTime = null;
        mDrawThunderTime = ShortTimeOffset.CURRENT_TIME;
    }

    @Override
    public void init() {
        // The overlay layer is the renderer's heightLayer. Every renderer call in this class holds
        // this layer's monitor.
        mThunderLayer = ((MapRenderer) mMapGLContext.callback)
                .heightLayer;
        mDrawThunderTime = ShortTimeOffset.CURRENT_TIME;
        // Recording the offset as already bound lets updateThunder skip rebinding until the draw
        // offset changes.
        mCurrentThunderTime = mDrawThunderTime;
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mCurrentThunderTime);
        synchronized (mThunderLayer) {
            mThunderLayer.thunderRenderer.setMeshLoader(mCurrentHeapMeshLoader);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        // Unlike onStop, this also destroys the per-offset loaders and empties the map.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    /**
     * キャッシュをすべて削除します.
     */
    private void clearCache() {
        clearDrawCache();
        clearDataCache();
    }

    private synchronized void clearDataCache() {
        for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
            heapMeshLoader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    private synchronized void clearDrawCache() {
        // A null current offset means no drawn data is bound. Resetting it after clearing makes
        // the inequality check in updateThunder rebind the selected offset's loader on the next
        // pass.
        if (mCurrentThunderTime != null) {
            synchronized (mThunderLayer) {
                mThunderLayer.thunderRenderer.clearDataCache();
            }
            mCurrentThunderTime = null;
        }
    }

    private synchronized void destroyCache() {
        for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
            heapMeshLoader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }

    /**
     * 雷雲情報を設定します.
     *
     * @param condition 雷雲情報
     */
    public synchronized void setCondition(NTThunderCondition condition) {
        // Setting the same condition again is ignored. Otherwise the old condition is detached, so
        // its later changes no longer reach this manager.
        if (mCondition == condition) {
            return;
        }

        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            // The listener re-applies the 3D switch and every level color to the renderer, then
            // schedules a redraw. It clears all caches first when forceDraw is set.
            mCondition.setStatusChangeListener(new NTThunderCondition.NTOnThunderStatusChangeListener() {

                @Override
                public void onChangeStatus(boolean forceDraw) {
                    if (forceDraw) {
                        clearCache();
                    }

                    synchronized (mThunderLayer) {
                        mThunderLayer.thunderRenderer.switch3D(mCondition.is3D());
                    }

                    for (Map.Entry<ForecastLevel, Integer> entry : condition.getColorMap().entrySet()) {
                        Integer value = entry.getValue();
                        synchronized (mThunderLayer) {
                            // Each color int is split into alpha, red, green and blue and keyed by
                            // the level's code. For example, the LEVEL_2 default becomes 100, 255,
                            // 255, 0.
                            mThunderLayer.thunderRenderer.setColor(entry.getKey().code,
                                    Color.alpha(value),
                                    Color.red(value),
                                    Color.green(value),
                                    Color.blue(value));
                        }
                    }

                    invalidate();
                }
            });

            // The new condition's settings are pushed once right away rather than waiting for its
            // first change.
            synchronized (mThunderLayer) {
                mThunderLayer.thunderRenderer.switch3D(mCondition.is3D());
            }

            for (Map.Entry<ForecastLevel, Integer> entry : condition.getColorMap().entrySet()) {
                Integer value = entry.getValue();
                synchronized (mThunderLayer) {
                    mThunderLayer.thunderRenderer.setColor(entry.getKey().code,
                            Color.alpha(value),
                            Color.red(value),
                            Color.green(value),
                            Color.blue(value));
                }
            }
        }

        // Dropping the meta result forces fetchMetaRequestIfNeeded to load it again on the next
        // update.
        mMetaResult = null;
        clearCache();
        invalidate();
    }

    public synchronized void clearCondition() {
        setCondition(null);
    }

    /**
     * 表示するデータの変換日時を設定します.
     *
     * @param convertDate 変換日時の日付
     */
    public void setConvertDate(Date convertDate) {
        // Cached mesh data belongs to the previous date, so all of it is cleared. With null, later
        // requests carry no formatted time.
        mConvertDate = convertDate;

        clearCache();
        invalidate();
    }

    /**
     * 表示する雷雲情報のオフセットを設定します.
     *
     * @param offsetType 表示する雷雲情報の時間オフセット
     */
    public synchronized void setDrawThunderTime(ShortTimeOffset offsetType) {
        // Only the drawing side is cleared. The per-offset loaders keep their data, so switching
        // offsets needs no new fetch for meshes already loaded.
        clearDrawCache();
        mDrawThunderTime = offsetType;
        invalidate();
    }

    /**
     * 雷雲情報の変換日時を取得します.
     *
     * @return 雷雲情報の変換日時
     */
    public Date getConvertDate() {
        return mConvertDate;
    }

    /**
     * 現在表示している雷雲情報のオフセットを取得します.
     *
     * @return 雷雲情報のオフセット
     */
    public ShortTimeOffset getDrawThunderTime() {
        return mDrawThunderTime;
    }

    /**
     * 変換日時リスナーを設定します.
     *
     * @param thunderConvertTimeListener 雷雲情報の変換日時リスナー
     */
    public void setThunderConvertTimeListener(NTThunderConvertTimeListener thunderConvertTimeListener) {
        mThunderConvertTimeListener = thunderConvertTimeListener;
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mapContext) {
        super.updateCamera(gl, mapContext);
        updateThunder(gl, mapContext);
    }

    private void updateThunder(GraphicContext gl, MapContext mapContext) {
        // Each early exit clears drawn data, so nothing stale stays on screen when the overlay is
        // hidden, the meta is missing or invalid, or no mesh is visible.
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }
        fetchMetaRequestIfNeeded();
        if (mMetaResult == null || !mMetaResult.getMetaInfo().isValid()) {
            clearDrawCache();
            return;
        }

        String[] displayMesh = getDisplayMesh(mapContext);
        if (displayMesh == null || displayMesh.length == 0) {
            clearDrawCache();
            return;
        }

        List<String> displayMeshList = Arrays.asList(displayMesh);
        // Capacity is raised before fetching so that every visible mesh fits.
        resizeCache(displayMeshList.size());
        fetchThunderIfNeeded(displayMeshList);

        // The selected offset's loader is swapped in after fetching. Because each result fills
        // every offset loader, data found through the old loader is already in the new one.
        if (mCurrentThunderTime != mDrawThunderTime) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawThunderTime);
            synchronized (mThunderLayer) {
                mThunderLayer.thunderRenderer.setMeshLoader(mCurrentHeapMeshLoader);
            }
            mCurrentThunderTime = mDrawThunderTime;
        }
    }

    private void resizeCache(int displayMeshSize) {
        // Only the current loader is checked, because all loaders grow together. For example,
        // capacity 1 with six visible meshes raises every loader to six, and a later view of four
        // meshes changes nothing.
        if (mCurrentHeapMeshLoader.getCapacity() < displayMeshSize) {
            for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
                heapMeshLoader.jumpUpCapacity(displayMeshSize);
            }
        }
    }

    private void fetchMetaRequestIfNeeded() {
        // The held meta is kept while the loader reports its convert time as the latest.
        if (mMetaResult != null
                && mThunderLoader.isLatestMeta(mMetaResult.getMetaInfo().getConvertTime())) {
            return;
        }

        NTThunderMetaRequestParam requestParam = new NTThunderMetaRequestParam();
        NTThunderMetaRequestResult result = mThunderLoader.getMetaCacheData(requestParam);
        if (result != null) {
            // A cached result replaces the held one only when its convert time differs, and
            // TextUtils.equals treats two nulls as equal. With nothing cached, a request is queued
            // and this update draws nothing.
            if (mMetaResult == null
                    || !TextUtils.equals(mMetaResult.getMetaInfo().getConvertTime(), result.getMetaInfo().getConvertTime())) {
                mMetaResult = result;
            }
        } else {
            mThunderLoader.addMetaRequestQueue(requestParam);
        }
    }

    private void fetchThunderIfNeeded(List<String> meshNameList) {
        for (String meshName : meshNameList) {
            if (hasCache(meshName)) {
                continue;
            }

            // The key time is the held convert date formatted in Tokyo time, or null when no date
            // is set.
            String convertTime = null;
            if (mConvertDate != null) {
                convertTime = CONVERT_TIME_DATE_FORMATTER.format(mConvertDate);
            }
            NTThunderMainRequestParam mainRequestParam = new NTThunderMainRequestParam(meshName, new NTThunderKey(convertTime));
            NTThunderMainRequestResult requestResult = getThunderMainRequestResult(mainRequestParam);
            if (requestResult != null) {
                // The convert time is handled before the mesh data because a changed date clears
                // every cache. The reverse order would wipe the data just pushed.
                loadSuccessConvertTime(requestResult.getMainInfo().getConvertTime());
                loadSuccessThunder(requestResult.getRequestParam().getMeshName(), requestResult.getMainInfo().getThunderData());
            } else {
                // On a cache miss a loader request is queued, and the mesh is looked up again on a
                // later updateCamera.
                mThunderLoader.addMainRequestQueue(mainRequestParam);
            }
        }
    }

    private NTThunderMainRequestResult getThunderMainRequestResult(NTThunderMainRequestParam mainRequestParam) {
        // Lookup order: first the exact key, then the key built without a time, but only when a
        // convert date is set.
        NTThunderMainRequestResult result = mThunderLoader.getMainCacheData(mainRequestParam);
        if (result != null) {
            return result;
        }

        if (mConvertDate != null) {
            NTThunderMainRequestParam latestParam = new NTThunderMainRequestParam(
                    mainRequestParam.getMeshName(), new NTThunderKey());
            result = mThunderLoader.getMainCacheData(latestParam);
            if (result != null) {
                try {
                    // If this result's convert time equals the held date, it is returned.
                    // Otherwise the held date moves to that time, which clears caches and
                    // invalidates, and null is returned so the caller queues a request. Any parse
                    // failure also yields null.
                    Date date = CONVERT_TIME_DATE_FORMATTER.parse(result.getMainInfo().getConvertTime());
                    if (mConvertDate.equals(date)) {
                        return result;
                    }
                    setConvertDate(date);
                } catch (Exception e) {
                    // ignore.
                }
            }
        }

        return null;
    }

    private synchronized void loadSuccessConvertTime(String convertTime) {
        try {
            Date date = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);
            // An equal date does nothing. A new date clears caches through setConvertDate and is
            // reported to the convert time listener. An unparseable time leaves everything
            // unchanged.
            if (mConvertDate == null || date.compareTo(mConvertDate) != 0) {
                setConvertDate(date);

                if (mThunderConvertTimeListener != null) {
                    mThunderConvertTimeListener.onChange(date);
                }
            }
        } catch (ParseException e) {
            // ignore
        }
    }

    private void loadSuccessThunder(String meshName, Map<ShortTimeOffset, byte[]> thunderData) {
        for (Map.Entry<ShortTimeOffset, byte[]> entry : thunderData.entrySet()) {
            ShortTimeOffset offsetType = entry.getKey();
            byte[] data = entry.getValue();
            // Each offset in the result is stored under the mesh name in that offset's own loader.
            mHeapMeshLoaderMap.get(offsetType).push(meshName, data);
        }
    }

    private boolean hasCache(String meshName) {
        return mCurrentHeapMeshLoader.hasCache(meshName);
    }
}
