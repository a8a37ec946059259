/*
 * Records failure code 1021 on the callback's job before counting down its latch, so the woken
 * worker sees the failure instead of reading cached audio.
 */
package app.voice;

import app.voice.result.JobResult;

public final class FailureNotifier implements Runnable {
    public final SpeechRequest.Callback callback;

    public FailureNotifier(SpeechRequest.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((LatchCallback) this.callback).job.result = new JobResult(1021);
        ((LatchCallback) this.callback).latch.countDown();
    }
}
