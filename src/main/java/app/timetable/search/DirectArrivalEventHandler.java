/*
 * Handles view model events for the direct node list screen on behalf of its fragment. Only
 * CloseEvent has an effect: it passes the fragment to UtilsKt.hasBackStackEntries. Every other
 * event is ignored, and Unit is returned in all cases.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirectArrivalEventHandler extends Lambda<Unit> implements Function1<DirectTorveRaListViewModel.ViewModelEvent, Unit> {
    public final DirectTorveRaListFragment fragment;

    @Override
    public final Unit invoke(DirectTorveRaListViewModel.ViewModelEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof DirectTorveRaListViewModel.ViewModelEvent.CloseEvent) {
            // The call's return value is not used.
            UtilsKt.hasBackStackEntries(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public DirectArrivalEventHandler(DirectTorveRaListFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }
}
