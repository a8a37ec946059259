/*
 * Sends error reports, as string maps, to a remote HTTPS endpoint from a background HandlerThread.
 * reportError packs a throwable's text and stack trace into a map and calls postLog. When the
 * current SDK options exist and enable error reporting, postLog starts the thread and its Handler
 * on first use, under lock, then posts a task. That task encodes the map with the context's
 * logEncoder and POSTs it through httpClient, so the map is read later, on the background thread.
 */
package ad.controller;

import ad.controller.AdControllerHolder.AdSdkContext;
import ad.controller.AdControllerHolder.DataSourceOptions;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ErrorReporter {
    /**
     * Created once and bound to logThread's looper; this field and logThread are only assigned
     * while holding lock.
     */
    public static Handler logHandler;
    public static final Object lock = new Object();
    public static HandlerThread logThread;

    public static void reportError(Throwable th) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("err", th.toString());
        hashMap.put("st", Log.getStackTraceString(th));
        postLog(hashMap);
    }

    public static void postLog(final Map<String, String> map) {
        synchronized (lock) {
            // Options are read on every call, so a change to errorReportingEnabled applies to the
            // next report; with null or disabled options the map is dropped.
            DataSourceOptions options = AdControllerHolder.current().sdkContext.configStore.getCurrent().options;
            if (options != null) {
                if (options.errorReportingEnabled) {
                    try {
                        if (logThread == null) {
                            HandlerThread handlerThread = new HandlerThread("com.elvovia.ad.g0");
                            logThread = handlerThread;
                            handlerThread.start();
                        }
                        if (logHandler == null) {
                            logHandler = new Handler(logThread.getLooper());
                        }
                        logHandler.post(new Runnable() {

                            @Override // java.lang.Runnable
                            public final void run() {
                                // Every Throwable from encoding or sending is caught inside the
                                // task, so none reaches the logging thread's looper.
                                try {
                                    AdSdkContext sdkContext = AdControllerHolder.current().sdkContext;
                                    
                                    String url = new Uri.Builder().scheme("https").authority("log.telemetry.example").path("ander").toString();
                                    String body = sdkContext.logEncoder.encode(map);
                                    if (!sdkContext.httpClient.send(url, "POST", body).success) {
                                        Object obj = ErrorReporter.lock;
                                    }
                                } catch (Throwable th) {
                                    Object obj2 = ErrorReporter.lock;
                                }
                            }
                        });
                    } catch (Throwable th) {
                        // A failure while starting the thread or posting drops the report instead
                        // of throwing to the caller.
                        return;
                    }
                }
            }
        }
    }
}
