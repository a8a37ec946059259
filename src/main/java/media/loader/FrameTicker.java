/*
 * Turns TimeAnimator frames into playback clock updates on the player's playback handler. The
 * first frame posts startTime. Each later frame adds its delta, converted to microseconds, to
 * elapsed and posts startTime plus elapsed. Setting cancelled stops further updates.
 */
package media.loader;

import android.animation.TimeAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.player.ClockUpdateCallback;
import app.player.MoviePlayer;

public final class FrameTicker implements TimeAnimator.TimeListener {

    /**
     * Marker type; onTimeUpdate casts it to MoviePlayer.
     */
    public interface Callback {
    }

    /**
     * Checked on every frame; once true, frames are ignored.
     */
    public boolean cancelled;

    @Nullable
    public TimeAnimator animator;

    public long startTime;

    @NonNull
    public final Callback callback;
    public long elapsed;
    public boolean firstFrame;

    public FrameTicker(@NonNull final Callback callback) {
        this.callback = callback;
        this.cancelled = false;
        this.animator = null;
        this.startTime = 0;
        this.elapsed = 0;
        this.firstFrame = true;
    }

    @Override
    public final void onTimeUpdate(final android.animation.TimeAnimator animation, final long totalTimeMs, final long deltaTimeMs) {
        if (cancelled) {
            return;
        }

        // The first frame's own delta is not counted.
        if (firstFrame) {
            firstFrame = false;
            // hand the frame time to the player's handler
            final MoviePlayer player = (MoviePlayer) callback;
            final ClockUpdateCallback update = new ClockUpdateCallback(player, startTime);
            player.playbackHandler.post(() -> update.accept(player.playbackSession));
        } else {
            // Milliseconds to microseconds; e.g. deltas of 16 and 17 ms after the first frame post
            // startTime+16000, then startTime+33000.
            final long deltaTimeUs = deltaTimeMs * 1000;

            elapsed += deltaTimeUs;
            final MoviePlayer player = (MoviePlayer) callback;
            final ClockUpdateCallback update = new ClockUpdateCallback(player, startTime + elapsed);
            player.playbackHandler.post(() -> update.accept(player.playbackSession));
        }
    }

}
