/*
 * Single-method callback interface; implementers react in onDismiss.
 */
package poi.search.top;

public interface OnCloseListener {
    void onDismiss();
}
