/*
 * Rebuilds the visiting list screen each time a new result model arrives. It refreshes the options
 * menu, then puts together a flat list of two sections, not visited and visited. Each section
 * starts with a title and holds either a placeholder text and a margin, when it is empty, or one
 * row per visiting. GroupieAdapter.update then replaces the adapter's contents with the finished
 * list, diffing it against the current items.
 */
package app.sydatra.visiting;

import android.app.Activity;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import java.util.List;
import java.util.Objects;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.MarginListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TextListItem;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;

public final class SydaTraVisitingListUpdateLambda extends Lambda implements Function1 {
    public final SydaTraVisitingListFragment fragment;
    public final GroupieAdapter adapter;

    @Override
    public final Object invoke(Object obj) {
        VisitingListResultUiModel visitingListResultUiModel = (VisitingListResultUiModel) obj;
        ListItemConfig.BackgroundType background = ListItemConfig.BackgroundType.BACKGROUND;
        Intrinsics.checkNotNullParameter(visitingListResultUiModel, "uiModel");
        Activity activity = this.fragment.getActivity();
        // getActivity returns null while the fragment is detached, so the menu refresh is skipped
        // then instead of failing.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        SydaTraVisitingListFragment sydaTraVisitingListFragment = this.fragment;
        // The list holds the not-visited section followed by the visited section.
        ListBuilder items = new ListBuilder<>();
        List<SydaTraVisitingWithoutMemo> notVisited = visitingListResultUiModel.notVisitedList;
        SydaTraVisitingListFragment.Companion companion = SydaTraVisitingListFragment.Companion;
        Objects.requireNonNull(sydaTraVisitingListFragment);
        ListBuilder notVisitedItems = new ListBuilder<>();
        UiText.Resource notVisitedTitle = new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_is_not_visited_title);
        ColorValue.AttributeColor notVisitedTitleColor = new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurfaceSecondary);
        // Both section titles use this same configuration apart from their text, and the numeric
        // arguments are passed the same way in both.
        ListItemConfig notVisitedConfig = new ListItemConfig(notVisitedTitle, notVisitedTitleColor, 0, background, null, null, null, null, 500);
        notVisitedItems.add(new SectionTitleItem(notVisitedConfig));
        // An empty section keeps its title and adds the empty text and a margin, three items in
        // all. A non-empty section has the title plus one row per visiting.
        if (notVisited.isEmpty()) {
            UiText.Resource emptyText = new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_empty);
            DimensionValue.ResourceDimension emptyMargin = new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_large);
            ColorValue.AttributeColor emptyColor = new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface);
            notVisitedItems.add(new TextListItem(emptyText, emptyMargin, com.sysazo.local.sysazo.R.attr.textAppearanceBody2, emptyColor, 4));
            notVisitedItems.add(new MarginListItem(com.sysazo.local.sysazo.R.dimen.margin_large));
        } else {
            for (SydaTraVisitingWithoutMemo visiting : notVisited) {
                // Not-visited rows get WithoutMemoConfirmLambda as the edit callback and
                // WithoutMemoSaveLambda as the delete callback, and each captures the fragment and
                // this visiting.
                WithoutMemoConfirmLambda onEdit = new WithoutMemoConfirmLambda(sydaTraVisitingListFragment, visiting);
                WithoutMemoSaveLambda onDelete = new WithoutMemoSaveLambda(sydaTraVisitingListFragment, visiting);
                notVisitedItems.add(new SydaTraVisitingListItem(visiting, onEdit, onDelete));
            }
        }
        // Each section is built in its own list, and addAll copies the finished section into the
        // combined builder.
        items.addAll(CollectionsKt.build(notVisitedItems));
        List<SydaTraVisitingWithoutMemo> visited = visitingListResultUiModel.visitedList;
        ListBuilder visitedItems = new ListBuilder<>();
        UiText.Resource visitedTitle = new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_is_visited_title);
        ColorValue.AttributeColor visitedTitleColor = new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurfaceSecondary);
        ListItemConfig visitedConfig = new ListItemConfig(visitedTitle, visitedTitleColor, 0, background, null, null, null, null, 500);
        visitedItems.add(new SectionTitleItem(visitedConfig));
        if (visited.isEmpty()) {
            UiText.Resource emptyText = new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_empty);
            DimensionValue.ResourceDimension emptyMargin = new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_large);
            ColorValue.AttributeColor emptyColor = new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface);
            visitedItems.add(new TextListItem(emptyText, emptyMargin, com.sysazo.local.sysazo.R.attr.textAppearanceBody2, emptyColor, 4));
            visitedItems.add(new MarginListItem(com.sysazo.local.sysazo.R.dimen.margin_large));
        } else {
            for (SydaTraVisitingWithoutMemo visiting : visited) {
                // Visited rows wire different callbacks from not-visited rows:
                // WithoutMemoNavigateLambda for edit and WithoutMemoUpdateLambda for delete.
                WithoutMemoNavigateLambda onEdit = new WithoutMemoNavigateLambda(sydaTraVisitingListFragment, visiting);
                WithoutMemoUpdateLambda onDelete = new WithoutMemoUpdateLambda(sydaTraVisitingListFragment, visiting);
                visitedItems.add(new SydaTraVisitingListItem(visiting, onEdit, onDelete));
            }
        }
        items.addAll(CollectionsKt.build(visitedItems));
        List buildList = CollectionsKt.build(items);
        // For example, two not-visited visitings and no visited ones give title, row, row, then
        // title, empty text, margin, six items in all. The diff matches rows by visitingId through
        // SydaTraVisitingListItem.isSameAs, so a visiting that moves between sections is seen as
        // the same row.
        this.adapter.update(buildList);
        return Unit.INSTANCE;
    }

    /**
     * The caller supplies the adapter, and every invoke updates it; this lambda does not create
     * it.
     */
    public SydaTraVisitingListUpdateLambda(SydaTraVisitingListFragment sydaTraVisitingListFragment, GroupieAdapter adapter) {
        super(1);
        this.fragment = sydaTraVisitingListFragment;
        this.adapter = adapter;
    }
}
