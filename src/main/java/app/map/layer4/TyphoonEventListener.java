/*
 * Single-method callback with no arguments and no result, called through onAction.
 */
package app.map.layer4;

public interface TyphoonEventListener {
    void onAction();
}
