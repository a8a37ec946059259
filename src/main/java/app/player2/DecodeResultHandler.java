/*
 * Reacts on the controller's handler to the first decoded audio output by advancing the
 * DecoderController state. States 4 and 5 both move to 6 and disable the player's clock, but only
 * state 4 also signals that audio is ready. Other states are left alone.
 */
package app.player2;

import android.support.annotation.NonNull;

import androidx.core.util.Consumer;
import app.player.MoviePlayer;
import media.loader.PlaybackSession;

public final class DecodeResultHandler implements Consumer {

    @NonNull
    public final DecoderController decoder;

    public DecodeResultHandler(@NonNull final DecoderController decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void accept(final Object value) {
        final PlaybackSession playbackSession = (PlaybackSession) value;
        // the switch runs on the zero-based index of the state
        switch (decoder.state - 1) {
            case 3:
                decoder.state = 6;
                ((MoviePlayer) decoder.callback).disableClock();
                ((MoviePlayer) decoder.callback).onAudioReady();
                break;
            case 4:
                decoder.state = 6;
                ((MoviePlayer) decoder.callback).disableClock();
                break;
        }
    }
}
