/*
 * Preloads map meshes into a local SQLite cache. postVformat hands a mesh list to a single-thread
 * executor, and that task runs checkRequestMesh. checkRequestMesh queues the spec (meta) request
 * while its state is NONE, drops meshes already in flight, reports meshes already stored through
 * onAlreadyExist, and sends one batched mesh request for the rest. A successful mesh response is
 * written to SQLite in one transaction and reported through onPreloadMapSuccess, and every outcome
 * releases the meshes from the in-flight set. The listener must be set before postVformat, because
 * the worker task and the success callback call it directly.
 */
package com.sysazo.components.map3.options.access.loader.online.preloadmap;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sysazo.components.common.access.LocationOption;
import com.sysazo.components.common.access.SessionManager;
import com.sysazo.components.common.internal.net.request.NetRequest;
import com.sysazo.components.map3.mesh.MeshArchive;
import com.sysazo.components.map3.request.CancelableRequest;
import com.sysazo.components.map3.request.RequestConfig;
import com.sysazo.components.map3.request.RequestPriority;
import com.sysazo.components.map3.options.access.loader.INTPreloadMapLoader;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.NTMapRequestStates;
import com.sysazo.components.map3.options.access.loader.online.NTMapUriBuilder;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapMeshRequest;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapSpecRequest;
import com.sysazo.components.map3.options.access.loader.online.map.NTMapDatabase;
import com.sysazo.components.map3.render.ndk.loader.NTNvSQLiteMeshLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 地図のAPIをリクエストするローダークラス
 */
public class NTOnlinePreloadMapLoader extends NTAbstractOnlineLoader implements INTPreloadMapLoader {

    // スレッド
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    // リクエストチェック
    boolean mIsBusy;
    /**
     * Mesh codes whose download is outstanding. The executor task adds to it and the request
     * callbacks remove from it, so it is wrapped in a synchronized set.
     */
    private final Set<String> mRequestingMeshList = Collections.synchronizedSet(new HashSet<String>());

    // 地図取得情報
    private final String mMetaUrl;
    /**
     * One builder is reused for every mesh URL, with its query rebuilt per batch in makeMeshUrl.
     */
    private final NTMapUriBuilder mVFormatUri;
    /**
     * Moves NONE to PROCESS when the spec request is built, then to COMPLET on success. It returns
     * to NONE on failure, on cancel, or when a mesh response reports a different serial.
     */
    private NTMapRequestStates mMetaRequestState;
    /**
     * Serial of the data in the cache. It starts from the SQLite loader and is replaced whenever
     * the spec response reports another serial.
     */
    int mDBVersion = 0;

    // DB
    NTMapDatabase mMapDatabase;
    final NTNvSQLiteMeshLoader mSQLiteLoader;

    // DPI
    private final String mDensity = Float.toString(mContext.getResources().getDisplayMetrics().density);

    // レスポンスリスナーセット
    INTPreloadMapLoader.NTPreloadMapLoaderListener mPreloadMapLoaderListener;


    /**
     * mDensity reads mContext in a field initializer, which runs after super, so the base
     * constructor must set mContext.
     */
    public NTOnlinePreloadMapLoader(Context context, String metaUrl, String vFormatUrl,
                                    String cacheDirectoryPath, int cacheSizeMB,
                                    RequestConfig config, SessionManager sessionManager, LocationOption locationOption) {
        super(context, config, sessionManager, locationOption);

        mMapDatabase = new NTMapDatabase(context);
        mSQLiteLoader = createSQLiteMeshLoader(cacheDirectoryPath, cacheSizeMB);
        // Because the version is taken from the existing cache, an unchanged serial in the first
        // spec response leaves the cache untouched.
        mDBVersion = mSQLiteLoader.getVersion();

        // The spec URL has a fixed query and is built once, while the mesh URL keeps its builder
        // because its query changes per batch.
        mMetaUrl = new NTMapUriBuilder(metaUrl, locationOption).makeURL();
        mVFormatUri = new NTMapUriBuilder(vFormatUrl, locationOption);

        mMetaRequestState = NTMapRequestStates.NONE;
    }

    /**
     * ディレクトリパスを元にSQLiteのメッシュを読み込むロードクラスを生成します。<br>
     *
     * @param rootPath 地図データ保存先パス
     * @return ロードクラス
     */
    private static NTNvSQLiteMeshLoader createSQLiteMeshLoader(String rootPath, int cacheSizeMB) {
        // For example, rootPath "/data/app" gives the database file
        // "/data/app/cache/vformat/vformat.db".
        String cacheDirPath = rootPath + "/cache/vformat/";
        File cacheDir = new File(cacheDirPath);
        // The directory is created first so the loader has a parent directory for the database
        // file.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        int cacheSize = 1024 * 300;
        return new NTNvSQLiteMeshLoader(cacheDirPath + "vformat.db", cacheSizeMB, cacheSize);
    }

