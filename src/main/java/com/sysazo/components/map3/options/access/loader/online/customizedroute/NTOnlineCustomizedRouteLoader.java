/*
 * Serves customized-route data to a map layer in two steps: mesh codes are turned into route IDs,
 * then route IDs into built NTCustomizedRoute objects. Nothing is returned until a metadata
 * request has succeeded; that request compares the server's serial version with the stored one and
 * can wipe the local database. Route IDs per mesh come from a batched list request whose JSON
 * response fills mMeshCache, while routes are built on a worker thread from shape data in the
 * database, with missing shapes downloaded and saved first. Each step that adds data calls
 * invalidate, so the listener queries again and picks up the new results. The caches and
 * request-tracking sets are shared between callers, network callbacks and the worker, and are
 * mostly guarded by this instance's monitor.
 */
package com.sysazo.components.map3.options.access.loader.online.customizedroute;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sysazo.components.common.auth.NTCredentials;
import com.sysazo.components.common.internal.network.response.NTResponse;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteLoader;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.NTMapRequestStates;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapMetaRequest;
import com.sysazo.components.map3.options.access.loader.online.customizedroute.value.NTRouteInfoData;
import com.sysazo.components.map3.options.access.loader.online.customizedroute.value.NTRouteInfoList;
import com.sysazo.components.map3.options.access.loader.online.customizedroute.value.NTRouteShapeData;
import com.sysazo.components.map3.render.layer.customizedroute.NTCustomizedRoute;
import com.sysazo.components.map3.request.NTMapRequest;
import com.sysazo.components.map3.request.NTMapRequestCallbacks;
import com.sysazo.components.map3.request.NTMapRequestPriority;
import com.sysazo.components.map3.request.NTMapRequestQueue;
import com.sysazo.components.map3.util.NTLruCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * オンラインからお気に入りルート情報を取得するローダです。<br>
 */
public class NTOnlineCustomizedRouteLoader extends NTAbstractOnlineLoader implements INTCustomizedRouteLoader {

    /**
     * 初回メッシュキャッシュ最大サイズ
     */
    private static final int DEFAULT_MESH_CACHE_CAPACITY = 128;

    /**
     * お気に入りルート情報データベース
     */
    NTCustomizedRouteDatabase mOpenHelper;

    /**
     * お気に入りルート情報をロードするディレクトリのURL
     */
    private final String mListUrl;

    /**
     * お気に入りルートの形状を取ってくるディレクトリのURL
     */
    private final String mShapeUrl;

    /**
     * メタデータを取ってくるURL
     */
    private final String mMetaUrl;

    /**
     * リクエスト中のメッシュコード
     */
    private final Set<String> mRequestingMeshList = Collections.synchronizedSet(new HashSet<String>());

    /**
     * リクエスト中のルートのリスト
     */
    final Set<String> mRequestingRouteIdList = Collections.synchronizedSet(new HashSet<String>());

    /**
     * ルートメッシュキャッシュ
     */
    final NTLruCache<String, List<String>> mMeshCache;

    /**
     * ルートIDキャッシュ
     */
    final NTLruCache<String, NTCustomizedRoute> mRouteCache;

    /**
     * ルートデータの更新を通知するリスナー
     */
    private NTOnMapCustomizedRouteLoaderEventListener mCustomizedRouteLoaderEventListener;

    /**
     * 描画用のスレッドプールエキゼキューター
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4);

    /**
     * JSONを使う際に利用します。
     */
    Gson mGson = new Gson();

    /**
     * メタデータリクエスト時のロック
     */
    private Lock mMetaLock = new ReentrantLock();

    /**
     * お気に入りルートの生成が進行中かどうか
     */
    boolean mIsCreateRoute;

    /**
     * 破棄済みかどうか
     */
    boolean mIsDestroyed;

    /**
     * メタデータ更新の状態
     */
    NTMapRequestStates mSerialRequestState;

    /**
     * メタデータ配信バージョン
     */
    int mSerialVersion;


