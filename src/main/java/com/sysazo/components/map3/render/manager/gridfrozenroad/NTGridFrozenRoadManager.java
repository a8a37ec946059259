/*
 * Drives the frozen-road map layer from a condition object and a loader. It keeps one heap mesh
 * loader for each forecast time. On each camera update, while the condition is visible, it finds
 * the displayed meshes and grows every loader's capacity to fit them. It then fills any missing
 * mesh from the loader's cache, or queues a request, and binds the loader for the selected
 * forecast time to the layer's renderer. A change of data conversion date clears every cache. init
 * must run before camera updates or condition changes, because it sets the layer and the current
 * loader that those paths use.
 */
package com.sysazo.components.map3.render.manager.gridfrozenroad;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTGridFrozenRoadLoader;
import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.NTGridFrozenRoadKey;
import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request.NTGridFrozenRoadMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request.NTGridFrozenRoadMainRequestResult;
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

import app.map.constant.ForecastTimeFull;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import map.frozenroad.FrozenRoadLayer;

import render.gl.GraphicContext;

public class NTGridFrozenRoadManager extends NTAbstractGridManager {
	/**
	 * Each loader starts with room for one mesh; resizeCache raises this to the number of
	 * displayed meshes.
	 */
	private static final int DEFAULT_CACHE_CAPACITY = 1;
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * Parses ten-digit year-month-day-hour conversion times, read in the Tokyo zone set in the
     * constructor.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHH", Locale.US);

    private final INTGridFrozenRoadLoader mFrozenRoadLoader;
    private NTGridFrozenRoadCondition mCondition;
    /**
     * Filled in the constructor with one loader per enum value, so lookups by forecast time find
     * one until destroyCache empties the map.
     */
    private final Map<ForecastTimeFull, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;
    private NTGridFrozenRoadConvertTimeListener mFrozenRoadConvertTimeListener;

    private Date mConvertDate;
    /**
     * The forecast time whose loader is bound to the renderer. Null means nothing is bound, so the
     * next updateFrozenRoad rebinds.
     */
    private ForecastTimeFull mCurrentGridFrozenRoadTime;
    private ForecastTimeFull mDrawFrozenRoadTime;
    
    private FrozenRoadLayer mFrozenRoadLayer;

    /**
     * Construct.
     *
     * @param mapComponent     {@link MapComponent}
     * @param frozenRoadLoader {@link INTGridFrozenRoadLoader}
     */
    public NTGridFrozenRoadManager(MapComponent mapComponent, INTGridFrozenRoadLoader frozenRoadLoader) {
        super(mapComponent, NTDatum.TOKYO);
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mFrozenRoadLoader = frozenRoadLoader;
        mHeapMeshLoaderMap = new EnumMap<ForecastTimeFull, NTNvHeapMeshLoader>(ForecastTimeFull.class);
        for (ForecastTimeFull time : ForecastTimeFull.values()) {
            mHeapMeshLoaderMap.put(time, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }

		mConvertDate = null;
		mCurrentGridFrozenRoadTime = null;
		mDrawFrozenRoadTime = ForecastTimeFull.CURRENT_TIME;
    }
    
    /**
     * 全ての描画データとキャッシュを破棄する.
     */
    private void clearCache() {
        // Draw cache first, so the renderer drops its data before the loaders are cleared.
        clearDrawCache();
        clearDataCache();
    }

    /**
     * 全データのキャッシュを破棄する.
     */
    synchronized private void clearDataCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    /**
     * 描画用のキャッシュを破棄する.
     */
    synchronized private void clearDrawCache() {
		// Only acts when a time is bound. Resetting it to null makes the next updateFrozenRoad
		// rebind the renderer's loader.
		if (mCurrentGridFrozenRoadTime != null) {
			// Same lock as the setMeshLoader calls, so renderer cache changes and loader swaps do
			// not interleave.
			synchronized (mFrozenRoadLayer) {
				mFrozenRoadLayer.renderer.clearDataCache();
			}
			mCurrentGridFrozenRoadTime = null;
		}
    }

    /**
     * 全データのキャッシュを完全に廃棄する.
     */
    synchronized private void destroyCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        // After this, lookups in the map return null.
        mHeapMeshLoaderMap.clear();
    }

