package ads.model;

/**
 * Stand-in for the ad SDK's AdError (not served by any registry); only the members this project calls.
 * An error code with an optional message, throwable and the error that caused it.
 */
public class AdError {
    public final ErrorCode errorCode;
    public final String message;
    public final Throwable throwable;
    public final AdError cause;

    public AdError(ErrorCode errorCode, String message, Throwable throwable, AdError cause) {
        this.errorCode = errorCode;
        this.message = message;
        this.throwable = throwable;
        this.cause = cause;
    }

    /** The code of the last error down the cause chain. */
    public ErrorCode getRootErrorCode() {
        AdError error = this;
        while (error.cause != null) {
            error = error.cause;
        }
        return error.errorCode;
    }

    /** The error as the text body of an error report. */
    public String toPayload() {
        StringBuilder sb = new StringBuilder();
        for (AdError error = this; error != null; error = error.cause) {
            if (sb.length() > 0) {
                sb.append("\ncaused by: ");
            }
            sb.append(error.errorCode.name());
            if (error.message != null) {
                sb.append(": ").append(error.message);
            }
            if (error.throwable != null) {
                sb.append(" (").append(error.throwable).append(')');
            }
        }
        return sb.toString();
    }
}
