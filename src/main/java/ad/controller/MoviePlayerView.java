/*
 * Plays one movie ad inside an ad container by running a PlayerControl through an explicit State
 * machine, and reports progress, tracking beacons and lifecycle events to the listener, which is
 * cast to AdController wherever it is used. Attach, view and on-screen visibility changes start
 * preparation through prepareIfIdle. The player then calls back onPrepared, onPauseRequested and
 * onMovieComplete. refresh uses the visible area ratio and two pause flags to decide whether to
 * start, pause or resume, and on each call while playing it advances threshold beacons and
 * progress bars from the player position. The state, muted and overlay pause flags are shared by
 * these paths, and showControls, hideControls and setVisibleOnScreen write theirs under lock.
 */
package ad.controller;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;

import ad.completion.CompletionBehavior;
import ad.completion.CompletionSettings;
import ad.data.AdCampaign;
import ad.data.AdMedia;
import ad.data.AdTrack;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.AdEventRunnable;
import ads.model.AdListenerHolder;
import ads.model.AdStateRunnable;
import ads.model.ErrorCode;
import app.adsession.OmidBridge;
import app.adsession.OmidReflection;
import app.adtracking.AdTrackerSet;
import app.adtracking.MovieType;
import app.adtracking.TrackedBeacon;
import app.image.LoadRequest;
import app.image.RequestGroup;
import app.player.FullCacheMediaPlayer;
import app.player.MoviePlayer;
import app.player.PlayerControl;
import app.player.SurfaceTextureHolder;
import errors.PlayerCreateException;
import logging.AdLog;
import tracking.EventThreshold;
import tracking.TrackingEvent;
import util.IntEnums;
import util.InvokeResult;
import widgets.OverlayContainer;
import widgets.ScreenshotOverlay;

import java.util.ArrayList;
import java.util.Objects;

public final class MoviePlayerView extends AdContainerView2 implements ScreenshotOverlay.ScreenshotListener, PlayerControl.PlayerCallback {
    /**
     * Taken from the AdOptions; a fatal error removes the primary asset from it.
     */
    @NonNull
    public final FrameFinder frameFinder;
    @NonNull
    public final PlayerControl player;
    @NonNull
    public final AdLog log;
    /**
     * Cast to AdController at every use in this class, so it must be one.
     */
    public final NavigationRouteViewModel listener;
    /**
     * Starts true and is pushed to the player after every prepare, so a mute choice made before
     * preparation still applies.
     */
    public boolean muted;
    /**
     * True when the view was not built as modal; while it is true, refresh never lets playback
     * start or continue.
     */
    public boolean playbackSuppressed;
    /**
     * Toggled by hideControls and cleared by showControls and replay; while it is true, refresh
     * keeps the movie from playing.
     */
    public boolean overlayPaused;
    @NonNull
    public State state;

    /**
     * The main path is IDLE, PREPARING, FIRST_FRAME_RENDERED, then PLAYING and PAUSED in turn,
     * ending in PLAYBACK_COMPLETED. A replay goes through PREPARING_FOR_REPLAY and
     * PREPARED_FOR_REPLAY back to PLAYING, and ERROR is entered from handleError.
     */
    public enum State {
        ERROR,
        IDLE,
        PREPARING,
        FIRST_FRAME_RENDERED,
        PLAYING,
        PAUSED,
        PLAYBACK_COMPLETED,
        PREPARING_FOR_REPLAY,
        PREPARED_FOR_REPLAY
    }

