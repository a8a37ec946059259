/*
 * Delivers a finished synthesis job's outcome on the main thread. The worker hands a
 * ResultDelivery to the executor, which posts it to a main-looper Handler. Running it calls the
 * job's listener with the request, adds the error code on failure, and then drops the job from its
 * queue's running set.
 */
package app.voice;

import android.os.Handler;
import android.os.Looper;

import app.voice.result.JobResult;

import java.util.Objects;

public final class CallbackDispatcher {
    public final HandlerExecutor executor;

    public static final class ResultDelivery implements Runnable {
        public final SynthesisJob job;
        public final JobResult result;

        public ResultDelivery(SynthesisJob speechEngineJob, JobResult speechEngineResult) {
            this.job = speechEngineJob;
            this.result = speechEngineResult;
        }

        @Override
        public final void run() {
            try {
                Objects.requireNonNull(this.job);
                JobResult result3 = this.result;
                if (result3.success) {
                    SynthesisJob speechEngineJob = this.job;
                    JobListener speechEngineCallback = speechEngineJob.callback;
                    // A null listener means nobody is told, but the job is still removed.
                    if (speechEngineCallback != null) {
                        speechEngineCallback.onSuccess(speechEngineJob.engine);
                    }
                } else {
                    SynthesisJob speechEngineJob2 = this.job;
                    int errorCode = result3.errorCode;
                    JobListener speechEngineCallback2 = speechEngineJob2.callback;
                    if (speechEngineCallback2 != null) {
                        speechEngineCallback2.onError(speechEngineJob2.engine, errorCode);
                    }
                }
            } finally {
                // Runs in finally, so the job leaves the running set even when the listener
                // throws.
                this.job.removeFromQueue();
            }
        }
    }

    public CallbackDispatcher() {
        this.executor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }
}
