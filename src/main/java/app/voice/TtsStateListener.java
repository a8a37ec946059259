/*
 * Tracks one request's outstanding synthesis parameters in a list shared by all of its listeners.
 * Each success removes its parameter, and the success that empties the list releases the worker's
 * latch on the main thread. The first failure clears the list and posts a StatusUpdater carrying
 * the failure status.
 */
package app.voice;

import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.SynthesisListener;

import java.util.List;

public final class TtsStateListener implements SynthesisListener {
    public final SpeechRequest.Callback callback;
    public final List pending;
    public final SpeechRequest request;

    public TtsStateListener(SpeechRequest speechRequest, List pendingList, SpeechRequest.Callback finishedCallback) {
        this.request = speechRequest;
        this.pending = pendingList;
        this.callback = finishedCallback;
    }

    @Override
    public final void onSuccess(NTTtsParameter param) {
        synchronized (this.pending) {
            // An empty list means the job already finished or failed, so late callbacks are
            // ignored.
            if (this.pending.isEmpty()) {
                return;
            }
            this.pending.remove(param);
            if (this.pending.isEmpty()) {
                SpeechRequest.post(this.request, new Runnable() {
                    @Override
                    public final void run() {
                        ((LatchCallback) TtsStateListener.this.callback).latch.countDown();
                    }
                });
            }
        }
    }

    @Override
    public final void onFailure(SynthesisListener.SynthesisResult status) {
        synchronized (this.pending) {
            if (this.pending.isEmpty()) {
                return;
            }
            // Clearing makes later successes and failures return early, so only one outcome is
            // reported.
            this.pending.clear();
            SpeechRequest.post(this.request, new StatusUpdater(this, status));
        }
    }
}
