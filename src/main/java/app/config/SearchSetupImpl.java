package app.config;

/**
 * Online route search setup. sessionId is handed to the online route search as is; the app's
 * initializer puts the route search URL there.
 */
public final class SearchSetupImpl extends SearchSetup {
    public String sessionId;
}
