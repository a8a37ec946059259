/*
 * Draws a wind-forecast overlay of speed grids and direction arrows on the map, feeding per-mesh
 * data into a WindLayer. On each camera update, updateWindblow checks the condition and zoom, gets
 * the visible meshes and grows the caches. For each visible mesh it takes data from the loader's
 * cache or queues a request, then points the layer's speed and arrow renderers at the mesh loader
 * for the chosen forecast time. All forecast times share one conversion time: when a fetched
 * result carries a different one, every cache is cleared and the listener is told. init must run
 * before camera updates or condition changes, since it sets the layer and the current loader.
 */
package com.sysazo.components.map3.render.manager.windblow;

import android.graphics.Color;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTWindblowLoader;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.NTWindblowKey;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import wind.WindLayer;

import app.map.constant.WindDirection;
import app.map.constant.WindLevel;
import app.map.constant.ForecastTimeFromNow;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * Built on the grid manager with the WGS84 datum; most methods that touch shared state are
 * synchronized on this manager.
 */
public class NTWindblowManager extends NTAbstractGridManager {

    /**
     * デフォルトのキャッシュ数.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;
    /**
     * 描画可能な最小のスケール値.
     */
    private static final float VALID_MIN_SCALE = -1.0f;
    /**
     * 変換日付のフォーマットに使用するタイムゾーン.
     */
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");

    /**
     * 風データの種別.
     */
    public enum NTWindblowDataType {
        /** スピード. */
        SPEED,
        /** 風向き. */
        DIRECTION
    }

    /**
     * 風データを表示する変換時刻を表すDateのフォーマッター.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHH", Locale.US);
    /**
     * 現在のドローの変換時刻を表すDate.<br>
     * コンストラクタでnullで初期化、正常に取得出来たら変更され nullのままの場合は、まだ現在時刻のデータの取得に成功していない.
     */
    private Date mConvertDate;
    /**
     * 風データの条件設定クラス.
     */
    private NTWindblowCondition mCondition;
    /**
     * 風データのキャッシュ.
     */
    private final Map<ForecastTimeFromNow, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    /**
     * 現在描画されている風データのキャッシュ.
     */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;
    /**
     * 現在描画されている風データの時間.
     */
    private ForecastTimeFromNow mCurrentWindblowTime;
    /**
     * 風データを表示する時間.
     */
    private ForecastTimeFromNow mDrawWindblowTime;
    /**
     * 風スピード描画の表示フラグ.
     */
    private boolean mIsCurrentGridEnabled;
    /**
     * 風向き描画の表示フラグ.
     */
    private boolean mIsCurrentArrowEnabled;
    /**
     * 風データ描画レイヤー.
     */
    private WindLayer mWindblowLayer;
    /**
     * 風データ取得ローダー.
     */
    private INTWindblowLoader mWindblowLoader;

    /**
     * Told only from loadSuccessConvertTime, when a fetched conversion time differs from the
     * stored one; calling setConvertDate directly doesn't notify it.
     */
    private NTWindblowConvertTimeListener mWindblowConvertTimeListener;

    /**
     * Receives the conversion time already parsed in the Tokyo time zone.
     */
    public interface NTWindblowConvertTimeListener {
        void onChange(Date date);
    }

    /**
     * コンストラクタ.
     *
     * @param mapGLContext 地図描画コンテキスト
     */
    public NTWindblowManager(MapComponent mapGLContext, INTWindblowLoader windblowLoader) {
        super(mapGLContext, NTDatum.WGS84);
        // The formatter parses "yyyyMMddHH" strings as Tokyo time, so the same string maps to the
        // same instant whatever the device's default zone.
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mWindblowLoader = windblowLoader;
        // One loader for each ForecastTimeFromNow value, so get() returns a loader for any key
        // until destroyCache empties the map.
        mHeapMeshLoaderMap = new EnumMap<>(ForecastTimeFromNow.class);
        ForecastTimeFromNow[] forecastTimeFromNows = ForecastTimeFromNow.values();
        for (ForecastTimeFromNow forecastTimeFromNow : forecastTimeFromNows) {
            // Each loader starts with room for one mesh; resizeCache grows them to the number of
            // visible meshes.
            mHeapMeshLoaderMap.put(forecastTimeFromNow, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }
        mConvertDate = null;
        mCurrentWindblowTime = null;
        // mCurrentWindblowTime null means no loader is bound yet, so the first
        // updateHeapMeshLoader binds the loader for mDrawWindblowTime.
        mDrawWindblowTime = ForecastTimeFromNow.CURRENT_TIME;
        mIsCurrentGridEnabled = true;
        mIsCurrentArrowEnabled = true;
    }

    /**
     * キャッシュをクリア.
     */
    private void clearCache() {
        // Resets the binding first, so the next camera update binds the (now emptied) loaders
        // again.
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
        // Does nothing when nothing is bound. Setting the time to null makes updateHeapMeshLoader
        // see a change and rebind on the next update.
        if (mCurrentWindblowTime != null) {
            mWindblowLayer.clearCaches();
            mCurrentWindblowTime = null;
        }
    }

    private synchronized void destroyCache() {
        for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
            heapMeshLoader.destroy();
        }
        // After this the map is empty, and lookups by forecast time return null.
        mHeapMeshLoaderMap.clear();
    }

