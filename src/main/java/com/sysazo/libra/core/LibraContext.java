/*
 * Wraps an Android Context and holds the guidance components and the shared route session for one
 * lifetime. The accessors and mutators first call ensureAlive, which throws
 * LibraNotInitializedException once destroy has run. A fair read-write lock guards the destroyed
 * flag. destroy takes the write lock to stop every component and clear the session, while isAlive
 * only tries the read lock. In the session, the primary route is acquired when set and released
 * when replaced or cleared. The secondary route is marked started when set. Notification callbacks
 * are posted to the main thread, where the driver is looked up again.
 */
package com.sysazo.libra.core;

import libra.LibraNotInitializedException;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import app.guidance.AbstractRouteSimulator;
import app.guidance.AudioFocusController;
import app.guidance.GpsLogServiceManager;
import app.guidance.GuidanceRouteController;
import app.guidance.LibraStateMachine;
import app.guidance.LocationSourceBase;
import app.guidance.NaviListenerBase;
import app.guidance.NavigationController;
import app.guidance.RecommendSpotController;
import app.guidance.RegistrationToken;
import app.guidance.RouteSearchSession;
import app.guidance.SettingHolder;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchManager;

import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.RouteGuidanceDispatcher;
import com.sysazo.components.texttospeech.TtsSynthesizer;

import app.voice.SynthesisQueue;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ガイダンスの設定と実行に必要なハンドラを管理する。
 */
public final class LibraContext extends ContextWrapper {

