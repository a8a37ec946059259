/*
 * Component type that RouteDetailIndoorMapImagePageBaseFragment casts to and calls injectPage on
 * when it attaches.
 */
package app.routedetail.indoor;

public interface RouteDetailIndoorMapPageComponent {
    void injectPage();
}
