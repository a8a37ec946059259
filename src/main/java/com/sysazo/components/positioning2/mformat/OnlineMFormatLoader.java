/*
 * Downloads M-format zip archives over HTTP on a dedicated HandlerThread, stores their entries in
 * an SQLite-backed cache, and reports progress to a listener on the main thread. prepare and
 * requestMeshes set mRequesting under mLock before sending a message, so at most one request is
 * queued at a time. handleMessage builds the URL, opens the connection and buffers the whole
 * response. loadArchive then uses readZipEntry to pull the version header, mesh table and per-mesh
 * entries out of that buffer. The finally block of handleMessage clears mRequesting, and destroy
 * sets mFinalized, which blocks new requests and makes queued messages return early.
 */
package com.sysazo.components.positioning2.mformat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.http.RequestGate;

import app.network.headers.RouteRequestContext;
import app.sync.MainThreadProvider;
import app.util3.AppUtils;
import app.util3.UrlBuilder;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.LocationController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnlineMFormatLoader implements MFormatCache, Handler.Callback {

    private static final String TAG = "NTOnlineMFormatLoader";
    /**
     * Capacity of mRequestTimestamps, that is, how many incomplete detail fetches
     * acquireRequestSlot admits inside one window.
     */
    private static final int REQUEST_MAX_COUNT = 2;
    /**
     * Window length in milliseconds (180000, three minutes) after which the oldest recorded stamp
     * no longer blocks a new one.
     */
    private static final int REQUEST_INTERVAL = 1000 * 180;
    /**
     * Mesh requested by prepare when the cache has no mesh table yet; its archive may supply the
     * table.
     */
    public static final long[] DEFAULT_MESH_CODES = new long[] { 188139350101L };
    private static final int MSG_SETUP_MFORMAT = 100;
    private static final int MSG_REQUEST_MFORMAT = 200;

    /**
     * Main-thread handler; runOnLooper compares threads against its looper to decide whether to
     * run a task inline or post it.
     */
    public final Handler mCallbackHandler;
    /**
     * Assigned by the owner after construction; every notification path checks it for null first.
     */
    public LoaderListener mListener;
    public final String mCacheName;
    /**
     * Guards the check-and-set of mRequesting together with mFinalized, so two callers cannot both
     * send a message.
     */
    public final ReentrantLock mLock;
    public final NTNvSQLite3MFormatCache mCache;
    public final RouteRequestContext mRequestConfig;
    public final NTMFormatVersion mVersion;
    /**
     * Stamps of incomplete detail fetches, bounded to REQUEST_MAX_COUNT; cleared once a fetch
     * delivers every requested mesh.
     */
    public final LinkedBlockingQueue<Long> mRequestTimestamps;
    /**
     * Looper of the request thread; destroy sets it to null so that a second call posts nothing.
     */
    public Looper mLooper;
    public final Handler mHandler;
    /**
     * Set on the request thread once a mesh table is cached; isAvailable needs both this flag and
     * the table.
     */
    public boolean mIsPrepared;
    /**
     * True from the moment a message is sent until the finally block of handleMessage; while true,
     * prepare and requestMeshes send nothing.
     */
    public boolean mRequesting;
    /**
     * Once true, no new messages are sent and queued ones return early; handleMessage also sets it
     * when no retry slot is left.
     */
    public boolean mFinalized;
    /**
     * Decides whether detail URLs ask for pos_mesh_info; setDebug keeps the cache contents
     * consistent with it.
     */
    public boolean mIsDebug;

    /**
     * Opens the cache at <name>/mformat with a limit of maxCacheSizeMb MiB, restores the stored
     * version string when one exists, and starts the request thread whose looper backs mHandler.
     */
    public OnlineMFormatLoader(String name, int maxCacheSizeMb, RouteRequestContext config) {
        mLock = new ReentrantLock();
        mRequestTimestamps = new LinkedBlockingQueue<>(REQUEST_MAX_COUNT);
        mCacheName = name;
        mCache = new NTNvSQLite3MFormatCache(0);
        mCache.openCache(mCacheName + File.separator + "mformat", maxCacheSizeMb * 1024 * 1024);
        mRequestConfig = config;

        final String version = mCache.getVersionString();
        mVersion = new NTMFormatVersion();
        if (!TextUtils.isEmpty(version)) {
            mVersion.setVersion(version);
        }

        mCallbackHandler = MainThreadProvider.getHandler();
        final HandlerThread thread = new HandlerThread("nt-online-mformat-request");
        thread.start();
        mLooper = thread.getLooper();
        mHandler = new Handler(mLooper, this);
        mListener = null;
        mIsPrepared = false;
        mRequesting = false;
        mFinalized = false;
        mIsDebug = false;
    }

    @Override
    public void destroy() {
        // Clears queued messages first, then posts the cache close and calls quitSafely, so the
        // close runs on the request thread after any message in progress and before the looper
        // stops.
        mLock.lock();
        try {
            mFinalized = true;
            mHandler.removeCallbacksAndMessages(null);
            if (null != mLooper) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCache.close();
                    }
                });
                mLooper.quitSafely();
            }
            mLooper = null;
        } finally {
            mLock.unlock();
        }
    }

    /**
     * デバッグモードを設定する.
     *
     * @param isDebug trueでデバッグモード.
     */
    @Override
    public void setDebug(boolean isDebug) {
        if (isDebug == mIsDebug) {
            return;
        }

        // A cache built in the other mode is cleared. Debug mode needs per-mesh pos info, which
        // only debug URLs request, so switching on without that info, or off with it present,
        // drops the cached meshes so they are fetched again.
        final boolean hasDetailMesh = mCache.hasPosMeshInfo2();
        if ((isDebug && !hasDetailMesh) || (!isDebug && hasDetailMesh)) {
            mCache.clearCache();
        }
        mIsDebug = isDebug;
    }

    @Override
    public NTMFormatVersion getCurrentVersion() {
        return mVersion;
    }

    @Override
    public NTNvLoader getLoader() {
        return mCache;
    }

    @Override
    public com.sysazo.components.positioning2.location.OnlineMode checkOffline(final String meshCode) {
        if (mCache.exists2(meshCode)) {
            return com.sysazo.components.positioning2.location.OnlineMode.ONLINE;
        } else {
            return com.sysazo.components.positioning2.location.OnlineMode.NONE;
        }
    }

    @Override
    public String getName() {
        return mCacheName;
    }

    @Override
    public boolean isAvailable() {
        // A mesh table left from an earlier session is not enough; the flag is only set after a
        // fetch in this instance.
        return mIsPrepared && mCache.hasMeshTable();
    }

    @Override
    public NTNvSQLite3MFormatCache.ResultCode checkStorage(int maxCacheSizeMb) {
        // The byte count is an int, so limits of 2048 MB or more overflow.
        final int maxCacheSizeBytes = maxCacheSizeMb * 1024 * 1024;
        return mCache.toResultCode(maxCacheSizeBytes);
    }

    @Override
    public void prepare() {
        // With a mesh table already cached, only the version metadata is fetched. Otherwise the
        // default mesh is requested, and its archive may carry the mesh table.
        if (isAvailable()) {
            return;
        }

        if (mCache.hasMeshTable()) {
            mLock.lock();
            try {
                // Skipped while another message is pending or after destroy; handleMessage clears
                // mRequesting when it finishes.
                if (!mFinalized && !mRequesting) {
                    mRequesting = true;
                    Message.obtain(mHandler, MSG_SETUP_MFORMAT).sendToTarget();
                }
            } finally {
                mLock.unlock();
            }
        } else {
            requestMeshes(DEFAULT_MESH_CODES);
        }
    }

    @Override
    public void updateMeshes(long[] aroundMeshCodes, long[] neighborMeshCodes, long[] detailMeshCodes) {

        // Aroundメッシュをすべて取得する.
        if (null != aroundMeshCodes) {

            // キャッシュの同期
            if (4 == aroundMeshCodes.length) {
                // The cache gets the around ids only when exactly four codes are given; the codes
                // are fetched either way.
                mCache.setAroundMeshIds(aroundMeshCodes);
            }

            requestMeshes(aroundMeshCodes);
        }

        // Detailメッシュを取得する
        if (null != detailMeshCodes) {
            requestMeshes(detailMeshCodes);
        }
    }

    @Override
    public void updateVersion(NTMFormatVersion version) {
        // Invalid or unchanged versions are ignored; otherwise both the in-memory version and the
        // string stored in the cache are updated.
        if (!version.isValidVersion()) {
            return;
        }

        if (mVersion.equals(version)) {
            return;
        }

        final String versionStr = version.getVersionStr();
        AppUtils.logDebug(TAG, String.format("update version: from %s to %s", mVersion.getVersionStr(), versionStr));
        mVersion.setVersion(versionStr);
        mCache.setVersionString(versionStr);
    }

    /**
     * Returns false without sending when destroyed, when a request is pending, or when every
     * positive code is already cached. Otherwise it sends one MSG_REQUEST_MFORMAT that carries
     * only the missing codes as strings. Example: {0, 5, 7} with 5 cached requests just "7".
     */
    public boolean requestMeshes(long[] meshCodesArray) {
        mLock.lock();
        try {
            if (mFinalized || mRequesting) {
                return false;
            }

            final List<String> requestMeshCodes = new ArrayList<>();
            for (long meshCode : meshCodesArray) {
                if (0 >= meshCode) {
                    continue;
                }
                final String meshCodeString = Long.toString(meshCode);
                if (!mCache.exists2(meshCodeString)) {
                    requestMeshCodes.add(meshCodeString);
                }
            }
            if (requestMeshCodes.isEmpty()) {
                return false;
            }
            mRequesting = true;
            Message.obtain(mHandler, MSG_REQUEST_MFORMAT, requestMeshCodes).sendToTarget();
        } finally {
            mLock.unlock();
        }
        return true;
    }

    // 同時にデータ取得は2回まで. 一定時間で制限を解除する
    public boolean acquireRequestSlot() {
        // Called after a detail fetch that left meshes missing. The first two calls fill the queue
        // and succeed; a later call polls the oldest stamp and succeeds only if that stamp is at
        // least REQUEST_INTERVAL old. Example: with stamps at 0 and 60000, a call at 120000 finds
        // 120000 < 180000 and returns false.
        long currentTimestamp = System.currentTimeMillis();
        if (mRequestTimestamps.offer(currentTimestamp)) {
            return true;
        }

        final Long oldestTimestamp = mRequestTimestamps.poll();
        if (null == oldestTimestamp) {
            return true;
        }

        // 制限時間未満
        if (currentTimestamp - oldestTimestamp < REQUEST_INTERVAL) {
            return false;
        }

        mRequestTimestamps.offer(currentTimestamp);
        return true;
    }

    /**
     * Runs on the request thread: fetch, buffer, unpack into the cache, then notify. It returns
     * false only for unknown messages or after destroy.
     */
    @Override
    public boolean handleMessage(Message message) {
        // obj is null for MSG_SETUP_MFORMAT because prepare sends no list; loadArchive accepts a
        // null list.
        final List<String> meshCodes = (List<String>) message.obj;
        try {
            String requestUrl;

            // Messages still queued after destroy return here, though the finally block still
            // runs.
            if (mFinalized) {
                return false;
            }

            switch (message.what) {
                default:
                    return false;

                case MSG_SETUP_MFORMAT:
                    requestUrl = makeMetaUrl();
                    break;

                case MSG_REQUEST_MFORMAT:
                    requestUrl = makeDetailUrl(meshCodes);
                    break;
            }

            HttpURLConnection conn = openConnection(requestUrl);
            // Failure has already been reported by openConnection.
            if (null == conn) {
                return true;
            }

            // ロックの解放を待つ
            synchronized (RequestGate.LOCK) {
            }
            // A non-200 status gives null without a failure callback; an IOException also posts
            // LoadFailedTask.
            InputStream input = readResponse(conn);
            conn.disconnect();

            if (null == input) {
                return true;
            }

            // Each entry lookup rescans the buffered archive from its start.
            final Set<UpdateKind> updateKinds = loadArchive(input, meshCodes);
            if (message.what == MSG_REQUEST_MFORMAT) {
                // A detail fetch that delivered the mesh table marks the loader prepared and
                // reports the update.
                if (updateKinds.contains(UpdateKind.MESH_TABLE) && mCache.hasMeshTable()) {
                    mIsPrepared = true;
                    notifyUpdate(mCacheName, mCache.nativeHandle);
                }
                // A complete fetch resets the retry window. An incomplete one uses a slot, and
                // when no slot is free the loader stops for good and notifies the listener.
                if (hasAllMeshes(meshCodes)) {
                    mRequestTimestamps.clear();
                } else {
                    if (!acquireRequestSlot()) {
                        mFinalized = true;
                        notifyLoadFailed();
                    }
                }
            }
            return true;

        } finally {
            // Runs in finally, so a setup fetch marks the loader prepared even when the download
            // failed, provided a mesh table is already cached.
            if (message.what == MSG_SETUP_MFORMAT && mCache.hasMeshTable()) {
                mIsPrepared = true;
                notifyUpdate(mCacheName, mCache.nativeHandle);
            }
            mLock.lock();
            try {
                // Cleared under the lock so that the next prepare or requestMeshes can send again.
                mRequesting = false;
            } finally {
                mLock.unlock();
            }
        }
    }

    /**
     * Returns false when there is no mesh table; with a table, an empty list gives true.
     */
    public boolean hasAllMeshes(List<String> meshCodes) {
        if (!mCache.hasMeshTable()) {
            return false;
        }
        for (String meshCode : meshCodes) {
            if (!mCache.exists2(meshCode)) {
                return false;
            }
        }
        return true;
    }

    public HttpURLConnection openConnection(final String urlStr) {
        AppUtils.logDebug(TAG, "url: " + urlStr);

        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // 20-second connect and read timeouts; headers from the route context are copied onto
            // the request when there are any.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod("GET");
            Map<String, String> headers = mRequestConfig.getRequestHeaders();
            if (null == headers || 0 >= headers.size()) {
                return conn;
            }

            for (String name : headers.keySet()) {
                conn.setRequestProperty(name, headers.get(name));
            }
            return conn;

        } catch (Exception e) {
            // Any failure while building the connection posts LoadFailedTask and returns null,
            // which handleMessage treats as finished.
            if (null != mListener) {
                runOnLooper(new LoadFailedTask(mListener));
            }
            AppUtils.logErrorWithException(TAG, e);
            return null;
        }
    }

    public InputStream readResponse(HttpURLConnection conn) {
        try {
            if (HttpURLConnection.HTTP_OK != conn.getResponseCode()) {
                return null;
            }

            // The whole body is held in memory so that readZipEntry can mark and reset it to scan
            // it many times.
            final ByteArrayOutputStream responseBytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[1024];

            InputStream inputStream;
            // A gzip content encoding is unwrapped here; any other encoding is read as is.
            if (TextUtils.equals("gzip", conn.getContentEncoding())) {
                inputStream = new GZIPInputStream(conn.getInputStream());
            } else {
                inputStream = conn.getInputStream();
            }

            int result;
            while ((result = inputStream.read(buffer, 0, 1024)) > 0) {
                responseBytes.write(buffer, 0, result);
            }

            inputStream.close();
            return new ByteArrayInputStream(responseBytes.toByteArray());

        } catch (IOException e) {
            if (null != mListener) {
                runOnLooper(new LoadFailedTask(mListener));
            }
            AppUtils.logErrorWithException(TAG, e);
            return null;
        }
    }

    /**
     * Reads header.json, or VERSION_T when that is absent, as the version header. It then reads
     * the mesh table 00000010.mmt, written only when the cache has none, and for each mesh code
     * its data entry plus an optional <code>_mesh_info.pb. Returns the kinds written. On an
     * IOException, including a failed save, it posts StatusChangedTask and returns the kinds
     * gathered so far.
     */
    public Set<UpdateKind> loadArchive(InputStream input, List<String> meshCodes) {
        final Set<UpdateKind> updateKinds = new HashSet<>();

        try {
            byte[] data = readZipEntry(input, "header.json");
            if (null == data) {
                data = readZipEntry(input, "VERSION_T");
            }

            if (null != data && readArchiveVersion(data)) {
                updateKinds.add(UpdateKind.VERSION);
            }

            data = readZipEntry(input, "00000010.mmt");

            if (null != data && !mCache.hasMeshTable()) {
                mCache.writeMesh(data);
                updateKinds.add(UpdateKind.MESH_TABLE);
            }

            if (null != meshCodes) {
                for (String meshCode : meshCodes) {
                    data = readZipEntry(input, meshCode);
                    if (null == data) {
                        continue;
                    }

                    byte[] posMeshInfoData = readZipEntry(input, meshCode + "_mesh_info.pb");
                    // A missing mesh-info entry is passed as null with length zero.
                    int posMeshInfoDataLen = posMeshInfoData != null ? posMeshInfoData.length : 0;
                    final boolean wasSuccess = mCache.saveEntry(meshCode, data, data.length, posMeshInfoData, posMeshInfoDataLen);

                    if (!wasSuccess) {
                        throw new IOException("Failed save mformat cache.");
                    }

                    updateKinds.add(UpdateKind.MESH_DATA);
                }
            }

        } catch (IOException e) {
            if (null != mListener) {
                runOnLooper(new StatusChangedTask(this, mListener));
            }
            AppUtils.logErrorWithException(TAG, e);
        }

        return updateKinds;
    }

    /**
     * Runs CacheUpdatedTask on the main thread; does nothing without a listener.
     */
    public void notifyUpdate(String key, long handle) {
        if (null == mListener) {
            return;
        }
        runOnLooper(new CacheUpdatedTask(mListener, key, handle));
    }

    public void notifyLoadFailed() {
        if (null == mListener) {
            return;
        }
        // Delivered through CacheReadyTask, so the listener receives onCacheReady.
        runOnLooper(new CacheReadyTask(mListener));
    }

    public void runOnLooper(Runnable task) {
        // Runs the task inline when already on the main looper's thread, so callbacks from there
        // are synchronous; otherwise it posts the task.
        if (Thread.currentThread().getId() == mCallbackHandler.getLooper().getThread().getId()) {
            task.run();
        } else {
            mCallbackHandler.post(task);
        }
    }

    /**
     * Needs an input that supports mark and reset. It marks the start, scans entries from the
     * beginning until a name matches, and resets in finally so the next lookup starts over.
     * Closing the ZipInputStream also closes the ByteArrayInputStream, which has no effect, so the
     * reset still works.
     */
    public static byte[] readZipEntry(InputStream input, String entryName) throws IOException {
        input.mark(0);
        ZipInputStream zipInputStream = new ZipInputStream(input);
        try {
            ZipEntry zipEntry;
            while (null != (zipEntry = zipInputStream.getNextEntry())) {
                if (TextUtils.equals(entryName, zipEntry.getName())) {
                    break;
                }
            }
            if (null == zipEntry) {
                return null;
            }

            // getSize is -1 when the entry header gives no size, and then no check is made. A
            // known size is enforced: data longer or shorter than it gives null. Example: a size
            // of 3000 with 3000 bytes read passes, and 2048 bytes read fails.
            final long bufSize = zipEntry.getSize();
            final ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
            final byte[] buf = new byte[1024];

            int result;
            while ((result = zipInputStream.read(buf, 0, buf.length)) != -1) {
                entryBytes.write(buf, 0, result);
                if (0 <= bufSize && entryBytes.size() > bufSize) {
                    return null;
                }
            }

            if (0 <= bufSize && entryBytes.size() != bufSize) {
                return null;
            } else {
                return entryBytes.toByteArray();
            }
        } finally {
            zipInputStream.close();
            input.reset();
        }
    }

    /**
     * Builds the detailmap query on the route context's action URL. Each code gets an m_ prefix,
     * debug mode adds pos_mesh_info, and the query asks for a compressed response with the MXSZ
     * parameter.
     */
    public String makeDetailUrl(List<String> meshCodes) {
        final UrlBuilder urlBuilder = new UrlBuilder((String) mRequestConfig.action);
        urlBuilder.appendParam("submit", "detailmap");

        final List<String> keys = new ArrayList<>();
        for (String meshCode : meshCodes) {
            keys.add("m_" + meshCode);
        }
        urlBuilder.appendParam("detailmap", UrlBuilder.joinStrings(keys, 2));

        if (mIsDebug) {
            urlBuilder.appendParam("pos_mesh_info", "lane_num");
        }

        urlBuilder.appendParam("comp", "compress");
        urlBuilder.appendIntParam("MXSZ", 1024000);
        return urlBuilder.toString();
    }

    /**
     * Version-only query, used for MSG_SETUP_MFORMAT.
     */
    private String makeMetaUrl() {
        final UrlBuilder urlBuilder = new UrlBuilder((String) mRequestConfig.action);
        urlBuilder.appendParam("submit", "version");
        urlBuilder.appendParam("comp", "compress");
        return urlBuilder.toString();
    }

    /**
     * Returns true only when M-Format_Archive_Version is present, 26 characters long, valid and
     * different from the current version; the new version is then also stored in the cache. A
     * missing key or bad JSON is logged and gives false.
     */
    public boolean readArchiveVersion(byte[] header) {
        String archive = null;
        try {
            // Decodes with the platform default charset.
            JSONObject json = new JSONObject(new String(header));
            archive = json.getString("M-Format_Archive_Version");

            if (TextUtils.isEmpty(archive)) {
                return false;
            }

            if (archive.length() != 26) {
                return false;
            }

            final NTMFormatVersion version = new NTMFormatVersion(archive);
            if (!version.isValidVersion()) {
                return false;
            }

            if (mVersion.equals(version)) {
                return false;
            }

            AppUtils.logDebug(TAG, String.format("update version: from %s to %s", mVersion.getVersionStr(), version.getVersionStr()));
            mVersion.setVersion(archive);
            mCache.setVersionString(archive);
            return true;

        } catch (JSONException e) {
            AppUtils.logErrorWithException(TAG, e);
            return false;
        }
    }

    /**
     * Callbacks delivered on the main thread through the task classes.
     */
    public interface LoaderListener {
        void onCacheUpdated();
        void onCacheReady();
        void onLoadFailed();
        void onStatusChanged(LocationController.ErrorCode errorCode, int errorCodeOrZero);
    }

    /**
     * Kinds of cache content changed by one loadArchive call; loadArchive never adds UNKNOWN.
     */
    public enum UpdateKind {
        UNKNOWN,
        MESH_TABLE,
        MESH_DATA,
        VERSION,
    }

}
