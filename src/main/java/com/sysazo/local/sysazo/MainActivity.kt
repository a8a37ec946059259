/*
 * Hosts the main screen: a toolbar, a bottom tab bar and a navigation drawer around a
 * Navigation-component host, and it turns incoming intents into destinations. onCreate picks the
 * header theme, wires view-model event streams to small handler objects, and then builds the nav
 * graph with the selected tab as the start destination. That happens at once when the tab is
 * cached, or inside a coroutine after it is loaded. The launch intent is handled only after the
 * graph exists. Intents go through handleIntent, handleLinkAction and parseLink, which tries a geo
 * URI, an app link and a route table in turn, with handleInvalidIntent as the fallback. The
 * ignoreNavigation flag lets a programmatic tab switch skip the next onNavDestinationSelected
 * call.
 */
package com.sysazo.local.sysazo

import android.Manifest
import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import viewmodel.init.MultiAdapter
import app.billing.TrackingSettings
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.PendingPurchasesParams
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.GravityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.appwidget.TimetableWidgetBlack4x1Activity
import com.sysazo.local.sysazo.appwidget.TimetableWidgetBlack4x2Activity
import com.sysazo.local.sysazo.appwidget.TimetableWidgetWhite4x1Activity
import com.sysazo.local.sysazo.appwidget.TimetableWidgetWhite4x2Activity
import com.sysazo.local.sysazo.delegation.ActivityRecognitionPermissionDelegation
import com.sysazo.local.sysazo.delegation.LocationSettingDelegation
import com.sysazo.local.sysazo.delegation.WriteExternalStoragePermissionDelegation
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme
import com.sysazo.local.sysazo.uicommon.drawer.DrawerViewModel
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel
import app.di.ObserverDispatcher
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.InductionBindingBase
import app.binding2.MainViewBindingBase
import app.binding2.AppDrawerIconsBinding
import app.binding2.MainActivityBindingBase
import deeplink.DeepLinkRoute
import app.deeplink2.DeepLinkAction
import java.util.TimeZone
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.deeplink.AppLinkUriHandler
import app.deeplink.KeywordSearchLink
import app.deeplink.DeepLinkHandler
import app.deeplink.LinkHost
import app.deeplink.MapDeepLink
import app.deeplink.MenuSectionLink
import app.deeplink.SpotDeepLink
import app.logging.Logger
import app.tabs.MainTab
import maintabext.menuId
import app.di.DialogDismissListener
import app.di.HiltLayoutActivityBase
import app.di.LocationPermissionHandler
import app.di.MainActivityDialogClickListener
import app.di.MainActivityEventHandler
import app.di.MainFragmentLifecycleCallbacks
import app.di.MapLayerSelectHandler
import app.di.MapNavigationSettingHandler
import app.di.MenuIconUpdateFunction
import app.di.NavDestinationChangedListener
import app.di.NavigationItemSelectedListener
import navigation2.NavigationDirections
import app.billing2.PurchaseResultParcelable
import app.snackbar.SnackbarMessage
import app.uiparam.ViewProvider
import ui.binding.UserSummaryBinding
import app.combine.PopupMenuItem
import app.combine.observeInActivity
import app.combine.showMenu
import app.text.UiText
import app.util.isAsiaTokyo
import app.util.parseGeoLocation
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.widget.timetable.WidgetColorType

/**
 * Activity for the main screen; it also serves as the LinkHost that link handlers act on and as
 * the ViewProvider that exposes the coordinator layout.
 */
