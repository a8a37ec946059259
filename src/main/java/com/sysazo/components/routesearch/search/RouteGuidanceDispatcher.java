/*
 * Runs route search and guidance jobs one at a time on one background worker thread. enqueue wraps
 * a payload and a numeric type in a GuidanceMessage and offers it to a queue that holds one
 * message, starting the worker on first use. The worker takes each message and runs the matching
 * abstract handler between listener.onStart and onFinish, with busy set meanwhile. Subclasses
 * supply the handlers, cancellation and state reset. The notify methods forward results to the
 * listener, releasing them when there is none. stop empties the queue, cancels running work,
 * clears state and ends the worker.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;

import app.ui.RouteUiHelpers;
import app.util3.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 経路探索の要求をワーカースレッドで順に処理するクラス
 * 
 */
public abstract class RouteGuidanceDispatcher implements Serializable {
    
    /**
     * The worker calls onStart and onFinish on its own thread around each handled message; the
     * result callbacks come through the notify methods below.
     */
    public interface GuidanceListener {
        
        void onStart(NTRouteSection section);
        
        void onFinish(NTRouteSection section);
        
        void onSectionResult(NTRouteSection section, RouteResultHolder holder);
        
        void onSummaries(NTRouteSection section, List<NTRouteSummary> summaries);
        
        void onError(final NTRouteSection section, SearchErrorType errorType);
        
        void onGuidance(NTNvGuidanceResult result);
        
    }
    
    /**
     * Each constant carries a numeric code, and NONE uses -1.
     */
    public enum RouteCheckType {
        /** 通常 */
        NORMAL(0), 
        /** リルート処理 */
        REROUTE(1), 
        
        /** ルートチェック */
        ROUTECHECK(2),
        
        /* CHECKSTYLE.OFF: JavadocVariable */ 
        FOLLOW_ROAD(4), 
        BYWAY_ROUTE(5), 
        BYWAY_ROUTE_CHECK(6),
        NONE(-1),
        /* CHECKSTYLE.ON: JavadocVariable */ 
        ;

        public final int code;
        private RouteCheckType(int code) {
            this.code = code;
        }
    }
    
    /**
     * The type selects the worker's handler: 0 is normal guidance, 1 is a section request, 2 is a
     * reroute and 3 is transit guidance. Any other type is taken and ignored.
     */
    public static final class GuidanceMessage {
        
        public final Object payload;
        
        public final int type;
        
        public GuidanceMessage(Object payload, int type) {
            this.payload = payload;
            this.type = type;
        }
    }
    
    public final class GuidanceWorker extends Thread {
        
        /**
         * This field is set by stop on another thread. It is volatile so that the worker sees it
         * when interrupted, and so that getActiveWorker stops returning this worker.
         */
        public volatile boolean stopRequested;
        
        /**
         * This field is true while a message is being handled. stop reads it from another thread
         * to decide whether cancelPending is needed.
         */
        public volatile boolean busy;
        
        public GuidanceWorker() {
            
        }
        
        @Override
        public final void run() {
            while (true) {
                try {
                    // take blocks until a message arrives. It is the only call in the loop that
                    // can throw InterruptedException.
                    final GuidanceMessage message = (GuidanceMessage) messages.take();
                    busy = true;
                    try {
                        // メッセージ種別ごとに対応する処理を呼び出す
                        switch (message.type) {
                        case 0:
                            listener.onStart((NTRouteSection) message.payload);
                            guideNormal((NTRouteSection) message.payload);
                            // If the handler throws, onFinish is skipped for that message; the
                            // finally block only resets busy.
                            listener.onFinish((NTRouteSection) message.payload);
                            break;
                        
                        case 2:
                            listener.onStart((NTRouteSection) message.payload);
                            guideReroute((NTRouteSection) message.payload);
                            listener.onFinish((NTRouteSection) message.payload);
                            break;
                        
                        case 3: 
                            listener.onStart((NTRouteSection) message.payload);
                            guideTransit((NTRouteSection) message.payload);
                            listener.onFinish((NTRouteSection) message.payload);
                            break;
                            
                        case 1:
                            SectionSearchRequest request = (SectionSearchRequest) message.payload;
                            listener.onStart(request.section);
                            processSection(request);
                            listener.onFinish(request.section);
                            break;
                        
                        default:
                            // Do nothing
                        }
                    } finally {
                        busy = false;
                    }
                } catch (final InterruptedException e) {
                    // An interrupt ends the loop only after stop has set the flag; any other
                    // interrupt is swallowed and the worker waits for the next message.
                    if (stopRequested) {
                        break;
                    }
                } catch (final RuntimeException e) {
                    // A runtime failure in a handler or listener is logged and the worker moves on
                    // to the next message instead of dying.
                    AppUtils.logWarningWithException(TAG, e);
                }
            }
        }
    }
    
    public static final String TAG = RouteGuidanceDispatcher.class.getSimpleName();
    
    /**
     * 区間探索リクエストを処理する
     */
    public abstract boolean processSection(SectionSearchRequest request);

    public abstract boolean guideNormal(NTRouteSection section);

    public abstract boolean guideTransit(NTRouteSection section);

    public abstract boolean guideReroute(NTRouteSection section);

    public abstract void cancelPending();
    
    public abstract void clearState();

