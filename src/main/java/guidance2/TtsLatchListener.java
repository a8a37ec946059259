package guidance2;

import com.sysazo.components.texttospeech.NTTtsParameter;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the latch down on either callback. A thread awaiting a latch of count 1 is released by
 * whichever callback arrives first.
 */
public final class TtsLatchListener implements com.sysazo.components.texttospeech.e_2 {
    public TtsLatchListener(CountDownLatch latch) {
        this.latch = latch;
    }

    public final CountDownLatch latch;

    @Override
    public final void a(NTTtsParameter parameter) {
        latch.countDown();
    }

    @Override
    public final void b(com.sysazo.components.texttospeech.e_2.a_2 synthesisResult) {
        latch.countDown();
    }
}
