/*
 * Maps a bottom-tab position to its MainTab and saves it, falling back to TOTALNAVI.
 */
package app.di

import app.tabs.MainTab
import com.sysazo.local.sysazo.MainActivityViewModel

suspend fun MainActivityViewModel.saveBottomTab(selectedTabId: Int){
    //選択したタブ位置に対応するタブ(該当なしはTOTALNAVI)
    val tab = MainTab.values().firstOrNull {
        // The when is exhaustive, so each new MainTab needs a position here.
        val position = when (it) {
            MainTab.TOTALNAVI -> 0
            MainTab.MAP -> 1
            MainTab.TRANSPORTATION -> 2
            MainTab.TRAVEL -> 3
            MainTab.MY_PAGE -> 4
        }
        // For example, 3 selects TRAVEL, while 7 or -1 matches nothing and saves TOTALNAVI.
        position == selectedTabId
    } ?: MainTab.TOTALNAVI
    //選択したタブを保存
    uiStateUseCase.saveTopBottomTab(tab)
}
