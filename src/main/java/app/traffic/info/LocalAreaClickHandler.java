/*
 * No-argument click callback bound to one LocalArea. When run, it sends a LocalAreaToSummaryAction
 * through the top fragment so navigation opens the local summary for that area. The fragment and
 * area are fixed at construction, and each call sends a new action built from the same area.
 */
package app.traffic.info;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class LocalAreaClickHandler extends Lambda implements Function0 {
    public final TrafficInformationLocalTopFragment fragment;
    public final LocalArea area;

    public LocalAreaClickHandler(TrafficInformationLocalTopFragment fragment, LocalArea area) {
        super(0);
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public final Object invoke() {
        TrafficInformationLocalTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new LocalAreaToSummaryAction(this.area), 1, null);
        return Unit.INSTANCE;
    }
}
