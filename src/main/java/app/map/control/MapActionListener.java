/*
 * One-method callback with no arguments and no result.
 */
package app.map.control;

public interface MapActionListener {
    void notifyChanged();
}
