/*
 * Callback that opens the confusable-node dialog for a node's confusable groups. It uses the first
 * group's id as the dialog's input argument.
 */
package poi.search.top;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup;
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.Unit;

public final class ConfusableNodeDialogShower extends Lambda implements Function0 {
    public final List<ConfusableGroup> groups;
    public final NodeSearchTopFragment fragment;

    public ConfusableNodeDialogShower(List<ConfusableGroup> list, NodeSearchTopFragment nodeSearchTopFragment) {
        super(0);
        this.groups = list;
        this.fragment = nodeSearchTopFragment;
    }

    @Override
    public final Object invoke() {
        // A null list, an empty list or a first group with a null groupId each make the call do
        // nothing. Groups after the first are never read.
        List<ConfusableGroup> list = this.groups;
        if (list != null) {
            ConfusableGroup confusableGroup = CollectionsKt.firstOrNull(list);
            if (confusableGroup != null) {
                String str = confusableGroup.groupId;
                if (str != null) {
                    ConfusableNodeDialogInputArg inputArg = new ConfusableNodeDialogInputArg(str);
                    this.fragment.showConfusableNodeDialog(inputArg);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
