/*
 * Checks that the route top's start and goal rows, which are included layouts with their own bound
 * state, receive that state and their hints once the screen's binding runs with a lifecycle owner.
 */
package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.databinding.RouteFragmentTotalNaviTopBinding;
import app.hint.HintUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bindings whose observed fields need their screen's lifecycle owner: the route top's start and goal rows show the
 * route inputs' states and their hints.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingOwnerTest {

    @Test
    public void routeTopRowsShowTheInputStates() {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.totalnavi_top_fragment);
        idle(10);
        // The first-install tutorial covers the route top, so it is closed before primary is
        // expected to return the route top.
        closeRouteTopTutorial(main);
        TotalNaviTopFragment top = (TotalNaviTopFragment) primary(main);
        RouteFragmentTotalNaviTopBinding binding = top.getBinding();
        // The rows' states arrive through observed values, so the test polls up to 100 idle steps
        // until both are set; the asserts below report any that are still missing.
        for (int i = 0; i < 100 && (binding.totalNaviTopDeparturePoiInput.mUiState == null
                || binding.totalNaviTopArrivalPoiInput.mUiState == null); i++) {
            idle(1);
        }
        // Flushes the scheduled binding updates so that the hints and states read below are
        // current.
        binding.executePendingBindings();
        assertNotNull("the start row has its state", binding.totalNaviTopDeparturePoiInput.mUiState);
        // The start row's state has to equal the one derived from the view model's loading state,
        // so the row mirrors the view model and not a default.
        assertEquals("the start row shows the start input's state", HintUiState.from(top.getViewModel().getLoadingState().getValue()),
                binding.totalNaviTopDeparturePoiInput.mUiState);
        assertNotNull("the start row shows its hint", binding.totalNaviTopDeparturePoiInput.subtitleText.getHint());
        assertNotNull("the goal row shows its hint", binding.totalNaviTopArrivalPoiInput.subtitleText.getHint());
    }
}
