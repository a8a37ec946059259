/*
 * Turns LiveData emissions into list content for several screens. In the list cases the emitted
 * value is cast, rows are collected in a ListBuilder, and update replaces the adapter's whole
 * contents with the built list. Case 6 instead starts loads on the around ViewModel, and case 13
 * hands the Section to the fragment. Row callbacks capture the fragment and the data that built
 * the row; the destination boxes of case 14 instead reread the live filter state when clicked. A
 * caseId matching no branch makes onChanged do nothing.
 */
package app.di;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.poi.detail.BusLinkDetailAction;
import app.poi.detail.BusStopListFragment;
import app.poi.detail.TimetableFragment;
import app.poi.detail.TimetablePinAction;
import app.poi.detail2.PoiDetailAroundFragment;
import app.moverecord.ui.MoveRecordEmptyItemBinder;
import app.moverecord.ui.MoveRecordFragmentInitLambda;
import app.moverecord.ui.MoveRecordOpenEditTopLambda;
import app.moverecord.ui.MoveRecordSectionListUiModel;
import app.moverecord.ui.MoveRecordTypeMoveUiModel;
import app.moverecord.ui.RouteMoveRecordGoalItem;
import app.moverecord.ui.RouteMoveRecordSectionItem;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import app.route.OperationLink;
import app.route.TimetableLinkEntry;
import app.route.summary.RouteSummaryFragment;
import app.text.ColorValue;
import app.text.UiText;
import app.timetable3.TimetableEventHandler;
import app.timetable3.TimetableTopFragment;
import app.timetable3.TopHistoryUiModel;
import app.ui.list.HistoryListItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListErrorItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TimetablePinItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse;
import com.sysazo.local.sysazo.poi.ui.detail.around.PoiDetailAroundViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;
import congestion.ui.UnUseSectionItem;
import app.uiparam.FlaggedValue;
import java.util.Map;
import talratec.detail.InvokeLinkActionFunction;
import talratec.detail.OpenResumptionWebFunction;
import talratec.detail.RefreshSectionsFunction;
import talratec.detail.ResolveLinkDialogFunction;
import talratec.detail.SetLinkSelectedFunction;
import talratec.detail.TalraTecDetailItem;
import talratec.detail.TalraTecDetailResultUiModel;
import talratec.detail.TalraTecDetailViewModel;
import talratec.detail.ToggleItemFunction;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import app.callbacks.DispatchingCallback;
import app.timetable.detail.FilterToggleLambda;
import app.ui.listitem.CheckBoxItem;
import app.ui.listitem.SwitchItem;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;
import kotlin.collections.MapsKt;

