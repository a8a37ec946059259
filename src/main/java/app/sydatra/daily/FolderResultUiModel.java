/*
 * Holds the folder list state that GroupedItemsBuilder renders: a map from division to its folder
 * model, plus a fixed indent used by child rows. Equality, hash and toString use only groupedMap.
 */
package app.sydatra.daily;

import app.text.DimensionValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FolderResultUiModel {
    /**
     * GroupedItemsBuilder walks entrySet in iteration order, so this map's order is the order of
     * the folders on screen.
     */
    public final Map<SydaTraVisitingDivision, FolderUiModel> groupedMap;
    /**
     * Always the same dimension resource, so equals and hashCode leave it out: two instances with
     * equal maps compare equal.
     */
    public final DimensionValue.ResourceDimension visitingIndent;
    public static final Companion Companion = new Companion();

    public FolderResultUiModel(Map<SydaTraVisitingDivision, FolderUiModel> groupedMap) {

        super();
        this.groupedMap = groupedMap;
        this.visitingIndent = new DimensionValue.ResourceDimension(R.dimen.route_my_visit_folder_visiting_indent_width);
    }

    @Override
    public final boolean equals(Object o) {

        if (this != o) {
            if (o instanceof FolderResultUiModel) {
                FolderResultUiModel other = (FolderResultUiModel)o;
                if (Intrinsics.areEqual(this.groupedMap, other.groupedMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.groupedMap.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is SydaTraDailyFolderResultUiModel.
        return "SydaTraDailyFolderResultUiModel(groupedMap=" + this.groupedMap + ")";
    }

    public static final class Companion {

    }
}
