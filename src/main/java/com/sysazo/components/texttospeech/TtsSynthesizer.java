/*
 * Singleton front end that turns NTTtsParameter requests into cached speech audio, fetching it
 * over HTTP when the cache has no entry. initialize must succeed before synthesize, and terminate
 * tears everything down; both, like every cache access, go through one ReentrantLock. synthesize
 * answers from the cache when it can; otherwise it starts one SynthesisThread per distinct
 * parameter and merges the listeners of identical requests. That thread downloads the clip, stores
 * it through the cache and notifies its listeners. Server errors open a backoff window, other 4xx
 * replies block the parameter until terminate, and getCachedData later returns stored bytes with
 * the volume gain applied.
 */
package com.sysazo.components.texttospeech;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.texttospeech.SynthesisListener.SynthesisResult;

import app.network.headers.RouteRequestContext;
import app.util3.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;

public final class TtsSynthesizer {
    /**
     * Created at class load, so the codec scan in the constructor runs then. The static initialize
     * and terminate always act on this instance.
     */
    public static final TtsSynthesizer INSTANCE = new TtsSynthesizer();
    /**
     * Null whenever not initialized. initialize sets it and terminate clears it, both under lock,
     * and the worker rereads it under lock before writing.
     */
    public NTTtsCache cache;
    /**
     * True if any decoder on the device accepts raw or WAV audio. It is computed once, in the
     * constructor.
     */
    public final boolean hasWavDecoder;
    public final ReentrantLock lock;
    public RouteRequestContext headerProvider = null;
    public String baseUrl = null;
    /**
     * Requests now in flight. The list is also the monitor under which synthesize and the worker
     * check duplicates, touch listener lists and read or set the backoff and blocked-parameter
     * state.
     */
    public final ArrayList<SynthesisThread> activeThreads = new ArrayList<>();
    /**
     * Length of the backoff after a server error. It is reset to 300000 ms (five minutes) unless a
     * Retry-After header gives a number of seconds.
     */
    public long retryIntervalMillis = 300000L;
    /**
     * Start of the current backoff window in epoch milliseconds, or -1 when no window is active.
     */
    public long serverErrorTimeMillis = -1;
    /**
     * Parameters that got a 4xx reply other than 403. synthesize refuses them until terminate
     * clears the list.
     */
    public final ArrayList<NTTtsParameter> failedParameters = new ArrayList<>();
    /**
     * Gain handed to amplifiesVolume in getCachedData; the default 1.0f is the starting value.
     */
    public float volume = 1.0f;

