/*
 * Tab-title strategy for TabLayoutMediator, with its behavior picked by kind. Only kind 0, used by
 * MY_SPOT_TAB, labels tabs: the position is turned into a LanraZoHistoryTabType by fromOrdinal,
 * and each type gets its own string resource. HISTORY_TAB has kind 1, which falls to the default
 * branch like any other kind.
 */
package app.lanrazo.historyedit;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryTabType;

import kotlin.NoWhenBranchMatchedException;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabTitleConfigurator MY_SPOT_TAB = new TabTitleConfigurator(0);
    public static final TabTitleConfigurator HISTORY_TAB = new TabTitleConfigurator(1);
    public final int kind;

    public TabTitleConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 0:
                {
                    // Position and tab type are linked only through ordinals, as in
                    // UserDataPagerAdapter and HistoryTabSelectOnLayoutListener, so reordering the
                    // enum moves titles and pages together.
                    LanraZoHistoryTabType type = LanraZoHistoryTabType.Companion.fromOrdinal(position);
                    int titleRes;
                    switch (type) {
                        case MY_SPOT:
                            titleRes = R.string.poi_user_data_my_spot_name;
                            break;
                        case HISTORY:
                            titleRes = R.string.poi_user_data_history_name;
                            break;
                        default:
                            // Reached only if LanraZoHistoryTabType gains a constant with no branch
                            // here.
                            throw new NoWhenBranchMatchedException();
                    }
                    tab.setText(titleRes);
                    return;
                }
            default:
                // No title is set for this kind.
                return;
        }
    }
}
