/*
 * Applies the app's appearance. When a dress resource can be loaded, it becomes the Loaded state
 * and night mode is forced off. Otherwise the state is set to Empty and night mode follows the
 * stored dark mode setting.
 */
package dress

import androidx.appcompat.app.AppCompatDelegate
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel

internal class DressTypeUpdateCoroutine(private val model: DressViewModel) {

    suspend fun update() {
        model.dressResourceUseCase.loadCurrentDressResourceOrNull()?.let { currentResource ->
            model.mutableDressState.value = DressState.Loaded(currentResource)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            // Returning here skips the dark mode setting, so a loaded resource always ends in
            // light mode.
            return
        }

        model.mutableDressState.value = DressState.Empty.INSTANCE
        val result = model.dressTypeUseCase.getDarkModeSetting()
        AppCompatDelegate.setDefaultNightMode(
            when (result) {
                // FOLLOW_SYSTEM leaves night mode to the system setting.
                DarkModeType.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                DarkModeType.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                DarkModeType.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            },
        )
    }
}
