/*
 * On run, casts the FullCacheMediaPlayer's callback to MoviePlayerView and calls its onPrepared.
 */
package app.player;

import ad.controller.MoviePlayerView;

public final class SourceUpdateRunnable implements Runnable {
    public final FullCacheMediaPlayer source;

    public SourceUpdateRunnable(FullCacheMediaPlayer source) {
        this.source = source;
    }

    @Override
    public void run() {
        ((MoviePlayerView) source.callback).onPrepared();
    }

}
