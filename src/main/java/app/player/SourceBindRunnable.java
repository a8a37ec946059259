/*
 * On run, casts the FullCacheMediaPlayer's callback to MoviePlayerView and passes the player to
 * its onPauseRequested.
 */
package app.player;

import ad.controller.MoviePlayerView;

public final class SourceBindRunnable implements Runnable {
    public final FullCacheMediaPlayer source;

    public SourceBindRunnable(FullCacheMediaPlayer source) {
        this.source = source;
    }

    @Override
    public void run() {
        final FullCacheMediaPlayer source = this.source;
        ((MoviePlayerView) source.callback).onPauseRequested(source);
    }

}
