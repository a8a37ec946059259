package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import app.fragment.result.FragmentValueSender;

/**
 * Opens the direction list for a bus stop chosen on the bus stop list. Only the node is given
 * explicitly, and navigation is sent through the fragment's value sender.
 */
public final class OpenDirectionListAction extends t20.k_2 implements s20.a_2 {
    public final Poi.Node node;
    public final TimetableBusStopListFragment fragment;

    public OpenDirectionListAction(Poi.Node node, TimetableBusStopListFragment fragment) {
        super(0);
        this.node = node;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendDefault(fragment, fragment, null, new NavigateToDirectionListAction(new TimetableDirectionListInputArg(node, null, false, null, null, false, false, null, false, null, null, 2046, null)), 1, null);
        return h20.s_2.a;
    }
}
