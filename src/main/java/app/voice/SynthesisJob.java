/*
 * Wraps a request and its listener as one queued unit of work. The worker reads the request and
 * writes result, and removeFromQueue runs after delivery or a silent drop.
 */
package app.voice;

import app.util.log.Logger;

import app.voice.result.JobResult;

import java.util.concurrent.atomic.AtomicLong;

public final class SynthesisJob implements Comparable {
    public static final String TAG = Logger.buildTag(SynthesisJob.class);
    private static final AtomicLong NEXT_SEQUENCE = new AtomicLong();
    /**
     * Taken from a shared atomic counter, so each job gets a distinct number that grows with
     * creation order.
     */
    private final long sequence = NEXT_SEQUENCE.getAndIncrement();
    public final SpeechRequest engine;
    public final JobListener callback;
    public final SynthesisPipeline pipeline;
    public SynthesisQueue queue;
    /**
     * Stays null unless a notifier records a failure; the worker reads it after the latch
     * releases.
     */
    public JobResult result;

    public SynthesisJob(SpeechRequest speechRequest, JobListener speechEngineCallback) {
        this.engine = speechRequest;
        this.callback = speechEngineCallback;
        this.pipeline = new SynthesisPipeline(speechRequest, speechEngineCallback);
    }

    public final void removeFromQueue() {
        SynthesisQueue queue2 = this.queue;
        if (queue2 != null) {
            synchronized (queue2.running) {
                queue2.running.remove(this);
            }
        }
    }

    // Jobs are ranked by creation order only.
    @Override
    public final int compareTo(Object obj) {
        SynthesisJob other = (SynthesisJob) obj;
        // Example: sequence 3 compared with sequence 7 gives a negative result, so the
        // PriorityBlockingQueue hands out the older job first.
        return Long.compare(this.sequence, other.sequence);
    }
}
