/*
 * Single-method callback interface; onAction takes nothing and returns nothing.
 */
package app.sydatra.coroutines;

public interface ActionListener {
    void onAction();
}
