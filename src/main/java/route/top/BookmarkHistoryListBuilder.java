/*
 * Turns a RouteHistoryEditResultUiModel into checkable list rows and hands them to a
 * GroupieAdapter on each invoke. The list is rebuilt from scratch every time: an optional
 * select-all row first, then one row per history entry in model order. The adapter's contents are
 * then replaced with it.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryKey;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

import app.uiparam.FlaggedValue;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItem;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;

public final class BookmarkHistoryListBuilder extends Lambda implements Function1 {
    public final ValdeVanAndHistoryEditFragment fragment;
    public final GroupieAdapter adapter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RouteHistoryEditResultUiModel uiModel = (RouteHistoryEditResultUiModel) obj;
        ValdeVanAndHistoryEditFragment fragment = this.fragment;
        ListBuilder builder = new ListBuilder();
        // The select-all row is added only when the model asks for it, so when present it always
        // sits above the history rows.
        if (uiModel.showCheckAllItem) {
            builder.add(new ListIconTextCheckItem(new SelectAllItemProvider(uiModel), uiModel.isCheckAll, null, new ToggleEditModeAction(fragment, uiModel)));
        }
        for (FlaggedValue flaggedValue : uiModel.checkableHistoryList) {
            // Each row is keyed by a RouteHistoryKey made from the entry's key, and its checked
            // state is the entry's flag.
            builder.add(new ListIconTextCheckItem(new RouteHistoryItemProvider(flaggedValue), flaggedValue.flag, new RouteHistoryKey(((RouteHistory) flaggedValue.value).key), new ToggleHistorySelectionAction(fragment, flaggedValue)));
        }
        this.adapter.update(CollectionsKt.build(builder));
        return Unit.INSTANCE;
    }

    public BookmarkHistoryListBuilder(GroupieAdapter adapter, ValdeVanAndHistoryEditFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
