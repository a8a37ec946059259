/*
 * A no-argument callback that opens the confusable-node dialog for the first confusable group in a
 * list. It wraps that group's id in a ConfusableNodeDialogInputArg and asks the fragment to send a
 * navigation whose direction NavigateToConfusableNodeDialog builds from that argument. Nothing is
 * sent if the list is null or empty, or if the first group has no id.
 */
package poi.search.top;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfusableGroupAction extends Lambda implements Function0 {

    public ConfusableGroupAction(List<ConfusableGroup> groups, PoiSearchTopFragment fragment) {
        super(0);
        this.groups = groups;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        List<ConfusableGroup> groups = this.groups;
        if (groups != null) {
            // Only the first group is used and any later groups are ignored; firstOrNull yields
            // null for an empty list, which ends the call quietly.
            ConfusableGroup group = kotlin.collections.CollectionsKt.firstOrNull(groups);
            if (group != null) {
                String groupId = group.groupId;
                if (groupId != null) {
                    ConfusableNodeDialogInputArg arg = new ConfusableNodeDialogInputArg(groupId);
                    PoiSearchTopFragment fragment = this.fragment;
                    // The fragment is passed both as the receiver and as the first argument, with
                    // null options; the direction comes from NavigateToConfusableNodeDialog
                    // wrapping arg.
                    fragment.sendWithOptions(fragment, null, new NavigateToConfusableNodeDialog(arg));
                }
            }
        }
        // Unit is returned because Function0 must return a value even though the callback only has
        // a side effect.
        return Unit.INSTANCE;
    }

    public final List<ConfusableGroup> groups;
    public final PoiSearchTopFragment fragment;
}