    private final RouteSearchSession mResources;
    /**
     * isAlive uses tryLock, which returns false at once while destroy holds the write lock, so
     * readers never wait on teardown.
     */
    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock(true);
    /**
     * Bound to the main looper, so posted notification runnables run on the main thread; destroy
     * empties its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private LibraStateMachine mStateHandler;
    private RouteSearchManager mRouteSearchRequestQueue;
    private SynthesisQueue mVoicePlaybackRequestQueue;
    private GuidanceRouteController mRouteSearchHandler;
    private AbstractRouteSimulator mRouteSimulationHandler;
    private NavigationController mNavigationHandler;
    private SettingHolder mWeatherGuidanceHandler;
    private AudioFocusController mVoicePlaybackHandler;
    private LocationSourceBase mPositioningHandler;
    private GpsLogServiceManager mGpsLogHandler;
    private NaviListenerBase mNotificationDriver;
    private boolean mIsDestroyed;
    private RecommendSpotController mRecommendSpotGuidanceHandler;
    private RegistrationToken mOBD2Handler;

    public LibraContext(Context base, RouteSearchSession resources) {
        super(base);
        mResources = resources;
    }

    /**
     * Runs under the write lock so no isAlive check succeeds mid-teardown. The flag is set first,
     * then each component that is set is stopped or released and its field nulled; null components
     * are skipped.
     */
    public void destroy() {
        final ReentrantReadWriteLock.WriteLock lock = mLock.writeLock();
        lock.lock();
        try {
            mIsDestroyed = true;
            if (mStateHandler != null) mStateHandler.destroy();
            mStateHandler = null;
            if (mRouteSearchRequestQueue != null) mRouteSearchRequestQueue.destroy();
            mRouteSearchRequestQueue = null;
            if (mVoicePlaybackRequestQueue != null) mVoicePlaybackRequestQueue.release();
            mVoicePlaybackRequestQueue = null;
            if (mRouteSearchHandler != null) {
                // The dispatcher is stopped and detached from the controller before the controller
                // field is dropped.
                RouteGuidanceDispatcher dispatcher = mRouteSearchHandler.searchService;
                if (dispatcher != null) dispatcher.stop();
                mRouteSearchHandler.searchService = null;
            }
            mRouteSearchHandler = null;
            if (mRouteSimulationHandler != null) mRouteSimulationHandler.stop();
            mRouteSimulationHandler = null;
            if (mNavigationHandler != null) mNavigationHandler.release();
            mNavigationHandler = null;
            mWeatherGuidanceHandler = null;
            if (mVoicePlaybackHandler != null) {
                mVoicePlaybackHandler.listener = null;
                mVoicePlaybackHandler.player.stopPlayer();
                mVoicePlaybackHandler.abandonFocus();
            }
            mVoicePlaybackHandler = null;
            // Called whether or not a voice playback handler was ever set.
            TtsSynthesizer.terminate();
            if (mPositioningHandler != null) mPositioningHandler.stopUpdates();
            mPositioningHandler = null;
            if (mGpsLogHandler != null) mGpsLogHandler.unbindService();
            mGpsLogHandler = null;
            if (mOBD2Handler != null) mOBD2Handler.unregister();
            mOBD2Handler = null;
            if (mRecommendSpotGuidanceHandler != null) {
                mRecommendSpotGuidanceHandler.loader = null;
                mRecommendSpotGuidanceHandler.guidanceHost.unregisterObserver(mRecommendSpotGuidanceHandler);
            }
            mRecommendSpotGuidanceHandler = null;
            // A null token removes every pending callback and message, so notifications queued but
            // not yet run are dropped.
            mHandler.removeCallbacksAndMessages(null);
            RouteSearchSession resources = mResources;
            GuidanceRoute route;
            if ((route = resources.mainRoute) != null) {
                route.release(resources);
                // The route is destroyed as well as released only when guidanceEnabled is set.
                if (route.guidanceEnabled) route.destroy();
            }
            resources.mainRoute = null;
            resources.searchIdentifier = null;
            // Once started is true the secondary route is dropped without release, matching
            // setSecondaryResource, which marks it started without acquiring it.
            if ((route = resources.alternateRoute) != null && !resources.started) {
                route.release(resources);
                if (route.guidanceEnabled) route.destroy();
            }
            resources.alternateRoute = null;
            resources.started = false;
            resources.complete = false;
            mNotificationDriver = null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * No method clears mIsDestroyed, so after destroy completes this returns false for good.
     */
    public boolean isAlive() {
        final ReentrantReadWriteLock.ReadLock lock = mLock.readLock();
        // 破棄処理中でロックが取れない場合は無効として扱う
        if (!lock.tryLock()) return false;
        try {
            return !mIsDestroyed;
        } finally {
            lock.unlock();
        }
    }

    public void ensureAlive() {
        // Getters return null for components that were never set; this guard checks only that the
        // context is alive.
        if (!isAlive()) throw new LibraNotInitializedException();
    }

    public LibraStateMachine getStateHandler() {
        ensureAlive();
        return mStateHandler;
    }

    public RouteSearchManager getRouteSearchRequestQueue() {
        ensureAlive();
        return mRouteSearchRequestQueue;
    }

    public GuidanceRouteController getRouteSearchHandler() {
        ensureAlive();
        return mRouteSearchHandler;
    }

    public LocationSourceBase getPositioningHandler() {
        ensureAlive();
        return mPositioningHandler;
    }

    public AbstractRouteSimulator getRouteSimulationHandler() {
        ensureAlive();
        return mRouteSimulationHandler;
    }

    public NavigationController getNavigationHandler() {
        ensureAlive();
        return mNavigationHandler;
    }

    public SynthesisQueue getVoicePlaybackRequestQueue() {
        ensureAlive();
        return mVoicePlaybackRequestQueue;
    }

    public AudioFocusController getVoicePlaybackHandler() {
        ensureAlive();
        return mVoicePlaybackHandler;
    }

    public GpsLogServiceManager getGpsLogHandler() {
        ensureAlive();
        return mGpsLogHandler;
    }

    public SettingHolder getWeatherGuidanceHandler() {
        ensureAlive();
        return mWeatherGuidanceHandler;
    }

    public RecommendSpotController getRecommendSpotGuidanceHandler() {
        ensureAlive();
        return mRecommendSpotGuidanceHandler;
    }

    public RegistrationToken getOBD2Handler() {
        ensureAlive();
        return mOBD2Handler;
    }

    /**
     * On a dead context the callback is discarded without error. A posted callback is also skipped
     * if destroy runs before it, either by the queue being cleared or by the runnable's own check.
     */
    public void postNotificationCallback(NotificationCallback callback) {
        try {
            ensureAlive();
            mHandler.post(new NotificationRunnable(this, callback));
        } catch (LibraNotInitializedException swallowed) {}
    }

    /**
     * Releases the previous secondary only if it was not started, then stores the new route marked
     * started without acquiring it. Because started is true, releaseSecondaryResource and destroy
     * will later drop it without release.
     */
    public void setSecondaryResource(GuidanceRoute route) {
        ensureAlive();
        RouteSearchSession resources = mResources;
        GuidanceRoute old;
        if ((old = resources.alternateRoute) != null && !resources.started) old.release(resources);
        resources.alternateRoute = route;
        resources.started = true;
    }

    public int getResourceId() {
        ensureAlive();
        return mResources.mode;
    }

    /**
     * Holds the context rather than the driver, so the driver is read when the message runs on the
     * main thread, not when it is posted.
     */
    public static final class NotificationRunnable implements Runnable {

        public final LibraContext context;
        public final NotificationCallback callback;

        public NotificationRunnable(LibraContext context, NotificationCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void run() {
            // If the context was destroyed after posting, getNotificationDriver throws, which is
            // caught here, so the callback is not invoked.
            try {
                callback.onNotificationDriver(getNotificationDriver(context));
            } catch (LibraNotInitializedException swallowed) {
            }
        }
    }

    public interface NotificationCallback {

        void onNotificationDriver(NaviListenerBase driver);
    }

    public NTRouteSummary.RouteSearchIdentifier getRouteSearchIdentifier() {
        ensureAlive();
        return mResources.searchIdentifier;
    }

    public GuidanceRoute getPrimaryRequest() {
        ensureAlive();
        return mResources.mainRoute;
    }

    /**
     * Reports the session's complete flag, which clearResourceFlag and destroy reset to false; no
     * method of this class sets it true.
     */
    public boolean isResourceFlag() {
        ensureAlive();
        return mResources.complete;
    }

    public boolean isSecondaryActive() {
        ensureAlive();
        return mResources.started;
    }

    public GuidanceRoute getSecondaryRequest() {
        ensureAlive();
        return mResources.alternateRoute;
    }

    /**
     * Releases the primary route without destroying it, whatever guidanceEnabled says, and clears
     * the search identifier with it.
     */
    public void releasePrimaryResource() {
        ensureAlive();
        RouteSearchSession resources = mResources;
        GuidanceRoute old;
        if ((old = resources.mainRoute) != null) old.release(resources);
        mResources.mainRoute = null;
        mResources.searchIdentifier = null;
    }

    public void releaseSecondaryResource() {
        ensureAlive();
        RouteSearchSession resources = mResources;
        // The same started rule as destroy: a started secondary is dropped without release.
        if (resources.alternateRoute != null && !resources.started) resources.alternateRoute.release(resources);
        mResources.alternateRoute = null;
        mResources.started = false;
    }

    /**
     * Releases the old primary before acquiring the new one, so passing the current route releases
     * it and then acquires it again.
     */
    public void setPrimaryResource(GuidanceRoute route, NTRouteSummary.RouteSearchIdentifier searchId) {
        ensureAlive();
        RouteSearchSession resources = mResources;
        if (resources.mainRoute != null) resources.mainRoute.release(resources);
        route.acquire(resources);
        resources.mainRoute = route;
        resources.searchIdentifier = searchId;
    }

    public void requireResources() {
        ensureAlive();
        // Throws NullPointerException only when the constructor was given a null session.
        Objects.requireNonNull(mResources);
    }

    public void clearResourceFlag() {
        ensureAlive();
        mResources.complete = false;
    }

    /**
     * Checks liveness like the instance getters; NotificationRunnable relies on the exception to
     * skip its callback after destroy.
     */
    public static NaviListenerBase getNotificationDriver(LibraContext lib) {
        lib.ensureAlive();
        return lib.mNotificationDriver;
    }
}
