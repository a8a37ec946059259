/*
 * Applies a MultiLinkTimetableResultUiModel to the detail page in three steps. First, the status
 * view shows the model's empty-state message and button when there are no operations, or is hidden
 * otherwise. Second, Companion.createItems turns the operations into rows, section headers and a
 * focus index, and a fresh TimetableSectionAdapter is installed on the index scroll view. Third, a
 * per-day-type flag in the view model's filterSelections decides whether to scroll to the focus
 * index, and the flag is cleared so only the first result scrolls.
 */
package app.timetable.multilink;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;
import app.timetable.detail.TimetableSectionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.StatusViewModel;
import app.mystation.ActionRunnable;

public final class MultiLinkResultAction extends Lambda implements Function1 {
  public final MultiLinkTimetableDetailPagerItemFragment fragment;
  /**
   * Status view that shows the empty-state message with a button, or is hidden when there are
   * operations.
   */
  public final StatusViewModel adapter;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    MultiLinkTimetableResultUiModel multiLinkTimetableResultUiModel = (MultiLinkTimetableResultUiModel) obj;
    Intrinsics.checkNotNullParameter(multiLinkTimetableResultUiModel, "resultUiModel");
    // Even when empty, the code goes on to rebuild the list, so the adapter is replaced with an
    // empty one. The button action is an ActionRunnable built from the model and the fragment.
    if (multiLinkTimetableResultUiModel.operations.isEmpty()) {
      this.adapter.showErrorMessage(multiLinkTimetableResultUiModel.emptyText,
          multiLinkTimetableResultUiModel.emptyButtonTextRes,
          new ActionRunnable(multiLinkTimetableResultUiModel, this.fragment, 11));
    } else {
      this.adapter.hide();
    }
    // The triple holds the row list, the section list and the index to scroll to. A new
    // MultiLinkOperationHandler is given so row taps reach this fragment.
    Triple triple = MultiLinkTimetableDetailPagerItemFragment.Companion.createItems(
        multiLinkTimetableResultUiModel.operations, multiLinkTimetableResultUiModel.focusTime,
        multiLinkTimetableResultUiModel.isSortTypeArrival,
        new MultiLinkOperationHandler(this.fragment));
    List list = (List) triple.getFirst();
    List sections = (List) triple.getSecond();
    int focusIndex = ((Number) triple.getThird()).intValue();
    IndexFastScrollRecyclerView indexFastScrollRecyclerView = this.fragment.getBinding()
        .indexScrollView;
    MultiLinkTimetableDetailPagerItemFragment multiLinkTimetableDetailPagerItemFragment = this.fragment;
    // A new adapter is built on every result; sections go in through the constructor and rows
    // through update before it is attached.
    TimetableSectionAdapter timetableSectionAdapter = new TimetableSectionAdapter(sections);
    timetableSectionAdapter.update(list);
    indexFastScrollRecyclerView.setAdapter(timetableSectionAdapter);
    MultiLinkTimetableDetailViewModel viewModel = MultiLinkTimetableDetailPagerItemFragment.getViewModel(
        multiLinkTimetableDetailPagerItemFragment);
    TimetableDayType timetableDayType = (TimetableDayType) multiLinkTimetableDetailPagerItemFragment.dayType.getValue(
        multiLinkTimetableDetailPagerItemFragment,
        MultiLinkTimetableDetailPagerItemFragment.delegatedProperties[0]);
    Objects.requireNonNull(viewModel);
    // With no day type, the fixed key_should_focus_when_specified key is used instead of an enum
    // name.
    String name = timetableDayType != null ? timetableDayType.name() : "key_should_focus_when_specified";
    Boolean bool = viewModel.filterSelections.get(name);
    // The key must already be present in filterSelections; a missing entry throws
    // IllegalArgumentException.
    if (bool == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    }
    boolean shouldFocus = bool.booleanValue();
    // The focus request is consumed once per day type.
    viewModel.filterSelections.put(name, Boolean.FALSE);
    // For example, if the flag was true, this call scrolls to focusIndex and stores false, so the
    // next result for the same key leaves the scroll position alone.
    if (shouldFocus) {
      indexFastScrollRecyclerView.scrollToPosition(focusIndex);
    }
    return Unit.INSTANCE;
  }

  public MultiLinkResultAction(StatusViewModel statusViewModel, MultiLinkTimetableDetailPagerItemFragment multiLinkTimetableDetailPagerItemFragment) {
    super(1);
    this.adapter = statusViewModel;
    this.fragment = multiLinkTimetableDetailPagerItemFragment;
  }
}
