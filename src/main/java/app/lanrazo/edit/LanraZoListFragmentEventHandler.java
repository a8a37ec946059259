/*
 * Handles one LanraZoListEvent for a LanraZoListFragment: it is called with the event and returns
 * Unit. Route-summary, POI-detail and sort-sheet events each send a navigation lambda through
 * FragmentValueSender, with the fragment as both sender and target. NoEvent instead adds a global
 * layout listener to the pager, and any other event is ignored.
 */
package app.lanrazo.edit;

import android.view.View;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LanraZoListFragmentEventHandler extends Lambda implements Function1 {
    public final LanraZoListFragment $fragment;

    public LanraZoListFragmentEventHandler(LanraZoListFragment lanraZoListFragment) {
        super(1);
        this.$fragment = lanraZoListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LanraZoListViewModel.LanraZoListEvent event = (LanraZoListViewModel.LanraZoListEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        LanraZoListFragment fragment = this.$fragment;
        KProperty<Object>[] delegatedProperties = LanraZoListFragment.$$delegatedProperties;
        // Fails with NullPointerException if the handler was built with a null fragment.
        Objects.requireNonNull(fragment);
        if (event instanceof LanraZoListViewModel.LanraZoListEvent.ShowRouteSummaryPager) {
            // Each navigation lambda keeps the event and casts it back to one subtype, so each
            // branch has to pair an event type with the lambda written for that type.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new RouteSummaryNavigation(event), 1, null);
        } else if (event instanceof LanraZoListViewModel.LanraZoListEvent.ShowPoiDetail) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new PoiDetailNavigation(event), 1, null);
        } else if (event instanceof LanraZoListViewModel.LanraZoListEvent.ShowSortTypeSheet) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new LanraZoSortNavigation(event), 1, null);
        } else if (Intrinsics.areEqual(event, LanraZoListViewModel.LanraZoListEvent.NoEvent.INSTANCE)) {
            // NoEvent is matched with equals against the singleton instance, not by type.
            final View view = fragment.getBinding().pager;
            // A new listener is added on every NoEvent, and each holds both the pager and the
            // fragment.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LanraZoListLayoutListener(view, fragment));
        }
        return Unit.INSTANCE;
    }
}
