/*
 * Coordinates audio decoding for a PlaybackSession inside MoviePlayer. start rewinds the session's
 * sample queue to the session timestamp and syncs the player's clock to the first sample. When the
 * audio sink is idle, start also creates the decoder and an AudioPlayer worker thread. stop and
 * reset move the integer state and release the sink, and reportError sends any failure to the
 * player's playback handler. DecodeResultHandler also advances the state once audio output
 * arrives.
 */
package app.player2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.android.billingclient.api.PlayerMessage;

import ads.model.AdError;
import ads.model.ErrorCode;
import app.player.ErrorEvent;
import app.player.MoviePlayer;
import media.codec.CodecSession;
import media.loader.FrameTicker;
import media.loader.PlaybackSession;
import media.loader.Track;

import java.io.IOException;
import java.util.ArrayDeque;

public final class DecoderController implements AudioStreamSink.ErrorSink {

    public interface DecoderCallback {
    }

    @NonNull
    public final Handler handler;
    /**
     * Cast to MoviePlayer wherever it is used.
     */
    @NonNull
    public final DecoderCallback callback;
    @NonNull
    public final PlaybackSession request;
    /**
     * Starts at 1, and stop, reset and DecodeResultHandler move it from there.
     */
    @NonNull
    public int state;

    public DecoderController(
            @NonNull final Looper looper,
            @NonNull final PlaybackSession request,
            @NonNull final DecoderCallback callback) {

        this.state = 1;
        this.handler = new Handler(looper);
        this.request = request;
        this.callback = callback;
    }

    public final void reportError(@NonNull final AdError error) {
        final MoviePlayer player = (MoviePlayer) callback;
        final ErrorEvent event = new ErrorEvent(player, error);
        // Posting to the front of the queue lets the error run before any playback messages
        // already waiting.
        player.playbackHandler.postAtFrontOfQueue(new PlayerMessage(
                player,
                event,
                7,
                null));
    }

    public final void start(@NonNull final PlaybackSession request) {
        final ArrayDeque<Track> pending = request.sourceFactory.pendingBuffers;
        final ArrayDeque<Track> used = request.sourceFactory.usedBuffers;
        long startTimeUs = request.timestamp;
        // Moves used samples at or after the session timestamp back to the front of pending,
        // newest first, so they keep their order, and drops the older ones. For used times of 0,
        // 20000 and 40000 us with a timestamp of 30000, only 40000 returns, and pending then
        // starts at 40000.
        while (!used.isEmpty() && startTimeUs <= used.peekLast().timeUs) {
            pending.addFirst(used.pollLast());
        }
        used.clear();

        // The clock starts at the first pending sample, or at the timestamp when nothing is
        // pending.
        long bufferedPositionUs = request.timestamp;
        if (!pending.isEmpty()) {
            bufferedPositionUs = pending.peekFirst().timeUs;
        }
        final FrameTicker ticker = ((MoviePlayer) callback).clockHelper;
        ticker.synced = true;
        ticker.positionUs = bufferedPositionUs;
        ticker.offsetUs = 0L;
        ticker.running = true;

        // start the audio sink when it is idle
        final AudioStreamSink sink = request.pendingSource;
        // A sink in any other state, such as starting, running or failed, is left as it is.
        if (sink.state == AudioStreamSink.STATE_READY) {
            sink.state = AudioStreamSink.STATE_STARTING;
            sink.startTimeUs = 0L;
            sink.pending.clear();

            final String mime = sink.format.getString(MediaFormat.KEY_MIME);
            final MediaCodec audioDecoder;
            try {
                // If the decoder cannot be created, the IOException is reported and start ends
                // without a codec or a worker.
                audioDecoder = MediaCodec.createDecoderByType(mime);
            } catch (IOException e) {
                ((DecoderController) sink.callback).reportError(new AdError(
                        ErrorCode.AUDIO_DECODER_CREATE_ERROR,
                        null,
                        e,
                        null));
                return;
            }
            sink.codec = new CodecSession(
                    audioDecoder,
                    sink,
                    sink.looper);
            sink.codec.configure(sink.format, null);

            final AudioPlayer player = new AudioPlayer(sink);
            sink.worker = player;
            final MediaFormat format = sink.format;
            // A new player always starts out ready, so this branch starts its worker thread, marks
            // the session as created and posts the track setup to that thread.
            if (player.state == AudioPlayer.STATE_READY) {
                player.thread = new HandlerThread(player.tag);
                player.thread.start();
                player.handler = new Handler(player.thread.getLooper());
                player.state = AudioPlayer.STATE_CREATED_SESSION;
                player.handler.post(new AudioTrackInitTask(player, format));
            }
        }
    }

    public final void stop(@NonNull final PlaybackSession request) {
        // the switch runs on the zero-based index of the state
        switch (state - 1) {
            case 1:
                state = 1;
                break;
            case 7:
                state = 7;
                break;
            case 3:
            case 4:
            case 5:
                request.pendingSource.release();
                state = 3;
                break;
            default:
                break;
        }
    }

    /**
     * Indexes 2 to 7 release the sink, clear it and return to state 1. A new pendingSource must be
     * set before start runs again, since start reads it.
     */
    public final void reset(@NonNull final PlaybackSession request) {
        // the switch runs on the zero-based index of the state
        switch (state - 1) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                request.pendingSource.release();
                request.pendingSource = null;
                state = 1;
                break;
            default:
                break;
        }
    }
}
