/*
 * Maps a SydaTraCustomerSortType to the string resource for its label, reusing the name and
 * distance resources of the other sort-type label classes.
 */
package app.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraCustomerSortTypeLabels {
    /**
     * Only NAME and DISTANCE have labels; any other SydaTraCustomerSortType throws
     * NoWhenBranchMatchedException.
     */
    public static final int sortTypeLabel(SydaTraCustomerSortType sortType) {
        // A null sort type fails at this check, before the switch runs.
        Intrinsics.checkNotNullParameter(sortType, "<this>");
        int labelRes;
        // Unlike the daily-folder sort types, there is no visit-date case here.
        switch (sortType) {
            case NAME:
                labelRes = R.string.sort_type_name;
                break;
            case DISTANCE:
                labelRes = R.string.sort_type_distance;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return labelRes;
    }
}
