/*
 * Plays a cached movie file with Android's MediaPlayer onto a Surface that a SurfaceTextureHolder
 * supplies, and tracks progress in an integer state code guarded by lock. prepare asks the holder
 * for a surface, onSurfaceReady builds a player and starts asynchronous preparation, and
 * onPrepared seeks to savedPosition, sets the volume, then either starts playback (state 7) or
 * stays paused (state 8). pause, play, restart, completion and surface loss move between states
 * and keep the resume point in savedPosition. releasePlayer tears the player down and remaps the
 * state so the next surface carries on the same intent. Failures reach the callback as AdError
 * values.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Surface;


import ad.controller.MoviePlayerView;

import ads.model.AdError;
import ads.model.ErrorCode;

import app.image.LoadRequest;

import cache.CacheResult;


import widgets.ScreenshotOverlay;
import widgets.ScreenshotTask;

import java.io.IOException;

public final class FullCacheMediaPlayer implements PlayerControl, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SurfaceTextureHolder.SurfaceListener {
    @NonNull
    public final LoadRequest source;

    /**
     * Guards state, player, savedPosition, duration and audible; most MediaPlayer calls are made
     * after leaving it.
     */
    public final Object lock = new Object();
    /**
     * Millisecond position passed to seekTo in onPrepared; pause, releasePlayer in state 7,
     * onCompletion (set to duration) and restart (set to 0) write it.
     */
    public int savedPosition = 0;
    /**
     * Set to the new player once prepareAsync has been issued, again in onPrepared, and cleared by
     * onSurfaceReady and releasePlayer.
     */
    @Nullable
    public MediaPlayer player;
    public int duration;
    /**
     * Desired volume flag, kept even without a player so onPrepared can apply it as 1.0 or 0.0.
     */
    public boolean audible;
    @NonNull
    public final SurfaceTextureHolder surfaceHolder;
    @NonNull
    public final Handler mainHandler;
    @NonNull
    public final ScreenshotOverlay playbackMonitor;
    @NonNull
    public final PlayerCallback callback;
    // state code; the switches use its zero-based index, state - 1
    @NonNull
    public int state;
    /**
     * Recoveries already attempted for error -38; onError stops retrying once it reaches three.
     */
    public int retryCount;

    public FullCacheMediaPlayer(@NonNull PlayerCallback callback, @NonNull LoadRequest source, @NonNull ScreenshotOverlay playbackMonitor, @NonNull SurfaceTextureHolder surfaceHolder) {
        // Also handed to the holder, so surface tasks and this class's runnables all run on the
        // main looper.
        mainHandler = new Handler(Looper.getMainLooper());

        this.callback = callback;
        this.source = source;

        this.playbackMonitor = playbackMonitor;
        this.surfaceHolder = surfaceHolder;
        // Makes this player the holder's single listener and clears any pending request, so a
        // request made before registration does not reach onSurfaceReady.
        synchronized (surfaceHolder.lock) {
            surfaceHolder.surfaceRequested = false;
            surfaceHolder.listener = this;
            surfaceHolder.handler = mainHandler;
        }

        duration = 0;
        audible = true;
        // State 1 is the only state prepare accepts.
        state = 1;
        retryCount = 0;
    }

    @Override
    public final void onSurfaceReady(@NonNull Surface surface) {
        synchronized (lock) {
            player = null;
            // 2 or 3 become 3 (prepare, then stay paused), 5 becomes 6 (prepare, then start), 6 or
            // 7 go to StringResolver and become 6; 1, 4, 9 and 10 ignore the surface, and 8 drops
            // to 4 without building a player.
            switch (state - 1) {
                case 0:
                case 3:
                case 8:
                case 9:
                    return;
                case 1:
                case 2:
                    state = 3;
                    break;
                case 4:
                    state = 6;
                    break;
                case 5:
                case 6:
                    StringResolver.resolve(state);
                    state = 6;
                    break;
                case 7:
                    state = 4;
                    return;
                default:
                    break;
            }
        }
        // Built outside the lock, and published through player only after prepareAsync has been
        // issued.
        MediaPlayer p = new MediaPlayer();
        try {
            p.setSurface(surface);
            p.setOnInfoListener(this);
            p.setOnPreparedListener(this);
            p.setOnCompletionListener(this);
            p.setOnErrorListener(this);
            // The cache entry must be readable before its path reaches setDataSource; otherwise
            // the player is released and the cache error is wrapped as the cause.
            final CacheResult checkReadableResult = source.checkReadable();
            if (checkReadableResult.success) {
                p.setDataSource(source.getPath());
                p.prepareAsync();
                synchronized (lock) {
                    player = p;
                }
            }
            else {
                p.release();
                ((MoviePlayerView) callback).handleError(new AdError(ErrorCode.FULL_CACHE_MOVIE_PLAYER_SURFACE_CREATE_SET_READABLE_FAILED, null, null, (AdError) checkReadableResult.error));
            }
        }
        catch (IOException e) {
            // setDataSource reports I/O failures as IOException and wrong-state calls as
            // IllegalStateException; each path releases the half-built player before reporting.
            p.release();
            ((MoviePlayerView) callback).handleError(new AdError(ErrorCode.FULL_CACHE_MOVIE_PLAYER_SURFACE_CREATE_DATA_EXCEPTION, null, e, null));
        }
        catch(IllegalStateException e) {
            p.release();
            ((MoviePlayerView) callback).handleError(new AdError(ErrorCode.FULL_CACHE_MOVIE_PLAYER_SURFACE_CREATE_STATE_EXCEPTION, null, e, null));
        }
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the info event was not handled.
        return false;
    }

    @Override
    public final void pause() {
        final MediaPlayer p;
        int s;
        synchronized (lock) {
            p = player;
            // 5 and 6 (waiting for a surface or for preparation before starting) fall back to 4, 7
            // becomes 8 and the real pause happens below, and 1, 4, 8, 9 and 10 return with no
            // effect.
            switch (state - 1) {
                case 0:
                case 3:
                case 7:
                case 8:
                case 9:
                    return;
                case 4:
                case 5:
                    state = 4;
                    break;
                case 6:
                    state = 8;
                    break;
                default:
                    break;
            }
            s = state;
        }
        // Only a move from 7 touches the player. For example, paused at 12000 ms and then the
        // surface is lost: releasePlayer maps 8 to 4, and play then runs 4→5→6→7 with
        // seekTo(12000).
        if (s == 8) {
            savedPosition = p.getCurrentPosition();
            p.pause();
        }
        // Runs for every pause that passes the switch, including states 2, 3, 5 and 6, where no
        // player was paused.
        playbackMonitor.completeCapture();
        mainHandler.post(new PauseRunnable(this));
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        synchronized (lock) {
            // Completion pins the resume point to the end and moves to 9, which play, pause and
            // onSurfaceReady refuse; restart still resets it to 1.
            savedPosition = duration;

            state = 9;
        }

        final ScreenshotOverlay monitor = playbackMonitor;
        monitor.handler.post(new ScreenshotTask(monitor, 0));

        Surface s;
        @Nullable SurfaceTextureHolder.SurfaceListener surfaceListener;
        @Nullable Handler handler;
        final SurfaceTextureHolder surfaceHolder = this.surfaceHolder;
        // Detaches the holder's surface under the holder's lock so the next dispatchSurface builds
        // a new one; the registered listener (this player, from the constructor) runs
        // releasePlayer through SurfaceReleaseTask before the surface is released, and with no
        // listener or handler the surface is released at once.
        synchronized (surfaceHolder.lock){
            if ((s = surfaceHolder.surface) != null){
                surfaceHolder.surface = null;
                surfaceListener = surfaceHolder.listener;
                handler = surfaceHolder.handler;
            }
            else {
                surfaceListener = null;
                handler = null;
            }
        }

        if (s != null) {
            if (surfaceListener != null && handler != null) {
                handler.post(new SurfaceReleaseTask(surfaceListener, s));
            }
            else s.release();
        }
        mainHandler.post(new CompleteRunnable(this));
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // error -38 with extra 0 is retried up to three times
        if (what == -38 && extra == 0 && retryCount < 3){
            // A retry drops the player, forces state 1 and reruns prepare. Both branches return
            // true, marking the error handled, so MediaPlayer does not also call onCompletion.
            retryCount++;
            // If the error hits while playing, releasePlayer saves the position; the retry then
            // goes 1→2→3→8 and comes back paused at that position.
            releasePlayer();
            synchronized (lock) {
                state = 1;
            }
            prepare();
            return true;
        }
        else {
            ((MoviePlayerView) callback).handleError(new AdError(ErrorCode.FULL_CACHE_MOVIE_PLAYER_MEDIA_PLAYER_EXCEPTION, String.format("what: %d, extra: %d, retry: %d", what, extra, retryCount), null, null));
            return true;
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The duration is read before taking the lock and stored for onCompletion.
        final int d = mp.getDuration();
        boolean a;
        int s;
        synchronized (lock) {
            duration = d;
            player = mp;
            a = audible;

            // 3 becomes 8 and 6 becomes 7; 4 means the player was dropped during preparation and
            // nothing more is done; 2 keeps its state and gets only the seek and the volume; the
            // rest go to StringResolver. player is already set to mp on every path.
            switch (state - 1) {
                default:
                    s = state;
                    break;
                case 2:
                    state = 8;
                    s = state;
                    break;
                case 5:
                    state = 7;
                    s = state;
                    break;
                case 3:
                    return;
                case 0:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    StringResolver.resolve(state);
                    return;
            }
        }

        // Restores the resume point, for example 0 after restart or the value saved when playback
        // was interrupted.
        mp.seekTo(savedPosition);

        float f;
        if (a) f = 1.0f;
        else f = 0.0f;
        mp.setVolume(f, f);

        if (s == 7) {
            mp.start();
            playbackMonitor.prepareForPlayback();
        }
        else if (s == 8) {
            // State 8 starts nothing and posts SetScrollPositionRunnable on the main handler
            // instead.
            mainHandler.post(new SetScrollPositionRunnable(this));
        }
    }

    @Override
    public final void setAudible(final boolean a) {
        final MediaPlayer mp;
        synchronized (lock) {
            mp = player;
            audible = a;
            // Only 7 and 8 have a prepared player to adjust; in other states the flag is just
            // stored and onPrepared applies it later.
            switch (state) {
                case 7:
                case 8:
                    break;
                default:
                    return;
            }
        }
        float f;
        if (a) f = 1.0f;
        else f = 0.0f;
        mp.setVolume(f, f);
    }

    @Override
    public final void play() {
        final MediaPlayer p;
        int s;
        synchronized (lock) {
            p = player;
            // From 4 it moves to 5 and requests a surface, which leads through onSurfaceReady (6)
            // and onPrepared (7) to start; from 8 the prepared player starts directly; 5, 6 and 7
            // are already headed for playback, and 2 and 3 fall through without acting.
            switch (state - 1) {
                case 3:
                    state = 5;
                    break;
                case 4:
                case 5:
                case 6:
                    return;
                case 7:
                    state = 7;
                    break;
                case 0:
                case 8:
                case 9:
                    StringResolver.resolve(state);
                    return;
                default:
                    break;
            }
            s = state;
        }
        if (s == 5) surfaceHolder.dispatchSurface();
        else if (s == 7) {
            p.start();
            playbackMonitor.prepareForPlayback();
        }
    }

    @Override
    public final void release() {
        releasePlayer();
    }

    @Override
    public final void prepare() {
        synchronized (lock) {
            // Accepts only state 1, moves it to 2 and then requests a surface; any other state
            // goes to StringResolver and is ignored.
            switch (state) {
                case 1:
                    state = 2;
                    break;
                default:
                    StringResolver.resolve(state);
                    return;
            }
        }
        surfaceHolder.dispatchSurface();
    }

    @Override
    public final void restart() {
        synchronized (lock) {
            // Every state but 10 rewinds to 0 and is forced to 1. Because the state is no longer
            // 7, releasePlayer keeps the 0, and prepare accepts the state.
            switch (state) {
                case 10:
                    return;
                default:
                    savedPosition = 0;
                    state = 1;
            }
        }
        releasePlayer();
        prepare();
    }

    @Override
    public final void onSurfaceDestroyed() {
        // Surface loss drops the player, and releasePlayer's remapping lets the next
        // onSurfaceReady resume the same intent.
        releasePlayer();
    }

    public final void releasePlayer(){
        final MediaPlayer player;
        int s;
        synchronized (lock){
            player = this.player;
            s = state;

            this.player = null;
            // Maps the state so a later surface continues the same intent: 2 or 3 to 2, 4 or 8 to
            // 4, and 5, 6 or 7 to 5, so onSurfaceReady prepares and starts again; 1, 9 and 10
            // stay.
            switch (s - 1){
                case 1:
                case 2:
                    state = 2;
                    break;
                case 3:
                case 7:
                    state = 4;
                    break;
                case 4:
                case 5:
                case 6:
                    state = 5;
                    break;
                default:
                    break;
            }
        }
        if (player == null) return;

        int position;
        // The position is read before reset discards it, and only in state 7, so a position that
        // pause already saved is left untouched.
        if (s == 7) position = player.getCurrentPosition();
        else position = 0;

        // Detaching the surface first means the player stops drawing before reset and release.
        player.setSurface(null);
        player.reset();
        player.release();
        if (s == 7) {
            synchronized (lock) {
                savedPosition = position;
            }
        }
    }

    @Override
    public final int getPosition() {
        final MediaPlayer p;
        synchronized (lock){
            // Only state 7 asks the live player, outside the lock; every other state returns
            // savedPosition, for example the duration after completion.
            switch (state){
                case 7:
                    p = player;
                    break;
                default:
                    return savedPosition;
            }
        }
        return p.getCurrentPosition();
    }
}
