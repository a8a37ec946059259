/*
 * Runs media source work on handler. postCallback queues tasks in order, while postError and
 * release jump to the front of the queue. Each task receives currentSession at the time it runs.
 * notifyError marks the session failed (loadState 3) so that only its first error reaches the
 * player, where an ErrorEvent is posted at the front of the player's playback handler. Once
 * handler is null, every post is dropped.
 */
package media.loader;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.util.Consumer;

import ads.cache2.CacheTask;
import ads.model.AdError;
import ads.model.ErrorCode;
import app.image.LoadRequest;
import app.player.ErrorEvent;
import app.player.MoviePlayer;
import environment.MediaEnvironment;
import movie.download.MovieDownloadManager;

/**
 * Runs media source tasks and errors on its handler and reports errors to the player.
 */
public final class PlaybackDispatcher implements MediaSource.MediaSourceListener {

    @NonNull
    public final Looper looper;

    @NonNull
    public final PlaybackListener listener;

    @NonNull
    public final MovieDownloadManager loaderFactory;

    @NonNull
    public final CacheTask bandwidthMeter;

    @NonNull
    public final LoadRequest loadControl;

    @NonNull
    public final MediaEnvironment dataSource;

    /**
     * Null before it is set and again after release; posts are dropped while it is null.
     */
    @Nullable
    public Handler handler;

    /**
     * Passed to every task when the task runs, not when it is posted.
     */
    @Nullable
    public StreamState currentSession;

    public PlaybackDispatcher(@NonNull final MediaEnvironment dataSource,
                       @NonNull final LoadRequest loadControl,
                       @NonNull final CacheTask bandwidthMeter,
                       @NonNull final MovieDownloadManager loaderFactory,
                       @NonNull final PlaybackListener listener,
                       @NonNull final Looper looper) {
        this.dataSource = dataSource;
        this.loadControl = loadControl;
        this.bandwidthMeter = bandwidthMeter;
        this.loaderFactory = loaderFactory;
        this.listener = listener;
        this.looper = looper;
    }

    /**
     * Posted at the front so teardown runs before queued tasks. It stops the session's owner,
     * removes whatever is still queued, and clears handler and session so that later posts are
     * dropped.
     */
    public final void release() {
        final Handler handler = this.handler;
        if (handler == null) {
            return;
        }

        final Consumer<StreamState> task = new Consumer<StreamState>() {
            @Override
            public void accept(StreamState session) {
                if (session.owner != null) {
                    session.owner.stop();
                }

                PlaybackDispatcher.this.handler.removeCallbacksAndMessages(null);
                PlaybackDispatcher.this.handler = null;
                PlaybackDispatcher.this.currentSession = null;
            }
        };

        try {
            handler.postAtFrontOfQueue(
                    () -> task.accept(currentSession)
            );
        } catch (final IllegalStateException lte) {
        }
    }

    /**
     * Any Throwable from the task becomes an H3 AdError reported for the current session, so one
     * failing task does not break the handler.
     */
    public final void postCallback(Consumer<StreamState> postedTask) {
        final Handler handler = this.handler;
        if (handler == null) {
            return;
        }

        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        postedTask.accept(currentSession);
                    } catch (Throwable e) {
                        notifyError(currentSession,
                                new AdError(ErrorCode.H3, null, e, null));
                    }
                }
            });
        } catch (final IllegalStateException lte) {
        }
    }

    /**
     * Errors go to the front of the queue, ahead of pending data tasks.
     */
    public final void postError(@NonNull AdError error) {
        Consumer<StreamState> postedTask = new Consumer<StreamState>() {
            @Override
            public void accept(StreamState session) {
                notifyError(session, error);
            }
        };

        final Handler handler = this.handler;
        if (handler == null) {
            return;
        }

        try {
            handler.postAtFrontOfQueue(
                    () -> postedTask.accept(currentSession)
            );
        } catch (final IllegalStateException lte) {
        }
    }

    public final void notifyError(@NonNull StreamState session, @NonNull AdError error) {

        // loadState 3 marks a session that has already reported an error; later errors are
        // dropped.
        if (session.loadState == 3) {
            return;
        }

        // Avoid duplicate error notification
        // 重複したエラー通知を避ける
        session.loadState = 3;

        MoviePlayer player = ((MoviePlayer) listener);
        ErrorEvent event = new ErrorEvent(player, error);

        player.playbackHandler.postAtFrontOfQueue(
                () -> event.accept(player.playbackSession)
        );
    }

}
