/*
 * Single-method callback whose onDone takes no arguments and returns nothing.
 */
package app.di;

public interface ActionCallback {
    void onDone();
}
