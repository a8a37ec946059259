/*
 * Stores false under the original-route induction banner id in settings from a viewModelScope
 * coroutine.
 */
package sydelia

import androidx.lifecycle.viewModelScope
import induction.Induction
import kotlinx.coroutines.launch

internal fun SydeLiaViewModel.hideOriginalRouteInductionBannerAndSaveDisplayFlag() {
    viewModelScope.launch {
        settings.sync(Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_BANNER, false)
    }
}
