/*
 * Describes one page of multi-link timetable results: the operations to list, the time to focus
 * on, whether sorting is by arrival, and what to show when the list is empty. Companion.create
 * builds it from the given table and the full detail. The empty-state text, button and ClickType
 * depend on whether the detail's table for the same day type has any operations. The focus time is
 * the first non-null of two optional times, falling back to the detail's searchTime.
 * MultiLinkResultAction consumes it, rendering the empty state when operations is empty.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetable;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import kotlin.Triple;
import app.core.EnumHelpers;
import timetable.TimetableDayTypes;
import kotlin.jvm.internal.Intrinsics;
import app.text.UiText;

public final class MultiLinkTimetableResultUiModel {
  public static final Companion Companion = new Companion();

  /**
   * May be empty; MultiLinkResultAction shows the empty state in that case.
   */
  public final List<MultiLinkTimetableOperation> operations;

  public final ZonedDateTime focusTime;
  /**
   * True only when the sort type passed to create was ARRIVAL_TIME.
   */
  public final boolean isSortTypeArrival;

  public final UiText emptyText;
  /**
   * String resource id for the empty-state button label.
   */
  public final int emptyButtonTextRes;

  /**
   * SPECIFIED when the detail has no operations for this day type; FILTER when it has some.
   */
  public final ClickType clickType;

  public enum ClickType {
    SPECIFIED,
    FILTER;

    private ClickType() {
    }
  }

  public MultiLinkTimetableResultUiModel(List<MultiLinkTimetableOperation> list,
      ZonedDateTime zonedDateTime, boolean isSortTypeArrival, UiText uiText, int emptyButtonTextRes,
      ClickType clickType) {
    // All reference arguments are required, and a null throws before any field is set.
    Intrinsics.checkNotNullParameter(list, "operationList");
    Intrinsics.checkNotNullParameter(zonedDateTime, "focusTime");
    Intrinsics.checkNotNullParameter(uiText, "emptyText");
    Intrinsics.checkNotNullParameter(clickType, "clickType");
    this.operations = list;
    this.focusTime = zonedDateTime;
    this.isSortTypeArrival = isSortTypeArrival;
    this.emptyText = uiText;
    this.emptyButtonTextRes = emptyButtonTextRes;
    this.clickType = clickType;
  }

  @Override
  public final int hashCode() {
    // Hash folds the fields in declaration order with 31. emptyText is mixed in through
    // EnumHelpers.combineHash with the running value and 31.
    int operationsHash = this.operations.hashCode() * 31;
    int focusTimeHash = (operationsHash + this.focusTime.hashCode()) * 31;
    int sortTypeHash = this.isSortTypeArrival ? 1 : 0;
    int withSortType = (focusTimeHash + sortTypeHash) * 31;
    int emptyTextHash = EnumHelpers.combineHash(this.emptyText, withSortType, 31);
    int buttonHash = (emptyTextHash + Integer.hashCode(this.emptyButtonTextRes)) * 31;
    return this.clickType.hashCode() + buttonHash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MultiLinkTimetableResultUiModel)) {
      return false;
    }
    MultiLinkTimetableResultUiModel multiLinkTimetableResultUiModel = (MultiLinkTimetableResultUiModel) obj;
    if (!Intrinsics.areEqual(this.operations, multiLinkTimetableResultUiModel.operations)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.focusTime, multiLinkTimetableResultUiModel.focusTime)) {
      return false;
    }
    if (this.isSortTypeArrival != multiLinkTimetableResultUiModel.isSortTypeArrival) {
      return false;
    }
    return Intrinsics.areEqual(this.emptyText, multiLinkTimetableResultUiModel.emptyText)
        && this.emptyButtonTextRes == multiLinkTimetableResultUiModel.emptyButtonTextRes
        && this.clickType == multiLinkTimetableResultUiModel.clickType;
  }

  @Override
  public final String toString() {
    List<MultiLinkTimetableOperation> list = this.operations;
    ZonedDateTime zonedDateTime = this.focusTime;
    boolean isSortTypeArrival = this.isSortTypeArrival;
    UiText uiText = this.emptyText;
    int emptyButtonTextRes = this.emptyButtonTextRes;
    ClickType clickType = this.clickType;
    // The label reads operationList, the constructor parameter's name, while the field itself is
    // operations.
    StringBuilder sb = new StringBuilder("MultiLinkTimetableResultUiModel(operationList=");
    sb.append(list);
    sb.append(", focusTime=");
    sb.append(zonedDateTime);
    sb.append(", isSortTypeArrival=");
    sb.append(isSortTypeArrival);
    sb.append(", emptyText=");
    sb.append(uiText);
    sb.append(", emptyButtonTextRes=");
    sb.append(emptyButtonTextRes);
    sb.append(", clickType=");
    sb.append(clickType);
    sb.append(")");
    return sb.toString();
  }

  public static final class Companion {
    /**
     * The table must be non-null and its dayType is the lookup key. The two optional times and the
     * day type may be null.
     */
    public final MultiLinkTimetableResultUiModel create(MultiLinkTimetable multiLinkTimetable,
        MultiLinkTimetableDetail multiLinkTimetableDetail,
        TimetableSortType timetableSortType, ZonedDateTime zonedDateTime,
        TimetableDayType timetableDayType, ZonedDateTime zonedDateTime2) {
      Intrinsics.checkNotNullParameter(multiLinkTimetable, "table");
      Intrinsics.checkNotNullParameter(multiLinkTimetableDetail, "originalResult");
      UiText uiText;
      // With a day type, the no-data message is formatted with that day's name resource; without
      // one, the generic filter no-data resource is used.
      if (timetableDayType != null) {
        UiText.Companion uiTextFactory = UiText.Companion;
        uiText = uiTextFactory.format(R.string.transportation_timetable_detail_no_data, new UiText.Resource(TimetableDayTypes.getNameRes(timetableDayType)));
      } else {
        UiText.Companion uiTextFactory2 = UiText.Companion;
        int i = R.string.transportation_timetable_detail_filter_no_data;
        uiText = new UiText.Resource(i);
      }
      // Find the unfiltered timetable of the same day type.
      Iterator<MultiLinkTimetable> it = multiLinkTimetableDetail.getTables()
          .iterator();
      // The first detail table with the same dayType wins; when none matches, the SPECIFIED case
      // below applies.
      MultiLinkTimetable matchedTable = null;
      while (it.hasNext()) {
        MultiLinkTimetable next = it.next();
        if (next.dayType == multiLinkTimetable.dayType) {
          matchedTable = next;
          break;
        }
      }
      Collection rawOperations = null;
      if (matchedTable != null) {
        rawOperations = matchedTable.operations;
      }
      Triple triple2;
      // For example, a detail table for the day with no operations, or no matching table at all,
      // gives SPECIFIED with the day-based text. A detail table holding 12 operations gives
      // FILTER, whatever the given table contains.
      if (rawOperations == null || rawOperations.isEmpty()) {
        triple2 = new Triple<>(uiText, R.string.transportation_timetable_detail_button_specified,
            ClickType.SPECIFIED);
      } else {
        // Operations exist for the day, so the filter emptied the list.
        triple2 = new Triple<>(new UiText.Resource(R.string.transportation_timetable_detail_filter_no_data),
            R.string.transportation_timetable_detail_button_filter,
            ClickType.FILTER);
      }
      // Focus time priority is zonedDateTime2, then zonedDateTime, then the detail's searchTime;
      // when both optional times are null, searchTime is used.
      return new MultiLinkTimetableResultUiModel(multiLinkTimetable.operations,
          zonedDateTime2 != null ? zonedDateTime2
              : zonedDateTime != null ? zonedDateTime : multiLinkTimetableDetail.searchTime,
          timetableSortType == TimetableSortType.ARRIVAL_TIME, (UiText) triple2.getFirst(),
          ((Number) triple2.getSecond()).intValue(), (ClickType) triple2.getThird());
    }
  }
}
