/*
 * Orders a day's visiting statuses by the chosen sort type, returning either a new list from
 * Kotlin's stable sortedWith or the input itself. Visit-date order puts entries that are not
 * UnvisitedVisiting first, and name order uses Japanese collation of customer names. Distance
 * order measures from the current location to each customer's latitude and longitude. Without a
 * current location, distance order leaves the input as it is.
 */
package app.ui;

import android.icu.text.Collator;

import kotlin.comparisons.ComparisonsKt;

import app.sydatra.util.VisitingStatus;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.NoWhenBranchMatchedException;


import org.threeten.bp.LocalDateTime;


import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SydaTraDailySorter {
    public static final List<VisitingStatus> sortMyVisits(List<? extends VisitingStatus> statuses, SydaTraDailyFolderCustomerSortType sortType, NTGeoLocation currentLocation) {
        // Unlike LanraZoSorter, sortType is not null-checked here; a null value fails with
        // NullPointerException when the switch reads it.
        Intrinsics.checkNotNullParameter(statuses, "<this>");
        switch (sortType) {
            case VISIT_DATE:
                // Entries that are not UnvisitedVisiting come first; ties are ordered by visit date
                final Comparator<VisitingStatus> visitedFirst = new Comparator<VisitingStatus>() {
                    @Override
                    public int compare(VisitingStatus first, VisitingStatus second) {
                        // Booleans compare false before true, so a status that is not
                        // UnvisitedVisiting (false) sorts ahead of one that is (true).
                        return ComparisonsKt.compareValues(first instanceof VisitingStatus.UnvisitedVisiting, second instanceof VisitingStatus.UnvisitedVisiting);
                    }
                };
                return CollectionsKt.sortedWith(statuses, new Comparator<VisitingStatus>() {
                    @Override
                    public int compare(VisitingStatus first, VisitingStatus second) {
                        // Dates only break ties; entries of different kinds never reach the date
                        // comparison.
                        int result = visitedFirst.compare(first, second);
                        if (result == 0) {
                            // A date stays null for any status that is not UnvisitedVisiting or
                            // has no visiting record. Two such entries therefore compare equal and
                            // keep their input order.
                            LocalDateTime firstDate = null;
                            LocalDateTime secondDate = null;
                            SydaTraVisitingWithoutMemo visiting;

                            if (first instanceof VisitingStatus.UnvisitedVisiting) {
                                visiting = ((VisitingStatus.UnvisitedVisiting) first).visiting;
                                if (visiting != null) {
                                    firstDate = visiting.visitDate;
                                }
                            }

                            if (second instanceof VisitingStatus.UnvisitedVisiting) {
                                visiting = ((VisitingStatus.UnvisitedVisiting) second).visiting;
                                if (visiting != null) {
                                    secondDate = visiting.visitDate;
                                }
                            }

                            // compareValues puts null before any date. Among UnvisitedVisiting
                            // entries, one with no visit date comes first and the dates then
                            // ascend: for example null, 9:00, 14:00.
                            result = ComparisonsKt.compareValues(firstDate, secondDate);
                        }

                        return result;
                    }
                });
            case NAME:
                // Names are ordered by Japanese collation rules, the same as LanraZoSorter.
                final Collator collator = Collator.getInstance(Locale.JAPANESE);
                Intrinsics.checkNotNullExpressionValue(collator, "getInstance(Locale.JAPANESE)");
                return CollectionsKt.sortedWith(statuses, new Comparator<VisitingStatus>() {
                    @Override
                    public int compare(VisitingStatus first, VisitingStatus second) {
                        // Each comparison fetches the customer summary from both sides again.
                        return collator.compare(first.getCustomerSummary().name, second.getCustomerSummary().name);
                    }
                });
            case DISTANCE:
                return currentLocation != null ? CollectionsKt.sortedWith(statuses, new Comparator<VisitingStatus>() {
                    @Override
                    public int compare(VisitingStatus first, VisitingStatus second) {
                        // A fresh NTGeoLocation is built for each side on every comparison, so
                        // distances are recomputed rather than cached; nearer customers come
                        // first.
                        return ComparisonsKt.compareValues(NTLocationUtil.getDistance(currentLocation, new NTGeoLocation(first.getCustomerSummary().lat, first.getCustomerSummary().lon)), NTLocationUtil.getDistance(currentLocation, new NTGeoLocation(second.getCustomerSummary().lat, second.getCustomerSummary().lon)));
                    }
                }) : (List<VisitingStatus>) statuses;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
