/*
 * On run, casts the MoviePlayer's surfaceListener to MoviePlayerView and calls its onPrepared.
 */
package app.player;

import ad.controller.MoviePlayerView;

public final class VideoUpdateRunnable implements Runnable {
    public final MoviePlayer player;

    public VideoUpdateRunnable(final MoviePlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        ((MoviePlayerView) player.surfaceListener).onPrepared();
    }

}
