package app.route.clip;

/**
 * Single-method callback through which an implementer is asked to refresh.
 */
public interface SolmeZaRefreshCallback {
    void onRefresh();
}
