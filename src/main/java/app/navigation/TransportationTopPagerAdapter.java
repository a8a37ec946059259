/*
 * FragmentPagerAdapter that maps each pager position to one TransportationTopTabType constant in
 * declaration order. It supplies the tab title from TransportationTabTitles and a new fragment for
 * that tab type. The page count equals the number of enum constants, so each valid position
 * indexes values() directly.
 */
package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.beldevan.SelvoNexFragment;
import app.timetable3.TimetableTopFragment;
import app.talratec.top.TalraTecTopFragment;
import app.transit.history.TrafficInformationTopFragment;
import app.transportation.support.TransportationTabTitles;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.page.Page;

public final class TransportationTopPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public TransportationTopPagerAdapter(final FragmentManager supportFragmentManager, final Context context) {
        super(supportFragmentManager, 1);
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        final Context context = this.context;
        // A position outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException; for
        // example, position 0 maps to the first declared constant.
        final int resNameRes = TransportationTabTitles.titleResId(TransportationTopTabType.values()[position]);
        final String string = context.getString(resNameRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(Transp\u2026ype[position].tabNameRes)");
        return string;
    }

    @Override
    public final Fragment getItem(final int position) {
        final TransportationTopTabType topType = TransportationTopTabType.values()[position];
        Intrinsics.checkNotNullParameter(topType, "<this>");

        // Each call builds a new fragment; reuse of fragments already added is left to
        // FragmentPagerAdapter.
        switch (topType) {
            case TRAFFIC_INFO:
                return new TrafficInformationTopFragment();
            case TRAIN_CONGESTION_REPORT:
                // The congestion report tab is a generic WebViewFragment opened on
                // Page.CongestionReport, not a dedicated fragment.
                return WebViewFragment.Companion.createWithArg(new WebViewInputArg.PageInputArg(Page.CongestionReport.INSTANCE, null, null, null, false, false, 254));
            case RAIL_MAP:
                return new SelvoNexFragment();
            case SERVICE_INFO:
                return new TalraTecTopFragment();
            case TIMETABLE:
                return new TimetableTopFragment();
            // Any constant not listed above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getCount() {
        // Adding a constant to TransportationTopTabType also adds a page, which then needs a case
        // in getItem.
        return TransportationTopTabType.values().length;
    }
}
