package app.galdebex.nav;

import com.sysazo.local.sysazo.R;

/**
 * Which fares a GaldeBexFareItem row or section title shows: the regular pass fares (target 1, the
 * first rows) or the off-peak pass fares (target 2, the rows added for an off-peak fare item). The
 * rows store the target as its number, ordinal + 1.
 */
public enum FareTarget {
    REGULAR(R.string.route_commuter_pass_fare_regular_section_title),
    OFF_PEAK(R.string.route_commuter_pass_fare_off_peak_section_title);

    public final int titleRes;

    FareTarget(int titleRes) {
        this.titleRes = titleRes;
    }
}
