/*
 * Draws the UV grid layer on the map and manages its mesh data. On each camera update, if the
 * condition is visible and meshes are on screen, it grows the per-forecast-window loaders, fills
 * missing meshes from the loader's cache or queues a request, and binds the selected window's
 * loader to the layer renderer. A convert time, formatted as yyyyMMddHHmm in Asia/Tokyo, keys
 * every request. When a result reports a different convert time, all caches are cleared and the
 * time listener is notified. init must run before camera updates or cache clearing, because it
 * sets the layer and the current loader.
 */
package com.sysazo.components.map3.render.manager.dalvizo;

import android.graphics.Color;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTDalviZoLoader;
import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.NTDalviZoKey;
import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.request.NTDalviZoMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.request.NTDalviZoRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.map.constant.ForecastWindow;
import app.map.constant.UvLevel;

import dalvizo.DalviZoLayer;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * 紫外線を取り扱うマネージャクラスです。<br />
 * <br/>
 * 表示する紫外線を管理・描画するためのクラスです。<br />
 * 表示状態の変更やデータ取得のリクエスト処理、地図更新のイベントなど、全てのイベントへの対応をはじめ紫外線データのキャッシュによる管理を行います。<br />
 * {@link INTDalviZoLoader} を呼び出し、表示する紫外線データを取得します。<br />
 * <br/>
 * また、描画したい紫外線の表示時刻を指定することで、同一の地図上で様々な時刻に対応する紫外線の描画が可能です。<br />
 */
public class NTDalviZoManager extends NTAbstractGridManager {

    /**
     * Receives the newly loaded convert time together with the date derived from it by
     * getDrawableDalviZoDate.
     */
    public interface NTDalviZoConvertTimeListener {
        void onChange(Date convertTime, Date drawableDate);
    }

    /**
     * Each per-window loader starts with room for one mesh; resizeCache grows them to the number
     * of meshes on screen.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * The constructor sets this formatter's zone to Asia/Tokyo, so convert times are formatted and
     * parsed in that zone whatever the device zone is.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

    private NTDalviZoConvertTimeListener mDalviZoConvertTimeListener;
    private DalviZoLayer mDalviZoLayer;
    private INTDalviZoLoader mDalviZoLoader;
    private NTDalviZoCondition mCondition;
    /**
     * Holds one loader for every ForecastWindow value, including NONE. All windows keep their
     * data, so switching windows needs no new request.
     */
    private final Map<ForecastWindow, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    /**
     * Set by init. hasCache and clearDataCache dereference it, so they depend on init having run.
     */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;

    /**
     * Null until set or loaded. While it is null, requests carry a key with a null time.
     */
    private Date mConvertDate;
    /**
     * The window whose loader is bound to the renderer. Null means updateDalviZo must bind again.
     */
    private ForecastWindow mCurrentDalviZoTime;
    /**
     * The window the caller selected; while it is NONE, updateDalviZo never switches loaders.
     */
    private ForecastWindow mDrawDalviZoTime;

    /**
     * Hours checked by getDrawableDalviZoDate: a convert time at 6 maps to 06:00 the same day, one
     * at 18 to 06:00 the next day.
     */
    private final int morningConvertTime = 6;
    private final int afternoonConvertTime = 18;

