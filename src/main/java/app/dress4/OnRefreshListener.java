/*
 * A one-method callback run on a refresh request; it takes and returns nothing.
 */
package app.dress4;

public interface OnRefreshListener {
    void onRefresh();
}
