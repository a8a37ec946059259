/*
 * Receives a selected node from a navigation result and passes it on to the POI search top
 * fragment. The saved key is first set to null, so later reads of that key find no node. The node
 * is then handed to selectPoi with false inside a coroutine on the fragment's lifecycle scope.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles a selected node: it clears the saved selection key, then hands the node to the
 * fragment's selectPoi from its lifecycle scope.
 */
public final class SelectedNodeHandler extends Lambda implements Function1 {
    public final PoiSearchTopFragment fragment;
    public final SavedStateHandle savedStateHandle;

    public SelectedNodeHandler(SavedStateHandle savedStateHandle, PoiSearchTopFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A null handle skips the clearing but still forwards the node.
        if (savedStateHandle != null) {
            savedStateHandle.set("nav_result_key_selected_node", null);
        }
        // A value that is not a Poi.Node throws ClassCastException here, after the key has already
        // been cleared.
        Poi.Node node = (Poi.Node) t;
        // The lifecycle scope is cancelled once the fragment is destroyed, so a selection that
        // arrives after that never reaches selectPoi.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> {
            fragment.selectPoi(node, false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
