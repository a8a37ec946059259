/*
 * Declares one no-argument, no-result refresh operation for implementers to supply.
 */
package poi.search.top;

public interface Refreshable {
    void refresh();
}
