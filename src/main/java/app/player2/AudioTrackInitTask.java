/*
 * Builds and starts the AudioTrack for a decoded output format on the AudioPlayer's worker thread.
 * It runs only while the player is in the created-session state and releases any previous track
 * first. It derives the encoding, channel mask and sample rate from the format, then creates a
 * streaming track sized at the minimum buffer. A failure at any step reports its own error through
 * AudioPlayer.fail and leaves the player without a started track.
 */
package app.player2;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.support.annotation.NonNull;

import ads.model.AdError;
import ads.model.ErrorCode;

public final class AudioTrackInitTask implements Runnable {

    @NonNull
    public final AudioPlayer player;
    @NonNull
    public final MediaFormat format;

    public AudioTrackInitTask(
            @NonNull final AudioPlayer player,
            @NonNull final MediaFormat format) {
        this.player = player;
        this.format = format;
    }

    @Override
    public final void run() {
        // A task posted before a release, or after a failure, finds another state and does
        // nothing.
        if (player.state != AudioPlayer.STATE_CREATED_SESSION) {
            return;
        }
        // A second format change replaces the old track instead of adding a new one beside it.
        AudioPlayer.stopTrack(player);

        // Formats without a PCM encoding key are treated as 16-bit PCM.
        final int encoding =
                format.containsKey(MediaFormat.KEY_PCM_ENCODING) ?
                        format.getInteger(MediaFormat.KEY_PCM_ENCODING) :
                        AudioFormat.ENCODING_PCM_16BIT;

        final int mask;
        final int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        switch(channelCount) {
            case 1:
                mask = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case 2:
                mask = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            default:
                // more than two channels are played back as mono
                final String tag = player.tag;
                mask = AudioFormat.CHANNEL_OUT_MONO;
                break;
        }

        final int sampleRateHz = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        final int minBufferSize =
                AudioTrack.getMinBufferSize(sampleRateHz, mask, encoding);
        // getMinBufferSize returns ERROR_BAD_VALUE for parameters the device cannot play and ERROR
        // when it cannot query the output. Any other value is a byte count, and it is used as the
        // buffer size as is.
        switch (minBufferSize) {
            case AudioTrack.ERROR_BAD_VALUE:
                AudioPlayer.fail(
                        player,
                        new AdError(
                                ErrorCode.AUDIO_TRACK_UNSUPPORTED_BUFFER_SIZE,
                                null,
                                null,
                                null));
                return;
            case AudioTrack.ERROR:
                AudioPlayer.fail(
                        player,
                        new AdError(
                                ErrorCode.AUDIO_TRACK_INVALID_BUFFER_SIZE,
                                null,
                                null,
                                null));
                return;
            default:
                final int bufferSizeInBytes = minBufferSize;
                try {
                    // STREAM_MUSIC with MODE_STREAM means the data is pushed through write calls,
                    // as AudioWriteTask does.
                    player.track = new AudioTrack(
                            AudioManager.STREAM_MUSIC,
                            sampleRateHz,
                            mask,
                            encoding,
                            bufferSizeInBytes,
                            AudioTrack.MODE_STREAM);
                } catch (final Exception exception) {
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_TRACK_CREATE_ERROR,
                                    null,
                                    exception,
                                    null));
                    return;
                }

                // Setup update listener
                final int status = player.track.setPositionNotificationPeriod(sampleRateHz);
                if (status == AudioTrack.ERROR_INVALID_OPERATION) {
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_TRACK_POSITION_UPDATE_ERROR,
                                    null,
                                    null,
                                    null));
                    return;
                }

                player.track.setPlaybackPositionUpdateListener(AudioPlayer.noOpListener);

                // Start track
                try {
                    // A play failure is reported, but the track stays on the player, so a later
                    // stop or release still cleans it up.
                    player.track.play();
                } catch (final Exception e) {
                    AudioPlayer.fail(
                            player,
                            new AdError(
                                    ErrorCode.AUDIO_TRACK_PLAY_ERROR,
                                    null,
                                    e,
                                    null));
                }
                break;
        }

    }
}
