package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

/**
 * Handles a selected node: it clears the saved selection key, then launches
 * PoiSearchTopFragmentContinuation with the node.
 */
public final class SelectedNodeHandler extends t20.k_2 implements s20.l_2 {
    public final PoiSearchTopFragment fragment;
    public final androidx.lifecycle.s0_2 savedStateHandle;

    public SelectedNodeHandler(androidx.lifecycle.s0_2 savedStateHandle, PoiSearchTopFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        d30.d0_2.S(t, "t");
        androidx.lifecycle.s0_2 savedStateHandle = this.savedStateHandle;
        // The key is reset to null so the handle no longer holds the old selection. A null handle
        // skips only this step.
        if (savedStateHandle != null) {
            savedStateHandle.c("nav_result_key_selected_node", null);
        }
        // The argument must be a Poi.Node; any other type throws ClassCastException.
        Poi.Node node = (Poi.Node) t;
        bb.n_2.j0(androidx.activity.l_2.r(this.fragment), null, 0, new PoiSearchTopFragmentContinuation(this.fragment, node, null), 3);
        return h20.s_2.a;
    }
}
