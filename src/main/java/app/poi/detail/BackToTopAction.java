/*
 * Handles a back-to-top menu choice on the detail fragment. It records a BackToTop analytics event
 * through the view model, tagged with the fragment's class name, and then pops the fragment's back
 * stack to the destination the event names. The stored event must be a ShowBackToTopMenu, or the
 * cast in invoke fails.
 */
package app.poi.detail;

import app.poi.detail.PoiDetailViewModel.PoiDetailEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BackToTopAction extends Lambda implements Function0 {
    public final PoiDetailFragment $fragment;
    public final PoiDetailEvent $showBackTo;

    public BackToTopAction(PoiDetailFragment poiDetailFragment, PoiDetailEvent poiDetailEvent) {
        super(0);
        this.$fragment = poiDetailFragment;
        this.$showBackTo = poiDetailEvent;
    }

    @Override
    public final Object invoke() {
        PoiDetailViewModel viewModel = this.$fragment.getViewModel();
        // getSimpleName returns null for classes with no simple name, such as anonymous ones, so
        // the tag falls back to an empty string.
        String simpleName = Reflection.getOrCreateKotlinClass(this.$fragment.getClass()).getSimpleName();
        if (simpleName == null) {
            simpleName = "";
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackFirebaseEventCoroutine(viewModel, new FirebaseEvent.Event.BackToTop(simpleName), null));
        app.util.UtilsKt.popBackStack(this.$fragment, ((PoiDetailEvent.ShowBackToTopMenu) this.$showBackTo).getDestinationId());
        return Unit.INSTANCE;
    }
}