@AndroidEntryPoint
class MainActivity :
    HiltLayoutActivityBase(R.layout.app_activity_main),
    LinkHost,
    ViewProvider {

    /**
     * Assigned in onCreate from the nav host fragment; any method here that uses it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    lateinit var navHostFragment: NavHostFragment

    var dialog: androidx.appcompat.app.AlertDialog? = null

    val viewModel: MainActivityViewModel by viewModels()
    // The base class sets R.layout.app_activity_main as the content view; this binds to it.
    val binding: MainActivityBindingBase by lazy {
        // Wraps the first child of the content frame, so the first read must come after the layout
        // is in place; the !! assertions throw otherwise. The first read happens in onCreate at
        // setViewModel.
        DataBindingUtil.bind<MainActivityBindingBase>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .also { it.lifecycleOwner = this }
    }

    private val mapPartsViewModel: MapPartsOperationViewModel by viewModels()
    private val drawerViewModel: DrawerViewModel by viewModels()
    val dressViewModel: DressViewModel by viewModels()
    private val locationSettingViewModel: LocationSettingViewModel by viewModels()

    /**
     * Created on first use in setupNavigation; it ties the drawer's open and close state to the
     * toolbar's navigation icon.
     */
    val drawerToggle: ActionBarDrawerToggle by lazy {
        ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.open, R.string.close)
    }

    /**
     * Registered as a field initializer because activity-result callers must register before the
     * activity is started. A purchase error and a restore success both surface their message text
     * as a snackbar.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result that is not OK or carries no purchase result is ignored.
            when (val result = PlayBillingActivity.Companion.parseResult(it)) {
                is PurchaseResultParcelable.ParcelablePurchaseError ->
                    showSnackbar(SnackbarMessage(UiText.raw(result.message)))
                is PurchaseResultParcelable.ParcelableRestoreSuccess ->
                    showSnackbar(SnackbarMessage(UiText.raw(result.message)))
            }
        }

    /**
     * Set to true just before the bottom tab is changed in code. If that selection reaches
     * onNavDestinationSelected, the call resets the flag and returns true without navigating, so
     * only the explicit navigate call that follows takes effect.
     */
    var ignoreNavigation = false

    /**
     * Its obj is cast to TrackingSettings in setupNavigation; the cast throws ClassCastException
     * if obj holds another type.
     */
    @Inject
    lateinit var playBillingUseCase: MultiAdapter

    /**
     * The delegations are built during construction, before onCreate runs. The
     * activity-recognition one is added only on API 29 and above, where that runtime permission
     * exists.
     */
    init {
        LocationSettingDelegation(this)
        WriteExternalStoragePermissionDelegation(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityRecognitionPermissionDelegation(this)
        }
    }

    /**
     * Order matters here: theme first, then the event observers, binding and action bar, then the
     * nav controller, and only after the graph is set is the intent handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LIGHT and DARK select the matching dress style; any other header theme falls back to
        // R.style.AppTheme.
        val headerTheme = viewModel.dressingUseCase.dressSettingRepository.settingDataSource.getDressHeaderTheme()
        val themeStyleRes = when (headerTheme) {
            DressHeaderTheme.LIGHT -> R.style.AppTheme_Dress_Light
            DressHeaderTheme.DARK -> R.style.AppTheme_Dress_Dark
            else -> R.style.AppTheme
        }
        setTheme(themeStyleRes)

        // Each event creates a fresh handler object bound to this activity and passes the event to
        // it.
        mapPartsViewModel.mapNavigationSettingEvents.observeInActivity(this) { MapNavigationSettingHandler(this).invoke(it) }
        mapPartsViewModel.selectLayerEvents.observeInActivity(this) { MapLayerSelectHandler(this).invoke(it) }
        // A drawer menu click anywhere opens the navigation drawer.
        drawerViewModel.events.observeInActivity(this) { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // Events from the main view model are passed to a new MainActivityEventHandler each time,
        // in the same way as the map events above.
        viewModel.event.observeInActivity(this) { MainActivityEventHandler(this).invoke(it) }
        // Tracking follows the use-accumulate setting: on (with location allowed) starts the tracking service and its
        // workers, off (or the location permission taken away) stops them.
        viewModel.isUseAccumulate.observeInActivity(this) { LocationPermissionHandler(this).invoke(it) }

        // This is the first read of binding, so the lazy bind of the content view happens here.
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)

        // The cast throws if the fragment with id nav_host_fragment is missing or is not a
        // NavHostFragment.
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController as NavHostController

        // API 29 and above needs background location, while older versions need coarse location.
        // For example, on API 29 with only foreground location granted, the result is false and
        // accumulation is turned off.
        val hasLocationPermission =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
        if (!hasLocationPermission) {
            viewModel.disableUseAccumulate()
        }

        // Can be null when the tab is not cached yet; that case loads it asynchronously below.
        val tab = viewModel.selectedTab()

        // True only on a fresh creation. A recreated activity with saved state skips the intent on
        // the cached-tab path.
        val launchAction = savedInstanceState == null
        if (tab != null) {
            setupNavigation(tab.menuId)
            if (launchAction) handleIntent(intent)
        } else {
            // Until this coroutine sets the graph, navController has no graph, so the intent is
            // handled only after setupNavigation in the same coroutine.
            lifecycleScope.launch {
                val loadedTab = viewModel.uiStateUseCase.getTopBottomTabOrFetch()
                setupNavigation(loadedTab.menuId)
                handleIntent(intent)
            }
        }

        viewModel.apply {
            // Read on the main thread before launching, so the coroutine receives a fixed value.
            val isNotificationsEnabled = NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()
            viewModelScope.launch { analyticsUseCase.sendInitialUserProfileAndProperty(isNotificationsEnabled) }
            // The prefecture is sent only when a location is at hand.
            viewModelScope.launch {
                positioningUseCase.fetchRepositoryLocation()?.let { analyticsUseCase.sendPrefectureUserProfileAndProperty(it) }
            }
        }

        // Purchases themselves are handled on the billing screen; this client only shows Play's
        // in-app messages (e.g. a declined payment) once it is connected.
        val billingClient = BillingClient.newBuilder(this)
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Once connected, only transactional in-app messages are requested. A failed setup returns
        // without showing anything, and a disconnect is ignored with no reconnect.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                val params = InAppMessageParams.newBuilder()
                    .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                    .build()
                billingClient.showInAppMessages(this@MainActivity, params) { }
            }

            override fun onBillingServiceDisconnected() = Unit
        })
    }

    /**
     * handleIntent launches a coroutine. runCatching wraps that launch; on failure it logs the
     * error and shows an error dialog whose positive button is handled by
     * MainActivityDialogClickListener. The activity's intent property is not replaced here, so it
     * still holds the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        runCatching {
            handleIntent(intent)
        }.onFailure {
            Logger.logError(it)
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.app_link_transition_fail_message)
                .setPositiveButton(R.string.app_link_transition_fail_positive, MainActivityDialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    /**
     * Runs on every resume: it checks the account and repeats the permission check from onCreate.
     * A location permission revoked in the system settings while the activity was paused therefore
     * turns accumulation off on return.
     */
    override fun onResume() {
        super.onResume()

        viewModel.accountCheckIfNeeded()

        val hasLocationPermission =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
        if (!hasLocationPermission) {
            viewModel.disableUseAccumulate()
        }
    }

    /**
     * Pops back to the selected tab's top destination, or the total navi tab when none is
     * selected, inclusively, and launches single-top with the default animations. For example,
     * with selected tab A and back stack [A, x, y], navigating to tab B with these options leaves
     * [B].
     */
    fun buildNavOptions(): NavOptions {
        val popUpToId = (viewModel.selectedTab() ?: MainTab.TOTALNAVI).menuId
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(popUpToId, true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .build()
    }

    /**
     * Inflates the graph with the given start destination and sets it, then wires the tab bar,
     * drawer, action bar and drawer headers. Each call adds the listeners and header views again.
     */
    fun setupNavigation(startDestinationId: Int) {
        val graph = navController.navInflater.inflate(R.navigation.app_nav_graph)
        graph.setStartDestination(startDestinationId)
        // The title comes from the start node's label and is null when no node matches.
        title = graph.findNode(graph.startDestinationId)?.label
        navController.setGraph(graph, null)

        binding.bottomNavigation.setOnItemSelectedListener(NavigationItemSelectedListener(this, 1))
        // Reselecting a tab returns to the tab's top screen.
        binding.bottomNavigation.setOnItemReselectedListener { navController.popBackStack(it.itemId, false) }
        navController.addOnDestinationChangedListener(NavDestinationChangedListener(this, 1))

        // An applied dress-up result switches to the total navi tab and opens its top page.
        dressViewModel.syviNexEvents.observeInActivity(this) { result ->
            ignoreNavigation = true
            // The flag is set before the tab change so that the tab bar's own navigation is
            // skipped and the explicit navigate below is the one that runs.
            binding.bottomNavigation.selectedItemId = MainTab.TOTALNAVI.menuId
            navController.navigate(
                NavigationDirections.ActionLinkToTotalNaviTop(TotalnaviTopInputArg.DressResult(result)),
                buildNavOptions()
            )
        }

        // A pending dress-up result switches to the total navi tab and opens its top page.
        val syviNexResult = viewModel.syviNexResult
        // The pending result is cleared before navigating, so it is applied only once per stored
        // value.
        if (syviNexResult != null) {
            viewModel.syviNexResult = null
            ignoreNavigation = true
            binding.bottomNavigation.selectedItemId = MainTab.TOTALNAVI.menuId
            val directions = NavigationDirections.ActionLinkToTotalNaviTop(
                TotalnaviTopInputArg.DressResult(syviNexResult)
            )
            navController.navigate(directions, buildNavOptions())
        }

        dressViewModel.dressState.observe(this, ObserverDispatcher(this, 0))
        // Each result emitted by observeResult is applied to the dress view model.
        viewModel.observeResult().observeInActivity(this) { dressViewModel.applyDress(it) }

        // All tab menu ids count as top-level, so the toolbar shows the drawer toggle instead of
        // an up arrow on each tab's top screen.
        setupActionBarWithNavController(
            navController,
            AppBarConfiguration(topLevelDestinationIds, binding.drawerLayout) { false }
        )

        // The false flag registers the callbacks only for direct children of the nav host's
        // fragment manager, not for nested fragments.
        navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(MainFragmentLifecycleCallbacks(this), false)
        navController.addOnDestinationChangedListener(NavDestinationChangedListener(this, 0))

        // Clearing the view's tint list lets the per-icon colour filters below take effect.
        binding.navigationView.itemIconTintList = null
        // Every menu icon that exists is tinted with the current theme's colorPrimary using
        // SRC_IN, which keeps the icon's shape and replaces its colour. Because the theme was set
        // in onCreate, dress themes change the tint.
        val menuSize = binding.navigationView.menu.size()
        for (i in 0 until menuSize) {
            val icon = binding.navigationView.menu.getItem(i).icon
            if (icon != null) {
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                icon.colorFilter = PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_IN)
            }
        }

        binding.navigationView.setNavigationItemSelectedListener(NavigationItemSelectedListener(this, 0))

        val userSummaryBinding = UserSummaryBinding.inflate(layoutInflater)
        // Bound to the current value first, then rebound on every later change.
        userSummaryBinding.setViewModel(viewModel.userSummaryUiModel.value)

        viewModel.userSummaryUiModel.observe(this) { userSummaryBinding.setViewModel(it) }

        binding.navigationView.addHeaderView(userSummaryBinding.root)

        // Second drawer header: the route-shortcut view bound to the main view model.
        val routeShortcutsBinding = MainViewBindingBase.inflate(layoutInflater)
        routeShortcutsBinding.setViewModel(viewModel)

        // The shortcut buttons bind to the view model's shortcut map and screen status themselves.
        routeShortcutsBinding.lifecycleOwner = this

        binding.navigationView.addHeaderView(routeShortcutsBinding.root)

        val mileagePageBinding = InductionBindingBase.inflate(layoutInflater)

        // Each mileage state change updates the custom action view shown on the mileage menu item.
        viewModel.mileageState.observeInActivity(this) { MenuIconUpdateFunction(mileagePageBinding, this).invoke(it) }

        binding.navigationView.menu.findItem(R.id.menu_mileage).actionView = mileagePageBinding.root

        val snsLinkBinding = AppDrawerIconsBinding.inflate(layoutInflater)
        snsLinkBinding.secondIcon.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, "https://x.com/example_app".toUri())) }
        snsLinkBinding.firstIcon.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, "https://note.com/example_app".toUri())) }
        // The social-link icons sit as the action view of the drawer's SNS menu item; each click
        // starts an ACTION_VIEW intent for its page.
        binding.navigationView.menu.findItem(R.id.drawer_menu_sns_link).actionView = snsLinkBinding.root

        // Removing the toggle before adding it keeps the drawer from holding it twice. syncState
        // runs now and again after layout, so the icon matches the drawer's real state.
        binding.drawerLayout.post { drawerToggle.syncState() }
        binding.drawerLayout.removeDrawerListener(drawerToggle)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        // The billing screen sets this flag while a purchase is under way and clears it at the end.
        if ((playBillingUseCase.obj as TrackingSettings).isTrackingEnabled) {
            // The restore dialog has a single positive button, handled by
            // MainActivityDialogClickListener.
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.play_billing_restore)
                .setMessage(R.string.play_billing_incomplete_dialog_message)
                .setPositiveButton(R.string.play_billing_restore, MainActivityDialogClickListener(this, 3))
                .show()
        }

    }

    /**
     * Cannot be cancelled by back or an outside tap. The button opens this app's store page
     * through a market URI, and dismissal goes to DialogDismissListener.
     */
    fun showForceVersionUpDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.force_version_up_dialog_title)
            .setMessage(R.string.force_version_up_dialog_message)
            .setPositiveButton(R.string.force_version_up_dialog_positive) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
            }
            .setOnDismissListener(DialogDismissListener(this, 0))
            .setCancelable(false)
            .show()
    }

    /**
     * Resolves the UiText against this activity and shows it on the coordinator layout for the
     * message's duration.
     */
    private fun showSnackbar(message: SnackbarMessage) {
        Snackbar.make(binding.coordinatorLayout, message.text.resolve(this), message.duration).show()
    }

    fun showResourceMessageDialog(@StringRes resId: Int) {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(resId))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The top menu id is read once, when the popup is set up, not when it is clicked. A tab change
     * after setup still sends the user to the tab captured at that time.
     */
    fun setupBackToTop(view: Toolbar, action: String) {
        val topMenuId = (viewModel.selectedTab() ?: MainTab.TOTALNAVI).menuId
        val onBackMenuClick = {
            viewModel.sendEvent(FirebaseEvent.Event.BackToTop(action))
            navController.navigate(
                topMenuId,
                null,
                buildNavOptions()
            )
        }
        view.showMenu(
            listOf(
                PopupMenuItem(UiText.Resource(R.string.back_to_top), null, onBackMenuClick)
            ),
            Gravity.START
        )
    }

    fun showMessageDialog(message: UiText) {
        MaterialAlertDialogBuilder(this)
            .setMessage(message.resolve(this))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The dialog is a destination in the nav graph, so it is opened with navigate rather than
     * shown directly.
     */
    fun showReviewPromotionDialog() {
        navController.navigate(
            R.id.review_promotion_dialog_fragment,
            null,
            null
        )
    }

    /**
     * Each widget colour maps to one configuration activity, and the when must cover every
     * WidgetColorType. NEW_TASK together with CLEAR_TASK starts it in a fresh task and carries the
     * widget id under EXTRA_APPWIDGET_ID.
     */
    fun openTimetableWidget(appWidgetId: Int, color: WidgetColorType) {
        val activityClass = when (color) {
            WidgetColorType.WHITE_1 -> TimetableWidgetWhite4x1Activity::class.java

            WidgetColorType.WHITE_2 -> {
                TimetableWidgetWhite4x2Activity::class.java
            }
            WidgetColorType.BLACK_1 -> {
                TimetableWidgetBlack4x1Activity::class.java
            }

            WidgetColorType.BLACK_2 -> {
                TimetableWidgetBlack4x2Activity::class.java
            }
        }

        val intent = Intent(this, activityClass)
            .putExtra(EXTRA_APPWIDGET_ID, appWidgetId)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    /**
     * A null title resource gives a web view with no title string; the other page arguments are
     * fixed.
     */
    fun navigateToWebView(webViewPage: Page, title: Int?) {
        val inputArg = WebViewInputArg.PageInputArg(
            webViewPage,
            title?.let { getString(it) },
            null, null, false, false, 250
        )
        val action = NavigationDirections.createWebView(inputArg, true)
        navController.navigate(action)
    }

    /**
     * Returns the coordinator layout as the view that ViewProvider callers use.
     */
    override fun getView(): View = binding.coordinatorLayout

    fun navigateTo(action: NavDirections) {
        navController.navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_menu_main, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Returns true when the item was handled. A pending ignoreNavigation consumes the call without
     * sending analytics. Otherwise the item title is sent as a drawer tap or a tab tap before
     * dispatching on the item id.
     */
    fun onNavDestinationSelected(item: MenuItem, isDrawer: Boolean): Boolean {
        if (ignoreNavigation) {
            ignoreNavigation = false
            return true
        }

        if (isDrawer) {
            viewModel.sendEvent(FirebaseEvent.Event.DrawerTap(item.title.toString()))
        } else {
            viewModel.sendEvent(FirebaseEvent.Event.TabbarTap(item.title.toString()))
        }

        return try {
            when (item.itemId) {
                // The navigation happens later inside the coroutine, so this branch returns true
                // before the OCR screen or induction page opens.
                R.id.ocr_top_fragment -> {
                    lifecycleScope.launch {
                        val induction = viewModel.ocrInductionUseCase.getInduction()
                        if (induction.isInductionTarget()) {
                            val inputArg = WebViewInputArg.PageInputArg(
                                Page.Induction(ShownFeature.OCR, null),
                                getString(R.string.ocr),
                                null, null, false, false, 250
                            )
                            val action = NavigationDirections.createInductionWebView(inputArg, true)
                            navController.navigate(action)
                        } else {
                            navController.navigate(
                                item.itemId,
                                null,
                                null
                            )
                        }
                    }
                }
                R.id.menu_mileage -> {
                    navigateToWebView(Page.MileageTop.INSTANCE, R.string.sysazo_mileage)
                }
                // The dress screen opens only when isAsiaTokyo accepts the device's default time
                // zone. With any other zone, a message dialog is shown and the user stays on the
                // current screen.
                R.id.dress_top_fragment -> {
                    val tz = TimeZone.getDefault()
                    if (isAsiaTokyo(tz)) {
                        navController.navigate(
                            item.itemId,
                            null,
                            null
                        )
                    } else {
                        showResourceMessageDialog(R.string.app_link_time_zone_error_dialog_message)
                    }
                }
                R.id.menu_guide -> {
                    navigateToWebView(Page.UserGuide.INSTANCE, R.string.guide)
                }
                else -> {
                    // Ids outside the tab set are pushed with no options. Tab ids use
                    // buildNavOptions, which clears back to the current tab's top first.
                    if (!topLevelDestinationIds.contains(item.itemId)) {
                        navController.navigate(
                            item.itemId,
                            null,
                            null
                        )
                    } else {
                        navController.navigate(
                            item.itemId,
                            null,
                            buildNavOptions()
                        )
                    }
                }
            }
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * The lookup runs in lifecycleScope, so it is cancelled if the activity is destroyed before a
     * dynamic-link lookup completes.
     */
    fun handleIntent(intent: Intent?) {
        lifecycleScope.launch {
            handleLinkAction(intent)
        }
    }

    /**
     * The dialog is always shown. The scheme-error event is sent only when the intent carries
     * data; a null intent or missing data returns right after the dialog.
     */
    fun handleInvalidIntent(intent: Intent?) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.error)
            .setMessage(R.string.app_link_fail_dialog_message)
            .setPositiveButton(R.string.go_play_store, MainActivityDialogClickListener(this, 5))
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()

        val errorUrl = intent?.data?.toString() ?: return
        viewModel.sendEvent(
            FirebaseEvent.Event.SchemeError(errorUrl)
        )
    }

    /**
     * Tried in priority order: an opinion id extra, then the extra_deep_link URI, then a Firebase
     * dynamic link in the intent. When none of these yields a known action, the intent is parsed
     * as a push, share, geo, app or route link.
     */
    private suspend fun handleLinkAction(intent: Intent?) {
        // Any non-empty id opens that opinion's detail web page and ends the handling; no further
        // link checks are made.
        val opinionId = intent?.getStringExtra("extra_opinion_id")
        if (!opinionId.isNullOrEmpty()) {
            val inputArg = WebViewInputArg.PageInputArg(
                Page.PostDataOpinion("type=detail&opinionId=$opinionId"),
                getString(R.string.opinion),
                null, null, false, false, 250
            )
            val action = NavigationDirections.createWebView(inputArg, true)
            navController.navigate(action)
            return
        }

        val deepLinkAction: DeepLinkAction? = if (intent == null) {
            null
        } else {
            val deepLinkUri = intent.getStringExtra("extra_deep_link")?.toUri()
            if (deepLinkUri != null) {
                DeepLinkAction.Companion.parse(deepLinkUri)
            } else {
                // Suspends until the Firebase task completes. If the completion listener never
                // runs, the coroutine stays suspended until lifecycleScope is cancelled.
                suspendCoroutine { continuation ->
                    FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                        .addOnCompleteListener { task ->
                            // A failed lookup or an intent without a dynamic link gives no action.
                            val link = if (task.isSuccessful) task.result?.link else null
                            continuation.resume(link?.let { DeepLinkAction.Companion.parse(it) })
                        }
                }
            }
        }

        when (deepLinkAction) {
            is DeepLinkAction.OpenWebViewAction -> {
                val inputArg = WebViewInputArg.UrlInputArg(deepLinkAction.uri.toString(), null, false, 0x5A)
                val action = NavigationDirections.createWebView(inputArg, true)
                navController.navigate(action)

                // A non-empty inflow_source query value on the web link is stored as a user
                // property after the web view opens.
                val inflowSource = deepLinkAction.uri.getQueryParameter("inflow_source")
                if (!inflowSource.isNullOrEmpty()) {
                    viewModel.analyticsUseCase.setUserProperty(
                        FirebaseEvent.UserPropertyKey.KEY_INFLOW_SOURCE,
                        inflowSource
                    )
                }
            }
            is DeepLinkAction.OpenBrowserAction -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, deepLinkAction.uri)
                // The browser intent is started only when some activity resolves it; otherwise
                // nothing happens.
                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                }
            }
            is DeepLinkAction.SyviNexAction -> {
                viewModel.forceSyviNex(deepLinkAction.dressId)
            }
            else -> {
                // Section 3 takes no action.
                val link = if (intent == null) MenuSectionLink(3) else intent.parseLink()
                // A handler that returns false causes the error dialog, a scheme-error event when
                // the intent has data, and a logged error.
                if (!link.handle(this)) {
                    handleInvalidIntent(intent)
                    Logger.logError(IllegalArgumentException("illegal link action"))
                }
            }
        }
    }

    /**
     * Mutates the intent itself: for push intents, action and data are replaced by the URL extra.
     * Order: push URL, then shared text, then geo URI, app link and route table.
     */
    private fun Intent.parseLink(): DeepLinkHandler {
        // Push notifications carry the link in the "url" or "uri" extra.
        if (getStringExtra("push") == "true" || !getStringExtra("uri").isNullOrEmpty()) {
            // The url extra wins over uri. For example, push "true" with url empty and uri set
            // uses uri as the data.
            val url = getStringExtra("url")
            if (!url.isNullOrEmpty()) {
                action = Intent.ACTION_VIEW
                data = url.toUri()
            } else {
                val uri = getStringExtra("uri")
                if (!uri.isNullOrEmpty()) {
                    action = Intent.ACTION_VIEW
                    data = uri.toUri()
                }
            }
        }

        // When send_words is present, it is used even if empty, and EXTRA_TEXT is not consulted.
        // An empty result falls through to the data URI checks.
        if (action == Intent.ACTION_SEND) {
            val words =
                if (hasExtra("send_words")) getStringExtra("send_words")
                else getStringExtra(Intent.EXTRA_TEXT)

            if (!words.isNullOrEmpty()) {
                return KeywordSearchLink.Companion().create(words, PoiSearchResultLayoutMode.LIST)
            }
        }

        val uri = data

        val geoLink = uri?.buildGeoLink()
        val appLink = uri?.buildAppLink()

        // Logs the data URI to Crashlytics; a missing URI is logged as the text "null".
        FirebaseCrashlytics.getInstance().log(uri.toString())

        // A geo result wins over an app link. A URI that matches neither goes to the route table.
        // With no URI at all, MenuSectionLink(3) is returned.
        return geoLink ?: appLink ?: if (uri != null) matchDeepLink(uri, this) else MenuSectionLink(3)
    }

    /**
     * Returns null for any scheme but geo. Otherwise it builds a spot link, a keyword search or a
     * map link depending on whether a name, a location or both were found.
     */
    private fun Uri.buildGeoLink(): DeepLinkHandler? {
        if (scheme != "geo") return null

        val currentScheme = scheme
        val url = "${if (currentScheme.isNullOrEmpty()) "scheme" else currentScheme}://$schemeSpecificPart".toUri()

        val paramsQ = url.getQueryParameter("q")
        val authority = url.authority

        val name: String?
        val location: NTGeoLocation?

        if (paramsQ == null) {
            name = null
            location = authority?.parseGeoLocation()
        } else if (paramsQ.contains("(") &&
            paramsQ.contains(")") &&
            paramsQ.contains(",") &&
            paramsQ.contains(".")
        ) {
            // "<座標>(<名称>)" 形式
            val start = paramsQ.indexOf('(')
            // For q = "35.1,139.2(Cafe)", the name is "Cafe" and "35.1,139.2" goes to
            // parseGeoLocation. Using lastIndexOf keeps any inner parentheses inside the name.
            name = paramsQ.substring(start + 1, paramsQ.lastIndexOf(')'))
            location = paramsQ.substring(0, start).parseGeoLocation()
        } else if (paramsQ.contains(",") && paramsQ.contains(".")) {
            // 座標のみ
            name = null
            location = paramsQ.parseGeoLocation()
        } else {
            // 名称のみ
            name = Uri.decode(paramsQ)
            location = authority?.parseGeoLocation()
        }

        // For example, a name with a parsed location gives SpotDeepLink, a name alone gives a
        // card-layout keyword search, and a location alone gives MapDeepLink. Neither gives null,
        // so parseLink tries the app link next.
        return if (location != null && !name.isNullOrEmpty()) {
            /**
             * POLICY : 場所の名称と座標がある場合は[SpotDeepLink]を構築する。
             */
            val uri = Uri.Builder()
                .appendQueryParameter("lat", location.latitude.toString())
                .appendQueryParameter("lon", location.longitude.toString())
                .appendQueryParameter("datum", "wgs84")
                .appendQueryParameter("fNm", name)
                .build()
            SpotDeepLink(uri)
        }
        else if (!name.isNullOrEmpty()) {
            /**
             * POLICY : 場所の名称しかない場合は、検索を実行する。
             */
            KeywordSearchLink.Companion().create(name, PoiSearchResultLayoutMode.CARD)
        }
        else if (location != null) {
            /**
             * POLICY : 座標しかない場合は、その座標の地図を表示する。
             */
            val uri = Uri.Builder()
                .appendQueryParameter("lat", location.latitude.toString())
                .appendQueryParameter("lon", location.longitude.toString())
                .appendQueryParameter("datum", "wgs84")
                .build()
            MapDeepLink(uri)
        }
        else {
            null
        }
    }

    /**
     * Only an exact match on scheme, host and path qualifies. The full original URI string is
     * passed on as the appLinkUrl query parameter.
     */
    private fun Uri.buildAppLink(): DeepLinkHandler? {
        if (scheme == "https" &&
            host == "www.app-company.example" &&
            path == "/diagram/timetable"
        ) {
            val uri = Uri.Builder()
                .appendQueryParameter("appLinkUrl", toString())
                .build()
            return AppLinkUriHandler(uri)
        }
        return null
    }

    /**
     * For a URI with host "search" and path "/poi", the route table is matched with "search" and
     * "poi". The first DeepLinkRoute in declaration order whose matches accepts them wins; none
     * gives FAIL_ACTION.
     */
    private fun matchDeepLink(uri: Uri, intent: Intent): DeepLinkHandler {
        val host = uri.host
        // The leading "/" of the path is dropped before matching.
        val path = if (TextUtils.isEmpty(uri.path)) {
            uri.path
        } else {
            uri.path?.replaceFirst("/", "")
        }

        val route = DeepLinkRoute.values().firstOrNull {
            it.matches(host, path)
        } ?: DeepLinkRoute.FAIL_ACTION

        // The chosen route's handler receives the URI and the intent's extras bundle, which may be
        // null.
        return route.handler.invoke(uri, intent.extras)
    }

    /**
     * The set is built once, when the class is loaded, from every MainTab's menu id; tabs sharing
     * an id collapse into one entry.
     */
    companion object {

        /**
         * Menu ids of the main tabs. Navigating to one of them uses [buildNavOptions].
         */
        @JvmField val topLevelDestinationIds: Set<Int> = MainTab.values()
            .map { it.menuId }
            .toSet()
    }
}
