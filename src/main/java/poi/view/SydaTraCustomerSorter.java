/*
 * Sorts customer summaries either by name with a Japanese collator or by distance from a given
 * location. Both sorts return a new sorted list. Only a distance sort without a location returns
 * the input list unchanged.
 */
package poi.view;

import android.icu.text.Collator;
import kotlin.comparisons.ComparisonsKt;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class SydaTraCustomerSorter {
    public static final List<SydaTraCustomerSummary> sortSydaTraCustomers(List<SydaTraCustomerSummary> list, final SydaTraCustomerSortType sydaTraCustomerSortType, final NTGeoLocation nTGeoLocation) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(sydaTraCustomerSortType, "sortType");
        // The collator compares names by Japanese locale rules rather than by raw character codes.
        Comparator collator = Collator.getInstance(Locale.JAPANESE);
        switch (sydaTraCustomerSortType) {
            case NAME:
                Intrinsics.checkNotNullExpressionValue(collator, "collator");
                return CollectionsKt.sortedWith(list, new Comparator() {
                    @Override
                    public final int compare(Object left, Object right) {
                        return collator.compare(((SydaTraCustomerSummary) left).name, ((SydaTraCustomerSummary) right).name);
                    }
                });

            case DISTANCE:
                // Without a location there is nothing to measure from, so the same list instance
                // is returned in its original order.
                if (nTGeoLocation != null) {
                    return CollectionsKt.sortedWith(list, new Comparator() {
                        @Override
                        public final int compare(Object left, Object right) {
                            // Distances are recomputed on every comparison, and compareValues puts
                            // a null distance before any number. Example: if A is 300 from the
                            // origin and B is 120, B sorts before A.
                            Integer distance = NTLocationUtil.getDistance(nTGeoLocation, new NTGeoLocation(((SydaTraCustomerSummary) left).lat, ((SydaTraCustomerSummary) left).lon));
                            return ComparisonsKt.compareValues(distance, NTLocationUtil.getDistance(nTGeoLocation, new NTGeoLocation(((SydaTraCustomerSummary) right).lat, ((SydaTraCustomerSummary) right).lon)));
                        }
                    });
                }
                break;
            default:
                // Reached only for a sort type with no branch here, so each new enum constant
                // needs its own case.
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }
}