    public NTDalviZoManager(MapComponent mapComponent, INTDalviZoLoader dalviZoLoader) {
        super(mapComponent, NTDatum.TOKYO);
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mDalviZoLoader = dalviZoLoader;
        mHeapMeshLoaderMap = new EnumMap<>(ForecastWindow.class);
        // Filling every enum value means get() returns a loader for any window until destroyCache
        // empties the map.
        for (ForecastWindow time : ForecastWindow.values()) {
            mHeapMeshLoaderMap.put(time, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }
        mConvertDate = null;
        mCurrentDalviZoTime = null;
        mDrawDalviZoTime = ForecastWindow.NONE;
    }

    /**
     * カレンダーの日時を指定日数後の6時に合わせた日時を算出する。
     *
     * @param addDay 追加日
     * @param calendar カレンダー
     * @return 算出した日時
     */
    private Date calcDate(int addDay, Calendar calendar) {
        // Changes the calendar passed in. For example, 18:42 on day D with addDay 1 becomes
        // 06:00:00.000 on day D+1.
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.add(Calendar.DAY_OF_MONTH, addDay);
        return calendar.getTime();
    }

    /**
     * キャッシュをクリアする。
     */
    private void clearCache() {
        clearDrawCache();
        clearDataCache();
    }

    /**
     * Clears all window loaders and then the current one; this needs init to have set
     * mCurrentHeapMeshLoader.
     */
    private synchronized void clearDataCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    private synchronized void clearDrawCache() {
        // mCurrentDalviZoTime is null from the constructor until init, so this guard also keeps
        // the layer from being touched before init assigns it.
        if (mCurrentDalviZoTime != null) {
            synchronized (mDalviZoLayer) {
                mDalviZoLayer.renderer.clearDataCache();
            }
            // Resetting to null makes updateDalviZo bind the loader again on its next pass, since
            // null never equals mDrawDalviZoTime.
            mCurrentDalviZoTime = null;
        }
    }

    /**
     * Run only after clearCache in onDestroy. Once the map is empty, get() returns null for every
     * window.
     */
    private synchronized void destroyCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }

    private void fetchDalviZoIfNeeded(List<String> displayMesh) {
        // Only the loader bound now is checked, so meshes already held by other windows are not
        // counted here.
        for (String meshName : displayMesh) {
            if (hasCache(meshName)) {
                continue;
            }

            String convertTime = null;
            // Recomputed on each pass, so after loadSuccessConvertTime changes the date, later
            // meshes in the same loop use the new key.
            if (mConvertDate != null) {
                convertTime = CONVERT_TIME_DATE_FORMATTER.format(mConvertDate);
            }

            NTDalviZoMainRequestParam param =
                    new NTDalviZoMainRequestParam(meshName, new NTDalviZoKey(convertTime));
            NTDalviZoRequestResult result = getDalviZoRequestResult(param);
            if (result != null) {
                // The convert time is applied before the data is pushed. A changed time runs
                // setConvertDate, which clears every loader; pushing first would wipe the data
                // just stored.
                loadSuccessConvertTime(result.getMainInfo().getConvertTime());
                loadSuccessDalviZo(result.getRequestParam().getMeshName(), result.getMainInfo().getDalviZoData());
            } else {
                // On a cache miss the request is queued, and later camera updates look the mesh up
                // again, because it still has no cache.
                mDalviZoLoader.addMainRequestQueue(param);
            }
        }
    }

