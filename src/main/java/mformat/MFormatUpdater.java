/*
 * Keeps an on-device M-Format cache in step with a server. The constructor opens the cache, loads
 * the cached version and starts a thread that asks the server for its version, adopting it when it
 * is newer. requestMeshes queues mesh codes and, when no request is running, starts run on a new
 * thread. run builds a detailmap URL, waits for the HttpFetcher to return a zip, and passes each
 * entry to handleEntry for storage. The running flag, guarded by lock, allows one request at a
 * time, and finishRequest clears it after each run; repeated failures disable requests.
 */
package mformat;

import app.http.RequestGate;
import android.content.Context;
import android.text.TextUtils;


import app.network.headers.RouteRequestContext;
import app.util3.AppUtils;
import app.util3.UrlBuilder;

import com.sysazo.components.positioning.location.PositioningDataListener;
import com.sysazo.components.positioning.location.PositioningManager;
import com.sysazo.components.positioning.mformat.NTNvSQLite3MFormatCache;

import http.fetch.FetchTask;
import http.fetch.HttpFetcher;
import http.fetch.HttpRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import loader.BaseLoader;

import org.json.JSONException;
import org.json.JSONObject;

import urlutil.UrlParams;

public final class MFormatUpdater extends BaseLoader implements Runnable {
    public static final String TAG = MFormatUpdater.class.getSimpleName();
    /**
     * Opened in the constructor at the base directory plus /mformat; holds stored entries, meshes
     * and the version string that is read back at start-up.
     */
    public NTNvSQLite3MFormatCache cache = null;
    public HttpFetcher fetcher = null;
    public RouteRequestContext mDataSource = null;
    public UrlBuilder urlBuilder = null;
    /**
     * True from a successful requestMeshes until finishRequest; it is read and written only while
     * holding lock.
     */
    public boolean running = false;
    public final Object lock = new Object();
    /**
     * When set, run asks for one fixed detailmap key instead of the queued codes; finishRequest
     * resets it.
     */
    public boolean requestFixedMesh = false;
    /**
     * Mesh codes for the pending request, and also its own monitor; run reads it to build the URL
     * and to check storage, and finishRequest empties it.
     */
    public ArrayList meshIds = null;
    /**
     * Timestamps in milliseconds of recent failed requests. The capacity is two, so a third
     * failure finds the queue full and is compared against the oldest time.
     */
    public LinkedBlockingQueue failureTimes = new LinkedBlockingQueue(2);
    /**
     * Once false, requestMeshes refuses every call; nothing in this class sets it back to true.
     */
    public boolean enabled = true;

