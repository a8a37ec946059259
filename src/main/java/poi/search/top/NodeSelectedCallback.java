/*
 * Observer for a selected-node result kept in a SavedStateHandle. It first clears the stored entry
 * and then launches a coroutine in the host's lifecycle scope that hands the node to
 * onNodeSelected. The handle may be null, and in that case nothing is cleared.
 */
package poi.search.top;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NodeSelectedCallback extends Lambda implements Function1 {

    public NodeSelectedCallback(SavedStateHandle savedStateHandle, NodeSearchTopFragment host) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.host = host;
    }

    @Override
    public final Object invoke(Object t) {
        SavedStateHandle handle = this.savedStateHandle;
        if (handle != null) {
            // Clearing the key means the same selection is consumed once and not delivered again
            // when it is observed later.
            handle.set("nav_result_key_selected_node", null);
        }

        // The value must be a Poi.Node; any other type makes the cast throw.
        Poi.Node node = (Poi.Node) t;
        // The node is handed to the host's onNodeSelected from its lifecycle scope, flagged as
        // international as NodeSelectLambda does.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> {
            // A node with country null or JAPAN gives false; a node from any other country gives
            // true.
            host.onNodeSelected(node, node.country != null && node.country != CountryCode.JAPAN);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    public final SavedStateHandle savedStateHandle;
    public final NodeSearchTopFragment host;
}
