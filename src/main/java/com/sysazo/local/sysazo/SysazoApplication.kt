/*
 * Application entry point that sets up Hilt injection, preferences, Firebase and every injected
 * startup component, then fixes the app-wide night mode before any activity starts. It also
 * supplies WorkManager with Hilt's worker factory and exposes two coroutine scopes for long-lived
 * work.
 */
package com.sysazo.local.sysazo

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.baseinfo.ItemRepository
import app.data.repository.SummaryRepositoryImpl
import app.di.HiltApplicationBase
import dress.repository.DressSettingRepository
import app.startup.ApplicationStartup
import com.chibatching.kotpref.Kotpref
import com.google.firebase.FirebaseApp
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
class SysazoApplication : HiltApplicationBase(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var uiStateRepository: SummaryRepositoryImpl

    @Inject
    lateinit var dressSettingRepository: DressSettingRepository

    @Inject
    lateinit var appBaseInfoRepository: ItemRepository

    @Inject
    lateinit var initializers: Set<@JvmSuppressWildcards ApplicationStartup>

    override fun onCreate() {
        // Hilt injects the lateinit fields here, so none of them may be read before this call.
        super.onCreate()

        val context = this
        // The preference models and the Firebase SDKs the startup components use read this context.
        Kotpref.init(context)
        FirebaseApp.initializeApp(context)

        // Dagger set bindings promise no order, so components must not rely on running before one
        // another.
        initializers.forEach { component ->
            component.initialize(context)
        }

        // A stored value of -1 or an applied dress forces light mode; otherwise the user's setting is used.
        runBlocking {
            if (appBaseInfoRepository.getCount() == -1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                return@runBlocking
            }
            // A non-null dress id counts as an applied dress.
            if (dressSettingRepository.loadDressId() != null) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                return@runBlocking
            }
            // The when is exhaustive over DarkModeType, so a new setting value must be mapped
            // here.
            AppCompatDelegate.setDefaultNightMode(
                when (uiStateRepository.getDarkModeSetting()) {
                    DarkModeType.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    DarkModeType.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    DarkModeType.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                }
            )
        }
    }

    /**
     * Read by WorkManager when it builds its configuration, so workers are created through Hilt's
     * factory and get their injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() {
            return Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        }

    /**
     * MainScope runs on the main dispatcher with a SupervisorJob. It is never cancelled here, so
     * it lives as long as the process.
     */
    val applicationScope = MainScope() + CoroutineName("ApplicationCoroutineScope")

    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings, and
     * Dispatchers.Default keeps this work off the main thread.
     */
    val workerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default) + CoroutineName("ApplicationWorkerScope")

}
