package com.sysazo.local.sysazo.route.ui.top.initialsettings;

import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.logIn;
import static com.sysazo.local.sysazo.AppDriver.shownDialog;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapThroughTips;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentNavigator;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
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
 * it so): the pager shows its first page, and the next button moves it to the second. On the second page, a user
 * without a home is asked once to register one: the dialog's Register opens the home editor, its Next moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class InitialSettingsPagerTest {

    @Test
    public void routeTopOpensTheInitialSettingsPager() {
        MainActivity main = startMain();
        openPager(main);
    }

    @Test
    public void homeInductionRegisterOpensTheHomeEditorAndNextMovesOn() {
        MainActivity main = startMain();
        // A user with no home registered on the server.
        logIn(main, "taro@example.com", "momiji-2024");
        InitialSettingsPagerFragment pager = openPager(main);
        // The start's tips lie over the window; a user taps them away first.
        tapThroughTips(main);
        tapAt(pager.getBinding().nextButton);
        waitFor(main, R.id.initial_settings_home_induction_dialog_fragment);
        tapAt(findText(shownDialog(main), main.getString(R.string.register)));
        waitFor(main, R.id.home_and_office_edit_map_fragment);

        // Back to the route top, and the pager again as the flag opens it, for the dialog's Next.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(5);
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(5);
        pager = openPager(main);
        tapAt(pager.getBinding().nextButton);
        waitFor(main, R.id.initial_settings_home_induction_dialog_fragment);
        tapAt(findText(shownDialog(main), main.getString(R.string.app_welcome_app_welcome_next)));
        waitFor(main, R.id.initial_settings_pager_fragment);
        assertEquals(2, pager.getBinding().pager.getCurrentItem());
        assertEquals(main.getString(R.string.route_initial_settings_start), pager.getBinding().nextButton.getText().toString());
    }

    /** Opens the pager as the welcome flow's stored flag does, and moves it to the second page with its next button. */
    private static InitialSettingsPagerFragment openPager(MainActivity main) {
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
        return pager;
    }
}