    private NTDalviZoRequestResult getDalviZoRequestResult(NTDalviZoMainRequestParam param) {
        // Tries the exact key first. If that misses and a convert date is set, it falls back to
        // the entry stored under a key with no time, accepting it only when its parsed convert
        // time equals mConvertDate. A parse failure or a mismatch returns null.
        NTDalviZoRequestResult result = mDalviZoLoader.getMainCacheData(param);

        if (result != null) {
            return result;
        } else {
            if (mConvertDate != null) {
                NTDalviZoRequestResult simulationResult = mDalviZoLoader.getMainCacheData(
                        new NTDalviZoMainRequestParam(param.getMeshName(), new NTDalviZoKey()));
                if (simulationResult != null) {
                    try {
                        Date date = CONVERT_TIME_DATE_FORMATTER.parse(simulationResult.getMainInfo().getConvertTime());

                        if (mConvertDate.equals(date)) {
                            return simulationResult;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        return null;
    }

    /**
     * Acts only when no date is set yet or the parsed date differs. An unparseable string is
     * ignored and changes nothing.
     */
    private synchronized void loadSuccessConvertTime(String convertTime) {
        try {
            Date date = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);
            if (mConvertDate == null || date.compareTo(mConvertDate) != 0) {
                setConvertDate(date);
                if (mDalviZoConvertTimeListener != null) {
                    // Comes after setConvertDate because getDrawableDalviZoDate reads
                    // mConvertDate.
                    mDalviZoConvertTimeListener.onChange(date, getDrawableDalviZoDate());
                }
            }
        } catch (ParseException ignored) {
        }
    }

    private void loadSuccessDalviZo(String meshName, Map<ForecastWindow, byte[]> uvTimeRaysMap) {
        for (Map.Entry<ForecastWindow, byte[]> dalviZoEntry : uvTimeRaysMap.entrySet()) {
            ForecastWindow time = dalviZoEntry.getKey();
            byte[] dalviZoData = dalviZoEntry.getValue();
            // Each window's bytes go into that window's own loader under the mesh name.
            mHeapMeshLoaderMap.get(time).push(meshName, dalviZoData);
        }
    }

    private void resizeCache(int neededSize) {
        // Only the current loader's capacity is compared; every loader is grown together, so they
        // stay in step. It never shrinks: capacity 1 with 9 meshes calls jumpUpCapacity(9) on
        // every loader.
        if (mCurrentHeapMeshLoader.getCapacity() < neededSize) {
            for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
                loader.jumpUpCapacity(neededSize);
            }
        }
    }

    private void updateDalviZo(GraphicContext gc, MapContext ctx) {
        // With no condition or a hidden one, renderer data is released and nothing is fetched.
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }

        String[] displayMeshes = getDisplayMesh(ctx);
        // Nothing on screen is handled the same way as hidden.
        if (displayMeshes == null || displayMeshes.length == 0) {
            clearDrawCache();
            return;
        }

        List<String> displayMeshList = Arrays.asList(displayMeshes);
        resizeCache(displayMeshList.size());
        fetchDalviZoIfNeeded(displayMeshList);

        // Binds again only when the selected window differs from the bound one and is not NONE.
        // clearDrawCache sets the bound window to null, which forces this branch on the next pass.
        if (mCurrentDalviZoTime != mDrawDalviZoTime && mDrawDalviZoTime != ForecastWindow.NONE) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawDalviZoTime);
            synchronized (mDalviZoLayer) {
                mDalviZoLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
            }
            mCurrentDalviZoTime = mDrawDalviZoTime;
        }
    }

    /**
     * 紫外線の描画条件をクリアする。<br />
     * 紫外線の描画条件に null を設定した場合と同様の処理を行う。
     */
    public synchronized void clearCondition() {
        setCondition(null);
    }

    /**
     * 変換日時から描画可能な日時を取得する。
     *
     * @return 描画可能日時
     */
    public Date getDrawableDalviZoDate() {
        // Requires mConvertDate to be set, since Calendar.setTime needs a date. Any hour other
        // than 6 or 18 returns mConvertDate unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mConvertDate);

        if (calendar.get(Calendar.HOUR_OF_DAY) == morningConvertTime) {
            return calcDate(0, calendar);
        } else if (calendar.get(Calendar.HOUR_OF_DAY) == afternoonConvertTime) {
            return calcDate(1, calendar);
        }
        return mConvertDate;
    }

