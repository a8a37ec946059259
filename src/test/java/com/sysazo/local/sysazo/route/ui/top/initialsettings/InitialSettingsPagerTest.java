package com.sysazo.local.sysazo.route.ui.top.initialsettings;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentNavigator;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.route.initialsettings.InitialSettingsSearchModeFragment;
import induction.Induction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import route.top.ShowInitialSettingsCoroutine;
import route.top.TotalNaviTopViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The route search top opens the initial settings pager when its induction is due (the welcome flow's web view marks
 * it so): the pager shows its first page, and the next button moves it to the second.
 */
@RunWith(RobolectricTestRunner.class)
public class InitialSettingsPagerTest {

    @Test
    public void routeTopOpensTheInitialSettingsPager() {
        MainActivity main = startMain();
        Fragment top = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("route search top shown, not " + top, top instanceof TotalNaviTopFragment);
        TotalNaviTopViewModel viewModel = ((TotalNaviTopFragment) top).getViewModel();
        Induction.InductionId id = Induction.InductionId.InitialSettings.INITIAL_SETTINGS;
        // What the welcome flow stores when it leaves the initial settings for the route top.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.dressUseCase.sync(id, true, continuation));
        idle(5);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ShowInitialSettingsCoroutine(viewModel).invoke(continuation));
        idle(10);

        assertEquals(InitialSettingsPagerFragment.class.getName(),
                ((FragmentNavigator.Destination) main.navController.getCurrentDestination()).getClassName());
        Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("pager shown, not " + shown, shown instanceof InitialSettingsPagerFragment);
        InitialSettingsPagerFragment pager = (InitialSettingsPagerFragment) shown;
        assertTrue(pager.getView() != null && pager.getView().isAttachedToWindow());
        assertEquals(3, pager.getBinding().tabs.getTabCount());
        assertEquals(0, pager.getBinding().pager.getCurrentItem());
        assertTrue(pager.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InitialSettingsSearchModeFragment));

        pager.getBinding().nextButton.performClick();
        idle(10);
        assertEquals(1, pager.getBinding().tabs.getSelectedTabPosition());
        assertEquals(1, pager.getBinding().pager.getCurrentItem());

    }
}
