/*
 * Callback interface whose single method asks an implementer to refresh itself.
 */
package poi.search.top;

public interface UpdatableListener {
    void refresh();
}
