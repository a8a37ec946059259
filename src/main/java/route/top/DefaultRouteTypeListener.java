/*
 * Stateless UiEvent singleton with no equals override, so callers match it by reference to
 * INSTANCE.
 */
package route.top;

public final class DefaultRouteTypeListener implements TotalNaviTopViewModel.UiEvent {
    public static final DefaultRouteTypeListener INSTANCE = new DefaultRouteTypeListener();
}
