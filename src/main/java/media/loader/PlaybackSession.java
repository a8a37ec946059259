/*
 * Per-playback holder for the sample queues given at construction and the audio and video sinks
 * attached later. It also carries a prepared flag and a timestamp, which start at false and zero.
 */
package media.loader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.player2.AudioStreamSink;
import app.player2.SampleQueue;
import app.video.VideoSampleQueue;
import app.video.VideoStreamSink;

public final class PlaybackSession {

    @NonNull
    public final SampleQueue sourceFactory;
    @NonNull
    public final VideoSampleQueue sinkFactory;
    @Nullable
    public AudioStreamSink pendingSource;
    @Nullable
    public VideoStreamSink currentSource;

    public boolean prepared;
    public long timestamp;

    public PlaybackSession(@NonNull SampleQueue sourceFactory, @NonNull VideoSampleQueue sinkFactory
    ) {
        this.sourceFactory = sourceFactory;
        this.sinkFactory = sinkFactory;
    }

}
