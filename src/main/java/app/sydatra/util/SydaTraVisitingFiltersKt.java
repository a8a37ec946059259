/*
 * Provides predicates, filters, a count and an earliest-time lookup over lists of visiting
 * entries, judging each entry only by its visited flag and its optional visit timestamp. Every
 * method is static, takes the list as its first argument, reads it without changing it and shares
 * no state with the others, so calls can come in any order. Undated entries are handled
 * differently per method: countUpcoming counts them and filterOverdue keeps them, while
 * isAllOverdue, hasUndoneBefore and findEarliestPendingTime never treat them as matching.
 */
package app.sydatra.util;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class SydaTraVisitingFiltersKt {

    // True when the list is empty or none of its entries is visited.
    public static final boolean isAllDone(List<SydaTraVisitingWithoutMemo> $this$isAllDone) {
        Intrinsics.checkNotNullParameter($this$isAllDone, "<this>");
        // An empty list has nothing visited, so it falls through to true.
        if (!$this$isAllDone.isEmpty()) {
            for (SydaTraVisitingWithoutMemo it : $this$isAllDone) {
                if (it.isVisited) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only when at least one entry falls on the given day and every such entry is visited;
     * entries on other days are ignored, and no match on that day gives false rather than a
     * vacuous true.
     */
    public static final boolean isAllVisitedOn(List<SydaTraVisitingWithoutMemo> $this$isAllVisitedOn, LocalDate day) {
        Intrinsics.checkNotNullParameter($this$isAllVisitedOn, "<this>");
        List $this$filterTo$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$isAllVisitedOn) {
            SydaTraVisitingWithoutMemo it = (SydaTraVisitingWithoutMemo) element$iv$iv;
            LocalDateTime localDateTime = it.visitDate;
            // The timestamp is reduced to its date, so any time on that day matches; a null
            // timestamp becomes null, which matches only when day itself is null.
            if (Intrinsics.areEqual(localDateTime != null ? localDateTime.toLocalDate() : null, day)) {
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        if (!$this$filterTo$iv$iv.isEmpty()) {
            List $this$all$iv = $this$filterTo$iv$iv;
            // z starts true and flips to false at the first unvisited entry, which also ends the
            // scan early.
            boolean z = true;
            if (!$this$all$iv.isEmpty()) {
                Iterator it = $this$all$iv.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((SydaTraVisitingWithoutMemo) it.next()).isVisited) {
                            continue;
                        } else {
                            z = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            return z;
        }
        return false;
    }

    // Keeps the entries that are not visited and not dated before the given day.
    public static final List<SydaTraVisitingWithoutMemo> filterOverdue(List<SydaTraVisitingWithoutMemo> $this$filterOverdue, LocalDate day) {
        Intrinsics.checkNotNullParameter($this$filterOverdue, "<this>");
        List result = new ArrayList();
        for (Object element$iv$iv : $this$filterOverdue) {
            SydaTraVisitingWithoutMemo it = (SydaTraVisitingWithoutMemo) element$iv$iv;
            boolean z = false;
            // Visited entries are never kept; an unvisited entry with no timestamp is kept because
            // the date test treats null as not before the day.
            if (!it.isVisited) {
                LocalDateTime d = it.visitDate;
                if (!(d != null ? d.toLocalDate().isBefore(day) : false)) {
                    z = true;
                }
            }
            if (z) {
                result.add(element$iv$iv);
            }
        }
        return result;
    }

    /**
     * Returns the earliest timestamp among unvisited, dated entries whose date is on or after a
     * threshold day, or null when the division is NOT_SPECIFIED or no entry qualifies.
     */
    public static final LocalDateTime findEarliestPendingTime(List<SydaTraVisitingWithoutMemo> $this$findEarliestPendingTime, LocalDate day, SydaTraVisitingDivision division) {
        Intrinsics.checkNotNullParameter($this$findEarliestPendingTime, "<this>");
        LocalDateTime earliestTime = null;
        if (division == SydaTraVisitingDivision.NOT_SPECIFIED) {
            return null;
        }
        List $this$filterTo$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$findEarliestPendingTime) {
            SydaTraVisitingWithoutMemo it = (SydaTraVisitingWithoutMemo) element$iv$iv;
            // Threshold day: TOMORROW moves it one day past day, DAY_AFTER_TOMORROW_OR_LATER two
            // days, and a null or any other division keeps day itself.
            LocalDate localDatePlusDays = day;
            if (division != null) {
                switch (division) {
                    case TOMORROW:
                        localDatePlusDays = day.plusDays(1L);
                        break;
                    case DAY_AFTER_TOMORROW_OR_LATER:
                        localDatePlusDays = day.plusDays(2L);
                        break;
                }
            }
            boolean z = false;
            if (it.visitDate != null && !it.isVisited) {
                LocalDate localDate = it.visitDate.toLocalDate();
                // Example: day D with TOMORROW gives threshold D+1; unvisited entries at D 09:00,
                // D+2 08:00 and D+1 15:00 keep the last two, and the minimum below returns D+1
                // 15:00.
                boolean zIsBefore = localDate.isBefore(localDatePlusDays);
                if (!zIsBefore) {
                    z = true;
                }
            }
            if (z) {
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        // Linear minimum over the kept entries' timestamps; only a strictly smaller value replaces
        // minTime, so among equal times the first one seen wins, and an empty filter result leaves
        // earliestTime null.
        Iterable $this$minBy$iv = $this$filterTo$iv$iv;
        Iterator iterator = $this$minBy$iv.iterator();
        if (iterator.hasNext()) {
            Object value$iv = iterator.next();
            SydaTraVisitingWithoutMemo firstEntry = (SydaTraVisitingWithoutMemo) value$iv;
            LocalDateTime minTime = firstEntry.visitDate;
            if (minTime == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            while (true) {
                LocalDateTime minValue$iv = minTime;
                if (!iterator.hasNext()) {
                    break;
                }
                Object value$iv2 = iterator.next();
                SydaTraVisitingWithoutMemo entry = (SydaTraVisitingWithoutMemo) value$iv2;
                LocalDateTime next$iv$iv = entry.visitDate;
                if (next$iv$iv == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                if (minValue$iv.compareTo(next$iv$iv) > 0) {
                    minTime = next$iv$iv;
                }
            }
            earliestTime = minTime;
        }
        return earliestTime;
    }

    // Counts entries without a date, or not visited and not before the given time.
    public static final int countUpcoming(List<SydaTraVisitingWithoutMemo> $this$countUpcoming, LocalDateTime dateJudgementTime) {
        Intrinsics.checkNotNullParameter($this$countUpcoming, "<this>");
        int count$iv = 0;
        for (Object item$iv : $this$countUpcoming) {
            SydaTraVisitingWithoutMemo it = (SydaTraVisitingWithoutMemo) item$iv;
            boolean z = false;
            // An undated entry counts even when visited; a dated one counts only if unvisited and
            // at or after dateJudgementTime, so an entry exactly at that time is counted.
            if (it.visitDate == null || (!it.isVisited && !it.visitDate.isBefore(dateJudgementTime))) {
                z = true;
            }
            if (z) {
                count$iv++;
                // A count that wraps past Integer.MAX_VALUE to a negative value is reported as an
                // error instead of being returned.
                if (count$iv < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count$iv;
    }

    /**
     * True when some unvisited entry is timestamped strictly before dateJudgementTime; an empty
     * list, visited entries and undated entries never make it true.
     */
    public static final boolean hasUndoneBefore(List<SydaTraVisitingWithoutMemo> $this$hasUndoneBefore, LocalDateTime dateJudgementTime) {
        Intrinsics.checkNotNullParameter($this$hasUndoneBefore, "<this>");
        Intrinsics.checkNotNullParameter(dateJudgementTime, "dateJudgementTime");
        if (!$this$hasUndoneBefore.isEmpty()) {
            List $this$any$iv = $this$hasUndoneBefore;
            // z stays true only if the loop breaks on a matching entry; running out of entries
            // sets it to false.
            boolean z = true;
            if (!$this$any$iv.isEmpty()) {
                Iterator it = $this$any$iv.iterator();
                while (true) {
                    if (it.hasNext()) {
                        SydaTraVisitingWithoutMemo entry = (SydaTraVisitingWithoutMemo) it.next();
                        boolean undoneBefore = false;
                        if (!entry.isVisited) {
                            LocalDateTime d = entry.visitDate;
                            if (d != null ? d.isBefore(dateJudgementTime) : false) {
                                undoneBefore = true;
                            }
                        }
                        if (undoneBefore) {
                            break;
                        }
                    } else {
                        z = false;
                        break;
                    }
                }
            }
            return z;
        }
        return false;
    }

    /**
     * Gives the same rule as isAllVisitedOn: true only when some entry falls on day and all of
     * those entries are visited.
     */
    public static final boolean isAllVisitedOnDay(List<SydaTraVisitingWithoutMemo> $this$isAllVisitedOnDay, LocalDate day) {
        Intrinsics.checkNotNullParameter($this$isAllVisitedOnDay, "<this>");
        List $this$filterTo$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$isAllVisitedOnDay) {
            SydaTraVisitingWithoutMemo it = (SydaTraVisitingWithoutMemo) element$iv$iv;
            LocalDateTime localDateTime = it.visitDate;
            if (Intrinsics.areEqual(localDateTime != null ? localDateTime.toLocalDate() : null, day)) {
                $this$filterTo$iv$iv.add(element$iv$iv);
            }
        }
        // An empty match is mapped to null so it skips straight to the false result instead of
        // reaching the all-visited check.
        List list = !$this$filterTo$iv$iv.isEmpty() ? $this$filterTo$iv$iv : null;
        if (list != null) {
            List $this$all$iv = list;
            boolean z = true;
            if (!$this$all$iv.isEmpty()) {
                Iterator it = $this$all$iv.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((SydaTraVisitingWithoutMemo) it.next()).isVisited) {
                            continue;
                        } else {
                            z = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    // True when the list is empty or every entry is dated before the given day.
    public static final boolean isAllOverdue(List<SydaTraVisitingWithoutMemo> $this$isAllOverdue, LocalDate day) {
        Intrinsics.checkNotNullParameter($this$isAllOverdue, "<this>");
        if (!$this$isAllOverdue.isEmpty()) {
            List $this$all$iv = $this$isAllOverdue;
            boolean z = true;
            if (!$this$all$iv.isEmpty()) {
                Iterator it = $this$all$iv.iterator();
                while (true) {
                    if (it.hasNext()) {
                        SydaTraVisitingWithoutMemo element$iv = (SydaTraVisitingWithoutMemo) it.next();
                        SydaTraVisitingWithoutMemo entry = element$iv;
                        LocalDateTime d = entry.visitDate;
                        // An undated entry is not overdue, so a single undated entry makes the
                        // whole result false.
                        boolean overdue = d != null && d.toLocalDate().isBefore(day);
                        if (!overdue) {
                            z = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            return z;
        }
        return true;
    }
}
