/*
 * Emits the chosen country type to the view model's event flow when the action is invoked.
 */
package app.lanrazo.edit

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType

/**
 * 選択された国種別を通知するアクション
 */
class LanraZoCountrySelectAction(private val viewModel: LanraZoCountryViewModel, private val country: LanraZoCountryType) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(country)
    }
}
