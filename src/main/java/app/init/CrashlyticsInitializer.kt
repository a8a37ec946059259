/*
 * Sets the Firebase Crashlytics user ID to the plain, unhashed UUID as one application startup
 * step.
 */
package app.init

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.requestheader.UuidRepository
import app.startup.ApplicationStartup

/**
 * FirebaseCrashlytics の初期化処理を実装するクラス
 * UUID を利用して FirebaseCrashlytics と連携する
 */
class CrashlyticsInitializer(
    private val coroutineScope: CoroutineScope,
    private val uuidRepositoryDelegation: UuidRepository
) : ApplicationStartup {

    /**
     * Returns at once: the UUID fetch and the Crashlytics call run in a coroutine on the injected
     * scope, so the ID is set after initialize returns.
     */
    override fun initialize(application: Application) {
        coroutineScope.launch {
            FirebaseCrashlytics.getInstance().setUserId(uuidRepositoryDelegation.fetchUuid())
        }
    }
}
