/*
 * Hilt injection hook that the pager base fragment calls once on attach.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

public interface RouteSummaryPagerInjector {
    void inject(RouteSummaryPagerFragment fragment);
}
