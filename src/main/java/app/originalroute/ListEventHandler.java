/*
 * Turns events from the original-route list view model into navigation. A ButtonClicked sends the
 * fragment to the node search screen through FragmentValueSender, and NodeSearchNavigation's
 * shared instance builds the direction.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel;

import app.fragment.result.FragmentValueSender;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Handles list events. Only ButtonClicked leads anywhere, to the node search
 * screen.
 */
public final class ListEventHandler extends Lambda implements Function1 {
    public final OriginalRouteListFragment fragment;

    public ListEventHandler(OriginalRouteListFragment originalRouteListFragment) {
        super(1);
        this.fragment = originalRouteListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        OriginalRouteListViewModel.Event originalRouteDelegate = (OriginalRouteListViewModel.Event)object;
        // A null event throws the Kotlin null-check exception here, before any navigation starts.
        Intrinsics.checkNotNullParameter(originalRouteDelegate, "it");
        OriginalRouteListFragment originalRouteListFragment = this.fragment;
        KProperty<Object>[] fragmentBindings = OriginalRouteListFragment.bindingProperties;
        Objects.requireNonNull(originalRouteListFragment);
        // Compared by equality with the singleton. Every other event returns without action.
        if (Intrinsics.areEqual(originalRouteDelegate, OriginalRouteListViewModel.Event.ButtonClicked.INSTANCE)) {
            // The same fragment is passed both as the receiver and as the sender.
            // NodeSearchNavigation.instance returns a ToNodeSearchTop for an empty node search in
            // list layout.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(originalRouteListFragment, originalRouteListFragment, null, NodeSearchNavigation.instance, 1, null);
        }
        return Unit.INSTANCE;
    }
}
