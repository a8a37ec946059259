/*
 * Turns a join filter into the rows of the link selection list and hands them to the Groupie
 * adapter: a section title followed by one checkbox row for each link that the fragment's
 * navigation arguments make available. Each checkbox starts checked when the filter's use links
 * contain its link, or when the filter has no use link list at all. Toggling a row edits the view
 * model's selected link collection, then swaps the view model's filter state for a copy of the
 * current join built with a fresh list of that selection.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableLinkSelectFragment;

import java.util.ArrayList;
import java.util.List;

import app.text.ColorValue;
import app.text.UiText;
import com.xwray.groupie.GroupieAdapter;
import app.ui.listitem.CheckBoxItem;
import app.ui.listitem.ListItemConfig;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import congestion.ui.ListSectionTitleItem;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds the link selection items for the given join filter and submits them.
 */
public final class LinkSelectListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter linksState;
    public final MultiLinkTimetableLinkSelectFragment fragment;

    public LinkSelectListBuilder(GroupieAdapter customerListAdapterCallback, MultiLinkTimetableLinkSelectFragment multiLinkTimetableLinkSelectFragment) {
        super(1);
        this.linksState = customerListAdapterCallback;
        this.fragment = multiLinkTimetableLinkSelectFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableFilter.Join join = (TimetableFilter.Join) obj;
        Intrinsics.checkNotNullParameter(join, "it");
        List<TimetableLink> useLinks = join.useLinks;
        // Available links come from the navigation arguments on every call, not from the filter,
        // so the rows always list every offered link, whatever the filter holds.
        List<TimetableLink> availableLinks = ((MultiLinkTimetableLinkSelectArgs) this.fragment.args.getValue()).input.getAvailableLinks();
        List items;
        // With no available links the list is emptied entirely, so not even the section title is
        // shown.
        if (availableLinks.isEmpty()) {
            items = EmptyList.INSTANCE;
        } else {
            ListBuilder<Object> builder = new ListBuilder<>();
            builder.add(new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(R.string.transportation_multi_link_timetable_link_select_section_title), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));
            for (TimetableLink timetableLink : availableLinks) {
                // Without a use link filter every link counts as selected
                builder.add(new CheckBoxItem(UiText.Companion.raw(timetableLink.getName()), useLinks != null ? useLinks.contains(timetableLink) : true, true, checked -> {
                    // The selection follows the checkbox, and the filter's use links are set to it.
                    MultiLinkTimetableLinkSelectViewModel viewModel = this.fragment.getViewModel();
                    // The view model's selection is the state that persists, so a toggled row's
                    // checked value is mirrored into it before the filter is rebuilt from it.
                    if (checked) {
                        viewModel.selectedLinks.add(timetableLink);
                    } else {
                        viewModel.selectedLinks.remove(timetableLink);
                    }
                    // The filter is held in a state flow that other code may also write.
                    MutableStateFlow filter = viewModel.filterState;
                    Object current;
                    // compareAndSet retry loop: if another writer changes the filter between the
                    // read and the write, the copy is rebuilt from the newer value so that
                    // writer's change is not overwritten. The new ArrayList copies the selection,
                    // so later toggles do not alter the list handed to the filter.
                    do {
                        current = filter.getValue();
                    } while (!filter.compareAndSet(current, TimetableFilter.Join.copy$default((TimetableFilter.Join) current, false, null, null, new ArrayList(viewModel.selectedLinks), 15)));
                }));
            }
            // Finishes the builder into the read-only list that is submitted.
            items = CollectionsKt.build(builder);
        }
        // Replaces the adapter's rows with the new list on every call, including the empty case.
        this.linksState.update(items);
        return Unit.INSTANCE;
    }
}
