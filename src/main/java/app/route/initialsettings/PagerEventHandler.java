/*
 * Handles page events from the pager view model for one pager fragment. A ShowNextPage event
 * closes the pager on the last page or otherwise moves the tab bar forward by one. The
 * ShowHomeOfficeRegistration event navigates with HomeInductionDialogNavigation through the
 * fragment's sendWithOptions. Any other event does nothing, and every call returns Unit.
 */
package app.route.initialsettings;

import app.fragment.result.FragmentValueSender;
import app.util.UtilsKt;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.search.BindingAdapters;

public final class PagerEventHandler extends Lambda implements Function1 {
    /**
     * The fragment whose binding and navigation this handler drives; it is fixed at construction.
     */
    public final InitialSettingsPagerFragment fragment;

    public PagerEventHandler(InitialSettingsPagerFragment initialSettingsPagerFragment) {
        super(1);
        this.fragment = initialSettingsPagerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if anything other than a PageEvent is passed.
        InitialSettingsPagerViewModel.PageEvent it = (InitialSettingsPagerViewModel.PageEvent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        InitialSettingsPagerFragment initialSettingsPagerFragment = this.fragment;
        if (it instanceof InitialSettingsPagerViewModel.PageEvent.ShowNextPage) {
            InitialSettingsPagerViewModel.PageEvent.ShowNextPage showNextPage = (InitialSettingsPagerViewModel.PageEvent.ShowNextPage) it;
            // On the last page, the fragment is closed and no tab is selected.
            if (showNextPage.isLastPage()) {
                UtilsKt.hasBackStackEntries(initialSettingsPagerFragment);
            } else {
                // Tabs are read from the fragment's binding when the event arrives, so this branch
                // needs the fragment's view to exist.
                TabLayout tabLayout = initialSettingsPagerFragment.getBinding().tabs;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.initialSettingsPagerTab");
                // Moves to the tab after the current one, e.g. position 0 selects tab 1.
                tabLayout.selectTab(tabLayout.getTabAt(showNextPage.getCurrentTabPosition() + 1));
            }
        } else if (Intrinsics.areEqual(it, InitialSettingsPagerViewModel.PageEvent.ShowHomeOfficeRegistration.INSTANCE)) {
            // ShowHomeOfficeRegistration is a singleton, so it is matched by equality rather than
            // by a type check.
            initialSettingsPagerFragment.sendWithOptions(initialSettingsPagerFragment, null, HomeInductionDialogNavigation.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
