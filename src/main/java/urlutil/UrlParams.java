package urlutil;

/**
 * Query-string helpers for request URLs built by hand.
 */
public final class UrlParams {

    private UrlParams() {
    }

    /**
     * Returns url with the query parameter name set to value: an existing name=... pair is
     * replaced in place, otherwise the pair is appended with "?" or "&". Name and value are
     * used as given, without encoding.
     */
    public static String setParam(String url, String name, String value) {
        int queryStart = url.indexOf('?');
        if (queryStart != -1) {
            int start = queryStart + 1;
            while (start <= url.length()) {
                int end = url.indexOf('&', start);
                if (end == -1) {
                    end = url.length();
                }
                if (url.startsWith(name + "=", start) || url.substring(start, end).equals(name)) {
                    return url.substring(0, start) + name + "=" + value + url.substring(end);
                }
                start = end + 1;
            }
        }
        String separator = queryStart == -1 ? "?" : (url.endsWith("?") || url.endsWith("&") ? "" : "&");
        return url + separator + name + "=" + value;
    }
}
