/*
 * Drives the rainfall overlay. On each camera update it finds the visible meshes, grows the
 * caches, fetches missing mesh data from the INTRainfallLoader cache or queues a request, and
 * binds the renderer to the mesh loader for the selected TimeOffset. Each TimeOffset has its own
 * NTNvHeapMeshLoader, and one fetch result fills all of them at once. An attached
 * NTRainfallCondition supplies the display settings, and its change notifications become renderer
 * calls. init() must run before updateCamera or setCondition, because it sets mRainfallLayer and
 * mCurrentHeapMeshLoader. setRainfallIsDetail must give a non-null value before a condition is
 * attached, because mIsDetail is unboxed there.
 */
package com.sysazo.components.map3.render.manager.rainfall;

import android.graphics.Color;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTRainfallLoader;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.NTRainfallKey;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.request.NTRainfallMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.request.NTRainfallMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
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

import map.rainfall.RainfallOverlay;

import app.map.constant.RainfallDetailLevel;
import app.map.constant.RainfallLevel;
import app.map.constant.TimeOffset;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * 降雨情報を管理するクラス
 */
public class NTRainfallManager extends NTAbstractGridManager {

    /**
     * Convert times are formatted and parsed in this zone, so the request keys and the parsed
     * dates agree.
     */
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * Every loader starts with room for one mesh; resizeCache grows them to fit the visible mesh
     * count.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;
    /**
     * The constructor fills an entry for every TimeOffset, so lookups by offset do not return null
     * until destroyCache empties the map.
     */
    private final Map<TimeOffset, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    /**
     * Loader for the offset being drawn; null until init() runs.
     */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;
    /**
     * Offset the renderer is bound to; null means the draw cache was cleared and the next
     * updateRainfall must rebind.
     */
    private TimeOffset mCurrentRainfallTime;

    /**
     * {@link NTRainfallConvertTimeListener} のインスタンス
     */
    private NTRainfallConvertTimeListener mRainfallConvertTimeListener;
    /**
     * {@link INTRainfallLoader} のインスタンス
     */
    private INTRainfallLoader mRainfallLoader;

    /**
     * 降雨情報の時刻
     */
    private TimeOffset mDrawRainfallTime;
    /**
     * 降雨情報の変換時刻
     */
    private Date mConvertDate;

    private RainfallOverlay mRainfallLayer;
    private NTRainfallCondition mCondition;
    /**
     * Unboxed in setCondition and in the status listener, so it must be non-null by then; it also
     * goes into every request key.
     */
    private Boolean mIsDetail;

    /**
     * Minute precision: a formatted time is 12 digits, and seconds are dropped, so times compare
     * by minute after parsing.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

    public NTRainfallManager(MapComponent mapLayer, INTRainfallLoader loader) {
        super(mapLayer, NTDatum.TOKYO);
        // The zone is set once here, before any format or parse call.
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mRainfallLoader = loader;
        mHeapMeshLoaderMap = new EnumMap<>(TimeOffset.class);
        // One loader per offset, so switching offsets reuses data that is already loaded.
        for (TimeOffset offset : TimeOffset.values()) {
            mHeapMeshLoaderMap.put(offset, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }
        mConvertDate = null;
        mCurrentRainfallTime = null;
        // mCurrentRainfallTime stays null, so the first updateRainfall binds the loader.
        mDrawRainfallTime = TimeOffset.CURRENT_TIME;
    }

    /**
     * キャッシュ(描画・データ)を削除する.
     */
    private void clearCache() {
        // The renderer's polygon cache is dropped before the mesh data it was built from.
        clearDrawCache();
        clearDataCache();
    }

