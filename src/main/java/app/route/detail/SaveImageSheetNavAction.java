/*
 * Navigation block that opens the route detail save-image sheet for the image URI carried by the
 * captured event. It is created by SearchFromHereResultEventHandler when it handles a save-image
 * event.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveImageSheetNavAction extends Lambda implements Function1 {
    public final RouteDetailSearchFromHereResultViewModel.RouteDetailEvent source;

    public SaveImageSheetNavAction(RouteDetailSearchFromHereResultViewModel.RouteDetailEvent routeDetailEvent) {
        super(1);
        this.source = routeDetailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
        // The cast requires the captured event to be a ShowSaveImageSheetEvent. The event handler
        // creates this action only in that branch; any other event type would throw
        // ClassCastException here.
        RouteDetailSaveImageSheetInputArg arg = new RouteDetailSaveImageSheetInputArg(((RouteDetailSearchFromHereResultViewModel.RouteDetailEvent.ShowSaveImageSheetEvent) source).getRouteImageUri());
        return new NavGraphDirections.ToRouteDetailSaveImageSheet(arg);
    }
}
