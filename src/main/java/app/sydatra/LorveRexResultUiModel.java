/*
 * Holds the content of the visiting list screen: status lists grouped and sorted per division,
 * plus the data update time and location used to build them. Companion.create produces it from
 * customer summaries, and LorveRexResultHandler renders it. equals and hashCode cover all three
 * fields, so two results built from the same data compare equal.
 */
package app.sydatra;

import app.sydatra.util.VisitingStatus;
import app.sydatra.util.SydaTraVisitingFiltersKt;
import app.ui.SydaTraDailySorter;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LorveRexResultUiModel {
    public static final Companion Companion = new Companion();

    /**
     * The map is stored as passed in, without copying, and its iteration order becomes the order
     * of sections on screen.
     */
    public final Map<SydaTraVisitingDivision, List<VisitingStatus>> fixedVisitingMap;

    public final LocalDateTime dataUpdatedTime;

    public final NTGeoLocation currentLocation;

    public LorveRexResultUiModel(Map<SydaTraVisitingDivision, ? extends List<? extends VisitingStatus>> map, LocalDateTime localDateTime, NTGeoLocation nTGeoLocation) {
        this.fixedVisitingMap = (Map<SydaTraVisitingDivision, List<VisitingStatus>>) (Map) map;
        this.dataUpdatedTime = localDateTime;
        this.currentLocation = nTGeoLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorveRexResultUiModel)) {
            return false;
        }
        LorveRexResultUiModel lorveRexResultUiModel = (LorveRexResultUiModel) obj;
        return Intrinsics.areEqual((Object) this.fixedVisitingMap, (Object) lorveRexResultUiModel.fixedVisitingMap) && Intrinsics.areEqual((Object) this.dataUpdatedTime, (Object) lorveRexResultUiModel.dataUpdatedTime) && Intrinsics.areEqual((Object) this.currentLocation, (Object) lorveRexResultUiModel.currentLocation);
    }

    @Override
    public final int hashCode() {
        // This gives the same value as (map * 31 + time) * 31 + location, a field-by-field
        // combination that is consistent with equals.
        return this.currentLocation.hashCode() + ((this.fixedVisitingMap.hashCode() * 31 + this.dataUpdatedTime.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SydaTraLorveRexResultUiModel(fixedVisitingMap=" + this.fixedVisitingMap + ", dataUpdatedTime=" + this.dataUpdatedTime + ", currentLocation=" + this.currentLocation + ")";
    }

    public static final class Companion {
        /**
         * Same split as the daily folder: a summary yields one entry if visited on the update
         * day, one per pending visiting, and one if all its visitings are overdue. Entries are
         * grouped by division, only the filtered divisions are kept, and each is sorted on its own.
         */
        public final LorveRexResultUiModel create(Set<? extends SydaTraVisitingDivision> divisions, List<SydaTraCustomerSummary> summaries, LocalDateTime dataUpdatedTime, SydaTraDailyFolderCustomerSortType sortType, NTGeoLocation currentLocation) {
            // Only this date is passed to the visited, overdue and division checks, so the time of
            // day in dataUpdatedTime has no effect on which statuses are made or where they land.
            // The full time is still stored in the result.
            LocalDate dataUpdatedDate = dataUpdatedTime.toLocalDate();
            // A LinkedHashMap keeps divisions in the order in which each first receives a status,
            // not in the order of the divisions set.
            Map<SydaTraVisitingDivision, List<VisitingStatus>> grouped = new LinkedHashMap<>();
            for (SydaTraCustomerSummary summary : summaries) {
                // The statuses for one summary are collected in a fixed order: completed today
                // first, then each visiting from filterOverdue, then the empty-in-future entry. A
                // summary can yield several statuses, or none.
                List<VisitingStatus> statuses = new ArrayList<>();
                if (SydaTraVisitingFiltersKt.isAllVisitedOnDay(summary.visitingList, dataUpdatedDate)) {
                    statuses.add(new VisitingStatus.TodayVisitingCompleted(summary));
                }
                for (SydaTraVisitingWithoutMemo visiting : SydaTraVisitingFiltersKt.filterOverdue(summary.visitingList, dataUpdatedDate)) {
                    statuses.add(new VisitingStatus.UnvisitedVisiting(summary, visiting));
                }
                if (SydaTraVisitingFiltersKt.isAllOverdue(summary.visitingList, dataUpdatedDate)) {
                    statuses.add(new VisitingStatus.EmptyVisitingInFuture(summary));
                }
                for (VisitingStatus status : statuses) {
                    // Only an UnvisitedVisiting supplies a visit date. The other kinds pass null
                    // together with the completed flag.
                    LocalDateTime visitDate = status instanceof VisitingStatus.UnvisitedVisiting ? ((VisitingStatus.UnvisitedVisiting) status).visiting.visitDate : null;
                    SydaTraVisitingDivision division = SydaTraVisitingDivision.Companion.determine(visitDate, dataUpdatedDate, status instanceof VisitingStatus.TodayVisitingCompleted);
                    // Statuses whose division is not in the filter set are dropped, and a
                    // division's list is created on its first kept status. For example, a summary
                    // with two visitings in divisions X and Y and a filter of {Y} contributes one
                    // entry, under Y.
                    if (divisions.contains(division)) {
                        grouped.computeIfAbsent(division, key -> new ArrayList<>()).add(status);
                    }
                }
            }
            Map<SydaTraVisitingDivision, List<VisitingStatus>> sorted = new LinkedHashMap<>();
            for (Map.Entry<SydaTraVisitingDivision, List<VisitingStatus>> entry : grouped.entrySet()) {
                // Each division's list is sorted separately with the same sort type and location.
                // The sorter is never asked to order the divisions themselves.
                sorted.put(entry.getKey(), SydaTraDailySorter.sortMyVisits(entry.getValue(), sortType, currentLocation));
            }
            return new LorveRexResultUiModel(sorted, dataUpdatedTime, currentLocation);
        }
    }
}
