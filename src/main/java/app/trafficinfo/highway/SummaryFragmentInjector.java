/*
 * Injection entry point that the summary fragment base casts its generated component to and calls
 * once on first attach.
 */
package app.trafficinfo.highway;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;

public interface SummaryFragmentInjector {

    void injectFragment(TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment);
}
