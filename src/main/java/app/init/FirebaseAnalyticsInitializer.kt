/*
 * Sets the Firebase Analytics user ID to the hashed UUID as one application startup step, whereas
 * the Crashlytics step uses the unhashed UUID.
 */
package app.init

import android.app.Application
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.requestheader.UuidRepository
import app.startup.ApplicationStartup

/**
 * hash化されたUUIDを FirebaseAnalytics に設定する
 */
class FirebaseAnalyticsInitializer(
    private val coroutineScope: CoroutineScope,
    private val uuidRepositoryDelegation: UuidRepository
) : ApplicationStartup {

    /**
     * Does not block startup: the hashed UUID is fetched and applied in a coroutine launched on
     * the injected scope.
     */
    override fun initialize(application: Application) {
        coroutineScope.launch {
            Firebase.analytics.setUserId(uuidRepositoryDelegation.fetchHashedUuid())
        }
    }
}
