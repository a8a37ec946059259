/*
 * Contract for any object that can reload its content on request.
 */
package app.poi.result;

public interface Refreshable {
    void refresh();
}
