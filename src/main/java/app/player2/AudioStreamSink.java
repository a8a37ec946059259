/*
 * Feeds an audio track through a MediaCodec decoder and hands the decoded PCM to an AudioPlayer
 * worker. DecoderController.start creates the codec session and the worker. After that, the codec
 * callbacks here move samples from the SampleQueue into input buffers and send output or format
 * changes on to the worker's thread. Output that cannot go straight to the worker is held in the
 * pending deque as PendingSample entries. The state code gates each callback, and fail and onError
 * report an error only once until release runs.
 */
package app.player2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ads.model.AdError;
import ads.model.ErrorCode;
import androidx.core.util.Consumer;
import media.codec.AsyncCodec;
import media.codec.CodecSession;
import media.codec.InputBuffer;
import media.codec.OutputBuffer;
import media.loader.Track;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class AudioStreamSink implements AsyncCodec.Callback, AudioPlayerListener {

    public interface ErrorSink {
    }

    static final int STATE_READY = 1;
    static final int STATE_STARTING = 2;
    static final int STATE_RUNNING = 3;
    static final int STATE_FAILED = 5;
    static final int STATE_DONE = 6;

    /**
     * Cast to DecoderController wherever it is used, both to report errors and to reach the
     * session's sample queue.
     */
    @NonNull
    public final ErrorSink callback;

    /**
     * Decoded output and format changes that wait behind earlier output, kept in arrival order.
     */
    @NonNull
    public final ArrayDeque<PendingSample> pending;

    @NonNull
    public MediaFormat format;
    @Nullable
    public CodecSession codec;
    @Nullable
    public AudioPlayer worker;
    @NonNull
    public int state;
    @NonNull
    public final Looper looper;
    /**
     * Output with a presentation time below this value goes straight to the worker when nothing is
     * pending; start sets it to 0.
     */
    public long startTimeUs;

    public AudioStreamSink(
            @NonNull final MediaFormat format,
            @NonNull final Looper looper,
            @NonNull final ErrorSink callback) {
        this.format = format;
        state = STATE_READY;
        this.looper = looper;
        this.callback = callback;
        pending = new ArrayDeque<>();
    }

    @Override
    public final void onOutputFormatChanged(@NonNull final AsyncCodec asyncCodec,
                                            @NonNull final MediaFormat mediaFormat) {
        // Callbacks in the ready, failed or done states are ignored, and so are callbacks from a
        // codec other than the current one, such as an earlier released session.
        switch(state) {
            case STATE_READY:
            case STATE_FAILED:
            case STATE_DONE:
                break;
            default:
                if (codec != asyncCodec) {
                    return;
                }

                // A format change is applied at once only when no output is waiting. Otherwise it
                // is queued, so the new format follows the output decoded under the old one.
                if (pending.isEmpty()) {
                    final AudioPlayer handler = worker;
                    handler.handler.post(new AudioTrackInitTask(handler, mediaFormat));
                } else {
                    pending.addLast(new PendingSample(
                            PendingSample.FORMAT,
                            null,
                            mediaFormat));
                }
                break;
        }
    }

    @Override
    public final boolean onInputBufferAvailable(@NonNull final AsyncCodec asyncCodec, @NonNull final InputBuffer inputBuffer) {
        switch(state) {
            case STATE_READY:
            case STATE_FAILED:
            case STATE_DONE:
                return false;
            default:
                if (codec != asyncCodec) {
                    return false;
                }

                // move the next sample from the pending to the used buffers
                final SampleQueue queue = ((DecoderController) callback).request.sourceFactory;
                final Track source = queue.pendingBuffers.pollFirst();
                // The sample is recorded as used before it is queued, so start can replay it on
                // restart.
                if (source != null) {
                    queue.usedBuffers.addLast(source);
                }
                // When the queue is empty, the method returns false and nothing is queued to the
                // codec.
                if (source  == null) {
                    return false;
                } else  {
                    final ByteBuffer buffer = inputBuffer.buffer;
                    // Rewinding before and after the copy places the sample at the start of the
                    // input buffer and leaves the position at 0 for the codec. A sample larger
                    // than the buffer's capacity makes put throw BufferOverflowException.
                    buffer.rewind();
                    buffer.put(
                            source.data,
                            source.offset,
                            source.size);
                    buffer.rewind();
                    codec.queueInputBuffer(
                            inputBuffer,
                            source,
                            source.size);
                }
                return true;
        }
    }

    @NonNull
    public final byte[] copyOutputBytes(@NonNull final OutputBuffer audio) {
        final CodecSession decoder = codec;

        final int index = audio.index;
        final MediaCodec.BufferInfo info = audio.info;

        // Copies the info.size bytes that start at info.offset into a new array, then returns the
        // buffer to the codec without rendering. The codec can then reuse the buffer while the
        // worker writes the copy.
        final ByteBuffer data = decoder.getOutputBuffer(index);
        data.position(info.offset);

        final byte[] dst = new byte[info.size];
        data.get(dst, 0, dst.length);
        decoder.releaseOutputBuffer(audio, false);
        return dst;
    }

    @Override
    public final void onOutputBufferAvailable(@NonNull final AsyncCodec asyncCodec, @NonNull final OutputBuffer outputBuffer) {
        switch (state) {
            case STATE_READY:
            case STATE_FAILED:
            case STATE_DONE:
                return;
            default:
                if (codec != asyncCodec) {
                    return;
                }

                // A zero-size buffer carries no audio, so it is handed back to the codec and is
                // neither written nor queued.
                boolean endOfStream = (outputBuffer.info.size == 0);
                if (endOfStream) {
                    codec.releaseOutputBuffer(outputBuffer, false);
                    return;
                }

                boolean callback = false;

                // The first non-empty output moves the sink from starting to running and sets up
                // one DecodeTask notification.
                switch(state) {
                    case STATE_STARTING:
                        state = STATE_RUNNING;
                        callback = true;
                        break;
                    case STATE_RUNNING:
                    default:
                        break;
                }

                // With startTimeUs left at 0 by start, any output at time 0 or later is queued
                // instead of written; for example, a buffer at 23000 us goes to pending.
                if (pending.isEmpty() && outputBuffer.info.presentationTimeUs < startTimeUs) {
                    final AudioPlayer handler = worker;
                    final byte[] data = copyOutputBytes(outputBuffer);
                    final AudioWriteTask task = new AudioWriteTask(
                            handler,
                            data);
                    handler.handler.post(task);
                } else {
                    pending.addLast(new PendingSample(
                            PendingSample.CONTENT,
                            outputBuffer,
                            null));
                }

                if (callback) {
                    final DecoderController decoder = (DecoderController) this.callback;
                    // The DecodeTask runs on the controller's handler and passes the session to
                    // DecodeResultHandler.
                    final Consumer e = new DecodeResultHandler(decoder);
                    decoder.handler.post(new DecodeTask(decoder, e));
                }
                break;
        }
    }

    public final void fail(@NonNull final AdError error) {
        // Reports the error to the controller once and marks the sink as failed; a sink that is
        // already failed or done ignores it.
        switch(state) {
            case STATE_FAILED:
            case STATE_DONE:
                break;
            default:
                state = STATE_FAILED;
                ((DecoderController) callback).reportError(error);
                break;
        }
    }

    @Override
    public final void onError(@NonNull final AdError error) {
        // Works like fail, but wraps the codec error as the cause of an audio decoder error.
        switch(state) {
            case STATE_FAILED:
            case STATE_DONE:
                break;
            default:
                state = STATE_FAILED;
                ((DecoderController) callback).reportError(new AdError(
                        ErrorCode.AUDIO_DECODER_CODEC_ERROR,
                        null,
                        null,
                        error));
                break;
        }
    }

    /**
     * Ready and done are no-ops. Failed becomes done, so later errors stay silent. Any other state
     * returns to ready, so DecoderController.start can start the sink again.
     */
    public final void release() {
        switch(state) {
            case STATE_READY:
            case STATE_DONE:
                return;
            case STATE_FAILED:
                state = STATE_DONE;
                break;
            default:
                state = STATE_READY;
                break;
        }
        if (codec != null) {
            codec.release();
            codec = null;
        }
        if (worker != null) {
            if (worker.handler != null) {
                // The release task goes to the front of the worker's queue, so it runs before any
                // init or write tasks still waiting there.
                worker.handler.postAtFrontOfQueue(new AudioReleaseTask(worker));
            }
            worker = null;
        }
        // The queued entries are discarded, since their codec was released above.
        pending.clear();
    }

    /**
     * One held entry. A CONTENT entry carries a decoded output buffer and a FORMAT entry carries a
     * new output format; the other field stays null.
     */
    public final class PendingSample {

        static final int CONTENT = 1;
        static final int FORMAT = 2;

        public int type;
        @Nullable
        public OutputBuffer sample;
        @Nullable
        public MediaFormat format;

        public PendingSample(
                final int type,
                @Nullable final OutputBuffer sample,
                @Nullable final MediaFormat format) {
            this.type = type;
            this.sample = sample;
            this.format = format;
        }
    }
}
