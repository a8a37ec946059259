/*
 * Builds the navigation for the bookmark route event: given the navigation directions companion,
 * it returns the direction to the route summary pager, made from the event's input. It must only
 * be created with a ShowBookmarkRoute event, because invoke casts the stored event to that type.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import kotlin.jvm.functions.Function1;

import route.top.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkNavigateAction extends Lambda implements Function1 {

    public final ValdeVanViewModel.ValdeVanEvent event;

    public BookmarkNavigateAction(ValdeVanViewModel.ValdeVanEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationDirections.Companion directionsFactory = (NavigationDirections.Companion) o;
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");

        return directionsFactory.toRouteSummaryPager(((ValdeVanViewModel.ValdeVanEvent.ShowBookmarkRoute) event).getInput());
    }
}
