/*
 * Orders a list of saved spots by the chosen sort type. Registration date leaves the list
 * unchanged, name sorts POI names by Japanese collation, and distance sorts by ascending distance
 * from the current location. Kotlin's sortedWith is stable and returns a new list, so equal
 * elements keep their input order.
 */
package app.ui;

import android.icu.text.Collator;

import kotlin.comparisons.ComparisonsKt;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import kotlin.NoWhenBranchMatchedException;



import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LanraZoSorter {
    public static final List<LanraZo> sortMySpots(List<LanraZo> spots, LanraZoSortType sortType, NTGeoLocation currentLocation) {
        Intrinsics.checkNotNullParameter(spots, "<this>");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        // Created on every call, even for sort types that never compare names.
        Collator collator = Collator.getInstance(Locale.JAPANESE);
        switch (sortType) {
            case REGISTRATION_DATE:
                // The input list itself is returned without reordering, so its registration order
                // comes from the caller.
                return spots;
            case NAME:
                Intrinsics.checkNotNullExpressionValue(collator, "collator");
                return CollectionsKt.sortedWith(spots, new Comparator<LanraZo>() {
                    @Override
                    public int compare(LanraZo first, LanraZo second) {
                        return collator.compare(first.getPoi().getName(), second.getPoi().getName());
                    }
                });
            case DISTANCE:
                // Without a current location there is nothing to measure from, so the input list
                // is returned as is. Distances are recomputed on every comparison rather than
                // cached.
                return currentLocation != null ? CollectionsKt.sortedWith(spots, new Comparator<LanraZo>() {
                    @Override
                    public int compare(LanraZo first, LanraZo second) {
                        return ComparisonsKt.compareValues(NTLocationUtil.getDistance(currentLocation, first.getPoi().getLocation()), NTLocationUtil.getDistance(currentLocation, second.getPoi().getLocation()));
                    }
                }) : spots;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
