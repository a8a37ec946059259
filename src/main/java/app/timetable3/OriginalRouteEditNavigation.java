/*
 * Builds the action for the original route edit screen from one entry of a route UI model, chosen
 * by position. When run against the directions companion, it reads that entry's sections, title
 * and key and wraps them in the edit input argument. The companion is only null-checked and plays
 * no other part.
 */
package app.timetable3;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import transportation.TransportationDirections;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSectionsAndMemo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteEditNavigation extends Lambda implements Function1 {
    public final int index;
    public final TopOriginalDraveTiaUiModel routeViewModel;

    public OriginalRouteEditNavigation(TopOriginalDraveTiaUiModel topOriginalDraveTiaUiModel, int index) {
        super(1);
        this.routeViewModel = topOriginalDraveTiaUiModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        // The entry is looked up again for each field, so the model must still hold the same entry
        // at this index when the builder runs.
        OriginalRouteSectionsAndMemo routeData = this.routeViewModel.originalRoute.get(this.index).getRouteData();
        List sections = routeData != null ? routeData.getSections() : null;
        // Missing route data and missing sections are treated alike. Both throw with the same
        // message, and no action is returned.
        if (sections == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String title = this.routeViewModel.originalRoute.get(this.index).getTitle();
        OriginalRouteKey key = this.routeViewModel.originalRoute.get(this.index).getKey();
        OriginalRouteEditInputArg originalRouteEditInputArg = new OriginalRouteEditInputArg(sections, title, key, true);
        return new TransportationDirections.ToOriginalRouteEditAction(originalRouteEditInputArg);
    }
}
