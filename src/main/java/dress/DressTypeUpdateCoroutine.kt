package dress

import androidx.appcompat.app.AppCompatDelegate
import appearance.DressTypeStatus
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel

/**
 * Applies the current dress resource when there is one, otherwise picks the night mode from the
 * dress type status.
 */
internal class DressTypeUpdateCoroutine(private val model: DressViewModel) {

    suspend fun update() {
        // A loaded dress resource takes priority. It forces light mode and returns early, so the
        // dress type status is never loaded.
        model.dressResourceUseCase.loadCurrentDressResourceOrNull()?.let { currentResource ->
            model.dressState.value = DressState.Loaded(currentResource)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            return
        }

        model.dressState.value = DressState.Empty
        val result = model.dressTypeUseCase.loadDressTypeStatus()
        AppCompatDelegate.setDefaultNightMode(
            when (result) {
                // Unchanged leaves night mode to the system setting.
                DressTypeStatus.Unchanged -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                DressTypeStatus.UpdatedToDark -> AppCompatDelegate.MODE_NIGHT_YES
                DressTypeStatus.UpdatedToLight -> AppCompatDelegate.MODE_NIGHT_NO
            },
        )
    }
}
