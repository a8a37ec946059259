/*
 * Synthesis callback that counts down a latch on success and on failure alike, so a thread
 * awaiting the latch is released whatever the outcome.
 */
package guidance2;

import com.sysazo.components.texttospeech.NTTtsParameter;

import java.util.concurrent.CountDownLatch;

public final class TtsLatchListener implements com.sysazo.components.texttospeech.SynthesisListener {
    public TtsLatchListener(CountDownLatch latch) {
        this.latch = latch;
    }

    public final CountDownLatch latch;

    @Override
    public final void onSuccess(NTTtsParameter parameter) {
        // Each callback counts down once; a latch created with a count of 1 opens after the first
        // result.
        latch.countDown();
    }

    @Override
    public final void onFailure(com.sysazo.components.texttospeech.SynthesisListener.SynthesisResult synthesisResult) {
        latch.countDown();
    }
}
