/*
 * Queued task that downloads a JavaScript library from a fixed URL. It stores the text in the
 * CacheManager under a key made from a hash of that URL. It returns true when the script is stored
 * or already present. It returns false on a failed fetch or a null body, so QueueWorker may retry
 * it.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import ads.cache.CacheCleanupTask;
import ads.cache.CacheKeys;
import ads.cache.CacheManager;

import http.HttpClient;
import http.HttpResponse;

import logging.Logger;

import ads.model.AdError;
import model.UrlHasher;

import result.CacheResult;

import java.util.regex.Pattern;

public final class OmidJsLoader extends Task {
    @NonNull
    public final HttpClient downloader;
    @NonNull
    public final String jsUrl;
    @NonNull
    public final CacheManager scriptRegistry;
    @NonNull
    public final Logger logger;

    public OmidJsLoader(@NonNull String str, @NonNull HttpClient httpClient, @NonNull CacheManager cacheManager, @NonNull Logger logger) {
        super(4);
        this.jsUrl = str;
        this.downloader = httpClient;
        this.scriptRegistry = cacheManager;
        this.logger = logger;
    }

    @Override
    public final boolean execute() {
        CacheResult fetch = this.downloader.fetch(this.jsUrl);
        if (!fetch.success) {
            // A failed fetch builds the error payload and returns false without storing anything.
            this.logger.getClass();
            ((AdError) fetch.error).toPayload();
            return false;
        }
        String script = ((HttpResponse) fetch.response).getBodyString();
        if (script != null) {
            CacheManager cacheManager = this.scriptRegistry;
            String str = this.jsUrl;
            cacheManager.getClass();
            Pattern pattern = CacheKeys.PATTERN;
            // The key depends only on the URL, so fetching the same library twice maps to one
            // entry.
            String str2 = "omidjs-" + UrlHasher.hash(str);
            cacheManager.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (cacheManager.lock) {
                // An existing entry wins: the new download is discarded, no cleanup is scheduled,
                // and the task still counts as done.
                if (cacheManager.omidEntries.containsKey(str2)) {
                    return true;
                }
                cacheManager.omidEntries.put(str2, script);
                // The store and the session time change together under the manager's lock, so
                // other holders of that lock see both or neither.
                cacheManager.sessionTime = currentTimeMillis;
            }
            Handler handler = null;
            Looper looper = cacheManager.looperProvider.getLooper();
            if (looper != null) {
                handler = new Handler(looper);
            }
            // Cleanup is posted after the lock is released, with the same key, script and time, or
            // runs here when there is no looper.
            CacheCleanupTask cleanupTask = new CacheCleanupTask(cacheManager, str2, script, currentTimeMillis);
            if (handler != null) {
                handler.post(cleanupTask);
            } else {
                cleanupTask.run();
            }
            return true;
        }
        this.logger.getClass();
        // A null body is logged as a download failure with its other fields set to the text null,
        // and is reported as a failed attempt.
        this.logger.logError(String.format("DetailedErrorCode: %s, information: %s, exception: %s, cause: %s", new Object[]{"OMID_JS_LIB_DOWNLOAD_FAILED", "null", Log.getStackTraceString(null), "null"}));
        return false;
    }
}
