/*
 * Click callback for a confusable-node row. It sends the chosen node as the dialog fragment's
 * result under the key "nav_result_key_selected_node", and the receiver must listen with that same
 * key.
 */
package poi.search.top;

import app.fragment.result.FragmentKeyedSender;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetSelectedNodeResult extends Lambda implements Function0 {
    public final ConfusableNodeDialogFragment fragment;
    public final Poi.Node node;

    public SetSelectedNodeResult(ConfusableNodeDialogFragment confusableNodeDialogFragment, Poi.Node node) {
        super(0);
        this.fragment = confusableNodeDialogFragment;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        ConfusableNodeDialogFragment confusableNodeDialogFragment = this.fragment;
        // Only the node differs between rows; every row of the dialog sends under the same key.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(confusableNodeDialogFragment, confusableNodeDialogFragment, this.node, null, false, "nav_result_key_selected_node", 6, null);
        return Unit.INSTANCE;
    }
}
