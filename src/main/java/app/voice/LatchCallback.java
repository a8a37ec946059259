/*
 * Links a job to the one-count latch its worker waits on; notifiers set job.result first and then
 * count down.
 */
package app.voice;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements SpeechRequest.Callback {
    public final SynthesisJob job;
    public final CountDownLatch latch;

    public LatchCallback(SynthesisJob speechEngineJob, CountDownLatch countDownLatch) {
        this.job = speechEngineJob;
        this.latch = countDownLatch;
    }
}
