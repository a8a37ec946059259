/*
 * Supplies the pages of the node search top view pager, one page per NodeSearchTopTabType
 * constant, and uses the page position directly as the constant's ordinal.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sysazo.local.sysazo.poi.ui.top.NodeSearchTopTabType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSearchTopPagerAdapter extends FragmentStateAdapter {
    public NodeSearchTopPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position n picks the nth constant in declaration order, so reordering the enum reorders
        // the tabs; a position past the constant count throws an index exception.
        NodeSearchTopTabType nodeSearchTopTabType = NodeSearchTopTabType.values()[position];
        Fragment fragment;
        switch (nodeSearchTopTabType) {
            case HISTORY:
                fragment = new SearchHistoryFragment();
                break;
            case AROUND:
                fragment = new TransferNodeSearchFragment();
                break;
            case MY_STATION:
                fragment = new StationWebFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Matches the array indexed in createFragment, so every valid position maps to a constant.
        return NodeSearchTopTabType.values().length;
    }
}
