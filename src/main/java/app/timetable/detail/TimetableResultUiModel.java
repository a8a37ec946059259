/*
 * Display model for a timetable result list: the operations to show, the link type, the time to
 * focus on, and what to show when the list is empty. The companion's create method derives these
 * values from the chosen table and the full search result. If the full result has operations for
 * the same day type, the empty state points the user at the filter; otherwise it points at
 * choosing a different day. equals and hashCode cover all six fields.
 */
package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import timetable.TimetableDayTypes;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;


/**
 * 時刻表検索結果一覧の表示モデル
 */
public final class TimetableResultUiModel {

    public static final TimetableResultUiModelCompanion Companion = new TimetableResultUiModelCompanion();

    /**
     * Operations shown in the list; the companion supplies an empty list rather than null.
     */
    public final List<TimetableOperation.DelayedTimetableOperation> operationList;

    public final TransportLinkType linkType;

    public final ZonedDateTime focusTime;

    /**
     * Text shown when the list is empty, chosen by the companion according to whether the full
     * result had operations.
     */
    public final UiText emptyText;

    /**
     * String resource id for the empty-state button label; it always matches clickType in the
     * companion's output.
     */
    public final int emptyButtonTextRes;

    /**
     * Tells the empty-state button which action to take.
     */
    public final ClickType clickType;

    /**
     * The operation list is stored as given. linkType, focusTime, emptyText and clickType are
     * passed with their parameter names to Intrinsics.checkNotNullParameter before any field is set.
     */
    public TimetableResultUiModel(List<? extends TimetableOperation.DelayedTimetableOperation> operationList, TransportLinkType linkType, ZonedDateTime focusTime,
                                  UiText emptyText, int emptyButtonTextRes, ClickType clickType) {
        Intrinsics.checkNotNullParameter(linkType, "linkType");
        Intrinsics.checkNotNullParameter(focusTime, "focusTime");
        Intrinsics.checkNotNullParameter(emptyText, "emptyText");
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        this.operationList = (List<TimetableOperation.DelayedTimetableOperation>) operationList;
        this.linkType = linkType;
        this.focusTime = focusTime;
        this.emptyText = emptyText;
        this.emptyButtonTextRes = emptyButtonTextRes;
        this.clickType = clickType;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, matching the fields that
        // equals compares.
        int result = operationList.hashCode() * 31;
        result = (linkType.hashCode() + result) * 31;
        result = (result + focusTime.hashCode()) * 31;
        result = (result + emptyText.hashCode()) * 31;
        result = (result + Integer.hashCode(emptyButtonTextRes)) * 31;
        return clickType.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableResultUiModel)) {
            return false;
        }
        TimetableResultUiModel other = (TimetableResultUiModel) o;
        if (!Intrinsics.areEqual(operationList, other.operationList)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkType, other.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(focusTime, other.focusTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(emptyText, other.emptyText)) {
            return false;
        }
        if (emptyButtonTextRes != other.emptyButtonTextRes) {
            return false;
        }
        // clickType is an enum, so it is compared by reference.
        return clickType == other.clickType;
    }

    @Override
    public final String toString() {
        return "TimetableResultUiModel(operationList=" + operationList + ", linkType=" + linkType + ", focusTime=" + focusTime + ", emptyText="
                + emptyText + ", emptyButtonTextRes=" + emptyButtonTextRes + ", clickType=" + clickType + ")";
    }

    public static final class TimetableResultUiModelCompanion {

        /**
         * dayType only selects the no-data wording. tableInfo supplies the shown operations and
         * the day type used to look up the full result.
         */
        public final TimetableResultUiModel create(TimetableTableInfo tableInfo, TimetableDetail originalResult, ZonedDateTime time, TimetableDayType dayType) {
            Intrinsics.checkNotNullParameter(originalResult, "originalResult");

            UiText noDataText;
            // A null day type falls back to the filter no-data text, which means the SPECIFIED
            // case then shows the same wording as the FILTER case.
            if (dayType != null) {
                UiText.Companion companion = UiText.Companion;
                noDataText = companion.format(R.string.transportation_timetable_detail_no_data, new UiText.Resource(TimetableDayTypes.getNameRes(dayType)));
            } else {
                noDataText = new UiText.Resource(R.string.transportation_timetable_detail_filter_no_data);
            }

            // First table of the original result whose day type matches the given table
            TimetableTableInfo originalTableInfo = null;
            Iterator<TimetableTableInfo> iterator = originalResult.getTables().iterator();
            while (iterator.hasNext()) {
                TimetableTableInfo candidate = iterator.next();
                // A null tableInfo matches the first full-result table whose own day type is null.
                if (candidate.getDayType() == (tableInfo != null ? tableInfo.getDayType() : null)) {
                    originalTableInfo = candidate;
                    break;
                }
            }
            Collection<?> operations = originalTableInfo == null ? null : originalTableInfo.getOperations();
            // Example: if tableInfo has zero operations for some day type and the full result has
            // five for that day, the result is the filter text, the filter button and FILTER. If
            // the full result also has none, or has no table for that day type, the result is
            // noDataText, the specified button and SPECIFIED.
            kotlin.Triple t = operations == null || operations.isEmpty()
                    ? new kotlin.Triple<>(noDataText, R.string.transportation_timetable_detail_button_specified, ClickType.SPECIFIED)
                    : new kotlin.Triple<>(new UiText.Resource(R.string.transportation_timetable_detail_filter_no_data),
                    R.string.transportation_timetable_detail_button_filter, ClickType.FILTER);

            UiText emptyText = (UiText) t.getFirst();
            int emptyButtonTextRes = ((Number) t.getSecond()).intValue();
            ClickType clickType = (ClickType) t.getThird();

            // A null tableInfo or a null operation list falls back to an empty list.
            List availableOperations = tableInfo == null ? null : tableInfo.getOperations();
            if (availableOperations == null) {
                availableOperations = kotlin.collections.CollectionsKt.emptyList();
            }
            // When no time is given, the focus time falls back to the full result's search time.
            return new TimetableResultUiModel(
                    availableOperations,
                    originalResult.getLinkType(),
                    time == null ? originalResult.getSearchTime() : time,
                    emptyText, emptyButtonTextRes, clickType
            );
        }
    }

    /**
     * クリックタイプ
     */
    public enum ClickType {
        /**
         * Chosen when the full result has no table, or an empty table, for the day type.
         */
        SPECIFIED,
        /**
         * Chosen when the full result has operations for the day type.
         */
        FILTER
    }
}
