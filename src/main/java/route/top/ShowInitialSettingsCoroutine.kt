/*
 * Checks the initial-settings flag through the view model's dress use case and, if it is set,
 * emits a dialog event and then stores the flag as not to show.
 */
package route.top

import induction.Induction

/**
 * 最初の設定のダイアログを表示する必要があるかどうかを判定しダイアログ表示します
 */
class ShowInitialSettingsCoroutine(
    private val viewModel: TotalNaviTopViewModel,
) {

    /**
     * 最初の設定を表示する必要があるかどうかを判定しダイアログ表示します
     */
    suspend fun invoke() {
        val dressId = Induction.InductionId.InitialSettings.INITIAL_SETTINGS
        // Nothing is emitted or stored when find returns false.
        if (!viewModel.dressUseCase.find(dressId)) return

        // 最初の設定ダイアログ表示をする
        viewModel.eventChannel.emit(TotalNaviTopViewModel.UiEvent.ShowDressDialog)

        // This runs only after the emit call returns, so the flag is cleared after the event has
        // been handed off.
        viewModel.dressUseCase.sync(
            id = dressId,
            shouldShow = false,
        )
    }
}