    /**
     * 現在の変換時点での現在時刻の風データがまだキャッシュにない場合、取得のリクエストを投げる.
     *
     * @param useMeshList 対象のメッシュ番号リスト
     */
    private void fetchWindblowIfNeeded(List<String> useMeshList) {
        // Meshes already held by the loader for the drawn time are skipped. One result fills every
        // forecast time, so a hit for one time implies the others were pushed too.
        for (String useMeshNumber : useMeshList) {
            if (hasCache(useMeshNumber)) {
                continue;
            }

            NTWindblowMainRequestParam windblowMainRequestParam = new NTWindblowMainRequestParam(useMeshNumber, new NTWindblowKey());
            NTWindblowMainRequestResult mainRequestResult = getWindblowMainRequestResult(windblowMainRequestParam);
            // The conversion time is applied before the data: a changed time calls setConvertDate,
            // which clears every cache and would wipe data pushed before it.
            if (mainRequestResult != null) {
                loadSuccessConvertTime(mainRequestResult.getMainInfo().getConvertTime());
                loadSuccessWindblow(
                        mainRequestResult.getRequestParam().getMeshName(),
                        mainRequestResult.getMainInfo().getWindblowData()
                );
            } else {
                // On a miss the request is only queued. Nothing here reads the answer; the next
                // camera update retries the cache lookup.
                mWindblowLoader.addMainRequestQueue(windblowMainRequestParam);
            }
        }
    }

    private NTWindblowMainRequestResult getWindblowMainRequestResult(NTWindblowMainRequestParam windblowMainRequestParam) {
        // Exact lookup with the caller's parameters first.
        NTWindblowMainRequestResult currentCacheResult = mWindblowLoader.getMainCacheData(windblowMainRequestParam);
        if (currentCacheResult != null) {
            return currentCacheResult;
        }
        // Fallback only once a conversion time is known: a cached result for the same mesh is
        // accepted only if its conversion time parses to mConvertDate. A mismatch or a parse
        // failure counts as a miss.
        if (mConvertDate != null) {
            currentCacheResult = mWindblowLoader.getMainCacheData(new NTWindblowMainRequestParam(windblowMainRequestParam.getMeshName(), new NTWindblowKey()));
            if (currentCacheResult != null) {
                try {
                    Date currentDate = CONVERT_TIME_DATE_FORMATTER.parse(currentCacheResult.getMainInfo().getConvertTime());
                    if (mConvertDate.equals(currentDate)) {
                        return currentCacheResult;
                    }
                } catch (Exception e) {
                }
            }
        }

        return null;
    }

