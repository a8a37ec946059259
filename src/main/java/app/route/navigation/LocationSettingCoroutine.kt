/*
 * Coroutine body that waits one second, then has the fragment's route view model refresh its
 * current-location parameter.
 */
package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LocationSettingCoroutine(private val fragment: NavigationRouteFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        fragment.getRouteViewModel().updateCurrentLocationParameter()
    }
}
