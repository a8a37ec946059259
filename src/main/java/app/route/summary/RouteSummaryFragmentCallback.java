package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryFragment;

/**
 * Injects a BeforeAfterRouteSummaryFragment once it is attached: the fragment component sets the
 * fragment's viewModelFactory.
 */
public interface RouteSummaryFragmentCallback {
    void onSummaryFragmentReady(BeforeAfterRouteSummaryFragment beforeAfterRouteSummaryFragment);
}
