/*
 * Abstract loader that serves map annotation data from local storage through an
 * INTOfflineMapAnnotationLoaderHelper. addMetaRequestQueue reads meta info for a key at once, on
 * the calling thread, and stores UNKNOWN_META_INFO when the read fails or is invalid. Main
 * parameters queued with addMainRequestQueue are read on a single worker thread when onPostUpdate
 * finds the queue non-empty. They are grouped by annotation key, and only keys already in the meta
 * map and parameters the helper doesn't mark unavailable are read. Meta info must therefore be
 * requested before main data, or those main parameters are skipped. Results are cached and
 * returned wrapped under the default region.
 */
package com.sysazo.components.map3.options.access.loader.offline.annotation;

import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener;
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

import app.map.constant.TownDisplayMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * アノテーション用のオフラインローダ
 *
 */
public abstract class NTAbstractOfflineMapAnnotationLoader implements INTMapAnnotationLoader, INTLoaderEvent {

    /**
     * Marker stored for keys whose meta info couldn't be loaded; getMetaCacheData compares against
     * it with equals to hide such keys.
     */
    public static final NTMapAnnotationMetaInfo UNKNOWN_META_INFO = NTMapAnnotationMetaInfo.createDefault();

    /**
     * アノテーション用のオフラインデータ取得用ヘルパー
     */
    private INTOfflineMapAnnotationLoaderHelper mLoaderHelper;

    /**
     * 本体取得リクエストのハンドラ
     */
    private NTLoaderRequestHelper<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> mMainRequestHelper;

    /**
     * メタ情報の保持マップ
     */
    private Map<NTMapAnnotationKey, NTMapAnnotationMetaInfo> mCurrentMetaInfo;

    /**
     * スレッド
     */
    private final ExecutorService mMainExecutor;

    /**
     * 本体更新リクエストの状態
     */
    private volatile boolean mIsMainBusy;

    /**
     * ローダ状態変更のリスナー
     */
    private NTOnChangeLoaderStatusListener mLoaderListener;

    /**
     * コンストラクタ
     *
     * @param loaderHelper データベースアクセスヘルパー
     */
    protected NTAbstractOfflineMapAnnotationLoader(INTOfflineMapAnnotationLoaderHelper loaderHelper) {
        mLoaderHelper = loaderHelper;
        mMainRequestHelper = new NTLoaderRequestHelper<>();
        // A concurrent map, because the worker thread reads it in createRequestableMainParamMap
        // and loadStorage while addMetaRequestQueue may write to it.
        mCurrentMetaInfo = new ConcurrentHashMap<>();
        mMainExecutor = Executors.newSingleThreadExecutor();
        mIsMainBusy = false;
    }

    /**
     * 本体のリクエスト制御処理
     */
    private void fetchMainData() {
        List<NTMapAnnotationMainRequestParam> mainRequestParamList = mMainRequestHelper.createRequireRequestList();
        if (mainRequestParamList.isEmpty()) {
            return;
        }

        // Produces one loadMainData call per annotation key, each covering all requestable
        // parameters for that key.
        Map<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>> requestParamMap = createRequestableMainParamMap(mainRequestParamList);
        for (Map.Entry<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>> entry : requestParamMap.entrySet()) {
            NTMapAnnotationKey key = entry.getKey();
            List<NTMapAnnotationMainRequestParam> params = entry.getValue();
            loadMainData(key, params);
        }
    }

