package app.voice.result;

/** Outcome of a speech synthesis job: a success, or a failure with its error code. */
public final class JobResult {

    public final boolean success;

    public final int errorCode;

    public JobResult() {
        this.success = true;
        this.errorCode = 0;
    }

    public JobResult(int errorCode) {
        this.success = false;
        this.errorCode = errorCode;
    }
}
