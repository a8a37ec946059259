/*
 * Runs a consumer with the controller's playback session on the handler it is posted to. Any
 * Throwable it throws, errors included, is turned into an audio player error and reported through
 * the controller, so nothing escapes the handler.
 */
package app.player2;

import android.support.annotation.NonNull;

import ads.model.AdError;
import ads.model.ErrorCode;
import androidx.core.util.Consumer;

public final class DecodeTask implements Runnable {

    @NonNull
    public final DecoderController decoder;
    @NonNull
    public final Consumer task;

    public DecodeTask(@NonNull final DecoderController decoder, @NonNull final Consumer task) {
        this.decoder = decoder;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.accept(decoder.request);
        } catch (Throwable error) {
            final AdError exception = new AdError(
                    ErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_AUDIO_PLAYER_UNCAUGHT_EXCEPTION,
                    null,
                    error,
                    null);
            decoder.reportError(exception);
        }
    }
}
