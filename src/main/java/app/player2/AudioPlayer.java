/*
 * Holds the audio output side of the player: a worker HandlerThread with its handler, the
 * AudioTrack it plays to, and a state code. Tasks posted to that handler (AudioTrackInitTask,
 * AudioWriteTask and AudioReleaseTask) move the state and use the track. Errors go back to the
 * listener, which is cast to AudioStreamSink. The tag, made of the class name plus the identity
 * hash, names the worker thread.
 */
package app.player2;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.model.AdError;
import ads.model.ErrorCode;

public final class AudioPlayer {

    static final int STATE_READY = 1;
    static final int STATE_CREATED_SESSION = 2;
    static final int STATE_FAILED = 3;
    static final int STATE_STOPPED = 4;

    @Nullable
    public HandlerThread thread;
    @Nullable
    public Handler handler;
    @Nullable
    public AudioTrack track;
    @NonNull
    public final AudioPlayerListener listener;
    @NonNull
    public final String tag;
    @NonNull
    public int state;

    public AudioPlayer(@NonNull final AudioPlayerListener listener) {
        this.tag = AudioPlayer.class.getName() + System.identityHashCode(this);
        this.listener = listener;

        state = STATE_READY;
    }

    public static void stopTrack(@NonNull final AudioPlayer handler) {
        final AudioTrack track1 = handler.track;
        if (track1 != null) {
            // A failed stop is reported to the sink, but the track is still released and cleared
            // afterwards.
            try {
                track1.stop();
            } catch (Exception exception) {
                ((AudioStreamSink) handler.listener).fail(new AdError(
                        ErrorCode.AUDIO_TRACK_STOP_ERROR,
                        null,
                        exception,
                        null));
            }
            track1.release();
            handler.track = null;
        }
    }

    public static void fail(@NonNull final AudioPlayer handler, @NonNull final AdError error) {
        // Only the first failure is reported: once the player is failed or stopped, further errors
        // are dropped, so a run of write errors gives one report.
        switch(handler.state) {
            case STATE_FAILED:
            case STATE_STOPPED:
                break;
            case STATE_READY:
            case STATE_CREATED_SESSION:
            default:
                handler.state = STATE_FAILED;
                ((AudioStreamSink) handler.listener).fail(error);
                break;
        }
    }

    /**
     * AudioTrackInitTask installs this listener, and both of its callbacks do nothing.
     */
    public static final AudioTrack.OnPlaybackPositionUpdateListener noOpListener =
            new AudioTrack.OnPlaybackPositionUpdateListener() {
               @Override
                public final void onMarkerReached(AudioTrack track) {
               }

                @Override
                public final void onPeriodicNotification(AudioTrack track) {
                }
            };
}
