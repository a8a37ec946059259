/*
 * Renders the visiting list edit screen from a SydaTraVisitingListEditResultUiModel into the
 * Groupie adapter held in stateFlow. Each call builds one flat list: a select-all row wired to
 * ToggleAllVisitingsAction, then a not-visited section and a visited section. Each section opens
 * with a title item, followed by one check row per visiting or, when the section is empty, an
 * empty-state text and a margin. The finished list replaces the adapter contents in a single
 * update call.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.xwray.groupie.GroupieAdapter;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.MarginListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TextListItem;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ui.list.ListIconTextCheckItem;

public final class VisitingListUiBuilder extends Lambda implements Function1 {
    /**
     * Adapter that receives each rebuilt list.
     */
    public final GroupieAdapter stateFlow;
    public final SydaTraVisitingListEditFragment fragment;

    public VisitingListUiBuilder(GroupieAdapter customerListAdapterCallback, SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment) {
        super(1);
        this.stateFlow = customerListAdapterCallback;
        this.fragment = sydaTraVisitingListEditFragment;
    }

    public final Object invoke(Object obj) {
        SydaTraVisitingListEditResultUiModel sydaTraVisitingListEditResultUiModel = (SydaTraVisitingListEditResultUiModel) obj;
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        Intrinsics.checkNotNullParameter(sydaTraVisitingListEditResultUiModel, "uiModel");
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        ListBuilder arrayListBuilder = new ListBuilder();
        // The select-all row takes its checked state from hasUnvisited on the ui model and its
        // label from SelectAllItemLambda. A tap runs ToggleAllVisitingsAction on this fragment.
        ListIconTextCheckItem listIconTextCheckItem = new ListIconTextCheckItem(new SelectAllItemLambda(sydaTraVisitingListEditResultUiModel), sydaTraVisitingListEditResultUiModel.hasUnvisited, null, new ToggleAllVisitingsAction(sydaTraVisitingListEditFragment));
        arrayListBuilder.add(listIconTextCheckItem);
        List<VisitingListItemUiModel> list = sydaTraVisitingListEditResultUiModel.notVisitedUiModelList;
        KProperty<Object>[] errorMessageProvider = SydaTraVisitingListEditFragment.delegatedProperties;
        Objects.requireNonNull(sydaTraVisitingListEditFragment);
        ListBuilder notVisitedItems = new ListBuilder();
        // Both section titles use the same config, colorOnSurfaceSecondary text with the
        // BACKGROUND type; only the title string differs.
        ListItemConfig listItemConfig = new ListItemConfig(new UiText.Resource(R.string.poi_my_visit_visiting_is_not_visited_title), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, backgroundType, null, null, null, null, 500);
        notVisitedItems.add(new SectionTitleItem(listItemConfig));
        // An empty section still shows its title, followed by the empty-list text and a large
        // margin instead of rows.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each row's checked state is its checkedForEditable, the flag that
                // ToggleAllVisitingsAction flips on every row.
                VisitingListItemUiModel visitingListItemUiModel = (VisitingListItemUiModel) it.next();
                // Not-visited rows pass the visiting itself as the third argument, whereas visited
                // rows pass a SydaTraVisitingId built from visitingId. Keep the two sections
                // consistent with whatever consumes that value.
                notVisitedItems.add(new ListIconTextCheckItem(new VisitingLabelUiModelFactoryLambda(visitingListItemUiModel), visitingListItemUiModel.checkedForEditable, visitingListItemUiModel.actionSource.visiting, new ListEditActionLambda(sydaTraVisitingListEditFragment, visitingListItemUiModel)));
            }
        } else {
            notVisitedItems.add(new TextListItem(new UiText.Resource(R.string.poi_my_visit_visiting_list_empty), new DimensionValue.ResourceDimension(R.dimen.margin_large), R.attr.textAppearanceBody2, new ColorValue.AttributeColor(R.attr.colorOnSurface), 4));
            notVisitedItems.add(new MarginListItem(R.dimen.margin_large));
        }
        // Each section is built in its own list and then appended, so the not-visited section
        // always comes before the visited one.
        arrayListBuilder.addAll(CollectionsKt.build(notVisitedItems));
        list = sydaTraVisitingListEditResultUiModel.visitedUiModelList;
        ListBuilder visitedItems = new ListBuilder();
        ListItemConfig visitedTitleConfig = new ListItemConfig(new UiText.Resource(R.string.poi_my_visit_visiting_is_visited_title), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, backgroundType, null, null, null, null, 500);
        visitedItems.add(new SectionTitleItem(visitedTitleConfig));
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                VisitingListItemUiModel visitingListItemUiModel = (VisitingListItemUiModel) it.next();
                // Visited rows label through CreateCardUiModelLambda and handle taps with
                // ListEditPostActionLambda. Not-visited rows use VisitingLabelUiModelFactoryLambda
                // and ListEditActionLambda.
                visitedItems.add(new ListIconTextCheckItem(new CreateCardUiModelLambda(visitingListItemUiModel), visitingListItemUiModel.checkedForEditable, new SydaTraVisitingId(visitingListItemUiModel.actionSource.visiting.visitingId), new ListEditPostActionLambda(sydaTraVisitingListEditFragment, visitingListItemUiModel)));
            }
        } else {
            visitedItems.add(new TextListItem(new UiText.Resource(R.string.poi_my_visit_visiting_list_empty), new DimensionValue.ResourceDimension(R.dimen.margin_large), R.attr.textAppearanceBody2, new ColorValue.AttributeColor(R.attr.colorOnSurface), 4));
            visitedItems.add(new MarginListItem(R.dimen.margin_large));
        }
        arrayListBuilder.addAll(CollectionsKt.build(visitedItems));
        List items = CollectionsKt.build(arrayListBuilder);
        // The whole list goes to Groupie in one update call, and Groupie diffs it against the
        // previous contents.
        this.stateFlow.update(items);
        return Unit.INSTANCE;
    }
}
