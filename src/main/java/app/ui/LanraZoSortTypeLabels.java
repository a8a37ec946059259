/*
 * Gives the string resource used as the label for each LanraZoSortType: registration date, name
 * and distance.
 */
package app.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class LanraZoSortTypeLabels {
    /**
     * Maps each sort type to its label resource. A LanraZoSortType constant not listed here throws
     * NoWhenBranchMatchedException.
     */
    public static final int sortTypeLabel(LanraZoSortType sortType) {
        // A null sort type fails at this check rather than later in the switch.
        Intrinsics.checkNotNullParameter(sortType, "<this>");
        int labelRes;
        // The name and distance cases return the same resources as the other sort-type label
        // classes.
        switch (sortType) {
            case REGISTRATION_DATE:
                labelRes = R.string.sort_type_registration_date;
                break;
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
