/*
 * Maps a recommended timetable text colour to a colour resource: WHITE gives R.color.white and
 * BLACK gives R.color.black90.
 */
package app.timetable.color;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedTextColorMapper {
    public static final int toColorResId(RecommendedTextColorType recommendedTextColorType) {
        Intrinsics.checkNotNullParameter(recommendedTextColorType, "<this>");
        switch (recommendedTextColorType) {
            case WHITE:
                return R.color.white;
            case BLACK:
                return R.color.black90;
            default:
                // Any constant besides WHITE and BLACK throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