    public MoviePlayerView(@NonNull Context context, @NonNull AdOptions adView, @NonNull CacheTask options, @NonNull NavigationRouteViewModel callback, boolean modal) throws PlayerCreateException {
        super(context, options);
        PlayerControl moviePlayer;
        System.identityHashCode(this);
        this.muted = true;
        this.frameFinder = adView.frameFinder;
        this.log = adView.log;
        this.listener = callback;
        this.overlayPaused = false;
        this.playbackSuppressed = !modal;
        OverlayContainer overlay = this.overlayContainer;
        RequestGroup imageBatch = options.proxy;
        AdTrack mediaAsset = options.creative.primaryAsset;
        // The load request for the primary asset, looked up in the proxy's targets, feeds
        // whichever player is built below.
        LoadRequest imageLoadRequest = imageBatch.targets.get(mediaAsset);
        SurfaceTextureHolder surfaceTextureHolder = new SurfaceTextureHolder(context, adView.log);
        // The same surface holder goes to the screenshot overlay and to the player, and this view
        // is passed as both of the overlay's callback arguments.
        ScreenshotOverlay screenshotOverlay = new ScreenshotOverlay(context, this, this, overlay, options.helper, options.creative.secondaryAsset, surfaceTextureHolder);
        // Partial-cache playback needs the shared player thread's looper; without one,
        // construction fails with a PlayerCreateException and no player is built.
        if (options.playerType == MovieType.PARTIAL_CACHE_PLAYER) {
            Looper loopForPlayer = adView.playerThread.getLooper();
            if (loopForPlayer == null) {
                throw new PlayerCreateException(ErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_CREATE_FAILED_LOOPER_UNAVAILABLE, "");
            }
            moviePlayer = new MoviePlayer(this, imageLoadRequest, options, adView.movieCache, screenshotOverlay, surfaceTextureHolder, loopForPlayer, adView.log);
        } else {
            moviePlayer = new FullCacheMediaPlayer(this, imageLoadRequest, screenshotOverlay, surfaceTextureHolder);
        }
        this.player = moviePlayer;
        // IDLE is set only after the player exists, so prepareIfIdle can act as soon as the view
        // is attached or shown.
        this.state = State.IDLE;
    }

    /**
     * Starts preparation once from IDLE; later calls from attach, visibility or resume find
     * another state and return without touching the player.
     */
    public final void prepareIfIdle() {
        if (this.state != State.IDLE) {
            AdLog adLog = this.log;
            String.format("prepareOnVisibilityChange unexpected state: %s", this.state);
            Objects.requireNonNull(adLog);
            return;
        }
        this.state = State.PREPARING;
        this.player.prepare();
    }

    @Override
    public final void onAdPrepared() {
    }

    @Override
    public final void setVisibleOnScreen(boolean visible) {
        // The flag is stored under lock and refresh re-evaluates playback before the player is
        // released or prepared; releasing leaves state as it was, so showing the view again
        // prepares only if state is still IDLE.
        synchronized (this.lock) {
            this.visibleOnScreen = visible;
        }
        refresh();
        if (!visible) {
            this.player.release();
        } else {
            prepareIfIdle();
        }
    }

    /**
     * Fatal errors also drop the primary asset from frameFinder. State becomes ERROR and the
     * controller gets the error with the current position; any exception along the way is reported
     * instead of thrown.
     */
    public final void handleError(AdError error) {
        try {
            if (error.code.fatal) {
                this.frameFinder.remove(this.task.creative.primaryAsset);
            }
            Objects.requireNonNull(this.log);
            this.state = State.ERROR;
            ((AdController) this.listener).handleErrorAt(error, this.player.getPosition());
        } catch (Throwable th) {
            Objects.requireNonNull(this.log);
            ErrorReporter.reportError(th);
        }
    }