    public TtsSynthesizer() {
        int i = 0;
        boolean found = false;
        this.lock = new ReentrantLock();
        new Handler(Looper.getMainLooper());
        // Flag 1 asks MediaCodecList for all codecs; the loop stops at the first matching decoder.
        MediaCodecInfo[] infos = new MediaCodecList(1).getCodecInfos();
        int length = infos.length;
        while (true) {
            if (i >= length) {
                break;
            } else if (isWavDecoder(infos[i])) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        this.hasWavDecoder = found;
    }

    /**
     * Null and encoders are rejected. A decoder counts if any supported type is exactly
     * "audio/raw" or "audio/wav".
     */
    public static boolean isWavDecoder(MediaCodecInfo codecInfo) {
        if (codecInfo == null || codecInfo.isEncoder()) {
            return false;
        }
        for (String type : codecInfo.getSupportedTypes()) {
            if (TextUtils.equals(type, "audio/raw") || TextUtils.equals(type, "audio/wav")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call starts a new thread, so the callback never runs on the caller's thread and may
     * arrive after synthesize has returned. A null listener skips the callback, and every result
     * other than SynthesizeSuccess goes to onFailure.
     */
    public static void notifyResult(SynthesisListener listener, final NTTtsParameter parameter, final SynthesisResult result) {
        if (listener == null) {
            return;
        }
        final SynthesisListener synthesisListener = listener;
        new Thread(new Runnable() {
            @Override
            public final void run() {
                if (SynthesisResult.SynthesizeSuccess == result) {
                    synthesisListener.onSuccess(parameter);
                } else {
                    synthesisListener.onFailure(result);
                }
            }
        }).start();
    }

    /**
     * Succeeds only while no cache is set: call terminate before initializing again. Needs a
     * context, a non-empty cache directory and a type and language; request itself must not be
     * null. On failure no field changes.
     */
    public static boolean initialize(Context context, SynthesisRequest request) {
        boolean initialized;
        TtsSynthesizer instance = INSTANCE;
        instance.lock.lock();
        try {
            if (instance.cache == null && context != null && !TextUtils.isEmpty(request.cacheDir) && request.type != null && request.language != null) {
                NTTtsCache ttsCache = new NTTtsCache(context);
                // The URL, header provider and cache are stored only after the cache opens
                // successfully. serverErrorTimeMillis is cleared so a new session starts with no
                // backoff.
                if (ttsCache.initialize(request.language, request.type, request.cacheDir, request.localDbPath)) {
                    instance.baseUrl = request.baseUrl;
                    instance.headerProvider = request.headerProvider;
                    instance.cache = ttsCache;
                    instance.serverErrorTimeMillis = -1L;
                    initialized = true;
                    return initialized;
                }
            }
            initialized = false;
            return initialized;
        } finally {
            INSTANCE.lock.unlock();
        }
    }

    /**
     * Returns false if there is no cache. The cache is closed and nulled first, so a worker
     * finishing later finds nothing to write into. Interrupted workers return at their next
     * isInterrupted check without calling any listener.
     */
    public static boolean terminate() {
        TtsSynthesizer instance = INSTANCE;
        instance.lock.lock();
        try {
            if (instance.cache == null) {
                return false;
            }
            instance.cache.terminate();
            instance.cache = null;
            synchronized (instance.activeThreads) {
                Iterator<SynthesisThread> it = instance.activeThreads.iterator();
                while (it.hasNext()) {
                    it.next().interrupt();
                }
                INSTANCE.activeThreads.clear();
            }
            instance.failedParameters.clear();
            instance.serverErrorTimeMillis = -1;
            instance.baseUrl = null;
            instance.headerProvider = null;
            return true;
        } finally {
            INSTANCE.lock.unlock();
        }
    }

    /**
     * Returns true when the request is answered from cache, joined to an equal request in flight,
     * or started; otherwise it returns false. Branches that answer at once report through
     * notifyResult, while started or joined requests report from the worker. Checks run in order:
     * initialized, language, valid parameter, cache, base URL, duplicate, backoff, blocked
     * parameter, URL build.
     */
    public final boolean synthesize(final NTTtsParameter parameter, SynthesisListener listener) {
        boolean duplicate;
        if (!isInitialized()) {
            SynthesisResult result = SynthesisResult.SynthesizeFailedUnInitialized;
            notifyResult(listener, parameter, result);
            return false;
        } else if (this.cache.getLastLanguage() != TtsLanguage.JA_JP) {
            SynthesisResult result = SynthesisResult.SynthesizeFailedUnsupportedLanguage;
            notifyResult(listener, parameter, result);
            return false;
        } else if (parameter != null && parameter.isValid()) {
            // A cache hit reports success with no network access.
            if (isCached(parameter, true)) {
                SynthesisResult result = SynthesisResult.SynthesizeSuccess;
                notifyResult(listener, parameter, result);
                return true;
            } else if (TextUtils.isEmpty(this.baseUrl)) {
                SynthesisResult result = SynthesisResult.SynthesizeFailedUndefinedUrl;
                notifyResult(listener, parameter, result);
                return false;
            } else {
                // Holding this monitor makes the duplicate check, the backoff and blocked checks
                // and the thread registration one step, so two equal parameters cannot start two
                // downloads.
                synchronized (this.activeThreads) {
                    Iterator<SynthesisThread> it = this.activeThreads.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            duplicate = false;
                            break;
                        }
                        SynthesisThread thread = it.next();
                        // A matching request in flight just gains this listener, at most once, and
                        // no thread starts; the listener then hears the outcome of that earlier
                        // request.
                        if (parameter.equals(thread.parameter)) {
                            if (listener != null && !thread.listeners.contains(listener)) {
                                thread.listeners.add(listener);
                            }
                            duplicate = true;
                            break;
                        }
                    }
                    if (duplicate) {
                        AppUtils.logInfo("d", "synthesize: filterDuplicateRequest = true : parameter = " + parameter);
                        return true;
                    }
                    // Example: an error marked at time T with the default 300000 ms rejects
                    // requests until T+300000. The first request after that clears the mark and
                    // goes on.
                    if (this.serverErrorTimeMillis >= 0) {
                        if (System.currentTimeMillis() - this.serverErrorTimeMillis < this.retryIntervalMillis) {
                            SynthesisResult result = SynthesisResult.SynthesizeFailedServerErrorInterval;
                            notifyResult(listener, parameter, result);
                            AppUtils.logInfo("d", "synthesize: NTTtsSynthesizeError.SynthesizeFailedServerErrorInterval : parameter = " + parameter);
                            return false;
                        }
                        this.serverErrorTimeMillis = -1;
                    }
                    // Like the duplicate check, this relies on NTTtsParameter.equals.
                    if (this.failedParameters.contains(parameter)) {
                        SynthesisResult result = SynthesisResult.SynthesizeFailedRequested;
                        notifyResult(listener, parameter, result);
                        AppUtils.logInfo("d", "synthesize: NTTtsSynthesizeError.SynthesizeFailedRequested : parameter = " + parameter);
                        return false;
                    }
                    // A null or empty URL here means the text encoded to nothing.
                    final String url = buildUrl(this.baseUrl, parameter);
                    if (TextUtils.isEmpty(url)) {
                        AppUtils.logInfo("d", "synthesize: NTTtsSynthesizeError.SynthesizeFailedInvalidParam");
                        SynthesisResult result = SynthesisResult.SynthesizeFailedInvalidParam;
                        notifyResult(listener, parameter, result);
                        return false;
                    }
                    // The worker captures url now but reads headerProvider when it runs.
                    SynthesisThread newThread = new SynthesisThread(parameter, listener) {
                        @Override
                        public final void run() {
                            // Interruption comes from terminate. Returning early skips both
                            // removal from activeThreads, which terminate has already cleared, and
                            // every listener call.
                            if (isInterrupted()) {
                                return;
                            }
                            // blocks while the shared lock object is held elsewhere
                            synchronized (app.http.RequestGate.LOCK) {
                            }
                            NTTtsParameter requested = this.parameter;
                            int retryAfterSeconds;
                            int responseCode;
                            HttpURLConnection connection = null;
                            try {
                                connection = openConnection(url, TtsSynthesizer.this.headerProvider);
                                if (isInterrupted()) {
                                    return;
                                }
                                responseCode = connection.getResponseCode();
                                if (responseCode == 200) {
                                    String versionHeader = connection.getHeaderField("X-com-sysazo-tts-version");
                                    // Missing or non-numeric version and revision headers become
                                    // -1 before writeData stores them. A digit string too long for
                                    // int makes parseInt throw, which the catch turns into a
                                    // failed request.
                                    int version = !TextUtils.isEmpty(versionHeader) && TextUtils.isDigitsOnly(versionHeader)
                                            ? Integer.parseInt(versionHeader) : -1;
                                    String engine = connection.getHeaderField("X-com-sysazo-tts-engine");
                                    String revisionHeader = connection.getHeaderField("X-com-sysazo-tts-speaker-revision");
                                    int speakerRevision = !TextUtils.isEmpty(revisionHeader) && TextUtils.isDigitsOnly(revisionHeader)
                                            ? Integer.parseInt(revisionHeader) : -1;
                                    String contentType = connection.getHeaderField("Content-Type");
                                    byte[] data = readBody(connection);
                                    if (isInterrupted()) {
                                        return;
                                    }
                                    // The cache is reread under lock because terminate may have
                                    // nulled it during the download; in that case the body is
                                    // dropped.
                                    TtsSynthesizer.this.lock.lock();
                                    try {
                                        NTTtsCache ttsCache = TtsSynthesizer.this.cache;
                                        if (ttsCache != null) {
                                            ttsCache.writeData(requested, version, engine, speakerRevision, data, contentType);
                                        }
                                    } finally {
                                        TtsSynthesizer.this.lock.unlock();
                                    }
                                    retryAfterSeconds = -1;
                                } else {
                                    // Retry-After is used only when it is plain digits, read as
                                    // seconds. A missing or non-numeric header gives -1, which
                                    // keeps the default interval.
                                    String retryAfter = connection.getHeaderField("Retry-After");
                                    if (!TextUtils.isEmpty(retryAfter) && TextUtils.isDigitsOnly(retryAfter)) {
                                        retryAfterSeconds = Integer.parseInt(retryAfter);
                                    } else {
                                        retryAfterSeconds = -1;
                                    }
                                }
                            } catch (Exception e) {
                                AppUtils.logErrorWithException("d", e);
                                // Any exception in the request, read or write ends here as code
                                // -1. That counts as an HTTP failure but neither blocks the
                                // parameter nor starts backoff, so the same parameter may be
                                // requested again at once.
                                retryAfterSeconds = -1;
                                responseCode = -1;
                            } finally {
                                if (connection != null) {
                                    connection.disconnect();
                                }
                            }
                            if (isInterrupted()) {
                                return;
                            }
                            // Removal and the listener calls share the monitor that synthesize
                            // holds while attaching listeners, so no listener is added after this
                            // list is read. The callbacks run on this worker thread while it holds
                            // the monitor.
                            synchronized (TtsSynthesizer.this.activeThreads) {
                                TtsSynthesizer.this.activeThreads.remove(this);
                                SynthesisResult failure = SynthesisResult.SynthesizeFailedHttp;
                                // The hundreds digit decides the outcome. 503/100 is 5, so any
                                // 5xx, like a 403, starts backoff. 404/100 is 4, so other 4xx
                                // replies block the parameter. 200, 3xx and -1 only choose the
                                // result.
                                if (5 != responseCode / 100 && 403 != responseCode) {
                                    if (4 == responseCode / 100) {
                                        TtsSynthesizer.this.failedParameters.add(requested);
                                    }
                                } else {
                                    TtsSynthesizer synthesizer = TtsSynthesizer.this;
                                    // Only the first error of a window sets the mark and the
                                    // interval, so later errors do not extend it. Example:
                                    // Retry-After 120 gives 120 * 1000 = 120000 ms.
                                    if (-1L == synthesizer.serverErrorTimeMillis) {
                                        synthesizer.retryIntervalMillis = 300000L;
                                        if (-1 != retryAfterSeconds) {
                                            synthesizer.retryIntervalMillis = retryAfterSeconds * 1000;
                                        }
                                        synthesizer.serverErrorTimeMillis = System.currentTimeMillis();
                                    }
                                    failure = SynthesisResult.SynthesizeFailedServerErrorInterval;
                                }
                                // On 200 every listener gets onSuccess with the parameter.
                                // Otherwise each gets onFailure with
                                // SynthesizeFailedServerErrorInterval for 5xx and 403, or
                                // SynthesizeFailedHttp for everything else.
                                for (SynthesisListener target : listeners) {
                                    if (200 == responseCode) {
                                        target.onSuccess(requested);
                                        continue;
                                    }
                                    target.onFailure(failure);
                                }
                            }
                        }
                    };
                    // Registered before start and still inside the monitor, so a racing duplicate
                    // request finds it.
                    this.activeThreads.add(newThread);
                    newThread.start();
                    return true;
                }
            }
        } else {
            // Reached for a null parameter or one whose isValid returns false.
            AppUtils.logInfo("d", "synthesize: NTTtsSynthesizeError.SynthesizeFailedInvalidParam : parameter = " + parameter);
            SynthesisResult result = SynthesisResult.SynthesizeFailedInvalidParam;
            notifyResult(listener, parameter, result);
            return false;
        }
    }

    /**
     * Appends text, type, speaker, volume, speed, pitch and depth in that order, then coord and
     * advertiser only when present. Only text and advertiser are URI-encoded. Returns null when
     * the encoded text is empty.
     */
    public static String buildUrl(String baseUrl, NTTtsParameter parameter) {
        String escapedText = Uri.encode(parameter.getText());
        if (TextUtils.isEmpty(escapedText)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(baseUrl);
        // A baseUrl that already holds a '?' is continued with '&'; otherwise the query starts
        // with '?'.
        boolean hasQuery = builder.indexOf("?") != -1;
        if (hasQuery) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        builder.append("text").append("=").append(escapedText).append("&");
        builder.append("type").append("=").append(parameter.getType()).append("&");
        builder.append("speaker").append("=").append(parameter.getSpeaker()).append("&");
        builder.append("volume").append("=").append(parameter.getVolume()).append("&");
        builder.append("speed").append("=").append(parameter.getSpeed()).append("&");
        builder.append("pitch").append("=").append(parameter.getPitch()).append("&");
        builder.append("depth").append("=").append(parameter.getDepth());
        NTGeoLocation coord = parameter.getLocationWGS();
        // getLocationWGS must not return null. Coordinates are sent as "latitude,longitude" in
        // milliseconds only when both are strictly positive, so a zero or negative value leaves
        // coord out.
        if (coord.getLatitudeMillSec() > 0 && coord.getLongitudeMillSec() > 0) {
            builder.append("&");
            builder.append("coord").append("=").append(coord.getLatitudeMillSec()).append(",").append(coord.getLongitudeMillSec());
        }
        // getAdvertiser must not return null, since isEmpty is called on it.
        if (!parameter.getAdvertiser().isEmpty()) {
            String escapedAdvertiser = Uri.encode(parameter.getAdvertiser());
            builder.append("&");
            builder.append("advertiser").append("=").append(escapedAdvertiser);
        }
        return builder.toString();
    }

    /**
     * Copies every header from the provider, or none when it is null, onto a GET request with a
     * 20-second connect timeout, then connects. Failures reach the worker's catch as IOException.
     */
    public static HttpURLConnection openConnection(String urlText, RouteRequestContext headerProvider) throws IOException {
        URL url = new URL(urlText);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        Map<String, String> headers = headerProvider == null ? Collections.emptyMap() : headerProvider.getRequestHeaders();
        for (String key : headers.keySet()) {
            connection.setRequestProperty(key, headers.get(key));
        }
        connection.setConnectTimeout(20000);
        connection.connect();
        return connection;
    }

    /**
     * Wraps the stream in GZIPInputStream when Content-Encoding is gzip or Content-Type is
     * application/x-gzip. It then copies the stream in 1024-byte chunks until read returns no more
     * data, closing it in finally even if reading throws.
     */
    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        InputStream is;
        if (TextUtils.equals("gzip", connection.getContentEncoding()) || TextUtils.equals("application/x-gzip", connection.getContentType())) {
            is = new GZIPInputStream(connection.getInputStream());
        } else {
            is = connection.getInputStream();
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            while (true) {
                int length = is.read(buff);
                if (length > 0) {
                    baos.write(buff, 0, length);
                } else {
                    return baos.toByteArray();
                }
            }
        } finally {
            is.close();
        }
    }

    /**
     * Null when not initialized; otherwise the cache's last language.
     */
    public final TtsLanguage getLanguage() {
        if (isInitialized()) {
            return this.cache.getLastLanguage();
        }
        return null;
    }

    /**
     * True only when a cache exists and that cache reports itself initialized.
     */
    public final boolean isInitialized() {
        this.lock.lock();
        try {
            if (this.cache != null && this.cache.isInitialized()) {
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * False when not initialized or when the cache rejects the path.
     */
    public final boolean setCustomDatabasePath(String customDatabasePath) {
        this.lock.lock();
        try {
            if (this.cache == null || !this.cache.setCustomDatabasePath(customDatabasePath)) {
                return false;
            }
            return true;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Takes a snapshot of the cache result under lock and maps it after unlocking. With no cache
     * the result is DATA_NOT_EXIST.
     */
    public final boolean isCached(NTTtsParameter parameter, boolean ignoreTime) {
        NTTtsCache.CacheResult result;
        this.lock.lock();
        try {
            if (this.cache == null) {
                result = NTTtsCache.CacheResult.DATA_NOT_EXIST;
            } else {
                result = this.cache.isExist(parameter, ignoreTime);
            }
        } finally {
            this.lock.unlock();
        }
        // ordinals of the cache results that count as stored data
        switch (result.ordinal()) {
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads the entry under lock. For parameters flagged for cache invalidation it removes the
     * entry after reading, so a later read misses. The inner lock call is reentrant: the same
     * thread takes the lock a second time, and each unlock balances one lock. Amplification runs
     * outside the lock, and if amplifiesVolume returns null the unmodified bytes are returned.
     */
    public final byte[] getCachedData(NTTtsParameter parameter) {
        byte[] newData;
        this.lock.lock();
        byte[] body = null;
        try {
            if (this.cache == null) {
                newData = null;
            } else {
                newData = this.cache.readData(parameter, false);
            }
            if (newData != null) {
                body = newData;
                if (parameter.isCacheInvalidation()) {
                    this.lock.lock();
                    try {
                        if (this.cache != null) {
                            this.cache.remove(parameter);
                        }
                    } finally {
                        this.lock.unlock();
                    }
                }
            }
        } finally {
            this.lock.unlock();
        }
        if (body == null) {
            return null;
        }
        byte[] result = NTNvOggEditor.amplifiesVolume(body, this.volume, 1);
        if (result == null) {
            return body;
        }
        return result;
    }

    /**
     * Does nothing before initialize; otherwise it clears only the cache's custom database.
     */
    public final void clearCache() {
        this.lock.lock();
        try {
            if (this.cache != null) {
                this.cache.clearCustomDatabase();
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Transport mode required by SynthesisRequest; initialize passes the constant on to the cache.
     */
    public enum TransportType2 {
        BICYCLE("bicycle"),
        CAR("car"),
        BIKE("bike"),
        WALK("walk"),
        ALL("all");

        public final String label;

        TransportType2(String label) {
            this.label = label;
        }
    }

    /**
     * Input to initialize. cacheDir (where the cache database goes) and type are required;
     * localDbPath (a local TTS database file) is optional, and language defaults to Japanese.
     */
    public static final class SynthesisRequest {
        public String baseUrl;
        public String localDbPath;
        public RouteRequestContext headerProvider;
        public final String cacheDir;
        public final TransportType2 type;
        /**
         * Defaults to JA_JP, the only language synthesize serves.
         */
        public TtsLanguage language = TtsLanguage.JA_JP;

        public SynthesisRequest(String cacheDir, TransportType2 transportType) {
            this.cacheDir = cacheDir;
            this.type = transportType;
        }
    }

    /**
     * Pairs one parameter with the listeners waiting for it. The list is changed by synthesize and
     * read by run, both under the activeThreads monitor.
     */
    public static class SynthesisThread extends Thread {
        public final NTTtsParameter parameter;
        public final ArrayList<SynthesisListener> listeners = new ArrayList<>();

        public SynthesisThread(NTTtsParameter parameter, SynthesisListener listener) {
            this.parameter = parameter;
            // A null listener is not stored, so a request may run with no one to notify.
            if (listener != null && !this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }
}
