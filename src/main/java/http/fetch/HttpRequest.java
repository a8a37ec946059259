/*
 * Mutable description of one fetch: URL, method code, extra headers, a cancel flag, and the holder
 * receiving the response bytes.
 */
package http.fetch;

import java.util.Map;

public final class HttpRequest {
    public boolean cancelled = false;

    public int method = 0;

    public ResponseHolder result = null;

    public String url = null;

    public Map<String, String> headers = null;

    public HttpRequest() {
        this.result = new ResponseHolder();
    }
}
