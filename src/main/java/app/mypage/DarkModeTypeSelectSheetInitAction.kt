/*
 * Emits the given dark mode type on the view model's event stream, then stores it through the UI
 * state use case's data source.
 */
package app.mypage

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType

internal class DarkModeTypeSelectSheetInitAction(
    private val viewModel: DarkModeTypeSelectSheetViewModel,
    private val darkModeType: DarkModeType
) {
    suspend operator fun invoke() {
        // The value is emitted to collectors first and stored second; since emit suspends, the
        // store call runs only after the emit returns.
        viewModel.mutableEvents.emit(darkModeType)
        viewModel.uiStateUseCase.repository.dataSource.setDarkModeType(darkModeType)
    }
}
