/*
 * Handles UI events emitted by the highway summary view model for the summary fragment. Only
 * ShowDateTimePicker leads to an action, namely sending a navigation request that opens the
 * date-time picker through NavigateToDateTimeAction. Every other event type is accepted and
 * ignored.
 */
package app.trafficinfo.highway;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class SummaryEventHandler extends Lambda implements Function1 {

    public final TrafficInformationHighwaySummaryFragment fragment;

    public SummaryEventHandler(TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment) {
        super(1);
        this.fragment = trafficInformationHighwaySummaryFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        HighwaySummaryViewModel.UiEvent uiEvent = (HighwaySummaryViewModel.UiEvent) obj;
        Intrinsics.checkNotNullParameter(uiEvent, "event");
        // This type check is what makes the cast inside NavigateToDateTimeAction hold.
        if (uiEvent instanceof HighwaySummaryViewModel.UiEvent.ShowDateTimePicker) {
            TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationHighwaySummaryFragment, trafficInformationHighwaySummaryFragment, null, new NavigateToDateTimeAction(uiEvent), 1, null);
        }
        // Unit is returned on both paths, so unmatched events end here quietly.
        return Unit.INSTANCE;
    }
}
