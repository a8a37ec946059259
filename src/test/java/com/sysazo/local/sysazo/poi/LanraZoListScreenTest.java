package com.sysazo.local.sysazo.poi;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import myfolder.MyFolderDirections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opening a folder of the user's saved spots (the action the my-folder screen sends) shows the
 * spot list: its view model comes from the fragment component's factory with the folder's input,
 * the toolbar shows the folder name, and the load from the server (nothing listens here) ends in
 * the list layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LanraZoListScreenTest {

    @Test
    public void folderOpensTheSpotList() {
        MainActivity main = startMain();
        LanraZoListInputArg input = new LanraZoListInputArg(new MyFolderId("folder-1"), "Saved places",
                new PoiSearchType.PoiSearch(null), LanraZoCountryType.DOMESTIC, true, true, PoiSearchResultLayoutMode.CARD);
        main.navController.navigate(new MyFolderDirections.ToPoiLanraZoListDirections(input));
        idle(40);
        assertEquals(R.id.lanra_zo_list_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("spot list shown, not " + shown, shown instanceof LanraZoListFragment);
        LanraZoListFragment list = (LanraZoListFragment) shown;
        View view = list.getView();
        assertTrue("spot list view attached", view != null && view.isAttachedToWindow());
        assertNotNull("view model factory injected", list.viewModelFactory);
        assertEquals(input, list.getViewModel().inputArg);
        assertSame(list.getViewModel(), list.getBinding().mapState);
        assertEquals("Saved places", String.valueOf(list.getBinding().toolbar.getTitle()));
        assertNotNull(list.getBinding().pager.getAdapter());
        assertNotNull(list.getBinding().recyclerView.getAdapter());
        // A failed load switches to the list layout.
        assertEquals(PoiSearchResultLayoutMode.LIST, list.getViewModel().getLayoutMode().getValue());
        // The list and map toggles say what they switch to.
        assertEquals(main.getString(R.string.poi_fab_show_list), String.valueOf(list.getBinding().extendedFab.getText()));
        assertEquals(main.getString(R.string.tab_map), String.valueOf(list.getBinding().secondFab.getText()));
    }
}
