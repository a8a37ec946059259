/*
 * Launch activity that keeps the system splash screen up while LauncherResultHandler handles the
 * view model's events. On creation it collects route cache ids from active notifications. It then
 * starts cache cleanup and the first-launch process as two separate coroutines. showSplash
 * replaces the content with the splash layout and starts the welcome navigation graph.
 */
package com.sysazo.local.sysazo

import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.fragment.NavHostFragment
import app.di.AppLaunchViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.di.HiltActivityBase
import app.di.LauncherResultHandler
import app.di.MightDeleteDbCache
import app.di.startFirstLaunchProcess
import app.combine.observeInActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import route.cache.RouteDbCacheId
import com.sysazo.local.sysazo.delegation.LocationSettingDelegation
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class LauncherActivity : HiltActivityBase() {

    /**
     * Created while the activity instance is constructed, before onCreate. The instance is not
     * kept in a field.
     */
    init {
        LocationSettingDelegation(this)
    }

    @Inject
    lateinit var viewModelFactory: AppLaunchViewModel.AppLaunchViewModelFactory

    /**
     * Lazy, so the model is first created when onCreate reaches viewModel.events, with the NORMAL
     * launch type.
     */
    val viewModel: AppLaunchViewModel by viewModels {
        AssistedViewModelFactory.AssistedViewModelFactoryKt.create(viewModelFactory, AppLaunchViewModel.LaunchType.NORMAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, which the splash screen API requires.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // Always true, so the splash never dismisses itself.
        splashScreen.setKeepOnScreenCondition { true }

        val activity = this
        // Mutable holder shared with the handler, so the handler can store a Uri after onCreate
        // returns.
        val resultUri = Ref.ObjectRef<Uri>()
        viewModel.events.observeInActivity(activity, LauncherResultHandler(splashScreen, activity, resultUri))

        // Route cache ids still referenced by active notifications
        val notificationDbCacheIdList = ContextCompat.getSystemService(this, NotificationManager::class.java)?.activeNotifications
            ?.mapNotNull { statusBarNotification ->
                statusBarNotification.notification.extras.getLong("route_db_cache_id", -1).takeIf { id -> id != -1L }
                    ?.let { RouteDbCacheId(it) }
            }
            ?: emptyList()

        // Gets an empty list when the notification manager is unavailable.
        viewModel.viewModelScope.launch { MightDeleteDbCache(viewModel, notificationDbCacheIdList)() }

        // Launched apart from the cleanup above, so the two coroutines carry no ordering promise.
        viewModel.viewModelScope.launch { viewModel.startFirstLaunchProcess(intent.getStringExtra("opinion_id")) }
    }

    companion object {
        /**
         * seamlessLoginToken may be null and is put in the bundle as is. The argument keys must
         * match the graph's argument names.
         */
        fun showSplash(activity: AppCompatActivity, seamlessLoginToken: String?, shouldShowWelcomeAppInductionWebView: Boolean) {
            activity.setContentView(R.layout.app_activity_splash)
            (activity.supportFragmentManager.findFragmentById(R.id.splash_nav_host_fragment) as NavHostFragment)
                .run {
                    val graph = navController.navInflater.inflate(R.navigation.app_welcome_app_nav_graph)
                    val arguments = Bundle().also {
                        it.putBoolean("shouldShowWelcomeAppInductionWebView", shouldShowWelcomeAppInductionWebView)
                        it.putString("seamlessLoginToken", seamlessLoginToken)
                    }
                    navController.setGraph(graph, arguments)
                }
        }
    }
}
