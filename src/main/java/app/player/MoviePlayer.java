/*
 * Drives one movie's playback as a state machine over State, keeping its state, queues and
 * renderers together. Public controls such as prepare, play, pause, restart and setAudible only
 * post a task to playbackHandler, the handler on the looper passed in; the surface holder is
 * handed the same handler. Samples come from a PlaybackDispatcher's SampleBuffer and fillQueues
 * moves them into a video SampleQueue and an AudioQueue, which reach the renderers through one
 * shared PlaybackSession. A FrameTicker driven by a TimeAnimator supplies the clock, and
 * onStallResume leaves a stall once the queues refill. Notifications are posted to mainHandler on
 * the main looper.
 */
package app.player;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Surface;

import ad.data.AdDurationConfig;
import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.ErrorCode;
import app.image.LoadRequest;
import app.player2.DecoderController;
import app.player2.SampleQueue;
import androidx.core.util.Consumer;
import logging.PlayerLogger;
import media.loader.FrameTicker;
import media.loader.PlaybackDispatcher;
import media.loader.PlaybackListener;
import media.loader.PlaybackSession;
import media.loader.SampleBuffer;
import media.loader.Track;
import movie.download.MovieDownloadManager;
import renderer.AudioBuffer;
import renderer.AudioQueue;
import renderer.AudioRenderer;
import tasks.DispatchRunnable;
import widgets.ScreenshotOverlay;
import widgets.ScreenshotTask;

import java.util.ArrayDeque;

/**
 * One object serves as listener for the surface holder, ticker, audio renderer and decoder
 * controller, so all of them report back to the same state.
 */
public final class MoviePlayer implements PlayerControl, PlaybackListener, FrameTicker.Callback, SurfaceTextureHolder.SurfaceListener, AudioRenderer.Listener, DecoderController.DecoderCallback {

    /**
     * PAUSE and STALL_PAUSE differ in what play does: PAUSE requests a surface, STALL_PAUSE goes
     * back to STALL to wait for data.
     */
    public enum State {
        INIT,
        WAITING_METADATA,
        REQUESTING_SURFACE_FOR_FIRST_FRAME,
        FIRST_FRAME_RENDERING,
        PAUSE,
        REQUESTING_SURFACE_FOR_PLAYING,
        VIDEO_PREPARING,
        AUDIO_PREPARING,
        PLAYING,
        COMPLETE,
        STALL,
        STALL_PAUSE,
        ERROR
    }

    /**
     * Main-looper handler that receives notification objects built from this player, such as
     * PauseNotifier.
     */
    @NonNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts at INIT; prepare acts only from INIT, and restart returns here before preparing
     * again.
     */
    @NonNull
    public State state = State.INIT;
    /**
     * Handler on the constructor's looper; the decoder controller and audio renderer are built on
     * the same looper.
     */
    @NonNull
    public final Handler playbackHandler;

    @NonNull
    public final PlaybackDispatcher mediaSource;
    @NonNull
    public final FrameTicker clockHelper;
    @NonNull
    public final AudioRenderer audioRenderer;
    @NonNull
    public final DecoderController videoRenderer;
    @NonNull
    public final SurfaceTextureHolder sourceController;
    @NonNull
    public final PlaybackSession playbackSession;
    @NonNull
    public final SampleQueue videoQueue;
    @NonNull
    public final AudioQueue audioQueue;

    /**
     * How far ahead of the clock the queues are filled, in microseconds: durationMs * 1000 from
     * the creative's duration config, or 2,000,000 without one. Example: durationMs 1500 gives
     * 1,500,000.
     */
    public final long stallThresholdUs;

    @NonNull
    public final ScreenshotOverlay renderClock;
    @NonNull
    public final PlayerLogger logger;

    @NonNull
    public final PlayerCallback surfaceListener;

    public MoviePlayer(@NonNull final PlayerCallback callback, @NonNull final LoadRequest request, @NonNull final CacheTask creative, @NonNull final MovieDownloadManager downloadHelper, @NonNull final ScreenshotOverlay clockHelper, @NonNull final SurfaceTextureHolder surfaceController, @NonNull final Looper looper, @NonNull final PlayerLogger logger) {
        System.identityHashCode(this);
        playbackHandler = new Handler(looper);
        surfaceListener = callback;
        final AdDurationConfig durationConfig = creative.settings.durationConfig;
        stallThresholdUs = durationConfig == null ? 2000000L : durationConfig.durationMs * 1000L;
        renderClock = clockHelper;
        sourceController = surfaceController;
        // Listener and handler are set under the holder's lock so they change together for
        // anything else holding it; surfaceReported is reset so a surface is reported anew for
        // this player.
        synchronized (surfaceController.lock) {
            surfaceController.surfaceReported = false;
            surfaceController.listener = this;
            surfaceController.handler = playbackHandler;
        }
        mediaSource = new PlaybackDispatcher(logger, request, creative, downloadHelper, this, looper);
        this.clockHelper = new FrameTicker(this);
        videoQueue = new SampleQueue();
        audioQueue = new AudioQueue();
        // The session wraps both queues and is the argument passed to every posted task and to
        // both renderers.
        playbackSession = new PlaybackSession(videoQueue, audioQueue);
        videoRenderer = new DecoderController(playbackHandler.getLooper(), playbackSession, this);
        audioRenderer = new AudioRenderer(playbackHandler.getLooper(), playbackSession, this);
        this.logger = logger;
    }

