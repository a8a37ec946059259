/*
 * Turns a synthesis failure reported by TtsStateListener into a job error code on the main thread.
 * It stores a new JobResult with that code on the LatchCallback's job and only then counts down
 * the latch, so the woken worker finds the failure and skips playback.
 */
package app.voice;

import com.sysazo.components.texttospeech.SynthesisListener;

import app.voice.result.JobResult;

public final class StatusUpdater implements Runnable {
    public final TtsStateListener listener;
    public final SynthesisListener.SynthesisResult status;

    public StatusUpdater(TtsStateListener ttsStateListener, SynthesisListener.SynthesisResult status) {
        this.listener = ttsStateListener;
        this.status = status;
    }

    @Override
    public final void run() {
        SpeechRequest.Callback callback = this.listener.callback;
        SynthesisListener.SynthesisResult synthesisResult = this.status;
        int defaultResult = SpeechRequest.DEFAULT_RESULT;
        int i;
        // Maps the synthesis failure to the job's error code.
        switch (synthesisResult.ordinal()) {
            case 1:
                i = 1018;
                break;
            case 2:
                i = 1013;
                break;
            case 3:
                i = 1019;
                break;
            case 4:
                i = 1002;
                break;
            case 5:
                i = 1020;
                break;
            case 6:
                i = 1021;
                break;
            case 7:
                i = 1025;
                break;
            default:
                i = 9999;
                break;
        }
        ((LatchCallback) callback).job.result = new JobResult(i);
        ((LatchCallback) callback).latch.countDown();
    }
}
