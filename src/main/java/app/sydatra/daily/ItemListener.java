/*
 * Listener with a single callback, onDataChanged, telling it that data has changed.
 */
package app.sydatra.daily;

public interface ItemListener {

    void onDataChanged();

}