    /**
     * データ系キャッシュを削除する.<br>
     */
    private synchronized void clearDataCache() {
        // Clears every offset's loader.
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    /**
     * ポリゴンキャッシュを削除する.<br>
     * データキャッシュに影響は与えない.
     */
    private synchronized void clearDrawCache() {
        // Acts only when a loader is bound. Resetting mCurrentRainfallTime to null makes the next
        // updateRainfall rebind the loader.
        if (null != mCurrentRainfallTime) {
            synchronized (mRainfallLayer) {
                mRainfallLayer.renderer.clearDataCache();
            }
            mCurrentRainfallTime = null;
        }
    }

    /**
     * キャッシュを破棄する.
     */
    private synchronized void destroyCache() {
        // After this the map is empty, so later loads would find no loader for an offset.
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }

    /**
     * 必要であれば降雨情報をfetchする.<br>
     * キャッシュにない場合は{@link INTRainfallLoader}にリクエストを積む.<br>
     * 既にキャッシュがある場合はfetchしない.
     *
     * @param meshList 変更された地図範囲のMESH
     */
    private void fetchRainfallIfNeeded(List<String> meshList) {
        // hasCache checks only the current offset's loader. loadSuccessRainfall pushes every
        // offset from one result, so that single check covers them all.
        for (String mesh : meshList) {
            if (this.hasCache(mesh)) {
                continue;
            }
            // With no convert date set, the key carries a null time string.
            String convertDateStr = null;
            if (mConvertDate != null) {
                convertDateStr = CONVERT_TIME_DATE_FORMATTER.format(mConvertDate);
            }
            final NTRainfallMainRequestParam param = new NTRainfallMainRequestParam(mesh, new NTRainfallKey(convertDateStr, mIsDetail));
            NTRainfallMainRequestResult result = this.getRainfallMainRequestResult(param);
            // A cache hit is applied at once. A miss is only queued on the loader, and this method
            // does not wait for it.
            if (result != null) {
                // The convert time is applied first. If it differs from mConvertDate,
                // setConvertDate clears all caches before this mesh's data is pushed.
                loadSuccessConvertTime(result.getMainInfo().getConvertTime());
                loadSuccessRainfall(result.getRequestParam().getMeshName(), result.getMainInfo().getRainfallData());
            } else {
                mRainfallLoader.addMainRequestQueue(param);
            }
        }
    }

    /**
     * 降雨情報の取得
     *
     * @param param 降雨情報リクエストパラメータ
     * @return 降雨情報レスポンスパラメータ
     */
    private NTRainfallMainRequestResult getRainfallMainRequestResult(NTRainfallMainRequestParam param) {
        // Tries the exact key first.
        NTRainfallMainRequestResult result = mRainfallLoader.getMainCacheData(param);
        if (result != null) {
            return result;
        }
        // Without a convert date there is no second key to try.
        if (mConvertDate == null) {
            return null;
        }
        // Falls back to the entry cached under the default key, but accepts it only if its convert
        // time parses to exactly mConvertDate. With mConvertDate at 12:00 and a cached 12:05
        // result, this returns null and the caller queues a request.
        result = mRainfallLoader.getMainCacheData(new NTRainfallMainRequestParam(param.getMeshName(), new NTRainfallKey()));
        if (result != null) {
            try {
                Date date = CONVERT_TIME_DATE_FORMATTER.parse(result.getMainInfo().getConvertTime());
                if (mConvertDate.equals(date)) {
                    return result;
                }
            } catch (Exception ignored) {
            }
        }
        // A missing entry, a time mismatch or a parse failure all end here.
        return null;
    }

    /**
     * 降雨情報時刻情報の反映リスナー.
     */
    public interface NTRainfallConvertTimeListener {

        /**
         * 指定した時刻が変換されるときに呼ばれる.
         *
         * @param date 変換された時刻
         */
        void onChange(Date date);
    }

    /**
     * A new time is stored and announced only when none was set or it differs. An unparsable
     * string is ignored, and the old date is kept.
     */
    private synchronized void loadSuccessConvertTime(String convertTime) {
        try {
            Date date = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);
            if (mConvertDate == null || date.compareTo(mConvertDate) != 0) {
                setConvertDate(date);
                if (mRainfallConvertTimeListener != null) {
                    mRainfallConvertTimeListener.onChange(date);
                }
            }
        } catch (ParseException ignored) {
        }
    }

    /**
     * Each offset's bytes go to that offset's loader under the same mesh name.
     */
    private void loadSuccessRainfall(String mesh, Map<TimeOffset, byte[]> loadData) {
        for (Map.Entry<TimeOffset, byte[]> entry : loadData.entrySet()) {
            TimeOffset offset = entry.getKey();
            byte[] bytes = entry.getValue();
            mHeapMeshLoaderMap.get(offset).push(mesh, bytes);
        }
    }

