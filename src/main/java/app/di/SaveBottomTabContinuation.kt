package app.di

import app.tabs.MainTab
import com.sysazo.local.sysazo.MainActivityViewModel
import kotlinx.coroutines.withContext

suspend fun MainActivityViewModel.saveBottomTab(selectedTabId: Int){
    //選択したタブ位置に対応するタブ(該当なしはTOTALNAVI)
    val tab = MainTab.values().firstOrNull {
        // Positions 0–4 follow the bottom tab order; any other selectedTabId, e.g. -1 or 5, saves
        // TOTALNAVI.
        val position = when (it) {
            MainTab.TOTALNAVI -> 0
            MainTab.TRANSFER -> 1
            MainTab.CAR -> 2
            MainTab.TRUCK -> 3
            MainTab.MENU -> 4
        }
        position == selectedTabId
    } ?: MainTab.TOTALNAVI
    //選択したタブを保存
    uiStateUseCase.summaryRepository.apply {
        withContext(dispatcher) {
            saveTopBottomTab(tab)
        }
    }
}
