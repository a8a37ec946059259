package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import coroutines.d0_2;

import route.top.NavigationDirections;

public final class BookmarkNavigateAction extends t20.k_2 implements s20.l_2 {

    public final ValdeVanViewModel.ValdeVanEvent event;

    public BookmarkNavigateAction(ValdeVanViewModel.ValdeVanEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationDirections.DirectionsFactory directionsFactory = (NavigationDirections.DirectionsFactory) o;
        d0_2.S(directionsFactory, "$this$navigate");

        // The cast assumes a ShowBookmarkRoute event; any other event type here throws
        // ClassCastException.
        return directionsFactory.toRouteSummaryPager(((ValdeVanViewModel.ValdeVanEvent.ShowBookmarkRoute) event).input);
    }
}