    @Override
    public void prepare() {
        playbackHandler.post(() -> new PrepareCallback(this).accept(playbackSession));
    }

    @Override
    public void play() {
        final Consumer startTask = new Consumer() {
            @Override
            public void accept(Object o) {
                final State current = state;
                // From STALL_PAUSE play only returns to STALL, and playback resumes when
                // onStallResume finds the queues full. From PAUSE a surface is requested and
                // onSurfaceReady moves on to VIDEO_PREPARING.
                if (current == State.STALL_PAUSE) {
                    state = State.STALL;
                } else if (current == State.PAUSE) {
                    state = State.REQUESTING_SURFACE_FOR_PLAYING;
                    sourceController.dispatchSurface();
                } else {
                    logger.wtf(String.format("start unexpected state: %s", current));
                }
            }
        };
        playbackHandler.post(() -> startTask.accept(playbackSession));
    }

    @Override
    public void pause() {
        final Consumer pauseTask = new Consumer() {
            @Override
            public void accept(Object o) {
                final PlaybackSession session = (PlaybackSession) o;
                // Active states stop the clock, capture and both renderers. STALL already had them
                // stopped by the clock callback, so it only records STALL_PAUSE. Both notify
                // through PauseNotifier; other states are ignored.
                switch (state) {
                    case REQUESTING_SURFACE_FOR_PLAYING:
                    case VIDEO_PREPARING:
                    case AUDIO_PREPARING:
                    case PLAYING:
                        mainHandler.post(new PauseNotifier(MoviePlayer.this));
                        state = State.PAUSE;
                        cancelClock();
                        renderClock.completeCapture();
                        videoRenderer.stop(session);
                        audioRenderer.stop(session);
                        break;
                    case STALL:
                        mainHandler.post(new PauseNotifier(MoviePlayer.this));
                        state = State.STALL_PAUSE;
                        break;
                    default:
                        break;
                }
            }
        };
        playbackHandler.post(() -> pauseTask.accept(playbackSession));
    }

    @Override
    public void restart() {
        final Consumer restartTask = new Consumer() {
            @Override
            public void accept(Object o) {
                final PlaybackSession session = (PlaybackSession) o;
                try {
                    session.timestamp = 0L;
                    // Removes every queued message on the playback handler, including pending
                    // ticks and control tasks, so none runs against the state being reset.
                    playbackHandler.removeCallbacksAndMessages(null);
                    state = State.INIT;
                    cancelClock();
                    videoRenderer.release(session);
                    final AudioBuffer renderBuffer = session.renderBuffer;
                    if (renderBuffer != null) {
                        renderBuffer.release();
                        session.renderBuffer = null;
                    }
                    mediaSource.stop();
                    videoQueue.pendingBuffers.clear();
                    videoQueue.inputBuffers.clear();
                    videoQueue.draining = false;
                    videoQueue.lastTimeUs = 0L;
                    audioQueue.clear();
                } catch (Throwable e) {
                    final AdError error = new AdError(ErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_RELEASE_FAILED, null, e, null);
                    final ErrorTask errorTask = new ErrorTask(MoviePlayer.this, error);
                    playbackHandler.postAtFrontOfQueue(() -> errorTask.accept(playbackSession));
                }
                // Prepare again from the initial state.
                playbackHandler.post(() -> new PrepareCallback(MoviePlayer.this).accept(playbackSession));
            }
        };
        playbackHandler.post(() -> restartTask.accept(playbackSession));
    }

    @Override
    public void release() {
    }

    @Override
    public int getPosition() {
        // The timestamp is in microseconds; dividing by 1000 gives whole milliseconds. Example:
        // 12,345,678 returns 12,345.
        return (int) (playbackSession.timestamp / 1000L);
    }

