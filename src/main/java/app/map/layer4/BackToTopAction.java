/*
 * Runs when the back-to-top popup item is chosen. It logs an analytics event through the
 * fragment's view model, then pops the fragment's back stack to the destination id carried by the
 * event. The logging is launched as a coroutine in the view model's scope and is not awaited, so
 * the pop follows at once.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import java.util.Objects;

import app.util.UtilsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BackToTopAction extends Lambda implements Function0 {

    public final MapLayerFragment fragment;

    public final MapLayerViewModel.MapLayerEvent event;

    /**
     * Holds the fragment and the event until the menu item is chosen. invoke casts the event to
     * ShowBackToTopMenu, so only that event variant should be passed.
     */
    public BackToTopAction(MapLayerFragment mapLayerFragment, MapLayerViewModel.MapLayerEvent mapLayerEvent) {
        super(0);
        this.fragment = mapLayerFragment;
        this.event = mapLayerEvent;
    }

    @Override
    public final Object invoke() {
        MapLayerFragment mapLayerFragment = this.fragment;
        KProperty<Object>[] delegates = MapLayerFragment.bindingProperties;
        MapLayerViewModel viewModel = mapLayerFragment.getViewModel();
        // the event is tagged with the simple class name of the fragment, or "" when it has none
        String simpleName = Reflection.getOrCreateKotlinClass(this.fragment.getClass()).getSimpleName();
        FirebaseEvent.Event.BackToTop backToTop = new FirebaseEvent.Event.BackToTop(simpleName == null ? "" : simpleName);
        Objects.requireNonNull(viewModel);
        // Starts with the default start mode and an empty context, so the tracker runs in the view
        // model scope and the pop below does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirebaseEventTracker(viewModel, backToTop, null));
        // Pops back to the destination id held by the event. An event of any other type fails this
        // cast with ClassCastException.
        UtilsKt.popBackStack(this.fragment, ((MapLayerViewModel.MapLayerEvent.ShowBackToTopMenu) this.event).getTopNavIdRes());
        return Unit.INSTANCE;
    }
}
