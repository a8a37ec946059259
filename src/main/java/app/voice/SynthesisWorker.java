/*
 * Background thread that processes synthesis jobs one at a time. For each job it makes sure every
 * text parameter has cached audio, synthesizing the missing ones and blocking on a one-count latch
 * that notifiers release on the main thread. It then gathers the cached bytes into a
 * TempFileDataSource and announces it through the context's playback handler. The outcome goes to
 * the main thread through the dispatcher; if playback could not start, the job is only removed.
 */
package app.voice;

import android.os.Process;

import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.libra.core.LibraContext;

import app.audio.QueueItem;
import app.guidance.AudioFocusController;
import app.util.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;

import libra.LibraNotInitializedException;
import app.voice.result.JobResult;

public final class SynthesisWorker extends Thread {
    public final LibraContext context;
    public final CallbackDispatcher dispatcher;
    public final BlockingQueue<SynthesisJob> queue;
    /**
     * Volatile so the stop request set by SynthesisQueue is seen once the interrupt wakes this
     * thread.
     */
    public volatile boolean stopped = false;

    public SynthesisWorker(LibraContext appContext, BlockingQueue<SynthesisJob> speechEngineJobLinkedBlockingQueue, CallbackDispatcher speechEngineCallbackDispatcher) {
        this.context = appContext;
        this.queue = speechEngineJobLinkedBlockingQueue;
        this.dispatcher = speechEngineCallbackDispatcher;
    }

    @Override
    public final void run() {
        // 10 is Android's background thread priority, which keeps synthesis below the UI thread.
        Process.setThreadPriority(10);
        while (true) {
            SynthesisJob job = null;
            try {
                // Blocks until a job arrives; an interrupt while stopped is unset just retries.
                job = this.queue.take();
            } catch (InterruptedException unused) {
                if (this.stopped) {
                    return;
                }
                continue;
            }
            Objects.requireNonNull(job);
            LibraContext libraContext = this.context;
            SpeechRequest request = job.engine;
            Iterator<NTTtsParameter> it = request.parameters.iterator();
            boolean z;
            // z ends true when every parameter is cached, including when the list is empty; the
            // first uncached parameter makes it false.
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                } else if (!request.engine.isCached(it.next(), false)) {
                    z = false;
                    break;
                }
            }
            // Synthesize the parameters that are not cached yet and wait until all are done.
            if (!z) {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                SpeechRequest request2 = job.engine;
                LatchCallback callback = new LatchCallback(job, countDownLatch);
                // Held while rechecking the cache and starting synthesis, so another thread
                // locking the same request cannot interleave.
                request2.lock.lock();
                try {
                    if (!request2.engine.isInitialized()) {
                        // An uninitialized engine fails the job through FailureNotifier instead of
                        // starting synthesis.
                        request2.handler.post(new FailureNotifier(callback));
                    } else {
                        // Recomputed under the lock because parameters may have been cached since
                        // the first scan.
                        final ArrayList pendingList = new ArrayList();
                        for (NTTtsParameter param : request2.parameters) {
                            if (!request2.engine.isCached(param, false)) {
                                pendingList.add(param);
                            }
                        }
                        if (pendingList.isEmpty()) {
                            // Everything was cached in the meantime, so the latch is released
                            // without a result.
                            request2.handler.post(new CompletionNotifier(callback));
                        } else {
                            for (NTTtsParameter ntTtsParameter : request2.parameters) {
                                // Listener callbacks may already be removing entries, or clearing
                                // the list after a failure. Membership is therefore checked under
                                // the list's monitor, and finished parameters are not synthesized
                                // again.
                                synchronized (pendingList) {
                                    if (!pendingList.contains(ntTtsParameter)) {
                                        continue;
                                    }
                                }
                                // Each call gets its own listener, but all share pendingList and
                                // the latch callback, so the last success or the first failure
                                // releases the latch.
                                request2.engine.synthesize(ntTtsParameter, new TtsStateListener(request2, pendingList, callback));
                            }
                        }
                    }
                } finally {
                    request2.lock.unlock();
                }
                try {
                    // An interrupt after a stop ends the worker; any other interrupt ends the wait
                    // early, and the worker continues with whatever result has been set.
                    countDownLatch.await();
                } catch (InterruptedException unused2) {
                    if (this.stopped) {
                        return;
                    }
                }
            }
            JobResult speechEngineResult = job.result;
            if (speechEngineResult == null) {
                SpeechRequest request3 = job.engine;
                int size = request3.parameters.size();
                ArrayList texts = new ArrayList(size);
                ArrayList data = new ArrayList(size);
                int index = 0;
                QueueItem item;
                // Example: with three parameters where the second has no cached bytes, the loop
                // stops at index 1, item stays null and the job fails with 9999.
                while (true) {
                    if (index >= size) {
                        item = new TempFileDataSource(request3.context, request3.controlCode, request3.priority, request3.repeatCode, texts, data);
                        break;
                    }
                    NTTtsParameter parameter = request3.parameters.get(index);
                    byte[] bytes = request3.engine.getCachedData(parameter);
                    if (bytes == null || bytes.length <= 0) {
                        item = null;
                        break;
                    }
                    texts.add(parameter.getText());
                    data.add(bytes);
                    index++;
                }
                if (item == null) {
                    speechEngineResult = new JobResult(9999);
                } else {
                    Objects.requireNonNull(job.pipeline);
                    item.callback = null;
                    ArrayList<QueueItem> items = new ArrayList<>();
                    items.add(item);
                    try {
                        AudioFocusController player = libraContext.getVoicePlaybackHandler();
                        // The second argument is false only for repeatCount 1, which
                        // RepeatMode.NONE produces.
                        player.announce(items, item.repeatCount != 1);
                        speechEngineResult = new JobResult();
                    } catch (LibraNotInitializedException e) {
                        Logger.warn(SynthesisJob.TAG, e);
                        // A null result here means the job is dropped below without notifying the
                        // listener.
                        speechEngineResult = null;
                    }
                }
            }
            if (speechEngineResult == null) {
                job.removeFromQueue();
            } else {
                // Delivery happens on the main thread, and ResultDelivery also removes the job
                // from the running set.
                this.dispatcher.executor.execute(new CallbackDispatcher.ResultDelivery(job, speechEngineResult));
            }
        }
    }
}
