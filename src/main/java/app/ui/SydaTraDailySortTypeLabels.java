/*
 * Maps each daily-folder customer sort type to its label resource. Visit date gets its own route
 * resource, while name and distance use the shared sort-type resources.
 */
package app.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraDailySortTypeLabels {
    public static final int sortTypeLabel(SydaTraDailyFolderCustomerSortType sortType) {
        Intrinsics.checkNotNullParameter(sortType, "<this>");
        int labelRes;
        // Any constant not listed throws NoWhenBranchMatchedException, so adding a sort type needs
        // a case here.
        switch (sortType) {
            case VISIT_DATE:
                labelRes = R.string.route_my_visit_date_sort_type;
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
