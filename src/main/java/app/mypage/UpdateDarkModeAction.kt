package app.mypage

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import co.DarkMode
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel

class UpdateDarkModeAction(private val viewModel: MyPageTopViewModel) {
    suspend fun run() {
        // The night mode is left unchanged while a dress resource is loaded.
        if (viewModel.memberUseCase.loadCurrentDressResourceOrNull() != null) return
        // The stored preference maps one-to-one onto AppCompat's app-wide default night mode.
        AppCompatDelegate.setDefaultNightMode(
            when (viewModel.uiStateUseCase.getDarkMode()) {
                DarkMode.AUTO -> MODE_NIGHT_FOLLOW_SYSTEM
                DarkMode.OFF -> MODE_NIGHT_NO
                DarkMode.ON -> MODE_NIGHT_YES
            }
        )
    }
}
