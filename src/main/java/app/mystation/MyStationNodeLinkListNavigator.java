/*
 * Declares one hook, onNodeLinkSelected, which receives the node link list fragment.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;

public interface MyStationNodeLinkListNavigator {
    void onNodeLinkSelected(MyStationNodeLinkListFragment fragment);
}
