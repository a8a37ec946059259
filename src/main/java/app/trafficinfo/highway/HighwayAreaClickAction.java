/*
 * Click callback for a highway area on the top traffic screen. When invoked, it asks
 * FragmentValueSender to navigate from the top fragment, handing over a
 * HighwayAreaNavigationAction built from the captured area. It returns Unit because it is used as
 * a no-argument Kotlin function.
 */
package app.trafficinfo.highway;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.HighwayArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class HighwayAreaClickAction extends Lambda implements Function0 {

    public final TrafficInformationHighwayTopFragment fragment;

    public final HighwayArea area;

    public HighwayAreaClickAction(TrafficInformationHighwayTopFragment trafficInformationHighwayTopFragment, HighwayArea highwayArea) {
        super(0);
        this.fragment = trafficInformationHighwayTopFragment;
        this.area = highwayArea;
    }

    @Override 
    public final Object invoke() {
        TrafficInformationHighwayTopFragment trafficInformationHighwayTopFragment = this.fragment;
        // The same fragment fills both leading arguments. The navigation action is built only at
        // click time, capturing the area given to this object's constructor.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationHighwayTopFragment, trafficInformationHighwayTopFragment, null, new HighwayAreaNavigationAction(this.area), 1, null);
        return Unit.INSTANCE;
    }
}
