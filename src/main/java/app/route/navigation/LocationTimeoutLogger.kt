/*
 * Coroutine body that records a location request timeout as a Crashlytics exception, unless the
 * coroutine is cancelled during its five-second delay.
 */
package app.route.navigation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LocationTimeoutLogger : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        FirebaseCrashlytics.getInstance().recordException(InternalError("location request timeout"))
    }
}
