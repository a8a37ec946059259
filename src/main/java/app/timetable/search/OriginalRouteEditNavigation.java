/*
 * A one-argument Kotlin function run on TimetableNavDirections.Companion that builds the
 * navigation to the original-route edit screen. It reads the route list being created from the
 * fragment's view model and the route name and key from its args view model, then wraps them in
 * OriginalRouteEditInputArg.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableDirectionListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OriginalRouteEditNavigation extends Lambda implements Function1 {

    public final TimetableDirectionListFragment fragment;

    @Override
    public final Object invoke(Object navigate) {
        TimetableNavDirections.Companion receiver = (TimetableNavDirections.Companion) navigate;
        // Throws NullPointerException when no receiver is given.
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        Object value = this.fragment.getViewModel().getCreatingRoute().getValue();
        // The route being created must exist before navigating; a null value throws
        // IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            // The creating-route value is cast unchecked; a non-List value throws
            // ClassCastException here.
            List items = (List) value;
            String originalRouteName = this.fragment.getArgsViewModel().input.getOriginalRouteName();
            OriginalRouteKey originalRouteKey = this.fragment.getArgsViewModel().input.getOriginalRouteKey();
            // The last argument is fixed to false for this navigation.
            OriginalRouteEditInputArg param = new OriginalRouteEditInputArg(items, originalRouteName, originalRouteKey, false);
            return new TimetableNavDirections.ToOriginalRouteEdit(param);
        }
    }

    public OriginalRouteEditNavigation(TimetableDirectionListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