/**
 * Observer shared by several screens, like GroupieUpdateObserver. caseId picks the branch, and the
 * casts of first, second and the emitted value depend on it: 3 and 13 take the fragment first,
 * 4, 6, 12, 14 and 16 take the adapter first. A mismatched pairing throws ClassCastException on the first
 * emission.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Fixed at construction; it selects the onChanged branch, and with it the expected types of
     * first, second and the emitted value.
     */
    public final int caseId;
    /**
     * Depending on caseId this is the fragment or the adapter; case 6 never reads it.
     */
    public final Object first;
    /**
     * The partner of first: the adapter when first is the fragment, otherwise the fragment (or the
     * Section in case 13).
     */
    public final Object second;

    /**
     * The parameter order (first, second, caseId) differs from the field order, so call sites must
     * pass caseId last.
     */
    public DispatchingObserver(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        // There is no default branch, so an unknown caseId silently ignores every emission.
        switch (caseId) {
            case 3: {
                    // Bus stop detail: one header per platform, then one row per bus line; a row
                    // opens the timetable detail of that line.
                    BusStopListFragment fragment = (BusStopListFragment) first;
                    // The adapter arrives second here, the reverse of the other list cases.
                    GroupieAdapter adapter = (GroupieAdapter) second;
                    PoiDetail poiDetail = (PoiDetail) value;
                    // Rows are collected first and handed over in one update call, so the adapter
                    // never shows a half-built list.
                    ListBuilder builder = new ListBuilder<>();
                    // A detail that is not a Node yields null platforms, so the adapter is updated
                    // with an empty list and any previous rows are cleared.
                    List<BusPlatforms> platforms = poiDetail instanceof PoiDetail.Node ? ((PoiDetail.Node) poiDetail).busPlatforms : null;
                    if (platforms != null) {
                        // For example, 2 platforms with 3 and 1 lines give 2 headers and 4 line
                        // rows: 6 items, in platform order.
                        for (BusPlatforms platform : platforms) {
                            builder.add(new SectionTitleItem(new ListItemConfig(UiText.Companion.raw(platform.platformName), new ColorValue.AttributeColor(R.attr.colorOnSurface), 0, null, null, null, null, null, 508)));
                            for (BusLinkItem link : platform.busLinks) {
                                // Only the name and the click are given; bits 0x2000 (selected)
                                // and 0x4000 (onClick) stay clear.
                                builder.add(new IconTextListItem(UiText.Companion.raw(link.name), null, 0, null, null, null, null, null, null, null, null, null,
                                        new BusLinkDetailAction(fragment, poiDetail, link), null, null, null, 0x39FFE));
                            }
                        }
                    }
                    // Runs even when no rows were added, which is how a non-Node detail empties
                    // the list.
                    adapter.update(CollectionsKt.build(builder));
                }
                break;
            case 4: {
                    // Pinned operations: one row per operation of each pin; a row opens the stop
                    // stations of that operation.
                    GroupieAdapter adapter = (GroupieAdapter) first;
                    // The fragment is captured by every TimetablePinAction built below.
                    TimetableFragment fragment = (TimetableFragment) second;
                    List<TimetablePinResponse> pins = (List<TimetablePinResponse>) value;
                    ListBuilder builder = new ListBuilder<>();
                    // Operations of all pins are flattened into one list with no headers. For
                    // example, pins with 2 and 3 operations give 5 rows; an empty pin list empties
                    // the adapter.
                    for (TimetablePinResponse pin : pins) {
                        for (TimetableOperation operation : pin.operations) {
                            // Each operation is wrapped as a single-operation link, and the
                            // boolean flag is true only when its pin carries rail info.
                            builder.add(new TimetablePinItem(new OperationLink.SingleOperationLink(operation), pin.railInfo != null,
                                    new TimetablePinAction(fragment, pin, operation)));
                        }
                    }
                    adapter.update(CollectionsKt.build(builder));
                }
                break;
            case 6: {
                    // A new POI detail reloads the tags and articles around its location; the
                    // around results then rebuild the list through DetailListUpdater.
                    PoiDetailAroundFragment fragment = (PoiDetailAroundFragment) second;
                    PoiDetail poiDetail = (PoiDetail) value;
                    // A null detail is ignored, and the list keeps whatever it showed before.
                    if (poiDetail != null) {
                        // Fetched once so both launches below target the same ViewModel.
                        PoiDetailAroundViewModel viewModel = (PoiDetailAroundViewModel) fragment.aroundViewModel.getValue();
                        // The location is read once here and captured by both coroutines, so both
                        // loads query the same point.
                        NTGeoLocation location = poiDetail.getLocation();
                        // The tag and article loads are separate coroutines in the ViewModel's
                        // scope: neither waits for the other, and both are cancelled with the
                        // ViewModel.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.loadTags(location, continuation));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.loadArticles(location, continuation));
                    }
                }
                break;
            case 12: {
                    // Move record: one card per section (a tap fits the map to its line), then the
                    // goal row of the last section, whose edit button opens the edit top; a day
                    // without sections shows the empty row.
                    GroupieAdapter adapter = (GroupieAdapter) first;
                    MoveRecordFragment fragment = (MoveRecordFragment) second;
                    MoveRecordTypeMoveUiModel uiModel = (MoveRecordTypeMoveUiModel) value;
                    ListBuilder builder = new ListBuilder<>();
                    // An empty list gets only the empty row; the loop below adds nothing, and
                    // lastOrNull returns null, so no goal row follows.
                    if (uiModel.sectionListUiModels.isEmpty()) {
                        builder.add(new MoveRecordEmptyItemBinder());
                    }
                    // Each section card's lambda captures its own section, so a tap acts on that
                    // section only.
                    for (MoveRecordSectionListUiModel section : uiModel.sectionListUiModels) {
                        builder.add(new RouteMoveRecordSectionItem(section, new MoveRecordFragmentInitLambda(fragment, section)));
                    }
                    // The last section is listed twice, as its card and as the goal. For example,
                    // 3 sections give 3 cards plus 1 goal row, 4 items.
                    MoveRecordSectionListUiModel goal = CollectionsKt.lastOrNull(uiModel.sectionListUiModels);
                    if (goal != null) {
                        builder.add(new RouteMoveRecordGoalItem(goal, new MoveRecordOpenEditTopLambda(fragment)));
                    }
                    adapter.update(CollectionsKt.build(builder));
                }
                break;
            case 13: {
                    // The emitted sections are read back from the live data by buildSummaryItems.
                    RouteSummaryFragment fragment = (RouteSummaryFragment) first;
                    Section section = (Section) second;
                    // The Section passed in at construction is reused on every emission, so the
                    // fragment rebuilds the same group each time.
                    fragment.buildSummaryItems(section);
                }
                break;
            case 14: {
                    // Timetable filter edit: the first-departure switch, then a box per train type and per destination, each
                    // part under its title, as the multi-link filter edit (EditFilterItemsBuilder) lists them.
                    GroupieAdapter adapter = (GroupieAdapter) first;
                    TimetableFilterEditFragment fragment = (TimetableFilterEditFragment) second;
                    TimetableFilter.Normal filter = (TimetableFilter.Normal) value;
                    // The order is fixed: first-departure title and switch, train type title and
                    // boxes, destination title and boxes. For example, 2 train types and 3
                    // destinations give 3 titles, 1 switch and 5 boxes, 9 items.
                    ListBuilder builder = new ListBuilder<>();
                    builder.add(filterTitle(R.string.transportation_timetable_filter_edit_title_first_departure));
                    // The switch shows filter.onlyFirstDeparture, is enabled by
                    // filter.enableOnlyFirstDeparture, and reports toggles through
                    // FilterToggleLambda on the fragment.
                    builder.add(new SwitchItem(new UiText.Resource(R.string.transportation_timetable_filter_edit_switch_first_departure), filter.onlyFirstDeparture, null, filter.enableOnlyFirstDeparture, null, null, null, new FilterToggleLambda(fragment), 116));
                    builder.add(filterTitle(R.string.transportation_timetable_filter_edit_title_train_type));
                    // Rows follow the iteration order of the filter's map, so that map's ordering
                    // decides the on-screen order.
                    for (Map.Entry<String, Boolean> entry : filter.trainTypes.entrySet()) {
                        // Train type clicks go through DispatchingCallback with the entry, while
                        // destination clicks use the inline lambda below.
                        builder.add(new CheckBoxItem(UiText.Companion.raw(entry.getKey()), entry.getValue(), true, new DispatchingCallback(fragment, entry, 16)));
                    }
                    builder.add(filterTitle(R.string.transportation_timetable_filter_edit_title_destination));
                    for (Map.Entry<String, Boolean> entry : filter.destinations.entrySet()) {
                        // The lambda reads filterState at click time rather than the emitted
                        // filter, so changes made since this list was built are kept.
                        builder.add(new CheckBoxItem(UiText.Companion.raw(entry.getKey()), entry.getValue(), true, checked -> {
                            MutableLiveData<TimetableFilter.Normal> state = fragment.getViewModel().filterState;
                            // toMutableMap builds a new map, so the current state's map is not
                            // altered before the new value is set.
                            Map<String, Boolean> destinations = MapsKt.toMutableMap(state.getValue().destinations);
                            // Only the clicked destination changes; every other destination keeps
                            // its current flag.
                            destinations.put(entry.getKey(), checked);
                            // A new filter value is set on the LiveData, which notifies its
                            // observers; setValue must run on the main thread.
                            state.setValue(TimetableFilter.Normal.copy$default(state.getValue(), false, null, destinations, 7));
                        }));
                    }
                    adapter.update(CollectionsKt.build(builder));
                }
                break;
            case 16: {
                    // Timetable top history: one row per entry, or a single "empty history" row.
                    GroupAdapter adapter = (GroupAdapter) first;
                    TimetableTopFragment fragment = (TimetableTopFragment) second;
                    TopHistoryUiModel uiModel = (TopHistoryUiModel) value;
                    ListBuilder builder = new ListBuilder<>();
                    // When hasNoHistory is true, only the error row is shown, whatever historyList
                    // holds.
                    if (uiModel.hasNoHistory) {
                        builder.add(new ListErrorItem(new UiText.Resource(R.string.empty_history), null, null, 6));
                    } else {
                        // If hasNoHistory is false but the list is empty, the adapter is cleared
                        // with no error row.
                        for (TimetableLinkEntry entry : uiModel.historyList) {
                            // Each row's handler captures its own entry together with the
                            // fragment.
                            builder.add(new HistoryListItem(entry, new TimetableEventHandler(entry, fragment)));
                        }
                    }
                    adapter.update(CollectionsKt.build(builder));
                }
                break;
            case 21: {
                    // Train service detail: a title per company, then one row per train service
                    // with a running index (the index toggles the row's expansion); then one
                    // checkable row per unused section.
                    GroupieAdapter adapter = (GroupieAdapter) first;
                    TalraTecDetailFragment fragment = (TalraTecDetailFragment) second;
                    TalraTecDetailResultUiModel uiModel = (TalraTecDetailResultUiModel) value;
                    // Read once and used for the expansion state of every row built below.
                    TalraTecDetailViewModel viewModel = fragment.getViewModel();
                    ListBuilder builder = new ListBuilder<>();
                    // The index runs across all companies without resetting. For example,
                    // companies with 2 and 1 services give indexes 0, 1 and 2, which must match
                    // the ViewModel's selection indexes.
                    int index = 0;
                    // Titles and rows follow the iteration order of checkableTalraTecMap.
                    for (Map.Entry<String, List<FlaggedValue<TalraTec.MultipleLink>>> entry : uiModel.checkableTalraTecMap.entrySet()) {
                        builder.add(new SectionTitleItem(new ListItemConfig(UiText.Companion.raw(entry.getKey()), new ColorValue.AttributeColor(R.attr.colorOnSurface), 0, null, null, null, null, null, 508)));
                        for (FlaggedValue<TalraTec.MultipleLink> link : entry.getValue()) {
                            // A row is expanded whenever the ViewModel reports its index as
                            // selected. The same value is passed twice to the item below.
                            boolean expanded = !viewModel.isNotSelected(index);
                            // Both selection callbacks are built from the same link, and the last
                            // argument depends on the member type: pro or above gets
                            // OpenResumptionWebFunction, others get InvokeLinkActionFunction.
                            builder.add(new TalraTecDetailItem(link.value, link.flag, expanded, expanded,
                                    new SetLinkSelectedFunction(fragment, link), new SetLinkSelectedFunction(fragment, link),
                                    new ResolveLinkDialogFunction(uiModel.memberType, fragment), new ToggleItemFunction(fragment, index),
                                    uiModel.memberType.isProOrAbove() ? new OpenResumptionWebFunction(fragment) : new InvokeLinkActionFunction(fragment, uiModel.memberType)));
                            // Incremented after the row is built, so ToggleItemFunction receives
                            // the same index that isNotSelected was asked about.
                            index++;
                        }
                    }
                    // Unused sections have their own index starting at 0, independent of the
                    // service index above.
                    int sectionIndex = 0;
                    for (FlaggedValue<RouteUnUseSection> section : uiModel.checkableUnUseSectionList) {
                        // Each row's refresh function gets the section's position in
                        // checkableUnUseSectionList together with the section itself.
                        builder.add(new UnUseSectionItem(section.value, section.flag, new RefreshSectionsFunction(fragment, sectionIndex, section)));
                        sectionIndex++;
                    }
                    adapter.update(CollectionsKt.build(builder));
                }
                break;
        }
    }

    /**
     * Used only by case 14 for its three titles. It takes a string resource and a background
     * setting, unlike the raw-text SectionTitleItem headers in cases 3 and 21.
     */
    private static congestion.ui.ListSectionTitleItem filterTitle(int title) {
        return new congestion.ui.ListSectionTitleItem(new ListItemConfig(new UiText.Resource(title), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502));
    }
}
