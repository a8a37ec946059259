/*
 * Mutable holder for an integer error code. The HTTP layer uses 2, 3, 4 and 6.
 */
package app.http;

public final class ErrorCode {
    public int code;


    public ErrorCode(int code) {
        super();
        this.code = code;
    }
}
