/*
 * Tab configuration strategy with two shared instances chosen by type: 0 for VISITING and any
 * other value for TIMETABLE. onConfigureTab only reads the matching Companion object and returns,
 * so it sets nothing on the tab.
 */
package app.sydatra.visiting;

import com.google.android.material.tabs.TabLayout;

import app.timetable3.TimetableTopFragment;

public final class TabConfigurer implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public static final TabConfigurer VISITING = new TabConfigurer(0);

    public static final TabConfigurer TIMETABLE = new TabConfigurer(1);

    public final int type;

    /**
     * type picks the branch in onConfigureTab, and any value other than 0 takes the default
     * branch.
     */
    public TabConfigurer(int i) {
        this.type = i;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.type) {
            case 0:
                {
                    VisitingInductionPagerItem.Companion companion = VisitingInductionPagerItem.Companion;
                    return;
                }
            default:
                {
                    TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
                    return;
                }
        }
    }
}
