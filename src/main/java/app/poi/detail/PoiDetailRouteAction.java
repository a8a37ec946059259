/*
 * Deferred action that, when invoked, has the captured fragment send a navigation built by
 * PoiDetailRouteNavigation from the captured event, with no navigation options.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailRouteAction extends Lambda implements Function0 {

    public final PoiDetailFragment $fragment;
    public final PoiDetailViewModel.PoiDetailEvent $navigationState;

    public PoiDetailRouteAction(PoiDetailFragment poiDetailFragment, PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(0);
        this.$fragment = poiDetailFragment;
        this.$navigationState = poiDetailEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PoiDetailFragment poiDetailFragment = $fragment;
        // The fragment is both sender and target, and each call builds a new navigation object.
        poiDetailFragment.sendWithOptions(poiDetailFragment, null, new PoiDetailRouteNavigation($navigationState));
        return Unit.INSTANCE;
    }

}