    /**
     * str is both the BaseLoader path and the parent of the cache directory; intFlags goes to
     * openCache unchanged. dataSource must be non-null, because its action is read at once.
     */
    public MFormatUpdater(Context context, String str, int intFlags, RouteRequestContext dataSource) {
        super(str);
        this.cache = new NTNvSQLite3MFormatCache(0);
        StringBuilder strBuild = new StringBuilder();
        strBuild.append(str);
        strBuild.append(File.separator);
        strBuild.append("mformat");
        this.cache.openCache(strBuild.toString(), intFlags);
        this.fetcher = new HttpFetcher(context);
        this.mDataSource = dataSource;
        // Without an action URL no builder is created, and run then ends at once through
        // finishRequest.
        this.urlBuilder = dataSource.action != null ? new UrlBuilder(((String) dataSource.action).toString()) : null;
        this.meshIds = new ArrayList();
        this.version = new MFormatVersion();
        // A null read keeps the default MFormatVersion, which isValid reports as invalid, so any
        // valid server version later counts as newer.
        String strReadVersion = this.cache.readVersion();
        if (strReadVersion != null) {
            ((MFormatVersion) this.version).setVersion(strReadVersion);
        }
        // Fetches the server's M-Format version in the background.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                if (MFormatUpdater.this.mDataSource != null) {
                    ZipInputStream sis = null;
                    try {
                        String urlBuilderStr = MFormatUpdater.this.buildVersionUrl(MFormatUpdater.this.mDataSource);
                        if (urlBuilderStr != null) {
                            HttpURLConnection request = (HttpURLConnection) new URL(urlBuilderStr).openConnection();
                            request.setConnectTimeout(20000);
                            request.setReadTimeout(20000);
                            request.setRequestMethod("GET");
                            MFormatUpdater.this.setRequestHeaders(request, MFormatUpdater.this.mDataSource.getRequestHeaders());
                            // Waits until the shared lock is free before reading the response.
                            synchronized (RequestGate.LOCK) {
                            }
                            InputStream responseStream = request.getInputStream();
                            // A gzip Content-Encoding is unwrapped first, because the body is
                            // itself a zip archive that is read below.
                            if ("gzip".equals(request.getContentEncoding())) {
                                responseStream = new GZIPInputStream(responseStream);
                            }
                            if (responseStream == null) {
                                return;
                            }
                            sis = new ZipInputStream(responseStream);
                            ZipEntry entry = sis.getNextEntry();
                            if (entry != null) {
                                String name = entry.getName();
                                // Only a first entry named VERSION_T is read; its JSON field
                                // M-Format_Version goes to checkServerVersion, and any other
                                // layout is ignored. Network and JSON errors are only printed.
                                if (name != null && name.compareTo("VERSION_T") == 0) {
                                    byte[] readbuf = readEntry(sis);
                                    MFormatUpdater.this.checkServerVersion(new JSONObject(new String(readbuf)).getString("M-Format_Version"));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        if (sis != null) {
                            try {
                                sis.close();
                            } catch (IOException e) {
                                AppUtils.logWarningWithException(MFormatUpdater.TAG, e);
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Keeps the action URL and sets submit=version and comp=compress on it through
     * UrlParams.setParam; returns null when there is no action.
     */
    public final String buildVersionUrl(RouteRequestContext requestContext) {
        String str = (String) requestContext.action;
        if (str == null) {
            return null;
        }
        String versionUrl = UrlParams.setParam(str, "submit", "version");
        return UrlParams.setParam(versionUrl, "comp", "compress");
    }

    /**
     * Adopts a server version only when it is strictly newer. A string that is not exactly 26
     * characters long is ignored, and a string identical to a valid current version returns early.
     */
    public final void checkServerVersion(String str) {
        if (str != null && str.length() == 26) {
            if (((MFormatVersion) this.version).isValid() && ((MFormatVersion) this.version).fullVersion.compareTo(str) == 0) {
                return;
            }
            MFormatVersion mFormatVersion = new MFormatVersion(str);
            if (mFormatVersion.isValid()) {
                MFormatVersion currentVersion = (MFormatVersion) this.version;
                boolean isNewer = false;
                // Fields are compared as major, then minor, then build. For current 1210/01/01
                // against server 1210/02/00, the majors tie and minor 2 > 1, so the server wins
                // even though its build is lower. An invalid current version loses to any valid
                // one.
                if ((!currentVersion.isValid() && mFormatVersion.isValid()) || (mFormatVersion.majorVersion > currentVersion.majorVersion || (mFormatVersion.majorVersion == currentVersion.majorVersion && (mFormatVersion.minorVersion > currentVersion.minorVersion || (mFormatVersion.minorVersion == currentVersion.minorVersion && mFormatVersion.buildNumber > currentVersion.buildNumber))))) {
                    isNewer = true;
                }
                if (isNewer) {
                    // The newer object replaces this.version and its string is persisted, so the
                    // next start reads it from the cache.
                    this.version = mFormatVersion;
                    this.cache.updateVersion(mFormatVersion.fullVersion);
                }
            }
        }
    }

    /**
     * Returns true only when it starts a new fetch thread. A call made while a request is running,
     * or after disabling, is refused and adds nothing.
     */
    public final boolean requestMeshes(long[] meshCodes) {
        synchronized (this.lock) {
            if (this.running || !this.enabled) {
                return false;
            }
            if ((String) this.mDataSource.action == null) {
                return false;
            }
            int length = meshCodes.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                Long meshCode = meshCodes[index];
                // A zero code ends the list early, so {5339, 5340, 0, 7} queues only 5339 and
                // 5340.
                if (meshCode.longValue() == 0) {
                    break;
                }
                synchronized (this.meshIds) {
                    if (this.meshIds != null) {
                        this.meshIds.add(meshCode);
                        index++;
                    } else {
                        return false;
                    }
                }
            }
            // When no codes were queued, nothing starts and running stays false.
            synchronized (this.meshIds) {
                if (this.meshIds.size() <= 0) {
                    return false;
                }
            }
            // running is set before the thread starts and while lock is still held, so a second
            // caller sees the request as running.
            this.running = true;
            new Thread(this).start();
            return true;
        }
    }

    /**
     * Runs on the thread started by requestMeshes. It builds the URL, fetches synchronously,
     * stores the returned entries and then decides success, which requires every queued mesh to be
     * found in the cache afterwards. Every exit path ends in finishRequest.
     */
    @Override
    public final void run() {
        long currentTimeMillis;
        Map requestHeaders;
        String str = null;
        if (this.urlBuilder != null) {
            boolean hasMeshes = true;
            // The builder is shared across runs, so its query is cleared before this request's
            // parameters are appended.
            this.urlBuilder.query = "";
            this.urlBuilder.appendParam("submit", "detailmap");
            synchronized (this.meshIds) {
                if (requestFixedMesh) {
                    this.urlBuilder.appendParam("detailmap", "m_188139350101");
                } else {
                    ArrayList<Long> arrayList = this.meshIds;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        ArrayList meshKeys = new ArrayList(this.meshIds.size());
                        for (Long meshId : arrayList) {
                            // Each code becomes a key from UrlBuilder.buildSuffixedKey with prefix
                            // m, and the keys are joined into a single detailmap value.
                            meshKeys.add(UrlBuilder.buildSuffixedKey("m", Long.toString(meshId.longValue()), 6));
                        }
                        if (!meshKeys.isEmpty()) {
                            this.urlBuilder.appendParam("detailmap", UrlBuilder.joinStrings(meshKeys, 2));
                        } else {
                            hasMeshes = false;
                        }
                    } else {
                        hasMeshes = false;
                    }
                }
            }

            // With no keys the URL stays null, and the empty check below finishes the request.
            if (hasMeshes) {
                this.urlBuilder.appendParam("comp", "compress");
                this.urlBuilder.appendIntParam("MXSZ", 1024000);
                str = this.urlBuilder.toString();
            }
        }
        if (TextUtils.isEmpty(str)) {
            finishRequest();
            return;
        }
        if (this.fetcher == null) {
            finishRequest();
            return;
        }
        requestHeaders = this.mDataSource.getRequestHeaders();
        HttpRequest fetchRequest = new HttpRequest();
        fetchRequest.url = str;
        fetchRequest.method = 0;
        fetchRequest.headers = requestHeaders;
        boolean failed = true;
        byte[] data = null;
        // The fetcher object serves as the handoff monitor. A dead fetch thread is replaced, a
        // FetchTask is started for the request, and wait releases the fetcher's monitor until this
        // thread is notified or interrupted.
        synchronized (this.fetcher) {
            // Restart the fetch thread if it has died.
            if (!this.fetcher.thread.isAlive()) {
                this.fetcher.thread.interrupt();
                this.fetcher.thread = null;
                this.fetcher.thread = this.fetcher.new FetchThread();
                this.fetcher.thread.start();
            }
            new Thread(new FetchTask(this.fetcher.thread, fetchRequest)).start();
            try {
                this.fetcher.wait();
            } catch (InterruptedException e) {
                // An interrupt marks the fetch thread's current request as cancelled, so the check
                // below discards its data.
                HttpRequest current = this.fetcher.thread.current;
                if (current != null && !current.cancelled) {
                    current.cancelled = true;
                }
            }
            // The result is taken from the fetch thread's current request, not from fetchRequest,
            // and is then copied into fetchRequest.
            HttpRequest current = this.fetcher.thread.current;
            if (current != null && !current.cancelled) {
                data = current.result.data;
            }
            fetchRequest.result.data = data;
        }
        // No data means the fetch returned nothing or was cancelled. The manager's skipCount is
        // set to 5 under its mfLock, and the request ends without being recorded in failureTimes.
        if (data == null) {
            PositioningManager.MFormatLoadCallback callback = (PositioningManager.MFormatLoadCallback) this.listener;
            synchronized (callback.getManager().mfLock) {
                callback.getManager().skipCount = 5;
            }
            finishRequest();
            return;
        }
        boolean unzipped = false;
        // An empty body stores nothing. Listeners get onResume, and because failed stays true the
        // request counts as a failure below.
        if (data.length == 0) {
            List<PositioningDataListener> listeners = ((PositioningManager.MFormatLoadCallback) this.listener).getManager().listeners;
            if (listeners != null) {
                for (PositioningDataListener locationListener : listeners) {
                    locationListener.onResume();
                }
            }
        } else {
            // Each entry is read fully and passed to handleEntry in archive order. Any exception
            // stops the loop and leaves unzipped false, so the request counts as a failure.
            ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(data));
            Date date = new Date();
            try {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                String name;
                while (nextEntry != null) {
                    name = nextEntry.getName();
                    byte[] entryData = readEntry(zipInputStream);
                    handleEntry(name, entryData);
                    zipInputStream.closeEntry();
                    nextEntry = zipInputStream.getNextEntry();
                }
                unzipped = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    zipInputStream.close();
                } catch (IOException iOException) {
                    AppUtils.logWarningWithException(TAG, iOException);
                }
            }
            if (unzipped) {
                // The request succeeded only if every requested mesh is now cached.
                boolean allStored = false;
                if (this.cache != null && this.cache.hasMeshTable()) {
                    if (this.meshIds != null) {
                        allStored = true;
                        Iterator it = this.meshIds.iterator();
                        while (it.hasNext()) {
                            // Each queued code is looked up by its decimal string, and the first
                            // miss marks the request as failed.
                            if (!hasMesh(Long.toString(((Long) it.next()).longValue()))) {
                                allStored = false;
                                break;
                            }
                        }
                    }
                }
                if (allStored) {
                    failed = false;
                }
            }

        }


        if (failed) {
            // Stop requesting after three failures within three minutes.
            currentTimeMillis = System.currentTimeMillis();
            // offer fails only when two times are already held. With failures at 0 s, 60 s and 120
            // s, the third finds the queue full, polls 0 and sees 120000 < 180000 ms, so requests
            // are disabled. Had the third come at 200 s, the 200000 ms gap is too large: 0 is
            // dropped and 200 s is added, leaving 60 s and 200 s.
            if (!this.failureTimes.offer(Long.valueOf(currentTimeMillis))) {
                if (currentTimeMillis - ((Long) this.failureTimes.poll()) < 180000) {
                    this.enabled = false;
                    // On disabling, listeners are told onResume, as they are for an empty reply.
                    PositioningManager.MFormatLoadCallback callback = (PositioningManager.MFormatLoadCallback) this.listener;
                    if (callback != null) {
                        List<PositioningDataListener> listeners = callback.getManager().listeners;
                        if (listeners != null) {
                            for (PositioningDataListener locationListener : listeners) {
                                locationListener.onResume();
                            }
                        }
                    }
                    finishRequest();
                    return;
                }
                this.failureTimes.offer(Long.valueOf(currentTimeMillis));
                finishRequest();
                return;
            }
            finishRequest();
            return;
        }
        finishRequest();
    }

    /**
     * Resets shared state so requestMeshes can accept new codes: the queue and the fixed-mesh flag
     * under the meshIds monitor, then running under lock. A run path that skipped this call would
     * leave running true and block all later requests.
     */
    public final void finishRequest() {
        if (this.meshIds != null) {
            synchronized (this.meshIds) {
                this.meshIds.clear();
                this.requestFixedMesh = false;
            }
        }
        synchronized (this.lock) {
            this.running = false;
        }
    }

    /**
     * ZipInputStream.read returns -1 at the end of the current entry, not at the end of the
     * archive, so this yields one entry's bytes, or an empty array for an empty entry. The stream
     * stays open for getNextEntry.
     */
    private static byte[] readEntry(ZipInputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Delegates to the cache's exists2 with the given key; run passes each mesh code as a decimal
     * string.
     */
    public final boolean hasMesh(String str) {
        if (this.cache.exists2(str)) {
            return true;
        }
        return false;
    }

    /**
     * Routes one archive entry by name. A name starting with 00000010, in any case, goes to
     * writeMesh; otherwise a name containing .json carries a version, and any other name is saved
     * under that name with saveData. A null or empty name is dropped.
     */
    public final void handleEntry(String str, byte[] data) {
        int entryType = 0;
        if (str != null && str.length() > 0) {
            entryType = str.substring(0, 8).compareToIgnoreCase("00000010") == 0 ? 2 : str.contains(".json") ? 3 : 1;
        }
        if (entryType == 1) {
            this.cache.saveData(str.toString(), data, data.length);
        } else if (entryType == 3) {
            try {
                // The JSON version is taken as given, with no newer-than check, and written to the
                // cache; a malformed document is only printed.
                JSONObject jSONObject = new JSONObject(new String(data));
                ((MFormatVersion) this.version).setVersion(jSONObject.getString("M-Format_Version"));
                this.cache.updateVersion(((MFormatVersion) this.version).fullVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (entryType == 2) {
            this.cache.writeMesh(data);
        }
    }

    /**
     * Copies every caller header onto the connection, then sets the two platform headers last.
     * setRequestProperty replaces an existing value, so these two override same-named entries in
     * map.
     */
    public final void setRequestHeaders(HttpURLConnection httpURLConnection, Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            for (String str : map.keySet()) {
                httpURLConnection.setRequestProperty(str, map.get(str));
            }
        }
        httpURLConnection.setRequestProperty("x-nt-platform", "android");
        httpURLConnection.setRequestProperty("x-nt-devicepixels", "240,320");
    }
}
