/*
 * Component type that RouteDetailIndoorMapBaseFragment casts to before calling inject with the
 * fragment.
 */
package app.routedetail.indoor;

import com.sysazo.local.sysazo.route.ui.detail.indoor.RouteDetailIndoorMapImageFragment;

public interface RouteDetailIndoorMapImageFragmentComponent {
    void inject(RouteDetailIndoorMapImageFragment routeDetailIndoorMapImageFragment);
}
