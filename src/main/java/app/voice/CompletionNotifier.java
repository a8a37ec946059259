/*
 * Wakes the waiting worker without setting a job result, so the worker goes on to read the cached
 * audio.
 */
package app.voice;

public final class CompletionNotifier implements Runnable {
    public final SpeechRequest.Callback callback;

    public CompletionNotifier(SpeechRequest.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((LatchCallback) this.callback).latch.countDown();
    }
}
