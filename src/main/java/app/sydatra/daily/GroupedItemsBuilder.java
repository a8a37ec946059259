/*
 * Turns a FolderResultUiModel into the flat row list of the daily folder sheet and hands it to the
 * GroupieAdapter. Each map entry gives one header row whose click toggles that division. A folder
 * with visitings then gets up to two action rows, each gated by a fragment flag, followed by one
 * row per visiting. All rows go into a single list, and update is called once per invocation.
 */
package app.sydatra.daily;

import com.xwray.groupie.GroupieAdapter;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import app.text.ColorValue;

public final class GroupedItemsBuilder extends Lambda implements Function1 {
    public final SydaTraDailyFolderFragment this$0;
    public final GroupieAdapter $emitter;

    @Override
    public final Object invoke(Object value) {
        FolderResultUiModel it = (FolderResultUiModel) value;
        Intrinsics.checkNotNullParameter(it, "it");

        SydaTraDailyFolderFragment fragment = this.this$0;
        // Collects rows in display order: each folder's header is followed directly by its
        // children.
        ListBuilder items = new ListBuilder<>();
        for (Map.Entry<SydaTraVisitingDivision, FolderUiModel> entry : it.groupedMap.entrySet()) {
            SydaTraVisitingDivision key = entry.getKey();
            FolderUiModel item = entry.getValue();

            // Each division gets exactly one header, even when its visiting list is empty.
            // Clicking the header runs DivisionToggleAction for this key.
            items.add(new IconTextListItem(item.folderName, null, 0, null, null, null, item.folderIcon, null,
                    item.firstVisitLabelText, item.countText, item.disclosureIcon, null, null, null, null,
                    new DivisionToggleAction(fragment, key), 119166));

            // Children are built only for a non-empty list. Inside a folder their order is
            // map-showing row, add-all-via row, then the visitings.
            if (!item.visitingUiModelList.isEmpty()) {
                ListBuilder children = new ListBuilder<>();
                // The flag at delegatedProperties[1] gates the map-showing row. Clicking that row
                // opens the division through OpenSydaTraDivisionDetailAction.
                if ((Boolean) fragment.shouldShowMapShowingItem$delegate.getValue(fragment, SydaTraDailyFolderFragment.delegatedProperties[1])) {
                    DrawableValue disclosureIcon = DrawableValue.Companion.create(com.sysazo.local.sysazo.R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorIconSecondary));
                    children.add(new IconTextListItem(item.mapShowingText, null, 0, null, null, null, null, it.visitingIndent,
                            null, null, disclosureIcon, null, null, null, null,
                            new OpenSydaTraDivisionDetailAction(fragment, key), 120574));
                }

                if ((Boolean) fragment.shouldShowAddAllViaItem$delegate.getValue(fragment, SydaTraDailyFolderFragment.delegatedProperties[2])) {
                    // The "add all as via" row needs at least one entry that has a visiting.
                    boolean hasVisiting = false;
                    for (VisitingItemUiModel visitingItem : item.visitingUiModelList) {
                        if (visitingItem.actionSource.visiting != null) {
                            hasVisiting = true;
                            break;
                        }
                    }

                    // The add-all-via row also needs the folder to be TODAY or TOMORROW. Example:
                    // a TODAY folder whose entries all have a null visiting gets no such row.
                    if (hasVisiting && (key == SydaTraVisitingDivision.TODAY || key == SydaTraVisitingDivision.TOMORROW)) {
                        UiText.Resource addAllViaText = new UiText.Resource(com.sysazo.local.sysazo.R.string.route_my_visit_daily_folder_add_all_via);
                        DrawableValue disclosureIcon = DrawableValue.Companion.create(com.sysazo.local.sysazo.R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorIconSecondary));
                        children.add(new IconTextListItem(addAllViaText, null, 0, null, null, null, null, it.visitingIndent,
                                null, null, disclosureIcon, null, null, null, null,
                                new VisitRouteAction(item, fragment), 120574));
                    }
                }

                // One row per visiting, in list order and indented by visitingIndent. Each row's
                // click goes to PoiSearchOrDetailNavigation for that item.
                for (VisitingItemUiModel visitingItem : item.visitingUiModelList) {
                    children.add(new IconTextListItem(visitingItem.customerName, null, 0, visitingItem.addressName, null,
                            visitingItem.visitDateText, null, it.visitingIndent, visitingItem.firstVisitLabelText, null, null,
                            null, null, null, null, new PoiSearchOrDetailNavigation(fragment, visitingItem), 122070));
                }

                items.addAll(CollectionsKt.build(children));
            }
        }

        // The adapter gets the complete list for every emission, not a diff of changed folders.
        this.$emitter.update(CollectionsKt.build(items));

        return Unit.INSTANCE;
    }

    public GroupedItemsBuilder(SydaTraDailyFolderFragment fragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.this$0 = fragment;
        this.$emitter = customerListAdapterCallback;
    }
}
