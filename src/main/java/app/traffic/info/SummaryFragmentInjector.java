/*
 * Injection entry point that the summary fragment base casts its component to, passing the
 * fragment as the target.
 */
package app.traffic.info;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;

public interface SummaryFragmentInjector {
    void injectSummaryFragment(TrafficInformationLocalSummaryFragment summary);
}