    /**
     * 本体のリクエストを別スレッドで実行
     */
    private void fetchMainDataAsync() {
        // A call made while a fetch is pending, or after onDestroy, is dropped; finally clears the
        // flag even if fetchMainData throws.
        if (!mIsMainBusy && !mMainExecutor.isShutdown()) {
            mIsMainBusy = true;
            mMainExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        fetchMainData();
                    } finally {
                        mIsMainBusy = false;
                    }
                }
            });
        }
    }

    /**
     * 本体のオフラインデータ読み込み処理
     *
     * @param key   データキー
     * @param param 取得対象のデータ識別インデックスリスト
     */
    private void loadMainData(NTMapAnnotationKey key, List<NTMapAnnotationMainRequestParam> param) {
        // The whole batch is marked as requesting during the storage read and released afterwards
        // whether or not each parameter had data; parameters without data are simply not cached.
        mMainRequestHelper.addAllRequestingList(param);
        Map<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> mainInfoMap = loadStorage(key, param);
        if (!mainInfoMap.isEmpty()) {
            for (Map.Entry<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> entry : mainInfoMap.entrySet()) {
                mMainRequestHelper.addCache(entry.getKey(), entry.getValue());
                // The listener is notified once for every cached entry, not once per batch.
                onUpdate();
            }
        }
        mMainRequestHelper.removeAllRequestingList(param);
    }

    /**
     * コールバック
     */
    private void onUpdate() {
        NTOnChangeLoaderStatusListener listener = mLoaderListener;
        if (listener != null) {
            listener.onChangeStatus();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addMetaRequestQueue(NTMapAnnotationMetaRequestParam param) {
        // すでに取得済み
        if (mCurrentMetaInfo.containsKey(param.getKey())) {
            // A key seen before returns true even if its stored value is UNKNOWN_META_INFO, so
            // only the first call for a failed key reports false.
            return true;
        }

        // データの読み込みに失敗or有効ではない場合
        NTMapAnnotationMetaInfo metaInfo = mLoaderHelper.loadMetaInfo(param.getKey());
        if (metaInfo == null || !metaInfo.isValid()) {
            // Storing the marker stops repeated storage reads, but the key now counts as having
            // meta info, so its main parameters still reach loadStorage with the marker as meta.
            mCurrentMetaInfo.put(param.getKey(), UNKNOWN_META_INFO);
            return false;
        }
        mCurrentMetaInfo.put(param.getKey(), metaInfo);
        return true;
    }

    @Override
    public boolean addMainRequestQueue(NTMapAnnotationMainRequestParam param) {
        return mMainRequestHelper.addRequestQueue(param);
    }

    /**
     * リクエスト可能なデータキーごとのパラメータマップの作成
     *
     * @param requestParamList 取得対象のデータ識別リスト
     * @return データキーごとのパラメータマップ
     */
    public Map<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>> createRequestableMainParamMap(List<NTMapAnnotationMainRequestParam> requestParamList) {
        // For example, params A1 and A2 for key A plus B1 for key B, where B has no meta entry,
        // give {A: [A1, A2]}.
        Map<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>> requestParamMap = new HashMap<NTMapAnnotationKey, List<NTMapAnnotationMainRequestParam>>();
        for (NTMapAnnotationMainRequestParam param : requestParamList) {
            NTMapAnnotationKey key = param.getAnnotationKey();
            // メタ情報があるデータのみ対象
            if (!mCurrentMetaInfo.containsKey(key)) {
                continue;
            }
            // 取得不可のパラメータも対象外
            if (isUnavailableMainParam(param)) {
                continue;
            }
            // 対象データ分だけキーを作成する
            if (!requestParamMap.containsKey(key)) {
                requestParamMap.put(key, new ArrayList<NTMapAnnotationMainRequestParam>());
            }
            requestParamMap.get(key).add(param);
        }
        return requestParamMap;
    }

    @Override
    public NTMapAnnotationMainRequestResult getMainCacheData(NTMapAnnotationMainRequestParam param) {
        // Offline data has one region, so the single main info is filed under NTMapRegion.DEFAULT.
        NTMapAnnotationMainInfo mainInfo = mMainRequestHelper.getCacheData(param);
        if (mainInfo == null) {
            return null;
        }
        // Offline data has a single region, filed under the default one.
        return new NTMapAnnotationMainRequestResult(param, new NTMapAnnotationMainInfoGroup(
                Collections.singletonMap(NTMapRegion.DEFAULT.getRegion(), mainInfo)));
    }

    @Override
    public NTMapAnnotationMetaRequestResult getMetaCacheData(NTMapAnnotationMetaRequestParam param) {
        NTMapAnnotationMetaInfo metaInfo = mCurrentMetaInfo.get(param.getKey());
        // Returns null both for keys never queued and for keys holding the failure marker, so a
        // failed key looks uncached.
        if (metaInfo == null || metaInfo.equals(UNKNOWN_META_INFO)) {
            return null;
        }
        return new NTMapAnnotationMetaRequestResult(param, new NTMapAnnotationMetaInfoGroup(
                Collections.singletonMap(NTMapRegion.DEFAULT.getRegion(), metaInfo)));
    }

    public boolean isLatestMeta(NTMapAnnotationKey key, String serial) {
        // Always false: offline meta is never treated as the latest for any serial.
        return false;
    }

    /**
     * 本体取得不可なリクエストかを取得する
     *
     * @param param 取得対象のデータ識別インデックス
     * @return true: 取得不可, false: 取得可能
     */
    public boolean isUnavailableMainParam(NTMapAnnotationMainRequestParam param) {
        return mLoaderHelper.isUnavailableMainParam(param);
    }

    /**
     * 保存から読み込む
     *
     * @param key   データキー
     * @param param 取得対象のデータ識別インデックスリスト
     * @return 取得対象のデータリスト
     */
    public Map<NTMapAnnotationMainRequestParam, NTMapAnnotationMainInfo> loadStorage(NTMapAnnotationKey key, List<NTMapAnnotationMainRequestParam> param) {
        NTMapAnnotationMetaInfo metaInfo = mCurrentMetaInfo.get(key);
        // The meta info passed on is null for a key never queued through addMetaRequestQueue, or
        // the marker for a failed one.
        return mLoaderHelper.loadMainInfoMap(key, metaInfo, param);
    }

    @Override
    public void onDestroy() {
        mLoaderHelper.destroy();
        // After shutdown, fetchMainDataAsync ignores calls, so no further storage reads start.
        mMainExecutor.shutdown();
    }

    @Override
    public void onPause() {
        //nop
    }

    @Override
    public void onPreUpdate() {
        // Empties the queue at the start of an update, so only parameters added before
        // onPostUpdate are read.
        mMainRequestHelper.clearRequestQueue();
    }

    @Override
    public void onPostUpdate(String[] idArray) {
        // Trims the cache using the given ids, then starts the worker only if something is queued.
        mMainRequestHelper.reductionCache(idArray);
        if (mMainRequestHelper.getRequestQueueCount() == 0) {
            return;
        }
        fetchMainDataAsync();
    }

    @Override
    public void setOnChangeLoaderStatusListener(NTOnChangeLoaderStatusListener listener) {
        mLoaderListener = listener;
    }

    @Override
    public void clearCache() {
        // NOP
    }

    /**
     * The body is empty, so the given priority has no effect in this class.
     */
    public void setMapDrawPriority(TownDisplayMode priority) {
    }
}
