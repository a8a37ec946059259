package errors;

import ads.model.ErrorCode;

/**
 * Stand-in for the ad SDK's UnknownCodeException (not served by any registry); only the members this project calls.
 * Thrown when a code read from the ad server matches no value of an enum.
 */
public class UnknownCodeException extends Exception {
    public final ErrorCode errorCode;
    public final int code;

    public UnknownCodeException(ErrorCode errorCode, int code) {
        super(errorCode.name() + ": " + code);
        this.errorCode = errorCode;
        this.code = code;
    }
}
