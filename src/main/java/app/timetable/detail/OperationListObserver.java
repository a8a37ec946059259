/*
 * Renders a timetable result into the pager item's list. With no operations it shows an
 * empty-state message and an action; otherwise it hides the status view. It then groups operations
 * by departure hour, inserting a title item and a fast-scroll section at each hour change. Each
 * operation is wrapped in a row item wired to its own OperationActions listener, and a new section
 * adapter is installed. Finally it scrolls to the first operation at or after the focus time, but
 * only once per day-type tab, using a flag in the view model's tabMap.
 */
package app.timetable.detail;

import kotlin.collections.builders.ListBuilder;
import app.dress.detail.ActionDispatcher;
import app.map.layer.CommonUtils;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailPagerItemFragment;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.StatusViewModel;
import app.text.ColorValue;
import app.text.UiText;
import congestion.ui.ListSectionTitleItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OperationListObserver extends Lambda implements Function1 {

    public final StatusViewModel listAdapter;
    public final TimetableDetailPagerItemFragment fragment;

    public OperationListObserver(
            StatusViewModel listAdapter,
            TimetableDetailPagerItemFragment fragment
    ) {
        super(1);
        this.listAdapter = listAdapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        TimetableResultUiModel resultUiModel = (TimetableResultUiModel) object;
        Intrinsics.checkNotNullParameter(resultUiModel, "resultUiModel");
        if (resultUiModel.operationList.isEmpty()) {
            listAdapter.showErrorMessage(
                    resultUiModel.emptyText,
                    resultUiModel.emptyButtonTextRes,
                    new ActionDispatcher(resultUiModel, fragment, 9)
            );
        } else {
            listAdapter.hide();
        }

        TimetableDetailPagerItemFragment fragment = this.fragment;
        TimetableDetailPagerItemFragment.Companion companion = TimetableDetailPagerItemFragment.Companion;
        Objects.requireNonNull(fragment);
        ArrayList<TimetableSectionAdapter.Section> headerList = new ArrayList<>();
        Integer scrollItem = null;
        ListBuilder builder = new ListBuilder();
        // currentHour starts at -1, an hour no departure time has, so the first operation always
        // opens a section.
        int currentHour = -1;
        Iterator<TimetableOperation.DelayedTimetableOperation> iterator = resultUiModel.operationList.iterator();
        while (iterator.hasNext()) {
            TimetableOperation.DelayedTimetableOperation operation = iterator.next();
            if (currentHour != operation.getDepartureTime().getHour()) {
                currentHour = operation.getDepartureTime().getHour();
                // builder.size() is read before the header is added, so the section index points
                // at the header itself. An hour that reappears after another hour gets a second
                // header.
                headerList.add(new TimetableSectionAdapter.Section(String.valueOf(currentHour), builder.size()));
                ListItemConfig config = new ListItemConfig(
                        UiText.Companion.format(com.sysazo.local.sysazo.R.string.transportation_timetable_time_hour, String.valueOf(currentHour)),
                        new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorPrimary),
                        0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500
                );
                builder.add(new ListSectionTitleItem(config));
            }

            // Only the first operation whose departure is at or after focusTime becomes the focus.
            // Its index is taken before it is added, so it points at that row. E.g. with focus
            // 10:30 and departures 10:15 and 10:45, the list is [header 10, 10:15, 10:45] and
            // scrollItem is 2.
            boolean isFocusTime = scrollItem == null && CommonUtils.isTimeBeforeOrEqual(resultUiModel.focusTime, operation.getDepartureTime());
            if (isFocusTime) {
                scrollItem = builder.size();
            }

            OperationActions listener = new OperationActions(fragment, operation);
            // Operations must be DepartureArrival or Normal, and each gets its own item type; any
            // other subtype throws NoWhenBranchMatchedException.
            if (operation instanceof TimetableOperation.DepartureArrival) {
                builder.add(new TimetableDepartureArrivalOperationItem((TimetableOperation.DepartureArrival) operation, resultUiModel.linkType, isFocusTime, listener));
            } else {
                if (!(operation instanceof TimetableOperation.Normal)) {
                    throw new NoWhenBranchMatchedException();
                }
                builder.add(new TimetableOperationItem((TimetableOperation.Normal) operation, resultUiModel.linkType, isFocusTime, listener));
            }
        }

        List operationList = CollectionsKt.build(builder);
        // If no operation is at or after the focus time, the scroll target is position 0.
        int scrollPosition = Integer.valueOf(scrollItem != null ? scrollItem.intValue() : 0).intValue();
        IndexFastScrollRecyclerView recyclerView = this.fragment.getBinding().indexScrollList;
        TimetableSectionAdapter operationAdapter = new TimetableSectionAdapter(headerList);
        operationAdapter.update(operationList);
        recyclerView.setAdapter(operationAdapter);

        TimetableDetailViewModel viewModel = TimetableDetailPagerItemFragment.getViewModel(fragment);
        TimetableDayType dayType = (TimetableDayType) fragment.dayType.getValue(fragment, TimetableDetailPagerItemFragment.delegatedProperties[0]);
        Objects.requireNonNull(viewModel);
        // The focus flag is keyed by the day type's enum name, or by a fixed key when no day type
        // is set. The entry must exist, or IllegalArgumentException is thrown.
        String key = dayType == null ? null : dayType.name();
        if (key == null) {
            key = "key_should_focus_when_specified";
        }
        Object focusValue = viewModel.tabMap.get(key);
        if (focusValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        boolean shouldFocus = (Boolean) focusValue;
        // The flag is reset to false before scrolling, so later results for the same tab replace
        // the list without moving the scroll position.
        viewModel.tabMap.put(key, Boolean.FALSE);
        if (shouldFocus) {
            recyclerView.scrollToPosition(scrollPosition);
        }
        return Unit.INSTANCE;
    }
}
