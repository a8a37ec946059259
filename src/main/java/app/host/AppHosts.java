package app.host;

/**
 * The host of the app's servers. Their own addresses are not in the code: every app host is the
 * host of the api_base_url setting (this machine), which NetworkModule hands in when it builds the
 * client.
 */
public final class AppHosts {
    private static String host = "";

    private AppHosts() {
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String value) {
        host = value != null ? value : "";
    }
}
