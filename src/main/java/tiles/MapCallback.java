/*
 * Declares the notifications a map engine sends out: refresh, loading, tile changes, scrolling,
 * zooming and flinging.
 */
package tiles;

public interface MapCallback {
    void onRefresh();

    void onLoadStart();

    void onLoadEnd();

    void onTilesChanged();

    void onScrolled(int dx, int dy);

    void onZoomStart();

    void onZoomEnd();

    void onFlingStart();

    void onFlingEnd();
}
