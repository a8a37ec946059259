/*
 * Builds the timetable-graph direction to the route detail save-image sheet. It wraps the route
 * image URI of the ShowSaveImageSheetEvent captured at construction.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveImageSheetNavigation extends Lambda implements Function1 {
    public final OriginalRouteEditViewModel.ViewEvent.ShowSaveImageSheetEvent event;

    public SaveImageSheetNavigation(OriginalRouteEditViewModel.ViewEvent.ShowSaveImageSheetEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object object) {
        // The receiver is only cast and null-checked; the direction returned does not depend on
        // it.
        Intrinsics.checkNotNullParameter((TimetableDirections.Companion)object, "$this$navigate");
        RouteDetailSaveImageSheetInputArg routeDetailSaveImageSheetInputArg = new RouteDetailSaveImageSheetInputArg(this.event.getRouteImageUri());
        return new TimetableDirections.ToRouteDetailSaveImageSheet(routeDetailSaveImageSheetInputArg);
    }
}
