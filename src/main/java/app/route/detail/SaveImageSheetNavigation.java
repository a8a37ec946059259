/*
 * Turns a page event into the destination for the save-image sheet, passing along the route image
 * URI that the event carries.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveImageSheetNavigation extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {
    public final RouteDetailPageItemViewModel.PageEvent action;

    public SaveImageSheetNavigation(RouteDetailPageItemViewModel.PageEvent pageEvent) {
        super(1);
        this.action = pageEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions directions) {
        NavigationDirections.Directions receiver = directions;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // The stored event must be a ShowSaveImageSheet. Any other PageEvent fails this cast with
        // ClassCastException when navigation runs, not at construction.
        return new NavigationDirections.ToRouteDetailSaveImageSheet(new RouteDetailSaveImageSheetInputArg(((RouteDetailPageItemViewModel.PageEvent.ShowSaveImageSheet) this.action).getRouteImageUri()));
    }
}