    /**
     * コンストラクタ
     *
     * @param context     コンテキスト
     * @param metaUrl     メタデータのURL
     * @param listUrl     お気に入りルートのリストURL
     * @param shapeUrl    お気に入りルートの形状URL
     * @param queue       リクエストキュー
     * @param credentials Auth情報
     */
    public NTOnlineCustomizedRouteLoader(Context context, String metaUrl, String listUrl, String shapeUrl, NTMapRequestQueue queue, NTCredentials credentials) {
        super(context, queue, credentials);
        // The database is opened first because the last line reads the stored serial version from
        // it, the baseline the metadata response is compared against.
        mOpenHelper = new NTCustomizedRouteDatabase(context);
        mMeshCache = new NTLruCache<>(DEFAULT_MESH_CACHE_CAPACITY);
        mRouteCache = new NTLruCache<>(DEFAULT_MESH_CACHE_CAPACITY);
        // Routes handed to this listener by the LRU cache are destroyed here, so a route must not
        // be used once the cache has let it go.
        mRouteCache.setOnLeavedEntryListener(new NTLruCache.OnLeavedEntryListener<String, NTCustomizedRoute>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTCustomizedRoute> entry) {
                entry.getValue().destroy();
            }
        });
        mMetaUrl = metaUrl;
        mListUrl = listUrl;
        mShapeUrl = shapeUrl;
        mIsCreateRoute = false;
        // Starting at NONE makes the first checkRouteIdList call send the metadata request; no
        // route data is served until that request succeeds.
        mSerialRequestState = NTMapRequestStates.NONE;
        mSerialVersion = mOpenHelper.getSerialVersion();
    }

    @Override
    public void setOnMapCustomizedRouteLoaderEventListener(NTOnMapCustomizedRouteLoaderEventListener listener) {
        // May be null; invalidate checks for that before calling onUpdate.
        mCustomizedRouteLoaderEventListener = listener;
    }

    @Override
    public synchronized void onDestroy() {
        // This method holds the same monitor that the worker in createRouteList takes before each
        // database read, so once this flag is set that worker stops instead of reading a destroyed
        // database.
        mIsDestroyed = true;
        mIsCreateRoute = false;
        mMeshCache.clear();
        for (Map.Entry<String, NTCustomizedRoute> entry : mRouteCache.entrySet()) {
            entry.getValue().destroy();
        }
        mRouteCache.clear();
        mOpenHelper.destroy();
        // Per ExecutorService, shutdown lets an already queued build task run but accepts no new
        // ones; that task sees mIsDestroyed and leaves its loop.
        this.mExecutor.shutdown();
        destroyRequest();
    }

    @Override
    public void onPause() {
        cancelRequest();
        // The in-flight sets are emptied after cancelling so that later calls do not skip these
        // meshes and route IDs as if they were still being requested.
        mRequestingMeshList.clear();
        mRequestingRouteIdList.clear();
    }

    /**
     * 描画更新リクエスト.<br>
     */
    final void invalidate() {
        // Called from the createRouteList worker thread as well as from request completion
        // handlers, so onUpdate is not tied to one thread.
        if (mCustomizedRouteLoaderEventListener != null) {
            mCustomizedRouteLoaderEventListener.onUpdate();
        }
    }

    @Override
    public synchronized List<String> checkRouteIdList(List<String> keyList) {
        List<String> item = new ArrayList<>();
        // Until metadata is complete, an empty list is returned and the metadata request is only
        // sent if needed; the caller gets IDs on a later call after invalidate.
        if (mSerialRequestState != NTMapRequestStates.COMPLET) {
            postMeta();
        } else {
            // A set merges duplicates: with A → [r1, r2] and B → [r2, r3] cached, the result holds
            // r1, r2 and r3 once each, in no fixed order.
            HashSet<String> routeList = new HashSet<>();
            List<String> unloadList = new ArrayList<>();
            for (String v : keyList) {
                if (mMeshCache.containsKey(v)) {
                    routeList.addAll(mMeshCache.get(v));
                } else {
                    unloadList.add(v);
                }
            }
            // Only uncached meshes are requested, while cached ones still contribute now, so a
            // partly cached view returns partial results.
            if (!unloadList.isEmpty()) {
                postRouteInfoList(unloadList);
            }
            item.addAll(routeList);
        }
        return item;
    }

    /**
     * ルート情報リクエスト送信
     *
     * @param items メッシュリスト
     */
    private void postRouteInfoList(List<String> items) {
        // When no request may be sent, nothing is marked; the meshes stay uncached and are tried
        // again on the next call.
        if (checkRequestable()) {
            // The copy leaves the caller's list unchanged; with items [A, B] and A already in
            // flight, only [B] is requested.
            List<String> request = new ArrayList<>(items);
            request.removeAll(mRequestingMeshList);
            if (!request.isEmpty()) {
                // Meshes are marked before the request is queued so a second call does not request
                // them again; endRouteInfoListRequest unmarks them on any outcome.
                mRequestingMeshList.addAll(request);
                NTCustomizedRouteInfoListRequest req = createRouteInfoListRequest(request);
                addRequest(req);
            }
        }
    }

    /**
     * ルート情報リクエストの作成
     *
     * @param list メッシュリスト
     * @return ルート情報リクエスト
     */
    private NTCustomizedRouteInfoListRequest createRouteInfoListRequest(final List<String> list) {
        NTResponse.Listener<String> success = new NTResponse.Listener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Unparsable JSON, a null body or a route with null meshes throws before the
                    // first put, so the failure branch runs and no mesh is cached.
                    NTRouteInfoList routeInfoList = mGson.fromJson(response, NTRouteInfoList.class);
                    // Inverts the response per requested mesh: asking for [A, B] with r1 covering
                    // [A] and r2 covering [A, B] caches A → [r1, r2] and B → [r2].
                    for (String mesh : list) {
                        List<String> routeIds = new ArrayList<>();
                        for (NTRouteInfoData routeInfo : routeInfoList.items) {
                            if (routeInfo.meshes.contains(mesh)) {
                                routeIds.add(routeInfo.id);
                            }
                        }
                        // Taken under the monitor because checkRouteIdList reads this cache while
                        // holding it; a mesh with no routes is cached as an empty list, so it is
                        // not requested again.
                        synchronized (NTOnlineCustomizedRouteLoader.this) {
                            mMeshCache.put(mesh, routeIds);
                        }
                    }
                    endRouteInfoListRequest(list, NTRequestResult.SUCCESS);
                } catch (Exception e) {
                    endRouteInfoListRequest(list, NTRequestResult.FAILER);
                }
            }
        };

        // Errors and cancellations also end in endRouteInfoListRequest, so the meshes leave the
        // in-flight set and can be requested again.
        NTResponse.ErrorListener error = new NTResponse.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                endRouteInfoListRequest(list, NTRequestResult.FAILER);
            }
        };
        NTMapRequestCallbacks.CancelListener listener = new NTMapRequestCallbacks.CancelListener() {
            @Override
            public void onCancel() {
                endRouteInfoListRequest(list, NTRequestResult.CANCEL);
            }
        };
        NTCustomizedRouteInfoListRequest request = new NTCustomizedRouteInfoListRequest(mListUrl, list, mWebHeaderListener, success, error, listener);
        // List and shape requests use LOW priority, while the metadata request uses FORCE.
        request.setMapRequestPriority(NTMapRequestPriority.LOW);

        return request;
    }

    /**
     * ルート情報リクエスト終了の際の処理
     *
     * @param list   情報リスト
     * @param result 結果
     */
    final synchronized void endRouteInfoListRequest(List<String> list, NTRequestResult result) {
        // Meshes are released whatever the result; only success redraws, since only success fills
        // the cache.
        mRequestingMeshList.removeAll(list);
        switch (result) {
            case SUCCESS:
                invalidate();
                break;

            default:
                break;
        }
        onEndMapRequest(result);
    }

    @Override
    public synchronized List<NTCustomizedRoute> checkRouteList(List<String> keyList) {
        List<NTCustomizedRoute> item = new ArrayList<>();
        // Returns an empty list while metadata is incomplete; unlike checkRouteIdList, this method
        // does not send the metadata request itself.
        if (mSerialRequestState == NTMapRequestStates.COMPLET) {
            List<String> unloadRoute = new ArrayList<>();
            for (String id : keyList) {
                // A hit hands the route to the caller and drops it from the cache, so a later
                // request for the same ID misses and rebuilds it from the database.
                if (mRouteCache.containsKey(id)) {
                    item.add(mRouteCache.get(id));
                    mRouteCache.remove(id);
                } else {
                    unloadRoute.add(id);
                }
            }
            // Only one build task is queued at a time; IDs missed while one is pending are not
            // queued and are picked up by a later call.
            if (!mIsCreateRoute) {
                mIsCreateRoute = true;
                createRouteList(unloadRoute);
            }
        }
        return item;
    }

    /**
     * ルート生成。形状データが無い場合はリクエストを送信する
     *
     * @param routeIdList ルートIDリスト
     */
    private void createRouteList(final List<String> routeIdList) {
        // Builds routes on the worker pool so database reads stay off the calling thread. The flag
        // is set when the task is queued, and checkRouteList skips queuing a new batch while it is true.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mIsCreateRoute = true;
                for (String routeId : routeIdList) {
                    // IDs whose shape download is in flight are skipped; endRouteShapeRequest
                    // later invalidates, and the next pass builds them.
                    if (mRequestingRouteIdList.contains(routeId)) {
                        continue;
                    }
                    NTRouteShapeData shape;
                    synchronized (NTOnlineCustomizedRouteLoader.this) {
                        // Checking under the monitor that onDestroy also holds keeps the database
                        // from being read after it was destroyed, and keeps read and cache insert
                        // together relative to checkRouteList.
                        if (mIsDestroyed) {
                            break;
                        }
                        shape = mOpenHelper.getRouteShapeData(routeId);
                        if (shape != null) {
                            mRouteCache.put(shape.routeId, new NTCustomizedRoute(mContext, shape.routeId, shape.routeData, null));
                        }
                    }
                    if (shape == null) {
                        // The first missing shape starts a download and ends the pass: for [r1,
                        // r2, r3] with only r2 missing, r1 is built, r2 is requested, and r3 waits
                        // for a later checkRouteList call.
                        downloadRouteShapeList(routeId);
                        break;
                    } else {
                        // Each built route triggers a redraw so the caller calls checkRouteList
                        // again and receives it from the cache.
                        invalidate();
                    }
                }
                synchronized (NTOnlineCustomizedRouteLoader.this) {
                    // Reached after every loop exit, including the destroyed break and the
                    // download break, so a later checkRouteList can queue the next batch.
                    mIsCreateRoute = false;
                }
            }
        });
    }

    /**
     * ルート形状を取ってくる
     *
     * @param routeId ルートID
     */
    final void downloadRouteShapeList(final String routeId) {
        if (!mRequestingRouteIdList.contains(routeId)) {
            mRequestingRouteIdList.add(routeId);
            NTResponse.Listener<byte[]> success = new NTResponse.Listener<byte[]>() {
                @Override
                public void onSuccess(byte[] response) {
                    // A null or empty body is treated as failure and nothing is stored, so a later
                    // pass requests the shape again.
                    if (response == null || response.length == 0) {
                        endRouteShapeRequest(NTRequestResult.FAILER, routeId);
                    } else {
                        // The shape is saved before endRouteShapeRequest calls invalidate, so the
                        // next build pass finds it in the database and builds the route there
                        // rather than here.
                        mOpenHelper.saveRouteShapeData(routeId, response);
                        endRouteShapeRequest(NTRequestResult.SUCCESS, routeId);
                    }
                }
            };

            NTResponse.ErrorListener error = new NTResponse.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    endRouteShapeRequest(NTRequestResult.FAILER, routeId);
                }
            };
            NTMapRequestCallbacks.CancelListener listener = new NTMapRequestCallbacks.CancelListener() {
                @Override
                public void onCancel() {
                    endRouteShapeRequest(NTRequestResult.CANCEL, routeId);
                }
            };
            NTCustomizedRouteShapeRequest request = new NTCustomizedRouteShapeRequest(mShapeUrl, routeId, mWebHeaderListener, success, error, listener);
            request.setMapRequestPriority(NTMapRequestPriority.LOW);
            addRequest(request);
        }
    }

    /**
     * ルート形状リクエスト終了の際の処理
     *
     * @param result  結果
     * @param routeId ルートID
     */
    final synchronized void endRouteShapeRequest(NTRequestResult result, String routeId) {
        // The ID is released on failure and cancel too, so a later build pass can request its
        // shape again.
        mRequestingRouteIdList.remove(routeId);
        switch (result) {
            case SUCCESS:
                invalidate();
                break;

            default:
                break;
        }
        onEndMapRequest(result);
    }

    /**
     * メタデータ更新チェック
     */
    private void postMeta() {
        // The lock keeps the NONE check and the switch to PROCESS together, so one attempt sends
        // at most one metadata request.
        mMetaLock.lock();
        checkServerVersion();
        mMetaLock.unlock();
    }

    /**
     * メタデータ更新リクエスト送信
     */
    private void checkServerVersion() {
        // A request goes out only from NONE: PROCESS means one is in flight and COMPLET means
        // done, so after failure or cancel it is retried on the next call.
        if (mSerialRequestState == NTMapRequestStates.NONE) {
            if (checkRequestable()) {
                // Set before the request is queued so calls arriving meanwhile do not send a
                // second one.
                mSerialRequestState = NTMapRequestStates.PROCESS;
                NTResponse.Listener<NTMapMetaRequest.NTMapMetaResponse> success = new NTResponse.Listener<NTMapMetaRequest.NTMapMetaResponse>() {
                    @Override
                    public void onSuccess(NTMapMetaRequest.NTMapMetaResponse metaResponse) {
                        int version = metaResponse.getVersion();
                        // Only a newer server version clears stored data: stored 3 with server 4
                        // deletes everything, server 3 keeps it; the server's version is then
                        // written in either case.
                        if (version > mSerialVersion) {
                            mOpenHelper.deleteAllData();
                        }
                        mOpenHelper.updateSerialVersion(version);
                        mSerialRequestState = NTMapRequestStates.COMPLET;
                        endMetaRequest(NTRequestResult.SUCCESS);
                    }
                };

                NTResponse.ErrorListener error = new NTResponse.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        mSerialRequestState = NTMapRequestStates.NONE;
                        endMetaRequest(NTRequestResult.FAILER);
                    }
                };
                NTMapRequestCallbacks.CancelListener listener = new NTMapRequestCallbacks.CancelListener() {
                    @Override
                    public void onCancel() {
                        // State is not changed here; endMetaRequest moves it back to NONE for
                        // cancellation.
                        endMetaRequest(NTRequestResult.CANCEL);
                    }
                };

                NTMapRequest<NTMapMetaRequest.NTMapMetaResponse> request = new NTMapMetaRequest(mMetaUrl, mWebHeaderListener, success, error, listener);
                request.setMapRequestPriority(NTMapRequestPriority.FORCE);
                addRequest(request);
            }
        }
    }

    /**
     * メタデータリクエスト終了の際の処理
     *
     * @param result 結果
     */
    final synchronized void endMetaRequest(NTRequestResult result) {
        // Failure and cancel return to NONE so metadata is requested again; success sets COMPLET
        // and redraws so callers repeat their queries and now get data.
        switch (result) {
            case SUCCESS:
                mSerialRequestState = NTMapRequestStates.COMPLET;
                invalidate();
                break;

            case FAILER:
                mSerialRequestState = NTMapRequestStates.NONE;
                break;

            case CANCEL:
                mSerialRequestState = NTMapRequestStates.NONE;
                break;

            default:
                break;
        }
        onEndMapRequest(result);
    }

}