    @Override
    public void setAudible(final boolean enabled) {
        final Consumer audibleTask = new Consumer() {
            @Override
            public void accept(Object o) {
                final PlaybackSession session = (PlaybackSession) o;
                // Nothing happens in ERROR or when the value is already set, so repeated calls are
                // no-ops.
                if (state == State.ERROR || session.audible == enabled) {
                    return;
                }
                session.audible = enabled;
                final DecoderController controller = videoRenderer;
                // Unmuting: MUTED_PAUSED becomes PAUSED, and MUTED restarts through STARTING and
                // start(session).
                if (enabled) {
                    switch (controller.state) {
                        case MUTED_PAUSED:
                            controller.state = DecoderController.State.PAUSED;
                            break;
                        case MUTED:
                            controller.state = DecoderController.State.STARTING;
                            controller.start(session);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Muting moves each active controller state to its muted form and stops the
                    // session's audio player. From PREPARING and STARTING the clock is disabled
                    // first; PREPARING also calls onAudioReady directly. controller.callback is
                    // this player, given to the DecoderController constructor.
                    switch (controller.state) {
                        case PAUSED:
                            controller.state = DecoderController.State.MUTED_PAUSED;
                            break;
                        case PREPARING:
                            controller.state = DecoderController.State.MUTED;
                            ((MoviePlayer) controller.callback).disableClock();
                            session.audioPlayer.stop();
                            ((MoviePlayer) controller.callback).onAudioReady();
                            break;
                        case STARTING:
                            controller.state = DecoderController.State.MUTED;
                            ((MoviePlayer) controller.callback).disableClock();
                            session.audioPlayer.stop();
                            break;
                        case PLAYING:
                            controller.state = DecoderController.State.MUTED;
                            session.audioPlayer.stop();
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        playbackHandler.post(() -> audibleTask.accept(playbackSession));
    }

    /**
     * Ends the ticker's animator and drops it; a second call does nothing because the animator is
     * then null.
     */
    public void cancelClock() {
        final FrameTicker ticker = clockHelper;
        final Animator animator = ticker.animator;
        if (animator != null) {
            animator.end();
            ticker.animator = null;
        }
    }

    /**
     * Moves samples from the dispatcher's SampleBuffer into both queues until a queue's last time
     * reaches positionUs, it hits end of stream, or no sample is available. Returns true only if
     * neither loop ran out. Example: positionUs 4,000,000, video at 3,900,000 and one sample of
     * 3,940,000 left: it is queued, the next poll finds nothing, and false is returned.
     */
    public boolean fillQueues(final long positionUs) {
        boolean videoFull = true;
        while (videoQueue.enabled && !videoQueue.draining && videoQueue.lastTimeUs < positionUs) {
            final SampleBuffer buffer = mediaSource.sampleBuffer;
            Track sd = null;
            // Samples are taken only in buffer state 2; in any other state sd stays null and the
            // loop stops as not full.
            if (buffer.state == 2) {
                boolean requestMore;
                synchronized (buffer.decoderLock) {
                    final ArrayDeque<Track> samples = buffer.decoderSamples;
                    if (!samples.isEmpty()) {
                        sd = samples.pollFirst();
                    }
                    // Fewer than 3 samples left after the take asks the extractor for more, once
                    // the lock is released.
                    requestMore = samples.size() < 3;
                }
                if (requestMore) {
                    buffer.extractor.requestMore();
                }
            }
            if (sd == null) {
                videoFull = false;
                break;
            }
            videoQueue.pendingBuffers.addLast(sd);
            videoQueue.lastTimeUs = sd.timeUs;
            // An end-of-stream sample is still queued; draining then ends this loop and lets
            // ClockUpdateCallback detect completion.
            if (sd.endOfStream) videoQueue.draining = true;
        }
        boolean audioFull = true;
        // Audio has no enabled flag and is always filled, from rendererSamples under rendererLock.
        while (!audioQueue.draining && audioQueue.lastTimeUs < positionUs) {
            final SampleBuffer buffer = mediaSource.sampleBuffer;
            Track sd = null;
            if (buffer.state == 2) {
                boolean requestMore;
                synchronized (buffer.rendererLock) {
                    final ArrayDeque<Track> samples = buffer.rendererSamples;
                    if (!samples.isEmpty()) {
                        sd = samples.pollFirst();
                    }
                    requestMore = samples.size() < 3;
                }
                if (requestMore) {
                    buffer.extractor.requestMore();
                }
            }
            if (sd == null) {
                audioFull = false;
                break;
            }
            audioQueue.pendingBuffers.addLast(sd);
            audioQueue.lastTimeUs = sd.timeUs;
            if (sd.endOfStream) audioQueue.draining = true;
        }
        // Both loops always run, so audio is filled even when video came up short.
        return videoFull && audioFull;
    }

    public void disableClock() {
        // Clears only the ticker's enabled flag; unlike cancelClock it leaves the animator
        // running.
        clockHelper.enabled = false;
    }

    public void onAudioReady() {
        final Consumer readyTask = new Consumer() {
            @Override
            public void accept(Object o) {
                final PlaybackSession session = (PlaybackSession) o;
                final State current = state;
                // Only AUDIO_PREPARING starts the clock: the ticker restarts from the session
                // timestamp with zero elapsed time and firstTick set, and a new TimeAnimator
                // reports to it.
                if (current == State.AUDIO_PREPARING) {
                    state = State.PLAYING;
                    final FrameTicker ticker = clockHelper;
                    ticker.startPositionUs = session.timestamp;
                    ticker.elapsedUs = 0L;
                    ticker.firstTick = true;
                    final TimeAnimator timeAnimator = new TimeAnimator();
                    ticker.animator = timeAnimator;
                    timeAnimator.setTimeListener(ticker);
                    ticker.animator.start();
                    renderClock.startCapture();
                } else {
                    logger.wtf(String.format("onAudioPlayerReady unexpected state: %s", current));
                }
            }
        };
        playbackHandler.post(() -> readyTask.accept(playbackSession));
    }

    @Override
    public void onSurfaceReady(@NonNull final Surface surface) {
        // Both requesting states hand the surface to audioRenderer.setSurface; the next state
        // depends on whether it was wanted for the first frame or for playing.
        switch (state) {
            case REQUESTING_SURFACE_FOR_FIRST_FRAME:
                audioRenderer.setSurface(playbackSession, surface);
                state = State.FIRST_FRAME_RENDERING;
                break;
            case REQUESTING_SURFACE_FOR_PLAYING:
                audioRenderer.setSurface(playbackSession, surface);
                state = State.VIDEO_PREPARING;
                break;
            default:
                logger.wtf(String.format("onSurfaceCreate unexpected state: %s", state));
                break;
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        // Losing the surface returns to the matching request state; playing states also stop the
        // clock, capture and video controller. The audio renderer is stopped in every handled
        // case, while other states return before reaching it.
        switch (state) {
            case FIRST_FRAME_RENDERING:
                state = State.REQUESTING_SURFACE_FOR_FIRST_FRAME;
                break;
            case VIDEO_PREPARING:
            case AUDIO_PREPARING:
            case PLAYING:
                state = State.REQUESTING_SURFACE_FOR_PLAYING;
                cancelClock();
                renderClock.completeCapture();
                videoRenderer.stop(playbackSession);
                break;
            default:
                return;
        }
        audioRenderer.stop(playbackSession);
    }

    /**
     * Prepare step run on the playback handler; from any state but INIT it only logs.
     */
    public final class PrepareCallback implements Consumer {
        private final MoviePlayer owner;

        public PrepareCallback(MoviePlayer owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Object o) {
            final MoviePlayer player = owner;
            final State current = player.state;
            if (current != State.INIT) {
                player.logger.wtf(String.format("prepare unexpected state: %s", current.toString()));
            } else {
                player.state = State.WAITING_METADATA;
                try {
                    final PlaybackDispatcher dispatcher = player.mediaSource;
                    // The dispatcher is stopped and given a new SampleBuffer and Handler before
                    // DispatchRunnable with 5 is posted, so samples from an earlier run are not
                    // reused.
                    dispatcher.stop();
                    dispatcher.sampleBuffer = new SampleBuffer();
                    dispatcher.handler = new Handler(dispatcher.looper);
                    final PlaybackDispatcher source = owner.mediaSource;
                    source.post(new DispatchRunnable(source, 5));
                } catch (Throwable e) {
                    final AdError error = new AdError(ErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_PREPARE_FAILED, null, e, null);
                    final ErrorTask errorTask = new ErrorTask(owner, error);
                    owner.playbackHandler.postAtFrontOfQueue(() -> errorTask.accept(owner.playbackSession));
                }
            }
        }
    }

    /**
     * Ends a stall once fillQueues reaches timestamp plus stallThresholdUs for both queues;
     * otherwise nothing changes and it can be called again. STALL goes on to request a surface, as
     * play does from PAUSE, while STALL_PAUSE becomes PAUSE; both post ScreenshotTask with 1 and
     * RouteOrderSettingItem.
     */
    public static void onStallResume(MoviePlayer player, PlaybackSession playbackSession) {
        if (player.fillQueues(playbackSession.timestamp + player.stallThresholdUs)) {
            final State current = player.state;
            if (current == State.STALL) {
                player.state = State.REQUESTING_SURFACE_FOR_PLAYING;
                player.sourceController.dispatchSurface();
                final ScreenshotOverlay overlay = player.renderClock;
                overlay.handler.post(new ScreenshotTask(overlay, 1));
                player.mainHandler.post(new RouteOrderSettingItem(player));
            } else if (current == State.STALL_PAUSE) {
                player.state = State.PAUSE;
                final ScreenshotOverlay overlay = player.renderClock;
                overlay.handler.post(new ScreenshotTask(overlay, 1));
                player.mainHandler.post(new RouteOrderSettingItem(player));
            }
        }
    }

}
