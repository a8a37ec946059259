/*
 * Declares the injection entry point that fills the fragment's dependencies; HiltFragment calls it
 * once on first attach.
 */
package app.route.detail2;

import com.sysazo.local.sysazo.route.ui.detail.convenientfunction.RouteDetailConvenientFunctionFragment;

public interface ConvenientFunctionFragmentComponent {
    void inject(RouteDetailConvenientFunctionFragment routeDetailConvenientFunctionFragment);
}
