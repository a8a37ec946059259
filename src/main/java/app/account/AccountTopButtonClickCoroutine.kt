/*
 * Suspends on the view model's navigationChannel to send a Unit signal.
 */
package app.account

import com.sysazo.local.sysazo.auth.AccountViewModel

suspend fun AccountViewModel.emitTopButtonClick() {
    navigationChannel.emit(Unit)
}