    /**
     * Capacity is checked on the current loader only, but every loader is given the same
     * meshCount. For example, with capacity 1 and 9 visible meshes, all loaders get
     * jumpUpCapacity(9).
     */
    private void resizeCache(int meshCount) {
        // キャッシュに収まるように調整.
        if (mCurrentHeapMeshLoader.getCapacity() < meshCount) {
            for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
                loader.jumpUpCapacity(meshCount);
            }
        }
    }

    /**
     * カメラの位置が動いた際に呼ばれるメソッド.<br>
     * 新しく現れたMESHに対して降雨情報をキャッシュしておく.
     *
     * @param gl GLインスタンス
     * @param mc カメラインスタンス
     */
    private void updateRainfall(GraphicContext gl, MapContext mc) {
        // With no condition attached, or the overlay hidden, only the draw cache is dropped.
        // Loaded data is kept and nothing is fetched.
        if (null == mCondition || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }

        // An empty viewport is handled the same way as a hidden overlay.
        String[] meshArray = getDisplayMesh(mc);
        if (null == meshArray || 0 == meshArray.length) {
            clearDrawCache();
            return;
        }
        // The cache is resized before fetching, so meshes pushed during the fetch have room.
        List<String> meshList = Arrays.asList(meshArray);

        // キャッシュに収まるように調整.
        resizeCache(meshList.size());

        // 降雨情報のFetch
        fetchRainfallIfNeeded(meshList);

        // 描画MESHローダーの更新.
        if (mCurrentRainfallTime != mDrawRainfallTime) {
            // Rebinds when the selected offset changed, or after clearDrawCache set the bound
            // offset to null.
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawRainfallTime);
            synchronized (mRainfallLayer) {
                mRainfallLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
            }
            mCurrentRainfallTime = mDrawRainfallTime;
        }
    }

    /**
     * 表示設定を解除する.<br>
     * 表示中の降雨情報は蓄積情報によりすべて解除される.
     */
    public synchronized void clearCondition() {
        // Detaches the current condition's listener and clears all caches through setCondition's
        // null path.
        setCondition(null);
    }

    @Override
    public void init() {
        // The overlay is reached through the renderer callback; all later renderer calls depend on
        // this assignment.
        mRainfallLayer = ((MapRenderer)mMapGLContext.callback).touchHandler.map.weatherLayer;
        mCurrentRainfallTime = TimeOffset.CURRENT_TIME;
        mDrawRainfallTime = TimeOffset.CURRENT_TIME;
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawRainfallTime);

        synchronized (mRainfallLayer) {
            mRainfallLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
        }
        // The renderer takes the map's datum, whereas this manager's grid uses NTDatum.TOKYO.
        mRainfallLayer.renderer.setBaseDatum(((MapRenderer)mMapGLContext.callback).datumSettings.datum);
    }

    @Override
    public synchronized void onDestroy() {
        // Caches are cleared first, then the loaders are destroyed and the map emptied.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Stopping clears data but keeps the loaders, so the manager can load again later.
        clearCache();
        super.onStop();
    }

    /**
     * 表示設定を行う.<br>
     * 表示中の降雨情報は蓄積情報によりすべて解除される.
     *
     * @param condition 表示設定
     */
    public synchronized void setCondition(NTRainfallCondition condition) {
        // Passing the same instance keeps caches and colors as they are.
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            // The old condition is detached, so its later changes no longer reach this manager.
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            // The listener takes the colors from the condition passed here, but reads 3D and snow
            // edge from mCondition.
            mCondition.setStatusChangeListener(createStatusChangeListener(mCondition));
            synchronized (mRainfallLayer) {
                mRainfallLayer.renderer.switch3D(mCondition.is3D());
            }
            synchronized (mRainfallLayer) {
                mRainfallLayer.renderer.setSnowEdge(mCondition.isSnowEdge());
            }
            synchronized (mRainfallLayer) {
                mRainfallLayer.renderer.setDetail(mIsDetail);
            }
            // The detail path pushes only the detail table. It then does the same clear and
            // invalidate as the normal path and returns.
            if (mIsDetail) {
                for (Map.Entry<RainfallDetailLevel, Integer> entry : condition.getDetailColor().entrySet()) {
                    Integer color = entry.getValue();
                    // The ARGB int is split into channels; LEVEL1_COLOR becomes alpha 178, red
                    // 160, green 210, blue 255 for its level code.
                    mRainfallLayer.setColor(entry.getKey().code, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                }
                clearCache();
                invalidate();
                return;
            }
            for (Map.Entry<RainfallLevel, Integer> entryKeySet : condition.getColorMap().entrySet()) {
                Integer color = entryKeySet.getValue();
                mRainfallLayer.setColor(entryKeySet.getKey().code, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        // Also reached when the condition is null: caches are cleared, and no renderer setting or
        // color changes.
        clearCache();
        invalidate();
    }

    /**
     * 降雨情報の表示時刻指定する変換時刻を指定する.
     *
     * @param convertDate 表示時刻指定する変換時刻
     */
    public void setConvertDate(Date convertDate) {
        // Any assignment clears every cache, even the same date. The convert-time listener is
        // notified only from loadSuccessConvertTime.
        mConvertDate = convertDate;
        clearCache();
        invalidate();
    }

    /**
     * 降雨情報の表示時刻を指定する.
     *
     * @param rainfallTime 降雨情報の表示時刻
     */
    public synchronized void setDrawRainfallTime(TimeOffset rainfallTime) {
        // Only the draw cache is dropped, so switching offsets reuses loaded mesh data and rebinds
        // on the next camera update.
        clearDrawCache();
        mDrawRainfallTime = rainfallTime;
        invalidate();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mc) {
        // The base grid update runs before the rainfall update.
        super.updateCamera(gl, mc);
        updateRainfall(gl, mc);
    }

    /**
     * ステータス変更通知を受け取るリスナーを生成する.
     */
    private NTRainfallCondition.NTOnRainfallStatusChangeListener createStatusChangeListener(final NTRainfallCondition condition) {
        return new NTRainfallCondition.NTOnRainfallStatusChangeListener() {
            @Override
            public void onChangeStatus(boolean cacheClear) {
                // NTRainfallCondition always passes false, so on that path caches are kept.
                if (cacheClear) {
                    clearCache();
                }
                synchronized (mRainfallLayer) {
                    mRainfallLayer.renderer.switch3D(mCondition.is3D());
                }
                synchronized (mRainfallLayer) {
                    mRainfallLayer.renderer.setSnowEdge(mCondition.isSnowEdge());
                }
                synchronized (mRainfallLayer) {
                    mRainfallLayer.renderer.setDetail(mIsDetail);
                }
                // Unlike setCondition, neither path here clears caches; only renderer flags and
                // colors change before the redraw.
                if (mIsDetail) {
                    for (Map.Entry<RainfallDetailLevel, Integer> entry : condition.getDetailColor().entrySet()) {
                        Integer color = entry.getValue();
                        mRainfallLayer.setColor(entry.getKey().code, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    invalidate();
                    return;
                }
                for (Map.Entry<RainfallLevel, Integer> entryKeySet : condition.getColorMap().entrySet()) {
                    Integer color = entryKeySet.getValue();
                    mRainfallLayer.setColor(entryKeySet.getKey().code, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                }
                invalidate();
            }
        };
    }

    /**
     * 指定したMESHの降雨情報がキャッシュの中にあるかどうかを調べる.
     *
     * @param mesh MESH
     */
    private boolean hasCache(String mesh) {
        // Looks only at the current offset's loader.
        return mCurrentHeapMeshLoader.hasCache(mesh);
    }

    /**
     * 降雨情報の表示指定する変換時刻を取得する.
     *
     * @return 降雨情報の表示時刻指定する変換時刻
     */
    public Date getConvertDate() {
        return mConvertDate;
    }

    /**
     * 降雨情報の表示時刻を取得する.
     *
     * @return 降雨情報の表示時刻
     */
    public TimeOffset getDrawRainfallTime() {
        return mDrawRainfallTime;
    }

    @Override
    public void onPause() {
        // Only delegates; no rainfall state changes on pause.
        super.onPause();
    }

    /**
     * {@link NTRainfallConvertTimeListener}のsetter.
     *
     * @param rainfallConvertTimeListener {@link NTRainfallConvertTimeListener}のインスタンス
     */
    public void setRainfallConvertTimeListener(NTRainfallConvertTimeListener rainfallConvertTimeListener) {
        mRainfallConvertTimeListener = rainfallConvertTimeListener;
    }

    public void setRainfallIsDetail(Boolean isDetail) {
        // The renderer picks this up at the next setCondition or condition change, and it goes
        // into the request keys built in fetchRainfallIfNeeded.
        mIsDetail = isDetail;
    }
}