    /**
     * 風データの変換時刻のレスポンスを取得成功した時の処理を行う.
     *
     * @param date 変換時刻(yyyyMMddHH)
     */
    private synchronized void loadSuccessConvertTime(String date) {
        // An unparseable string is ignored and leaves the state unchanged. The first time parsed,
        // or one that differs, resets the caches through setConvertDate and then notifies the
        // listener.
        try {
            Date currentDate = CONVERT_TIME_DATE_FORMATTER.parse(date);
            // compareTo compares instants, so two strings for the same hour count as equal and
            // cause no reset.
            if (mConvertDate == null || currentDate.compareTo(mConvertDate) != 0) {
                setConvertDate(currentDate);
                if (mWindblowConvertTimeListener != null) {
                    mWindblowConvertTimeListener.onChange(currentDate);
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Each forecast time in the response goes into that time's loader under the mesh name, so one
     * response fills every time slot for the mesh.
     */
    private void loadSuccessWindblow(String meshName, Map<ForecastTimeFromNow, byte[]> map) {
        for (Map.Entry<ForecastTimeFromNow, byte[]> entry : map.entrySet()) {
            ForecastTimeFromNow forecastTimeFromNow = entry.getKey();
            byte[] data = entry.getValue();
            mHeapMeshLoaderMap.get(forecastTimeFromNow).push(meshName, data);
        }
    }

    /**
     * キャッシュ数の再設定を行う.
     *
     * @param newCacheCapacity 変更後のキャッシュ数
     */
    private void resizeCache(int newCacheCapacity) {
        // Capacity only grows. For example, loaders at 1 and 6 visible meshes become 6 each; a
        // later view with 4 meshes leaves them at 6.
        if (mCurrentHeapMeshLoader.getCapacity() < newCacheCapacity) {
            for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
                heapMeshLoader.jumpUpCapacity(newCacheCapacity);
            }
        }
    }

    /**
     * Rebinds when the drawn time differs from the bound one, including after clearDrawCache set
     * the bound time to null.
     */
    private void updateHeapMeshLoader() {
        if (mCurrentWindblowTime != mDrawWindblowTime) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawWindblowTime);
            // Only enabled renderers get the new loader. A disabled one catches up through the
            // checks below when it is enabled again.
            if (mCondition.isGridEnabled()) {
                mWindblowLayer.setSpeedMeshLoader(mCurrentHeapMeshLoader);
            }
            if (mCondition.isArrowEnabled()) {
                mWindblowLayer.setArrowMeshLoader(mCurrentHeapMeshLoader);
            }
            mCurrentWindblowTime = mDrawWindblowTime;
        }
        // Handles a switch from off to on: the time-change block may have skipped the speed
        // renderer while it was disabled, so it is bound here.
        if (!mIsCurrentGridEnabled && mCondition.isGridEnabled()) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawWindblowTime);
            mWindblowLayer.setSpeedMeshLoader(mCurrentHeapMeshLoader);
        }
        // Records the current state so the next call can detect the next off-to-on switch.
        mIsCurrentGridEnabled = mCondition.isGridEnabled();
        if (!mIsCurrentArrowEnabled && mCondition.isArrowEnabled()) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawWindblowTime);
            mWindblowLayer.setArrowMeshLoader(mCurrentHeapMeshLoader);
        }
        mIsCurrentArrowEnabled = mCondition.isArrowEnabled();
    }

    /**
     * 風データを更新する.
     *
     * @param gc        グラフィックコンテキスト
     * @param mapGLContext 地図コンテキスト
     */
    private void updateWindblow(GraphicContext gc, MapContext mapGLContext) {
        // The cast requires the map context to be a MapRenderer. The tile zoom is checked against
        // the condition's valid zoom range.
        NTNvCamera camera = ((MapRenderer) mapGLContext).camera;
        final float renderingZoom = camera.getTileZoomLevel();
        // No condition, hidden, too small a mesh scale or a zoom out of range all hide the
        // overlay. The draw binding is reset so it is rebuilt when the overlay shows again.
        if (mCondition == null
                || !mCondition.isVisible()
                || camera.getMeshScale() < VALID_MIN_SCALE
                || !mCondition.isValidZoom(renderingZoom)) {
            clearDrawCache();
            return;
        }
        // With both renderers disabled there is nothing to draw, so the binding is reset as well.
        if (!mCondition.isGridEnabled() && !mCondition.isArrowEnabled()) {
            clearDrawCache();
            return;
        }
        // A disabled renderer drops its data under the layer's lock, the same lock that guards the
        // colour updates.
        if (!mCondition.isGridEnabled()) {
            synchronized (mWindblowLayer) {
                mWindblowLayer.speedRenderer.clearDataCache();
            }
        }
        if (!mCondition.isArrowEnabled()) {
            synchronized (mWindblowLayer) {
                mWindblowLayer.arrowRenderer.clearDataCache();
            }
        }
        String[] displayMesh = getDisplayMesh(mapGLContext);
        // No visible meshes is handled like a hidden overlay.
        if (displayMesh == null || displayMesh.length == 0) {
            clearDrawCache();
            return;
        }
        List<String> useMeshList = Arrays.asList(displayMesh);
        // The order matters: capacity grows first so data pushed for every visible mesh fits, then
        // data is fetched, then loaders are bound.
        resizeCache(useMeshList.size());
        fetchWindblowIfNeeded(useMeshList);
        updateHeapMeshLoader();
    }

    /**
     * 現在の条件を解除する.
     */
    public synchronized void clearCondition() {
        // Goes through setCondition, so the old condition's listener is removed and the caches are
        // cleared.
        setCondition(null);
    }

    /**
     * 変換日時を設定.
     * @param date 日時
     */
    public void setConvertDate(Date date) {
        // Clears every cache so no mesh data from another conversion time remains, then asks for a
        // redraw.
        mConvertDate = date;
        clearCache();
        invalidate();
    }

    public Date getConvertDate() {
        return mConvertDate;
    }

    /**
     * 風向きを取得する.
     *
     * @param location 位置情報
     * @return 風向き
     */
    public WindDirection getWindDirection(NTGeoLocation location) {
        final int meshScale = ((MapRenderer) mMapGLContext.callback).camera.getMeshScale();
        WindLayer windLayer = mWindblowLayer;
        NTWindblowDataType dataType = NTWindblowDataType.DIRECTION;
        // With the type fixed to DIRECTION, the arrow renderer's direction number at the location
        // is matched against each WindDirection's gridValue. No match gives UNKNOWN.
        int value = dataType == NTWindblowDataType.DIRECTION
                ? windLayer.arrowRenderer.getGridDirectionNumber(location, meshScale, false)
                : windLayer.speedRenderer.getGridSpeedLevel(location, meshScale, false);
        for (WindDirection windDirection : WindDirection.values()) {
            if (windDirection.gridValue == value) {
                return windDirection;
            }
        }

        return WindDirection.UNKNOWN;
    }

    /**
     * 風のレベルを取得する.<br>
     * レベルに応じて描画する画像が切り替わる.
     *
     * @param location 位置情報
     * @return レベル
     */
    public WindLevel getWindSpeedLevel(NTGeoLocation location) {
        final int meshScale = ((MapRenderer) mMapGLContext.callback).camera.getMeshScale();
        WindLayer windLayer = mWindblowLayer;
        NTWindblowDataType dataType = NTWindblowDataType.SPEED;
        // With the type fixed to SPEED, the speed renderer's level at the location is matched
        // against each WindLevel's gridValue. No match gives UNKNOWN.
        int value = dataType == NTWindblowDataType.DIRECTION
                ? windLayer.arrowRenderer.getGridDirectionNumber(location, meshScale, false)
                : windLayer.speedRenderer.getGridSpeedLevel(location, meshScale, false);
        for (WindLevel windLevel : WindLevel.values()) {
            if (windLevel.gridValue == value) {
                return windLevel;
            }
        }

        return WindLevel.UNKNOWN;
    }

    @Override
    public void init() {
        // Takes the WindLayer from the renderer's map; every later layer access depends on this
        // assignment.
        mWindblowLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.tunnelLayer;
        // Marks the current time as already bound, so the first update rebinds only if the drawn
        // time was changed in between.
        mCurrentWindblowTime = ForecastTimeFromNow.CURRENT_TIME;
        mDrawWindblowTime = ForecastTimeFromNow.CURRENT_TIME;
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(ForecastTimeFromNow.CURRENT_TIME);
        // Both renderers start on the current-time loader, matching the default draw time.
        mWindblowLayer.setSpeedMeshLoader(mCurrentHeapMeshLoader);
        mWindblowLayer.setArrowMeshLoader(mCurrentHeapMeshLoader);
    }

    @Override
    public synchronized void onDestroy() {
        // clearCache runs before destroyCache because clearDataCache walks the loader map, which
        // destroyCache empties.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Stopping empties the caches but keeps the loaders, so later camera updates can fill them
        // again.
        clearCache();
        super.onStop();
    }

    /**
     * 風データの条件を設定する.
     * 矢印画像の値が-100の場合はデフォルト画像、-1の場合は非表示として扱う.
     */
    public synchronized void setCondition(final NTWindblowCondition condition) {
        // Setting the same instance again is a no-op and keeps the caches.
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            // Detaches the old condition so its status changes no longer reach this manager.
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            // On each status change the colours, arrow images, arrow size and cull strength are
            // applied again, after an optional cache clear, followed by a redraw.
            mCondition.setStatusChangeListener(new NTWindblowCondition.NTOnWindblowStatusChangeListener() {
                @Override
                public void onChangeStatus(final boolean clearCache) {
                    if (clearCache) {
                        clearCache();
                    }

                    // Each level colour is split into ARGB parts with android.graphics.Color and
                    // given to the speed renderer under the layer lock.
                    for (Map.Entry<WindLevel, Integer> colorEntry : condition.getColorMap().entrySet()) {
                        Integer color = colorEntry.getValue();
                        WindLayer windLayer = mWindblowLayer;
                        int value = colorEntry.getKey().gridValue;
                        int alpha = Color.alpha(color);
                        int red = Color.red(color);
                        int green = Color.green(color);
                        int blue = Color.blue(color);
                        synchronized (windLayer) {
                            windLayer.speedRenderer.setColor(value, alpha, red, green, blue);
                        }
                    }

                    // Per the javadoc, -100 means the default image and -1 means hidden. Either
                    // value as the default image leaves no default, so it becomes null.
                    Integer defaultArrow = mCondition.getDefaultArrowImage();
                    if (defaultArrow == -100
                            || defaultArrow == -1) {
                        defaultArrow = null;
                    }
                    // For each level, -100 takes the default (null if there is none), -1 hides the
                    // level, and any other value is used as the image. For example, a default of
                    // -1 with a level set to -100 leaves that level hidden.
                    for (Map.Entry<WindLevel, Integer> arrowEntry : condition.getArrowImageMap().entrySet()) {
                        Integer arrowResource = arrowEntry.getValue();
                        if (arrowResource == -100) {
                            mWindblowLayer.setLevelValue(arrowEntry.getKey(), defaultArrow);
                        } else if (arrowResource == -1) {
                            mWindblowLayer.setLevelValue(arrowEntry.getKey(), null);
                        } else {
                            mWindblowLayer.setLevelValue(arrowEntry.getKey(), arrowResource);
                        }
                    }
                    float width = condition.getArrowWidth();
                    float height = condition.getArrowHeight();
                    mWindblowLayer.arrowRenderer.setTextureDrawSize(width, height);
                    float cullStrength = condition.getArrowCullStrength();
                    mWindblowLayer.arrowRenderer.setTextureCullStrength(cullStrength);
                    invalidate();
                }
            });
            // The same settings are applied once right away, so the layer matches the new
            // condition before any status change arrives.
            for (Map.Entry<WindLevel, Integer> colorEntry : condition.getColorMap().entrySet()) {
                Integer color = colorEntry.getValue();
                WindLayer windLayer = mWindblowLayer;
                int value = colorEntry.getKey().gridValue;
                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                synchronized (windLayer) {
                    windLayer.speedRenderer.setColor(value, alpha, red, green, blue);
                }
            }

            Integer defaultArrow = mCondition.getDefaultArrowImage();
            if (defaultArrow == -100
                    || defaultArrow == -1) {
                defaultArrow = null;
            }
            for (Map.Entry<WindLevel, Integer> arrowEntry : condition.getArrowImageMap().entrySet()) {
                Integer arrowResource = arrowEntry.getValue();
                if (arrowResource == -100) {
                    mWindblowLayer.setLevelValue(arrowEntry.getKey(), defaultArrow);
                } else if (arrowResource == -1) {
                    mWindblowLayer.setLevelValue(arrowEntry.getKey(), null);
                } else {
                    mWindblowLayer.setLevelValue(arrowEntry.getKey(), arrowResource);
                }
            }
            float width = condition.getArrowWidth();
            float height = condition.getArrowHeight();
            mWindblowLayer.arrowRenderer.setTextureDrawSize(width, height);
            float cullStrength = condition.getArrowCullStrength();
            mWindblowLayer.arrowRenderer.setTextureCullStrength(cullStrength);
        }
        // Runs both when a condition is set and when it is cleared, so the next camera update
        // starts from empty caches.
        clearCache();
        invalidate();
    }

    /**
     * 表示する時間を設定する.
     *
     * @param forecastTimeFromNow 現在時刻からの差
     */
    public synchronized void setDrawWindblowTime(ForecastTimeFromNow forecastTimeFromNow) {
        // Only the draw binding is reset; loaded data is kept, and the next update binds the
        // loader for the new time.
        clearDrawCache();
        mDrawWindblowTime = forecastTimeFromNow;
        invalidate();
    }

    public ForecastTimeFromNow getDrawWindblowTime() {
        return mDrawWindblowTime;
    }

    @Override
    public synchronized void updateCamera(GraphicContext gc, MapContext mapGLContext) {
        // The grid manager updates first, then the wind data; both run under this manager's lock.
        super.updateCamera(gc, mapGLContext);
        updateWindblow(gc, mapGLContext);
    }

    private boolean hasCache(String meshNumber) {
        // Only the loader for the drawn forecast time is checked.
        return mCurrentHeapMeshLoader.hasCache(meshNumber);
    }

    @Override
    public void onPause() {
        // Unlike onStop, pausing leaves the caches as they are.
        super.onPause();
    }

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void setWindblowConvertTimeListener(NTWindblowConvertTimeListener windblowConvertTimeListener) {
        mWindblowConvertTimeListener = windblowConvertTimeListener;
    }
}
