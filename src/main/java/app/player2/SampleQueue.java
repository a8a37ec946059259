package app.player2;

import android.support.annotation.NonNull;

import media.loader.Track;

import java.util.ArrayDeque;

/**
 * Samples for the audio decoder. Pending ones wait to be fed; used ones were already fed and are
 * kept so DecoderController.start can queue them again.
 */
public final class SampleQueue {

    @NonNull
    public final ArrayDeque<Track> pendingBuffers;
    @NonNull
    public final ArrayDeque<Track> usedBuffers;
    public boolean draining;
    public long lastTimeUs;
    public boolean accepting;

    public SampleQueue() {
        pendingBuffers = new ArrayDeque<>();
        usedBuffers = new ArrayDeque<>();
        draining = false;
        accepting = true;
        lastTimeUs = 0;
    }
}
