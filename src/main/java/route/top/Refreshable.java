/*
 * Contract for any component that can reload its own content on request.
 */
package route.top;

public interface Refreshable {
    void refresh();
}
