/*
 * Callback receiving a selected position as an int index.
 */
package app.map.overlay2;

public interface IndexListener {

    void onIndexSelected(int index);
}
