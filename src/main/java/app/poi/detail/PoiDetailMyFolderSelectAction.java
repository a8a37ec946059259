package app.poi.detail;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred callback that starts folder selection from the detail fragment when invoked.
 */
public final class PoiDetailMyFolderSelectAction extends Lambda implements Function0 {

    public final PoiDetailFragment $fragment;
    public final PoiDetailViewModel.PoiDetailEvent $navigationState;

    public PoiDetailMyFolderSelectAction(PoiDetailFragment poiDetailFragment, PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(0);
        this.$fragment = poiDetailFragment;
        this.$navigationState = poiDetailEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PoiDetailFragment poiDetailFragment = $fragment;
        // A new PoiRegistrationFolderSelectNavigation is built around the captured event on every invocation.
        // The fragment is passed as both receiver and sender.
        poiDetailFragment.sendWithOptions(poiDetailFragment, null, new PoiRegistrationFolderSelectNavigation($navigationState));
        return Unit.INSTANCE;
    }

}
