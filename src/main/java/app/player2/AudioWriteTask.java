/*
 * Writes one block of decoded PCM to the player's AudioTrack on the worker thread. Each error code
 * returned by write is mapped to its own AdError and passed to AudioPlayer.fail.
 */
package app.player2;

import android.media.AudioTrack;
import android.support.annotation.NonNull;

import ads.model.AdError;
import ads.model.ErrorCode;

public final class AudioWriteTask implements Runnable {

    @NonNull
    public final AudioPlayer player;
    @NonNull
    public final byte[] data;

    public AudioWriteTask(
            @NonNull final AudioPlayer player,
            @NonNull final byte[] data) {
        this.player = player;
        this.data = data;
    }

    @Override
    public final void run() {
        // The write is skipped unless the player still holds a session and a track, which is not
        // the case after a failed init or after release has run.
        if (player.state == AudioPlayer.STATE_CREATED_SESSION &&
            player.track != null) {
            // In stream mode, write blocks until the data is queued and returns either the number
            // of bytes written or a negative error code. A positive count, even a short one, is
            // not treated as an error.
            final int status = player.track.write(data, 0, data.length);
            switch (status) {
                case AudioTrack.ERROR_INVALID_OPERATION:
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_WRITE_INVALID_OPERATION,
                                    null,
                                    null,
                                    null));
                    break;
                case AudioTrack.ERROR_BAD_VALUE:
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_WRITE_BAD_VALUE,
                                    null,
                                    null,
                                    null));
                    break;
                case AudioTrack.ERROR:
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_WRITE_ERROR,
                                    null,
                                    null,
                                    null));
                    break;
                case AudioTrack.ERROR_DEAD_OBJECT:
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_WRITE_DEAD_OBJECT,
                                    null,
                                    null,
                                    null));
                // Zero and positive byte counts land here and need no action.
                default:
                    break;
            }
        }
    }
}
