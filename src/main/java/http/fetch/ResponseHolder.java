/*
 * Holds the response body stored by FetchThread; null until a fetch returns data.
 */
package http.fetch;

import java.util.HashMap;

public final class ResponseHolder {
    public byte[] data;

    public ResponseHolder() {
        new HashMap<>();
        this.data = null;
    }
}
