package poi.search.top;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

/**
 * Receives the node selected on another screen.
 */
public final class NodeSelectedCallback extends t20.k_2 implements s20.l_2 {

    public NodeSelectedCallback(SavedStateHandle savedStateHandle, NodeSearchTopFragment host) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.host = host;
    }

    @Override
    public final Object invoke(Object t) {
        SavedStateHandle handle = this.savedStateHandle;
        if (handle != null) {
            // Clears the result key before handling, so the same node is not processed twice.
            handle.c("nav_result_key_selected_node", null);
        }

        Poi.Node node = (Poi.Node) t;
        // The node is handed to SelectedNodeContinuation, which is started from the host fragment.
        bb.n_2.j0(androidx.activity.l_2.r(this.host), null, 0, new SelectedNodeContinuation(this.host, node, null), 3);
        return h20.s_2.a;
    }

    public final SavedStateHandle savedStateHandle;
    public final NodeSearchTopFragment host;
}
