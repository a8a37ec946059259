/*
 * Maps a captured popup event to the customer-edit navigation by handing its customerEditInput to
 * toSydaTraCustomerEdit.
 */
package app.poi.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailRouteNavigation extends Lambda implements Function1 {

    public final PoiDetailViewModel.PoiDetailEvent $navigationState;

    public PoiDetailRouteNavigation(PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$navigationState = poiDetailEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        // Only a ShowPoiRegistrationPopup event is accepted; any other event fails the cast with
        // ClassCastException.
        return navigationActionFactory.toSydaTraCustomerEdit(((PoiDetailViewModel.PoiDetailEvent.ShowPoiRegistrationPopup) $navigationState).customerEditInput);
    }

}
