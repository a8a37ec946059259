package app.host;

/**
 * Told each time a host URL builder makes a builder or reads the promotion state, so the host
 * group can be brought up to date first.
 */
public interface AppHostGroupProvider {
    void onCallbackAction();
}