    public abstract void applyRouteSummaries(List<RouteCondition> summaries);
    
    public final NTDatum datum;
    
    public GuidanceListener listener;
    
    public final ArrayBlockingQueue messages;
    
    public int maxLevel;
    
    public int mode;
    
    public NTGuideLanguage language;
    
    public GuidanceWorker worker;
    
    public RouteGuidanceDispatcher(NTDatum datum, GuidanceListener listener) {
        // With capacity 1, at most one message waits while another may be running. enqueue fails
        // while a message is still waiting.
        this.messages = new ArrayBlockingQueue<GuidanceMessage>(1);
        // Guidance language defaults to JA_JP until setLanguage changes it.
        this.language = NTGuideLanguage.JA_JP;
        this.mode = 1;
        this.datum = datum;
        this.listener = listener;
    }
    
    /**
     * Writes the bytes to a file named by the current time to the millisecond plus the prefix, as
     * yyyyMMddHHmmssSSS_prefix.dat, in the directory from RouteUiHelpers.value. It does nothing
     * for null or empty bytes or when no directory is set.
     */
    public static void dumpToFile(byte[] bytes, String prefix) {
        if (bytes == null || bytes.length == 0) return;
        final String dir = RouteUiHelpers.value;
        if (dir == null) return;
        final DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.JAPAN);
        final File file = new File(dir, df.format(new Date()) + "_" + prefix + ".dat");
        
        try {
            // The file is opened in append mode, so two dumps with the same prefix in the same
            // millisecond end up in one file.
            FileOutputStream out = new FileOutputStream(file, true);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Write failures are only logged; the caller gets no signal.
            AppUtils.logWarningWithException(TAG, e);
        }
    }
    
    public final void stop() {
        // Pending messages are cleared first, so the worker cannot pick up another job after the
        // current one is cancelled.
        messages.clear();
        GuidanceWorker worker = getActiveWorker();
        boolean inProgress = (worker != null && worker.busy);
        // cancelPending is called only when the worker is handling a message right now; clearState
        // runs in every case.
        if (inProgress) {
            cancelPending();
        }
        clearState();
        // The worker is read again because getActiveWorker returns null once a worker has been
        // asked to stop.
        worker = getActiveWorker();
        if (worker != null) {
            // The flag is set before the interrupt, so the worker's catch block sees it and leaves
            // the loop.
            worker.stopRequested = true;
            worker.interrupt();
        }
    }
    
    public final GuidanceWorker getActiveWorker() {
        GuidanceWorker worker = this.worker;
        // A worker that has been asked to stop counts as absent.
        return (worker != null && worker.stopRequested == false) ?
                worker :
                null;
    }
    
    public final void notifySectionResult(final NTRouteSection section, RouteResultHolder holder) {
        GuidanceListener listener = this.listener;
        // With no listener the holder is released here, so the result is not left unreleased.
        if (listener == null) {
            holder.release();
        } else {
            listener.onSectionResult(section, holder);
        }
    }
    
    public final void notifyError(final NTRouteSection section, SearchErrorType errorType) {
        GuidanceListener listener = this.listener;
        if (listener != null) {
            listener.onError(section, errorType);
        }
    }
    
    public final void notifySummaries(final NTRouteSection section, List<NTRouteSummary> summaries) {
        GuidanceListener listener = this.listener;
        if (listener != null) {
            listener.onSummaries(section, summaries);
        }
    }
    
    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            // stop runs even if the superclass finalize throws.
            stop();
        }
    }

    public void setLanguage(NTGuideLanguage language) {
        this.language = language;
    }
    
    public void setMaxLevel(int maxLevel) {
        // Negative values clamp to 0, so -3 becomes 0 and 5 stays 5.
        this.maxLevel = maxLevel <= 0 ? 0 : maxLevel;
    }

    public void notifyGuidance(final NTRouteSection section, NTNvGuidanceResult guidance) {
        GuidanceListener listener = this.listener;
        if (listener == null) {
            // With no listener the guidance result is released here; the section argument is not
            // used.
            guidance.release();
        } else {
            listener.onGuidance(guidance);
        }
    }

    public final void wakeWorker() {
        final GuidanceWorker worker = getActiveWorker();
        // Wakes any threads waiting on the active worker's monitor. Without an active worker,
        // nothing happens.
        if (worker != null) synchronized (worker) {
            worker.notifyAll();
        }
    }

    public abstract void setRerouteEnabled(boolean on);

    public abstract void setFollowEnabled(boolean on);

    public abstract void setVoiceLevel(int voiceLevel);

    public abstract void setMuted(boolean isMute);
    
    /**
     * This method is synchronized so that two callers cannot both create a worker. It returns
     * false when no listener is set, when a message is already waiting, or when the worker has
     * been stopped.
     */
    public final synchronized boolean enqueue(Object payload, int type) {
        if (listener == null) return false;
        if (messages.offer(new GuidanceMessage(payload, type)) == false) {
            return false;
        }
        GuidanceWorker worker = this.worker;
        // The worker is created on the first successful enqueue. stop never clears this field, so
        // after stop every later enqueue returns false.
        if (worker == null) {
            worker = new GuidanceWorker();
            worker.start();
        } else if (worker.stopRequested) {
            return false;
        }
        this.worker = worker;
        return true;
    }
    
}
