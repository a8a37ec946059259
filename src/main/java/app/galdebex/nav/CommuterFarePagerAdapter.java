/*
 * Supplies the ViewPager2 pages of a commuter fare screen, one GaldeBexFareFragment per
 * RouteGaldeBexFareTabType constant, and every page reads the single CommuterFare passed in. Each
 * tab type takes its own fare item from that object. Only COMMUTING also passes an off-peak item,
 * so the other pages build no off-peak block and no off-peak button.
 */
package app.galdebex.nav;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFareTabType;

import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;

/**
 * 定期券リスト部分のViewPager2生成用のアダプター.
 */
public final class CommuterFarePagerAdapter extends FragmentStateAdapter {

    /**
     * Shared by every page; createFragment reads a different field of it for each tab type.
     */
    public final CommuterFare commuterFare;

    public CommuterFarePagerAdapter(Fragment fragment, CommuterFare commuterFare) {
        super(fragment);
        this.commuterFare = commuterFare;
    }

    /**
     * Position indexes RouteGaldeBexFareTabType.values(), so enum order sets page order and
     * must agree with FareTabConfigurator case 0. A position outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Fragment createFragment(int position) {
        Objects.requireNonNull(RouteGaldeBexFareTabType.Companion);
        RouteGaldeBexFareTabType type = RouteGaldeBexFareTabType.values()[position];
        GaldeBexFareFragment galdeBexFareFragment;
        switch (type) {
            case COMMUTING:
                galdeBexFareFragment = GaldeBexFareFragment.Companion.newInstance(this.commuterFare.commuting, this.commuterFare.offPeakCommuting);
                break;
            case UNIVERSITY:
                galdeBexFareFragment = GaldeBexFareFragment.Companion.newInstance(this.commuterFare.university, null);
                break;
            case HIGH_SCHOOL:
                galdeBexFareFragment = GaldeBexFareFragment.Companion.newInstance(this.commuterFare.highSchool, null);
                break;
            case JUNIOR_HIGH_SCHOOL:
                galdeBexFareFragment = GaldeBexFareFragment.Companion.newInstance(this.commuterFare.juniorHighSchool, null);
                break;
            default:
                // Reached only by a constant that has no case above, so adding a tab type needs a
                // branch here as well.
                throw new NoWhenBranchMatchedException();
        }
        return galdeBexFareFragment;
    }

    @Override
    public final int getItemCount() {
        // The count equals the enum size, so every position ViewPager2 requests is a valid index
        // into values().
        return RouteGaldeBexFareTabType.values().length;
    }
}