    public final void onMovieComplete() {
        // Completion counts only when the movie was PLAYING; in any other state the method returns
        // with nothing changed.
        if (this.state != State.PLAYING) {
            AdLog adLog = this.log;
            String.format("onMoviePlayerComplete unexpected state: %s", this.state);
            Objects.requireNonNull(adLog);
            return;
        }
        this.state = State.PLAYBACK_COMPLETED;
        int position = this.player.getPosition();
        AdController controller = (AdController) this.listener;
        // Without a loaded task the controller gets a view-through error and none of the
        // completion work below runs, though state is already PLAYBACK_COMPLETED.
        CacheTask loadedTask = controller.taskRef.get();
        if (loadedTask == null) {
            controller.handleErrorAt(new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_VIEW_THROUGH, null, null, null), position);
            return;
        }
        AdTrackerSet trackerSet = controller.trackers;
        long positionMs = position;
        // Playback reached the end: fire every remaining position-based beacon.
        for (TrackedBeacon beacon : (ArrayList<TrackedBeacon>) trackerSet.beacons) {
            if (!beacon.fired) {
                EventThreshold eventThreshold = beacon.threshold;
                // Only unfired beacons of kind 1 and mode 3 (position thresholds) are fired here;
                // played-time beacons are left unfired.
                if (eventThreshold.kind != 1 || eventThreshold.mode != 3) {
                    continue;
                }
                // A threshold past the end still fires, with the final position: a 30000 ms
                // threshold on a movie ending at 29500 ms logs the warning and reports 29500.
                if (positionMs < eventThreshold.thresholdMs) {
                    beacon.logger.warn(String.format("eventThresholdMs is larger than movie duration. ccid = %s, thresholdMs = %d, (estimated) movie duration = %d",
                            beacon.creativeInfo.getCcid(), Long.valueOf(beacon.threshold.thresholdMs), Long.valueOf(positionMs)));
                }
                beacon.fired = true;
                beacon.listener.onThresholdReached(positionMs, beacon.threshold);
            }
        }
        // The flag lets view-through (event 2 plus VT_100) go out at most once, even when a replay
        // completes again.
        if (!controller.viewThroughTracked) {
            controller.viewThroughTracked = true;
            controller.sendEvent(controller.buildEvent(2, positionMs));
            controller.trackEvent(TrackingEvent.VT_100);
        }
        AdCampaign campaign = loadedTask.creative;
        int cacheMode = campaign.cacheMode;
        // Cache modes 0, 1 and 3 evict the movie file on the cache executor and start the next
        // preload; other modes keep the file.
        if (cacheMode == 0 || cacheMode == 1 || cacheMode == 3) {
            CreativeCache cache = controller.services.creativeCache;
            AdMedia media = campaign.movieFile;
            cache.executor.submit(new CacheEvictionTask(cache, media));
            controller.services.preloader.preload();
        }
        AdPresenter presenter = controller.presenter;
        if (presenter != null) {
            presenter.onPlaybackCompleted();
        }
        AdListenerHolder listeners = controller.listeners;
        listeners.handler.post(new AdEventRunnable(listeners, 0));
        CompletionSettings settings = controller.getCompletionSettings();
        CompletionBehavior behavior;
        int mode;
        // With no completion settings or no behavior, the mode defaults to 1.
        if (settings != null && (behavior = settings.behavior) != null) {
            mode = behavior.mode;
        } else {
            mode = 1;
        }
        // Ordinal index 1 finishes playback with true and index 2 with false; any other index
        // leaves the controller as it is.
        int modeIndex = IntEnums.ordinal(mode);
        if (modeIndex != 1) {
            if (modeIndex == 2) {
                controller.finishPlayback(position, false);
            }
        } else {
            controller.finishPlayback(position, true);
        }
        // The overlay view gets the completion call only when it has a container, and it receives
        // that container's duration along with its own size.
        MovieOverlayView overlayView = controller.overlayView;
        if (overlayView != null) {
            AdContainerView2 container = overlayView.container;
            if (container != null) {
                overlayView.onPlaybackCompleted(container.getAdDuration(), overlayView.getWidth(), overlayView.getHeight());
            }
        }
        // Only an OMID bridge with a live session gets the reflective completion call; on failure
        // the result's error is passed on together with the bridge's error listener.
        OmidBridge omid = loadedTask.omid;
        if (omid != null) {
            Object session = omid.session;
            if (session != null) {
                InvokeResult result = OmidReflection.invoke(OmidReflection.MEDIA_COMPLETE, void.class, session);
                if (!result.success) {
                    androidx.activity.e_2.u(omid.errorListener, (AdError) result.error);
                }
            }
        }
    }

    public final void onPauseRequested(PlayerControl playerControl) {
        // The position comes from the player that raised the callback. This callback does not
        // change state; only refresh moves between PLAYING and PAUSED.
        int position = playerControl.getPosition();
        AdController controller = (AdController) this.listener;
        // Trackers are reset even when the loaded task is gone. In that case the method stops at
        // the pause error, with no event 8, PAUSE, state callback or OMID pause.
        controller.trackers.reset();
        CacheTask loadedTask = controller.taskRef.get();
        if (loadedTask == null) {
            controller.handleErrorAt(new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_PAUSE, null, null, null), position);
            return;
        }
        controller.sendEvent(controller.buildEvent(8, position));
        controller.trackEvent(TrackingEvent.PAUSE);
        AdListenerHolder listeners = controller.listeners;
        listeners.handler.post(new AdStateRunnable(listeners, 5));
        OmidBridge omid = loadedTask.omid;
        if (omid != null) {
            Object session = omid.session;
            if (session != null) {
                InvokeResult result = OmidReflection.invoke(OmidReflection.MEDIA_PAUSE, void.class, session);
                if (!result.success) {
                    androidx.activity.e_2.u(omid.errorListener, (AdError) result.error);
                }
            }
        }
    }

    public final void onPrepared() {
        // PREPARING leads to FIRST_FRAME_RENDERED and PREPARING_FOR_REPLAY leads to
        // PREPARED_FOR_REPLAY; both wait there until refresh allows playback. Any other state is
        // ignored.
        if (this.state == State.PREPARING) {
            this.state = State.FIRST_FRAME_RENDERED;
        } else if (this.state == State.PREPARING_FOR_REPLAY) {
            this.state = State.PREPARED_FOR_REPLAY;
        } else {
            AdLog adLog = this.log;
            String.format("onMoviePlayerPrepare unexpected state: %s", this.state);
            Objects.requireNonNull(adLog);
            return;
        }
        // Mute is reapplied because the player was just prepared or restarted. The controller then
        // resumes, and refresh may start playback at once.
        this.player.setMuted(this.muted);
        ((AdController) this.listener).resumeAd();
        refresh();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View view, int i) {
        super.onVisibilityChanged(view, i);
        // A value of 0 is View.VISIBLE; other visibilities leave preparation alone.
        if (i == 0) {
            prepareIfIdle();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        if (i == 0) {
            prepareIfIdle();
        }
    }

    @Override
    public final void replay() {
        // State is set before restart so the following onPrepared takes the replay branch, and the
        // overlay pause is cleared so refresh is free to play.
        this.state = State.PREPARING_FOR_REPLAY;
        this.overlayPaused = false;
        this.player.restart();
    }

    @Override
    public final void showControls() {
        synchronized (this.lock) {
            // Only a paused overlay is unpaused and refreshed; otherwise nothing happens.
            if (!this.overlayPaused) {
                return;
            }
            this.overlayPaused = false;
        }
        refresh();
    }

    @Override
    public final void hideControls() {
        synchronized (this.lock) {
            // This toggles rather than sets, so two calls in a row leave the overlay unpaused; the
            // refresh is posted to the handler instead of run inline.
            this.overlayPaused = !this.overlayPaused;
        }
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                MoviePlayerView.this.refresh();
            }
        });
    }

    @Override
    public final void refresh() {
        boolean canPlay;
        // Playback is allowed only when the visible area ratio meets the creative's threshold and
        // neither overlayPaused nor playbackSuppressed is set.
        double visibilityThreshold = this.task.creative.visibilityThreshold;
        double visibleRatio = getVisibleAreaRatio();
        if (!AdViewUtils.isVisibleEnough(visibleRatio, visibilityThreshold) || this.overlayPaused || this.playbackSuppressed) {
            canPlay = false;
        } else {
            canPlay = true;
        }
        // At most one transition happens per call, chosen by the current state and whether
        // playback is allowed; any other pairing leaves the player alone.
        if (this.state == State.PLAYING && !canPlay) {
            this.state = State.PAUSED;
            this.player.pause();
        } else if (this.state == State.FIRST_FRAME_RENDERED && canPlay) {
            // The first start reports state 4 to listeners. With OMID it also sends a media start
            // carrying the duration in seconds and a volume of 1 or 0; for example, 15000 ms
            // becomes 15.0.
            this.state = State.PLAYING;
            this.player.play();
            AdController controller = (AdController) this.listener;
            CacheTask loadedTask = controller.taskRef.get();
            if (loadedTask == null) {
                controller.handleErrorAt(new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_VIDEO_START, null, null, null), 0);
            } else {
                AdListenerHolder listeners = controller.listeners;
                listeners.handler.post(new AdStateRunnable(listeners, 4));
                if (loadedTask.omid != null) {
                    float duration = loadedTask.creative.durationMs.intValue() / 1000.0F;
                    float volume = controller.isSoundOn() ? 1.0F : 0.0F;
                    OmidBridge omid = loadedTask.omid;
                    Object session = omid.session;
                    if (session != null) {
                        InvokeResult result = OmidReflection.invoke(OmidReflection.MEDIA_START, void.class, session, duration, volume);
                        if (!result.success) {
                            androidx.activity.e_2.u(omid.errorListener, (AdError) result.error);
                        }
                    }
                }
            }
        } else if (this.state == State.PAUSED && canPlay) {
            // Resuming from pause sends event 9, RESUME, an event 4 callback and the OMID resume,
            // using the position read right after play.
            this.state = State.PLAYING;
            this.player.play();
            int position = this.player.getPosition();
            AdController controller = (AdController) this.listener;
            CacheTask loadedTask = controller.taskRef.get();
            if (loadedTask == null) {
                controller.handleErrorAt(new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_RESUME, null, null, null), position);
            } else {
                controller.sendEvent(controller.buildEvent(9, position));
                controller.trackEvent(TrackingEvent.RESUME);
                AdListenerHolder listeners = controller.listeners;
                listeners.handler.post(new AdEventRunnable(listeners, 4));
                OmidBridge omid = loadedTask.omid;
                if (omid != null) {
                    Object session = omid.session;
                    if (session != null) {
                        InvokeResult result = OmidReflection.invoke(OmidReflection.MEDIA_RESUME, void.class, session);
                        if (!result.success) {
                            androidx.activity.e_2.u(omid.errorListener, (AdError) result.error);
                        }
                    }
                }
            }
        } else if (this.state == State.PREPARED_FOR_REPLAY && canPlay) {
            // A replay starts without any start or resume events.
            this.state = State.PLAYING;
            this.player.play();
        }
        // The controller receives the time and visible ratio on every refresh, whatever the state.
        long currentTimeMillis = System.currentTimeMillis();
        ((AdController) this.listener).updateProgress(currentTimeMillis, visibleRatio);
        if (this.state == State.PLAYING) {
            int position = this.player.getPosition();
            AdController controller = (AdController) this.listener;
            CacheTask loadedTask = controller.taskRef.get();
            if (loadedTask == null) {
                controller.handleErrorAt(new AdError(ErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_MOVIE_TIME_UPDATE, null, null, null), position);
                return;
            }
            AdTrackerSet trackerSet = controller.trackers;
            long positionMs = position;
            // Mode 3 beacons fire on the playback position, the others on the accumulated played time.
            for (TrackedBeacon beacon : (ArrayList<TrackedBeacon>) trackerSet.beacons) {
                if (!beacon.fired) {
                    EventThreshold eventThreshold = beacon.threshold;
                    if (eventThreshold.kind != 1) {
                        continue;
                    }
                    if (eventThreshold.mode == 3) {
                        if (positionMs >= eventThreshold.thresholdMs) {
                            beacon.fired = true;
                            beacon.listener.onThresholdReached(positionMs, eventThreshold);
                        }
                        continue;
                    }
                    // Played time adds the gap between consecutive positions; a backward jump such
                    // as a restart adds nothing and only moves the baseline. Positions 1000, 1500,
                    // 400, 900 give 0, 500, 500 and 1000 ms.
                    if (beacon.hasLastPosition) {
                        long lastPosition = beacon.lastPosition;
                        if (positionMs >= lastPosition) {
                            beacon.playedMs += positionMs - lastPosition;
                        } else {
                            beacon.hasLastPosition = true;
                        }
                    } else {
                        beacon.hasLastPosition = true;
                    }
                    long playedMs = beacon.playedMs;
                    // A played-time beacon reports its accumulated played time, not the position.
                    if (playedMs >= eventThreshold.thresholdMs) {
                        beacon.fired = true;
                        beacon.listener.onThresholdReached(playedMs, eventThreshold);
                    }
                    beacon.lastPosition = positionMs;
                }
            }
            // The position is clamped to the creative duration for the progress bars, so 15200 ms
            // in a 15000 ms creative shows as 15000.
            int min = Math.min(position, loadedTask.creative.durationMs.intValue());
            MovieOverlayView overlayView = controller.overlayView;
            if (overlayView != null) {
                overlayView.updateProgress(min, loadedTask.creative.durationMs);
            }
            AdPresenter presenter = controller.presenter;
            if (presenter != null) {
                int duration = loadedTask.creative.durationMs;
                ControlsPanel primaryPanel = presenter.primaryPanel;
                if (primaryPanel != null) {
                    primaryPanel.progressBar.update(min, duration);
                }
                ControlsPanel secondaryPanel = presenter.secondaryPanel;
                if (secondaryPanel != null) {
                    secondaryPanel.progressBar.update(min, duration);
                }
            }
        }
    }

    @Override
    public final int getAdState() {
        // Returns the player position in milliseconds, the same value refresh compares against
        // thresholds.
        return this.player.getPosition();
    }

    @Override
    public final int getAdDuration() {
        return this.task.creative.durationMs;
    }

    @Override
    public final boolean isCompleted() {
        return this.state == State.PLAYBACK_COMPLETED;
    }

    @Override
    public final boolean isPlaying() {
        return this.state == State.PLAYING;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final void resume() {
        prepareIfIdle();
    }

    @Override
    public final void pause() {
        // Pausing releases the player instead of pausing it, and leaves state unchanged.
        this.player.release();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        prepareIfIdle();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Release errors on detach are reported and swallowed, so detaching still completes.
            this.player.release();
        } catch (Throwable th) {
            Objects.requireNonNull(this.log);
            ErrorReporter.reportError(th);
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        // The player is told only about an actual change.
        if (this.muted == muted) {
            return;
        }
        this.muted = muted;
        this.player.setMuted(muted);
    }
}
