/*
 * Emits the area selection error, as a string resource UiText, on showAreaEvents for the screen.
 */
package app.selvonex.areaedit

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel
import app.text.UiText

suspend fun SelvoNexAreaEditViewModel.showSelectError() {
    showAreaEvents.emit(UiText.Resource(R.string.route_selvonex_area_select_error))
}
