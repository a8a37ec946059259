package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;

/**
 * Opens the save-image sheet for the event's image URI. The event is fixed at construction.
 */
public final class SaveImageSheetNavigation extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteEditViewModel.ViewEvent.ShowSaveImageSheetEvent event;

    public SaveImageSheetNavigation(OriginalRouteEditViewModel.ViewEvent.ShowSaveImageSheetEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object object) {
        d30.d0_2.S((TimetableDirections.DirectionsFactory)object, "$this$navigate");
        RouteDetailSaveImageSheetInputArg routeDetailSaveImageSheetInputArg = new RouteDetailSaveImageSheetInputArg(this.event.imageUri);
        return new TimetableDirections.ToRouteDetailSaveImageSheet(routeDetailSaveImageSheetInputArg);
    }
}
