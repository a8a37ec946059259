/*
 * Opens the direction list for a tapped bus stop. It wraps the node in a
 * TimetableDirectionListInputArg and sends it through FragmentValueSender, with
 * NavigateToDirectionListAction as the navigate builder.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDirectionListAction extends Lambda implements Function0 {
    public final Poi.Node node;
    public final TimetableBusStopListFragment fragment;

    public OpenDirectionListAction(Poi.Node node, TimetableBusStopListFragment fragment) {
        super(0);
        this.node = node;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only the node is set on the input; every other field is null or false.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToDirectionListAction(new TimetableDirectionListInputArg(node, null, false, null, null, false, false, null, false, null, null)), 1, null);
        return Unit.INSTANCE;
    }
}