    @Override
    public void onPause() {
        // Cancelling fires the cancel listeners, which put the meta state back to NONE and remove
        // the pending meshes from the in-flight set.
        cancelRequest();
    }

    @Override
    public void onDestroy() {
        // スレッドプールを停止する。
        mExecutor.shutdown();

        destroyRequest();
        // After shutdown, postVformat no longer submits work even with the flag cleared, because
        // isShutdown is checked.
        mIsBusy = false;
    }

    @Override
    public void setPreloadMapLoaderListener(INTPreloadMapLoader.NTPreloadMapLoaderListener listener) {
        mPreloadMapLoaderListener = listener;
    }

    //**************************************************
    // サーバー的処理
    //**************************************************

    /**
     * 地図の仕様情報を要求する。<br>
     */
    private void postMeta() {
        if (checkRequestable()) {
            addRequest(createSpecRequest());
        }
    }

    /**
     * 地図情報の仕様を取得するリクエストを生成します。<br>
     *
     * @return 仕様取得リクエスト。既にリクエスト中または取得済みの場合はnull
     */
    private NTMapSpecRequest createSpecRequest() {
        NTMapSpecRequest request = null;
        // A request is only built from NONE, so while the spec is in progress or already fetched
        // this returns null.
        if (mMetaRequestState == NTMapRequestStates.NONE) {
            mMetaRequestState = NTMapRequestStates.PROCESS;

            request = new NTMapSpecRequest(mMetaUrl, mWebHeaderListener,
                    new NetRequest.SuccessListener<String>() {
                        @Override
                        public void onSuccess(String body) {
                            Gson gson = new Gson();
                            NTMapSpecRequest.NTMapSpecResponse response;
                            try {
                                response = gson.fromJson(body, NTMapSpecRequest.NTMapSpecResponse.class);
                            } catch (Exception e) {
                                endMetaRequest(NTRequestResult.FAILER);
                                return;
                            }
                            // Gson gives null for an empty body, which is treated like a parse
                            // error. Both paths reset the state to NONE so a later batch retries.
                            if (response == null) {
                                endMetaRequest(NTRequestResult.FAILER);
                                return;
                            }

                            // 地図DB・バージョン一致チェック
                            // バージョンが異なった場合はすべて更新。前後関係は考慮しない。
                            final int dbVersion = response.getMapSpecSerial();
                            // Any difference counts, newer or older. For example, a cache at
                            // serial 5 and a spec reporting 4 still sets the loader to 4 and saves
                            // the body.
                            if (mDBVersion != dbVersion) {
                                mSQLiteLoader.setVersion(dbVersion);
                                mDBVersion = dbVersion;
                                mMapDatabase.saveRouteShapeData(body);
                            }
                            endMetaRequest(NTRequestResult.SUCCESS);
                        }
                    },
                    new NetRequest.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            endMetaRequest(NTRequestResult.FAILER);
                        }
                    },
                    new CancelableRequest.CancelListener() {
                        @Override
                        public void onCancel() {
                            endMetaRequest(NTRequestResult.CANCEL);
                        }
                    }
            );
        }

        return request;
    }

    /**
     * 地図DB情報APIを完了します。<br>
     *
     * @param result リクエスト処理の結果
     */
    final void endMetaRequest(NTRequestResult result) {
        // SUCCESS blocks further spec requests, while CANCEL and FAILER reopen them for the next
        // checkRequestMesh call.
        switch (result) {
            case SUCCESS:
                mMetaRequestState = NTMapRequestStates.COMPLET;
                break;
            case CANCEL:
            case FAILER:
                mMetaRequestState = NTMapRequestStates.NONE;
                break;
        }
        onEndMapRequest(result);
    }

    /**
     * 指定されたメッシュの地図情報を取得しDBへ登録します。処理中の場合は何もしません。<br>
     *
     * @param list 地図情報メッシュリスト
     */
    @Override
    public void postVformat(final List<String> list) {
        if (checkRequestable()) {
            // Calls made while a task is running are dropped, not queued. The flag is cleared only
            // when the worker finishes the list.
            if (!mIsBusy) {
                mIsBusy = true;
                if (!mExecutor.isShutdown()) {
                    mExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            checkRequestMesh(list);
                            mIsBusy = false;
                        }
                    });
                }
            }
        }
    }

    /**
     * リクエストするメッシュをチェックする。<br>
     * すでにリクエスト中のものは、スキップ。
     */
    final void checkRequestMesh(List<String> list) {
        // The spec request is only queued here, not awaited, so the meshes below are checked
        // against the cache straight away.
        if (mMetaRequestState == NTMapRequestStates.NONE) {
            // DBバーションがまだチェックされていない場合、今すぐチェック
            postMeta();
        }

        // すでにリクエスト中のものは対象から除く
        List<String> requestMeshList = new ArrayList<String>(list);
        // For example, a list [A, B, C] with B already downloading leaves [A, C].
        requestMeshList.removeAll(mRequestingMeshList);

        // DBになければリクエストする
        List<String> needRequestList = new ArrayList<String>(list.size());
        List<String> existMeshList = new ArrayList<String>();
        for (String meshCode : requestMeshList) {
            // A null from load means the mesh is not stored, so it goes into the download batch.
            // Any data means it is reported as already present.
            byte[] result = mSQLiteLoader.load(meshCode);
            if (result == null) {
                needRequestList.add(meshCode);
            } else {
                existMeshList.add(meshCode);
            }
        }

        if (!existMeshList.isEmpty()) {
            mPreloadMapLoaderListener.onAlreadyExist(existMeshList);
        }

        if (!needRequestList.isEmpty()) {
            downloadVFormat(needRequestList);
        }
    }

    /**
     * 地図情報を要求する。<br>
     *
     * @param list 地図情報を取得するメッシュリスト
     */
    private void downloadVFormat(List<String> list) {
        // Codes are marked in flight before sending, so a batch checked meanwhile skips them
        // instead of requesting them twice.
        mRequestingMeshList.addAll(list);
        addRequest(createVFormatRequest(list));
    }

    /**
     * 地図情報の取得リクエストを生成します。<br>
     *
     * @param requestMeshList 詳細地図取得リクエストパラメータ
     * @return 地図情報取得リクエスト
     */
    private NTMapMeshRequest createVFormatRequest(final List<String> requestMeshList) {
        String url = makeMeshUrl(requestMeshList);
        NTMapMeshRequest request = new NTMapMeshRequest(url, mWebHeaderListener,
                new NetRequest.SuccessListener<NTMapMeshRequest.NTMapMeshResponse>() {
                    @Override
                    public void onSuccess(NTMapMeshRequest.NTMapMeshResponse response) {
                        // The codes leave the in-flight set before the insert, then the listener
                        // hears of success only after the data is committed.
                        endVFormatRequest(NTRequestResult.SUCCESS, requestMeshList);
                        insertDB(response);
                        mPreloadMapLoaderListener.onPreloadMapSuccess(requestMeshList);
                    }
                },
                new NetRequest.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        endVFormatRequest(NTRequestResult.FAILER, requestMeshList);
                    }
                },
                new CancelableRequest.CancelListener() {
                    @Override
                    public void onCancel() {
                        endVFormatRequest(NTRequestResult.CANCEL, requestMeshList);
                    }
                }
        );
        // リクエストの優先度を設定
        request.setMapRequestPriority(RequestPriority.MAX);
        return request;
    }

    /**
     * メッシュコードをクエリに設定して詳細地図情報取得のURLを組み立てます。<br>
     *
     * @param list 詳細地図取得するメッシュコード
     * @return 詳細地図情報取得のURL
     */
    private synchronized String makeMeshUrl(List<String> list) {
        // Without clearing, the previous batch's mesh codes would stay in the query. The method is
        // synchronized because the builder is shared.
        mVFormatUri.clearQuery();
        mVFormatUri.appendQueryMeshList(list);
        return mVFormatUri.makeURL();
    }

    /**
     * 地図情報の取得処理を完了する。<br>
     *
     * @param result リクエスト処理の結果
     * @param requestMeshList　処理が終了したメッシュ
     */
    final void endVFormatRequest(NTRequestResult result, List<String> requestMeshList) {
        // Codes are released on every result, so failed or cancelled meshes can be requested again
        // in a later batch.
        mRequestingMeshList.removeAll(requestMeshList);
        switch (result) {
            case SUCCESS:
            default:
                onEndMapRequest(result);
                break;
        }
    }

    /**
     * 地図情報をDBに登録します。
     *
     * @param response 詳細地図レスポンス
     */
    final void insertDB(NTMapMeshRequest.NTMapMeshResponse response) {
        // 取得済みの仕様情報とバージョンが異なれば、仕様情報を再取得させる。
        final int version = response.getVersion();
        if (mDBVersion != version) {
            // The spec is refetched only if it had completed. In PROCESS it is already on its way,
            // and in NONE the next checkRequestMesh queues it anyway.
            if (mMetaRequestState == NTMapRequestStates.COMPLET) {
                mMetaRequestState = NTMapRequestStates.NONE;
            }
        }

        // All meshes of one response are pushed inside a single transaction that is committed once
        // at the end.
        mSQLiteLoader.beginTransaction();
        for (MeshArchive.MeshEntry mesh : response.getMeshList()) {
            mSQLiteLoader.push(mesh.getMeshCode(), mesh.getData());
        }
        mSQLiteLoader.commitTransaction();
    }

}
