/*
 * Opens the my page tab and checks that its RecyclerView has laid out rows carrying both section
 * headers, the my info header and the bookmark and history header.
 */
package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Lists and pagers that the layouts give their layout: the my page tab lays out its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLayoutTest {

    @Test
    public void myPageTabShowsItsRows() {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.my_page_top_fragment);
        idle(10);
        RecyclerView rows = ((MyPageTopFragment) primary(main)).getBinding().recyclerView;
        // waitForText waits on the list for the first header's text; the other header is looked up
        // in the same list it returns, which also goes into the failure messages.
        List<String> texts = waitForText(rows, main.getString(R.string.my_page_top_header_my_info));
        assertTrue("my info section shown: " + texts, texts.contains(main.getString(R.string.my_page_top_header_my_info)));
        assertTrue("bookmark and history section shown: " + texts,
                texts.contains(main.getString(R.string.my_page_top_header_bookmark_and_history)));
    }
}