    /**
     * 特定のメッシュ群の凍結路情報を取得する.
     *
     * @param meshNames メッシュ名群
     */
	private void fetchFrozenRoadIfNeeded(List<String> meshNames) {
		for (String meshName : meshNames) {
			// Checks only the loader for the currently bound time, not the other forecast times.
			if(hasCache(meshName)){
                continue;
            }
            NTGridFrozenRoadMainRequestParam param = new NTGridFrozenRoadMainRequestParam(meshName, new NTGridFrozenRoadKey());
            NTGridFrozenRoadMainRequestResult result = getFrozenRoadMainRequestResult(param);
            if (result != null) {
                // 同じ日付のデータがある場合成功として処理する
                loadSuccessConvertTime(result.getMainInfo().getConvertTime());
                loadSuccessFrozenRoad(result.getRequestParam().getMeshName(), result.getMainInfo().getFrozenRoadData());
            } else {
                // No cached result, so the request is queued on the loader and this method does
                // not wait for it.
                mFrozenRoadLoader.addMainRequestQueue(param);
            }
		}
	}

    /**
     * 凍結路情報取得をする.
     *
     * @param param 取得条件
     * @return 取得した凍結路情報(キャッシュがない場合はnull)
     */
    private NTGridFrozenRoadMainRequestResult getFrozenRoadMainRequestResult(NTGridFrozenRoadMainRequestParam param) {
        NTGridFrozenRoadMainRequestResult result = mFrozenRoadLoader.getMainCacheData(param);
        if (result != null) {
            return result;
        }
        /* 変換日時が一致するデータが存在していれば表示対象とする */
        if (mConvertDate != null) {
            NTGridFrozenRoadMainRequestParam recentDateParam = new NTGridFrozenRoadMainRequestParam(param.getMeshName(), new NTGridFrozenRoadKey());
            NTGridFrozenRoadMainRequestResult recentDateResult = mFrozenRoadLoader.getMainCacheData(recentDateParam);
            // CacheがあればCacheデータにある日付と現在の日付を比較してもし一致していれば使う
            if (recentDateResult != null) {
                try {
                    Date convertDate = CONVERT_TIME_DATE_FORMATTER.parse(recentDateResult.getMainInfo().getConvertTime());
                    // The cached result is used only if its parsed conversion time equals the held
                    // date exactly.
                    if (mConvertDate.equals(convertDate)) {
                        return recentDateResult;
                    }
                } catch (Exception e) {
                    // An unparseable conversion time is treated the same as a cache miss.
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 凍結路データ変換時刻の読み込みが成功した.
     */
    synchronized private void loadSuccessConvertTime(String convertTime) {
        try {
            Date frozenRoadConvertTime = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);
            // The first successful parse is always accepted, while mConvertDate is still null;
            // after that only a different instant counts as a change.
            if (mConvertDate == null || frozenRoadConvertTime.compareTo(mConvertDate) != 0) {
            	// 最新に取得した日時を持っている日時と比べ変化していれば変更を行う
                setConvertDate(frozenRoadConvertTime);
                // 日時変更時に取得した日時をリスナで返す
                if(mFrozenRoadConvertTimeListener != null){
                	mFrozenRoadConvertTimeListener.onChange(frozenRoadConvertTime);
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * 凍結路情報の読み込みが成功した.
     *
     * @param meshName メッシュ名
     * @param dataMap 時間ごとの凍結路データ
     */
	private void loadSuccessFrozenRoad(String meshName, Map<ForecastTimeFull, byte[]> dataMap) {
		// Each forecast time in the response goes to its own loader. For example, data for three
		// times fills three loaders under the same mesh name.
		for (Map.Entry<ForecastTimeFull, byte[]> entry : dataMap.entrySet()) {
			ForecastTimeFull time = entry.getKey();
			byte[] data = entry.getValue();
			mHeapMeshLoaderMap.get(time).push(meshName, data);
		}
	}

    /**
     * キャッシュの容量を変更する.
     *
     * @param capacity 変更サイズ
     */
	private void resizeCache(int capacity) {
		// Capacity only grows. All loaders are grown together, so checking the current one is
		// enough. With nine meshes shown and capacity 1, every loader is raised to 9.
		if (mCurrentHeapMeshLoader.getCapacity() < capacity) {
			for (NTNvHeapMeshLoader heapMeshLoader : mHeapMeshLoaderMap.values()) {
				heapMeshLoader.jumpUpCapacity(capacity);
			}
		}
	}
	
    /**
     * 凍結路のデータ更新を行う.
     */
    private void updateFrozenRoad(MapContext mapContext) {
        // A hidden or missing condition unbinds the drawn data but keeps the loader caches.
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }
        String[] displayMeshNames = getDisplayMesh(mapContext);
        if (displayMeshNames == null || displayMeshNames.length == 0) {
            clearDrawCache();
            return;
        }
        List<String> meshNames = Arrays.asList(displayMeshNames);
        resizeCache(meshNames.size());
        fetchFrozenRoadIfNeeded(meshNames);
        // A new draw time, or a cleared draw cache, swaps the renderer to that time's loader.
        if (mCurrentGridFrozenRoadTime != mDrawFrozenRoadTime) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawFrozenRoadTime);
			synchronized (mFrozenRoadLayer) {
				mFrozenRoadLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
			}
            mCurrentGridFrozenRoadTime = mDrawFrozenRoadTime;
        }
    }

    /**
     * 凍結路情報の設定を行う.
     *
     * @param condition 指定する凍結路情報
     */
    synchronized public void setCondition(NTGridFrozenRoadCondition condition) {
        // Setting the same instance again does nothing.
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            // Detaches the old condition so its changes no longer reach this manager.
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            condition.setStatusChangeListener(new NTGridFrozenRoadCondition.NTOnGridFrozenRoadStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean hasChangedDate) {
                    // 日付が変更されたら全てのデータをクリアする
                	if(hasChangedDate) clearCache();
            		mFrozenRoadLayer.setColors(condition.getColorMap());
                    NTGridFrozenRoadManager.this.invalidate();
                }
            });
    		mFrozenRoadLayer.setColors(condition.getColorMap());
        }
        // Any condition change, including clearing it, drops all cached data and redraws.
        clearCache();
        invalidate();
    }

    /**
     * 凍結路情報の設定を解除する.
     */
    public synchronized void clearCondition() {
        setCondition(null);
    }

    /**
     * 凍結路データ変換時刻を設定する.
     *
     * @param convertDate 時間
     */
    public void setConvertDate(Date convertDate) {
        // There is no equality check, so every call clears all caches, even for the same date.
        mConvertDate = convertDate;
        clearCache();
        invalidate();
    }

    /**
     * 現在保持している凍結路データ変換時刻を取得する.
     *
     * @return 変換時間
     */
    public Date getConvertDate() {
        return mConvertDate;
    }
    
    /**
     * 描画する凍結路情報の時間を設定する.
     * 
     * @param gridFrozenRoadTime 時間
     */
    public void setGridDrawFrozenRoadTime(ForecastTimeFull gridFrozenRoadTime) {
        // Clearing the draw cache resets the bound time, so the next camera update rebinds even if
        // the new time equals the old one.
        clearDrawCache();
        mDrawFrozenRoadTime = gridFrozenRoadTime;
        invalidate();
    }
    
    /**
     * 現在保持している凍結路情報の時間を取得する
     * 
     * @return 時間
     */
    public ForecastTimeFull getDrawGridFrozenRoadTime() {
		return mDrawFrozenRoadTime;
	}
    
	/**
	 * 日付変更のコールバックを設定する.
	 * 
	 * @param listener 日付変更のコールバック
	 */
	public void setGridFrozenRoadConvertTimeListener(NTGridFrozenRoadConvertTimeListener listener) {
		mFrozenRoadConvertTimeListener = listener;
	}
	
    @Override
    public void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void onDestroy() {
        // Caches are cleared before the loaders are destroyed and removed from the map.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    @Override
    public void init() {
		// This sets the layer that clearDrawCache, setCondition and updateFrozenRoad use.
		mFrozenRoadLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.balloonLayer;
        // Bound and draw times start equal, so the first updateFrozenRoad does not rebind the
        // loader set just below.
        mCurrentGridFrozenRoadTime = ForecastTimeFull.CURRENT_TIME;
        mDrawFrozenRoadTime = ForecastTimeFull.CURRENT_TIME;
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawFrozenRoadTime);
		synchronized (mFrozenRoadLayer) {
	        mFrozenRoadLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
		}
    }
    
    @Override
    synchronized public void updateCamera(GraphicContext gc, MapContext mapContext) {
        super.updateCamera(gc, mapContext);
        updateFrozenRoad(mapContext);
    }

    /**
     * 凍結路情報が取得済みかどうかを取得する.
     *
	 * @param meshName メッシュ名
     * @return 取得済みの場合true, 未取得ならfalse
     */
	private boolean hasCache(String meshName) {
		// Only the loader for the bound time is checked.
		return mCurrentHeapMeshLoader.hasCache(meshName);
	}

	/**
     * 凍結路更新へのリスナ-.
     */
    public interface NTGridFrozenRoadConvertTimeListener {
    	/**
    	 * 凍結路のデータ更新コールバック.
    	 * @param convertDate 変更した日付
    	 */
    	public void onChange(Date convertDate);
    }
}