    @Override
    public void init() {
        // Takes the layer from the renderer; update and clear paths lock on it and use its
        // renderer.
        mDalviZoLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.tileCacheLayer;
        // Both start as NONE, so updateDalviZo does not bind again until a real window is
        // selected; meanwhile the renderer holds the NONE loader.
        mCurrentDalviZoTime = mDrawDalviZoTime = ForecastWindow.NONE;
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mCurrentDalviZoTime);
        synchronized (mDalviZoLayer) {
            mDalviZoLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
        }
    }

    @Override
    public synchronized void onDestroy() {
        // The caches are cleared before the loaders are destroyed, because clearing still uses the
        // loaders.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Stopping releases the data but keeps the loaders, so drawing can resume without init.
        clearCache();
        super.onStop();
    }

    /**
     * 紫外線の描画条件を設定する。<br />
     * {@link NTDalviZoCondition} オブジェクトを設定する。
     *
     * @param condition {@link NTDalviZoCondition} オブジェクト
     */
    public synchronized void setCondition(NTDalviZoCondition condition) {
        // Setting the same object again is a no-op. Otherwise the old condition's listener is
        // detached so it no longer drives this manager.
        if (mCondition == condition) {
            return;
        }

        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;

        if (condition != null) {
            condition.setStatusChangeListener(new NTDalviZoCondition.NTOnDalviZoStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean clearCache) {
                    // Colours are pushed by level number under the layer lock, then a redraw is
                    // requested. The condition itself always passes false, so caches survive
                    // colour or visibility changes.
                    if (clearCache) {
                        clearCache();
                    }

                    synchronized (mDalviZoLayer) {
                        Map<UvLevel, Integer> colorMap = condition.getColorMap();
                        for (Map.Entry<UvLevel, Integer> entry : colorMap.entrySet()) {
                            Integer color = entry.getValue();
                            int levelNo = entry.getKey().level;
                            mDalviZoLayer.renderer.setColor(levelNo, Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                        }
                    }
                    invalidate();
                }
            });

            // Colours are applied at once, because the condition does not notify on attach. If
            // setColorMap was never called the map is empty and nothing is applied.
            for (Map.Entry<UvLevel, Integer> entry : condition.getColorMap().entrySet()) {
                Integer color = entry.getValue();
                synchronized (mDalviZoLayer) {
                    mDalviZoLayer.renderer.setColor(entry.getKey().level,
                            Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
                }
            }
        }

        // Runs for a null condition too, so clearing the condition drops all data and redraws.
        clearCache();
        invalidate();
    }

    /**
     * 変換対象の日時を設定する。
     *
     * @param date 変換日時
     */
    public void setConvertDate(Date date) {
        // Cached meshes belong to the previous time, so everything is cleared. Null is accepted,
        // but getDrawableDalviZoDate cannot run until a date is set again.
        mConvertDate = date;

        clearCache();
        invalidate();
    }

    /**
     * 描画する紫外線の表示時刻を設定する。<br />
     * 該当時刻の紫外線描画に切り替える。<br />
     * {@link NTDalviZoCondition} 内の設定色で描画を行う。<br />
     * また、{@link ForecastWindow} に NONE が設定された場合、描画を行わない。
     *
     * @param time 紫外線表示時刻
     */
    public synchronized void setDrawDalviZoTime(ForecastWindow time) {
        // Only renderer data is cleared; the loaders keep their data. The loader for the new
        // window is bound on the next updateCamera.
        clearDrawCache();
        mDrawDalviZoTime = time;
        invalidate();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gc, final MapContext ctx) {
        super.updateCamera(gc, ctx);
        // Fetching and binding happen inside this synchronized camera update.
        updateDalviZo(gc, ctx);
    }

    private boolean hasCache(String meshName) {
        return mCurrentHeapMeshLoader.hasCache(meshName);
    }

    /**
     * 現在指定されている変換日時を取得する。
     * 
     * @return 変換日時
     */
    public Date getConvertDate() {
        return mConvertDate;
    }

    /**
     * 現在指定されている表示対象の予測時刻を取得する。
     * 
     * @return 紫外線表示時刻
     */
    public ForecastWindow getDrawUltravioletRaysTime() {
        return mDrawDalviZoTime;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 変化時に通知されるリスナーを設定する。
     *
     * @param listener リスナー
     */
    public void setDalviZoConvertTimeListener(NTDalviZoConvertTimeListener listener) {
        mDalviZoConvertTimeListener = listener;
    }

}
