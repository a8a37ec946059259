/*
 * Hosts the history list inside a parent fragment and shares that parent's LanraZoHistoryViewModel
 * instead of owning one. The constructor wires one Lazy owner into the store, extras and factory
 * providers, so the parent is looked up once and the view model is created on the first read of
 * viewModel. Deleting history is turned off, and poi taps become ShowPoiDetailEvent emissions.
 */
package app.lanrazo.historyedit;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import melderia.coroutines.BaseMeldeRiaFragment;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import java.util.Objects;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoHistoryEditHostFragment extends BaseMeldeRiaFragment {
    public final ViewModelLazy viewModel;

    public LanraZoHistoryEditHostFragment() {
        final ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // the parent fragment is the owner of the shared view model
        final Lazy lazyMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(parentFragmentProvider));
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyMode);
        this.viewModel = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoHistoryViewModel.class), storeProvider, new CreationExtrasProvider(lazyMode), new ViewModelFactoryProvider(this, lazyMode));
    }

    @Override
    public final boolean canDeleteHistory() {
        return false;
    }

    @Override
    public final void openPoiDetail(Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // The first read creates the view model in the parent's store; requireParentFragment
        // throws if this fragment is not nested.
        LanraZoHistoryViewModel value = (LanraZoHistoryViewModel)this.viewModel.getValue();
        Objects.requireNonNull(value);
        LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent event = new LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent(poi);
        // The event is emitted through emitEventCoroutine instead of directly, so this click
        // handler returns without waiting for the emission.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> EmitEventCoroutineKt.emitEventCoroutine(value, event, $completion));
    }

    @Override
    public final void openWebView(WebViewInputArg input) {
        Intrinsics.checkNotNullParameter(input, "input");
    }

    @Override
    public final void reload() {
        getViewModel().fetchHistory(true, true);
    }
}
