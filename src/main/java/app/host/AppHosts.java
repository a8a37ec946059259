package app.host;

/**
 * The host of the app's servers. Their own addresses are not in the code: every app host is the
 * host of the api_base_url setting (this machine), which NetworkModule hands in when it builds the
 * client.
 */
public final class AppHosts {
    private static String host = "";
    // The setting's scheme and host:port, which the host URLs are built on (HostUrlBuilder).
    private static String scheme = "https";
    private static String authority = "";

    private AppHosts() {
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String value) {
        host = value != null ? value : "";
    }

    public static String getScheme() {
        return scheme;
    }

    public static String getAuthority() {
        return authority;
    }

    /** The api_base_url setting: its host, and the scheme and host:port the host URLs use. */
    public static void setBase(android.net.Uri base) {
        setHost(base.getHost());
        scheme = base.getScheme() != null ? base.getScheme() : "https";
        authority = base.getEncodedAuthority() != null ? base.getEncodedAuthority() : host;
    }
}
