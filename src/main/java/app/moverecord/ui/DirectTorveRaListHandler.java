/*
 * Turns a list of DirectTorveRa nodes into rows for the station selection screen and pushes them
 * to the Groupie adapter in one update. An empty list gives a single not-selected caption row
 * instead. Each node row carries a SelectTorveRaAction bound to the owner fragment and that node.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;

import java.util.List;

import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.TextListItem;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 駅一覧からリスト項目を組み立てて表示する
 */
public final class DirectTorveRaListHandler extends Lambda implements Function1 {
    /**
     * Receives the whole rebuilt list; each call replaces the rows of the previous update.
     */
    public final GroupieAdapter updater;
    /**
     * Passed into every row action so that a tap reaches this fragment.
     */
    public final MoveRecordEditSelectStationFragment owner;

    @Override
    public final Object invoke(Object o) {
        List nodeList = (List) o;
        Intrinsics.checkNotNullParameter(nodeList, "nodeList");
        MoveRecordEditSelectStationFragment owner = this.owner;
        ListBuilder listItems = new ListBuilder<>();
        // Example: an empty list gives one caption row; three nodes give three icon rows and no
        // caption.
        if (nodeList.isEmpty()) {
            listItems.add(new TextListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.route_move_record_edit_select_station_not_selected),
                    new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_xlarge),
                    com.sysazo.local.sysazo.R.attr.textAppearanceCaption2, null, 4, 8));
        }
        // Elements must be DirectTorveRa. There is one row per node, in the given order.
        for (DirectTorveRa node : (List<DirectTorveRa>) nodeList) {
            listItems.add(new IconTextListItem(UiText.Companion.raw(node.name), null, 0, null, null, null, null, null,
                    null, null, null, null, null, null, null, new SelectTorveRaAction(owner, node), 131070));
        }
        // Turns the builder into a read-only list before handing it to the adapter.
        List builtList = CollectionsKt.build(listItems);
        updater.update(builtList);
        return Unit.INSTANCE;
    }

    public DirectTorveRaListHandler(GroupieAdapter updater, MoveRecordEditSelectStationFragment owner) {
        super(1);
        this.updater = updater;
        this.owner = owner;
    }
}
