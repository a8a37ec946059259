/*
 * Declares the injection method the base fragment's component is cast to on first attach.
 */
package app.route.fare;

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;

public interface TransportFareDetailInjector {
    void injectTransportFareDetail(RouteTransportFareDetailFragment routeTransportFareDetailFragment);
}
