package app.timetable.color;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType;

import coroutines.d0_2;

import y1.c_2;

public final class RecommendedTextColorMapper {
    /**
     * Maps each text colour type to a colour resource; any value other than WHITE or BLACK throws.
     */
    public static final int toColorResId(RecommendedTextColorType recommendedTextColorType) {
        d0_2.S(recommendedTextColorType, "<this>");
        switch (recommendedTextColorType) {
            case WHITE:
                return R.color.white;
            case BLACK:
                return R.color.black90;
            default:
                throw new c_2();
        }
    }
}
