/*
 * Zero-argument callback that opens the confusable-node dialog for the first group of a list. It
 * takes the first ConfusableGroup and reads its groupId. It then passes that id, wrapped in
 * ConfusableNodeDialogInputArg, to the fragment's showConfusableNodeDialog.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup;
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 同定ダイアログを表す画面遷移を発火させるラムダ関数です。
 */
public final class ConfusableGroupDialogLambda extends Lambda implements Function0 {

    public final List<ConfusableGroup> groups;
    public final NodeSearchTopFragment fragment;

    @Override
    public final Object invoke() {

        final List<ConfusableGroup> groups = this.groups;

        // A null list, an empty list, a null first element or a null groupId each end without a
        // dialog. Only the first group is used, even when the list holds several.
        if (groups != null) {

            final ConfusableGroup group = kotlin.collections.CollectionsKt.firstOrNull(groups);

            if (group != null) {

                final String groupId = group.groupId;

                if (groupId != null) {
                    fragment.showConfusableNodeDialog(new ConfusableNodeDialogInputArg(groupId));
                }
            }
        }

        return Unit.INSTANCE;
    }

    public ConfusableGroupDialogLambda(List<ConfusableGroup> groups, NodeSearchTopFragment fragment) {
        super(0);
        this.groups = groups;
        this.fragment = fragment;
    }
}
