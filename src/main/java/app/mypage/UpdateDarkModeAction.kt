/*
 * Applies the stored dark-mode setting as the app-wide AppCompat night mode, unless a current
 * dress resource is loaded.
 */
package app.mypage

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel

class UpdateDarkModeAction(private val viewModel: MyPageTopViewModel) {
    suspend fun run() {
        // A loaded dress resource leaves the current night mode as it is.
        if (viewModel.memberUseCase.loadCurrentDressResourceOrNull() != null) return
        // Each setting maps to exactly one AppCompat mode. Because this when is an expression with
        // no else branch, it must cover every DarkModeType.
        AppCompatDelegate.setDefaultNightMode(
            when (viewModel.uiStateUseCase.getDarkModeSetting()) {
                DarkModeType.FOLLOW_SYSTEM -> MODE_NIGHT_FOLLOW_SYSTEM
                DarkModeType.LIGHT -> MODE_NIGHT_NO
                DarkModeType.DARK -> MODE_NIGHT_YES
            }
        )
    }
}
