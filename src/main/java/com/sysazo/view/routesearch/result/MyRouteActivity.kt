/*
 * Hosts a saved route's result screen: it reads a RouteSearchParameter from its launch intent,
 * hands it with the app component to MyRouteViewModel, and places MyRouteFragment in the
 * container. Fragments and the view model call back into it to store the route result, the
 * selected page, JTB ticket results and item positions, and it holds all of these as shared state.
 * The options menu reads that state to share a route, register it in the calendar, open the
 * congestion or opinion screens, or search again, and it shortens share URLs through
 * RouteShareUseCase on an IO thread. Screenshots pass through a storage permission check,
 * RouteScreenshotCreator, a dialog and a notification. Every Rx subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.sysazo.view.routesearch.result

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.core.SysazoApplication
import com.sysazo.domain.ext.showToast
import com.sysazo.domain.model.JtbTicketInfoSearchResultModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.ActivityMyRouteBinding
import com.sysazo.view.routesearch.model.Basis
import com.sysazo.view.routesearch.model.RouteSearchParameter
import com.sysazo.view.routesearch.model.RouteSelectedLog
import com.sysazo.view.routesearch.model.TransferMethod
import com.sysazo.view.routesearch.model.mocha.RouteMocha
import com.sysazo.view.routesearch.model.mocha.RouteResultMocha
import com.sysazo.view.routesearch.model.mocha.TrainInformationMocha
import com.sysazo.view.routesearch.result.adapter.RouteDetailAdapter
import com.sysazo.view.routesearch.transfer.DateTimeSettingDialogFragment
import com.sysazo.view.web.WebViewActivity
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.IOException
import java.util.IdentityHashMap
import javax.inject.Inject
import lib.core.domain.common.ActionLogger
import lib.core.domain.common.builder.AppStoreUrlBuilder
import lib.core.domain.common.builder.premium.PremiumGuidanceSource
import lib.core.domain.common.builder.premium.PremiumService
import lib.core.extension.android.app.activity.getExtra
import lib.core.usecase.RouteShareUseCase
import lib.core.util.helper.PermissionDialogHelper
import lib.core.util.helper.PreferenceHelper
import lib.core.util.helper.PremiumFeatureChecker
import lib.core.util.helper.PremiumGuidance
import lib.core.util.helper.RouteShareHelper
import lib.core.util.helper.notification.NotificationChannelType
import lib.core.view.base.activity.BaseActivity
import permissions.dispatcher.PermissionRequest

/**
 * Implements several host interfaces so that its fragments and adapters reach one shared state.
 * setRouteResult must run before the options menu does anything, because each menu item reads
 * routeResult.
 */
class MyRouteActivity :
    BaseActivity(),
    MyRouteViewModel.Callback,
    RouteDetailListFragment.ViewPoolProvider,
    RouteDetailListFragment.RouteProvider,
    RouteShareHelper.ShareDialog.Listener,
    RouteResultHost,
    RouteDetailAdapter.Listener,
    JtbTicketResultHost,
    RouteDetailListFragment.ItemPositionHolder {

    companion object {

        /**
         * The extra key must match the one onCreate reads with getExtra. showResearchDialog also
         * calls this to open a fresh instance with edited time settings.
         */
        @JvmStatic
        fun createIntent(context: Context, routeSearchParam: RouteSearchParameter): Intent =
            Intent(context, MyRouteActivity::class.java)
                .putExtra("intent_route_search_param", routeSearchParam)
    }

    private lateinit var routeSearchParameter: RouteSearchParameter

    /**
     * Null until setRouteResult is called. While it is null, onOptionsItemSelected returns false
     * and shareScreenshot starts no capture.
     */
    private var routeResult: RouteResultMocha? = null

    /**
     * Rebuilt on each share or calendar action from the current page's route, then passed to the
     * share helper or the action logger.
     */
    private var routeSelectedLog: RouteSelectedLog? = null

    /**
     * Null until the view model reports a ticket search result.
     */
    private var jtbTicketResult: JtbTicketInfoSearchResultModel? = null

    @Inject
    lateinit var routeShareUseCase: RouteShareUseCase

    /**
     * Built lazily, and first accessed by binding.setViewModel in onCreate, so the callback it
     * receives is this instance. ViewModelProvider runs the factory only when no MyRouteViewModel
     * is stored for this owner yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                requireNotNull(modelClass.cast(MyRouteViewModel(this@MyRouteActivity)))
        }).get(MyRouteViewModel::class.java)
    }

    /**
     * Stays -1 until setPagePosition is called; share, calendar, congestion and opinion read -1 as
     * the first route.
     */
    private var pagePosition = -1

    /**
     * Shown while RouteScreenshotCreator runs. shareScreenshot refuses to start a second capture
     * while this dialog is showing.
     */
    private var screenshotProgressDialog: ProgressDialog? = null

    /**
     * Created by the first share or calendar action that shortens a URL, then reused afterwards.
     * Each result callback dismisses it.
     */
    private var shareProgressDialog: ProgressDialog? = null

    /**
     * Maps the first argument of setItemPosition to the width passed with it. removeItemPosition
     * keeps the key with -1, which getItemPosition reads the same as a missing key.
     */
    private val itemPositions = hashMapOf<Int, Int>()

    /**
     * Handed out by getRecycledViewPool, so the route detail lists of different pages can reuse
     * each other's item views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Holds the URL-shortening and screenshot subscriptions. Disposing it in onDestroy stops their
     * callbacks from reaching this activity afterwards.
     */
    private val disposables = CompositeDisposable()

    // Each share information's message as first seen, with its placeholder intact.
    private val shareMessageTemplates = IdentityHashMap<Any, String>()

    override fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityMyRouteBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_my_route
        )
        binding.setViewModel(viewModel)
        setUpNavDrawer()

        // Reads the parameter under the key set by createIntent. routeSearchParameter must be
        // assigned here before any menu item or share path reads it.
        val resultParam = getExtra<RouteSearchParameter>("intent_route_search_param")
        routeSearchParameter = resultParam

        (application as SysazoApplication).apply {
            // Injection of routeShareUseCase and the view model setup both happen only when
            // appComponent is non-null.
            appComponent?.let {
                it.inject(this@MyRouteActivity)
                viewModel.setup(
                    it,
                    appState,
                    resultParam
                )
            }
        }

        // On recreation the restored fragment is kept, so one fragment stays in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_route_fragment_container, MyRouteFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any short URL or screenshot result still pending is dropped here, so its dialog and
        // share callbacks never run.
        disposables.dispose()
        viewModel.release()
    }

    /**
     * Every branch reads the route result that a fragment stored. While that result is null, the
     * method returns false before handling anything. Handled items still fall through to super,
     * and super's value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val routeResultModel = routeResult ?: return false
        when (item.itemId) {
            R.id.action_share -> {
                // The third argument is true only when pagePosition is exactly 0, so an unset -1
                // passes false.
                if (PremiumFeatureChecker.canUse(routeResultModel, routeSearchParameter, pagePosition == 0)) {
                    // -1 means no page has been selected yet, so the first route is used
                    val position = if (pagePosition == -1) {
                        0
                    } else {
                        pagePosition
                    }
                    // Example: pagePosition 2 picks allRoutes[2]. The index is not range-checked,
                    // so it must fall within allRoutes.
                    val routeResultModels = routeResultModel.allRoutes[position]
                    routeSelectedLog = RouteSelectedLog(
                        routeResultModel.createKthRouteId(),
                        routeResultModels.summary.id,
                        routeSearchParameter.mSearchCondition?.order,
                        routeSearchParameter.mTransferMethod?.mValue
                    )
                    // Without both a URL and a message there is nothing to shorten, so the share
                    // goes out at once with the stored information.
                    if (routeResultModels.shareInformation?.url.isNullOrEmpty() || routeResultModels.shareInformation?.message.isNullOrEmpty()) {
                        RouteShareHelper.shareRoute(this, routeResultModels.shareInformation, routeResultModel.shareUrlInformation, routeSelectedLog)
                    } else {
                        // The shortening call runs on the IO scheduler and its result comes back
                        // on the main thread, where the dialog and the share helper touch views.
                        routeShareUseCase.shortUrl(routeResultModels.shareInformation?.url ?: "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // doOnSubscribe runs on the thread that subscribes, which here is
                                // the main thread handling the menu click, so the dialog can be
                                // built and shown here.
                                if (shareProgressDialog == null) {
                                    shareProgressDialog = ProgressDialog(this@MyRouteActivity)
                                }
                                shareProgressDialog?.setMessage(getString(R.string.loading))
                                shareProgressDialog?.setCanceledOnTouchOutside(false)
                                // Because the dialog is not cancellable, the user cannot leave it
                                // and start a second share before the result arrives.
                                shareProgressDialog?.setCancelable(false)
                                shareProgressDialog?.show()
                            }
                            .subscribeBy(
                                onError = {
                                    shareProgressDialog?.dismiss()
                                    val dynamicLink = AppStoreUrlBuilder().build().toString()
                                    routeResultModels.shareInformation.apply {
                                        // The message is rebuilt from its first-seen text, so a
                                        // later share of the same route still gets its own link.
                                        message = shareMessageTemplates.getOrPut(this) { message }.replace("ROUTE_SHARE_DYNAMIC_LINK", dynamicLink)
                                    }
                                    RouteShareHelper.shareRoute(this@MyRouteActivity, routeResultModels.shareInformation, routeResultModel.shareUrlInformation, routeSelectedLog)
                                },
                                onSuccess = {
                                    shareProgressDialog?.dismiss()
                                    val dynamicLink = AppStoreUrlBuilder().build().toString()
                                    // the placeholder takes the short URL, or the app store URL when none came back
                                    routeResultModels.shareInformation.apply {
                                        // Example: the template "Go ROUTE_SHARE_DYNAMIC_LINK" with
                                        // a returned short URL becomes "Go " followed by that URL.
                                        // getOrPut records the template before the message is
                                        // overwritten.
                                        message = shareMessageTemplates.getOrPut(this) { message }.replace("ROUTE_SHARE_DYNAMIC_LINK", if (it.url.isNullOrEmpty()) dynamicLink else it.url)
                                    }
                                    RouteShareHelper.shareRoute(this@MyRouteActivity, routeResultModels.shareInformation, routeResultModel.shareUrlInformation, routeSelectedLog)
                                }
                            )
                            .addTo(disposables)
                    }
                } else {
                    // Shown instead of the action when canUse refuses the current route.
                    PremiumGuidance.show(
                        this,
                        PremiumService.TOTALNAVI,
                        PremiumGuidanceSource.ROUTE_RESULT_DETAIL_ITEM
                    )
                }
            }
            // Opens the date-time dialog, and the choice made there starts a new instance of this
            // screen.
            R.id.action_search_again -> showResearchDialog()
            R.id.action_calendar -> {
                if (PremiumFeatureChecker.canUse(routeResultModel, routeSearchParameter, pagePosition == 0)) {
                    val position = if (pagePosition == -1) {
                        0
                    } else {
                        pagePosition
                    }
                    // The calendar start and end come from sections[1].from_time and sections[size
                    // - 2].to_time, so a route needs at least two sections. With five sections,
                    // the times come from indexes 1 and 3.
                    val routeResultModels = routeResultModel.allRoutes[position]
                    // A route without share information ends handling here, returning false and
                    // skipping super.
                    val shareInfo = routeResultModels.shareInformation ?: return false
                    routeSelectedLog = RouteSelectedLog(
                        routeResultModel.createKthRouteId(),
                        routeResultModels.summary.id,
                        routeSearchParameter.mSearchCondition?.order,
                        routeSearchParameter.mTransferMethod?.mValue
                    )
                    // The selection is logged under the SHARE event before any calendar entry is
                    // made, whether or not shortening later succeeds.
                    ActionLogger.send(this, RouteSelectedLog.RouteSelectedLogEvent.SHARE.getName(), routeSelectedLog)
                    // Shortening is tried only when both the message and the URL are present. Both
                    // result paths still register the event, and on error the app store link takes
                    // the placeholder's place.
                    if (!shareInfo.message.isNullOrEmpty() && !shareInfo.url.isNullOrEmpty()) {
                        routeShareUseCase.shortUrl(shareInfo.url ?: "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                if (shareProgressDialog == null) {
                                    shareProgressDialog = ProgressDialog(this@MyRouteActivity)
                                }
                                shareProgressDialog?.setMessage(getString(R.string.loading))
                                shareProgressDialog?.setCanceledOnTouchOutside(false)
                                shareProgressDialog?.setCancelable(false)
                                shareProgressDialog?.show()
                            }
                            .subscribeBy(
                                onError = {
                                    shareProgressDialog?.dismiss()
                                    val dynamicLink = AppStoreUrlBuilder().build().toString()
                                    RouteShareHelper.registerCalendar(
                                        this@MyRouteActivity,
                                        Uri.decode(shareInfo.subject),
                                        routeResultModel.userCondition.mGoalObj.name,
                                        routeResultModels.sections[1].from_time,
                                        routeResultModels.sections[routeResultModels.sections.size - 2].to_time,
                                        Uri.decode(shareInfo.message.replace("ROUTE_SHARE_DYNAMIC_LINK", dynamicLink))
                                    )
                                },
                                onSuccess = {
                                    shareProgressDialog?.dismiss()
                                    val dynamicLink = AppStoreUrlBuilder().build().toString()
                                    val link = if (it.url.isNullOrEmpty()) dynamicLink else it.url
                                    RouteShareHelper.registerCalendar(
                                        this@MyRouteActivity,
                                        Uri.decode(shareInfo.subject),
                                        routeResultModel.userCondition.mGoalObj.name,
                                        routeResultModels.sections[1].from_time,
                                        routeResultModels.sections[routeResultModels.sections.size - 2].to_time,
                                        Uri.decode(shareInfo.message.replace("ROUTE_SHARE_DYNAMIC_LINK", link))
                                    )
                                }
                            )
                            .addTo(disposables)
                    } else {
                        // Without shortening, the message is only percent-decoded, so any
                        // placeholder text in it is left as it is.
                        RouteShareHelper.registerCalendar(
                            this,
                            Uri.decode(shareInfo.subject),
                            routeResultModel.userCondition.mGoalObj.name,
                            routeResultModels.sections[1].from_time,
                            routeResultModels.sections[routeResultModels.sections.size - 2].to_time,
                            Uri.decode(shareInfo.message)
                        )
                    }
                } else {
                    PremiumGuidance.show(
                        this,
                        PremiumService.TOTALNAVI,
                        PremiumGuidanceSource.ROUTE_RESULT_DETAIL_ITEM
                    )
                }
            }
            R.id.action_route_congestion -> {
                // This uses routes rather than allRoutes, with pagePosition as last set by
                // setPagePosition, or the first route before that.
                val congestionList = routeResultModel.routes[if (pagePosition == -1) 0 else pagePosition].sections
                // Opens the congestion list for that route's sections. No premium check is made
                // for this item.
                startActivity(RouteResultDetailCongestionListActivity.createIntent(this, congestionList))
            }
            R.id.action_route_opinion -> {
                // Nothing happens when allRoutes is null or empty. Otherwise the chosen route's
                // report URL opens in WebViewActivity with the mistake-report title.
                if (!routeResultModel.allRoutes.isNullOrEmpty()) {
                    val position = if (pagePosition == -1) {
                        0
                    } else {
                        pagePosition
                    }
                    val routeResultModels = routeResultModel.allRoutes[position]
                    Intent(this, WebViewActivity::class.java).apply {
                        putExtra("intent_key_url", routeResultModels.routeReportUrl)
                        putExtra("intent_key_title", getString(R.string.trn_resultdetails_route_mistake_btn_label))
                    }.also { startActivity(it) }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call runs first. The dispatcher then receives the request code and grant
        // results, so the pending storage permission request for screenshots can resolve.
        MyRouteActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Posts a notification for a saved screenshot. The image, cut to a maximum height, becomes the
     * big picture and a top-left square becomes the large icon. Tapping the notification opens the
     * image, and its action shares it. If the file cannot be opened or decoded, the method ends
     * without a notification.
     */
    private fun showScreenshotNotification(screenshotUri: Uri) {
        val pfd = try {
            contentResolver.openFileDescriptor(screenshotUri, "r")
        } catch (e: FileNotFoundException) {
            return
        } ?: return
        val fd = pfd.fileDescriptor
        var imageBitmap = BitmapFactory.decodeFileDescriptor(fd)
        val resources = resources ?: return pfd.close()
        val displayMetrics = resources.displayMetrics
        displayMetrics ?: return pfd.close()
        // Density is truncated to a whole number. At 2.75 this gives 2, so the picture is cut at
        // 1024 pixels high and the icon is 200 by 200 pixels.
        val density = displayMetrics.density.toInt()
        val maxHeight = density * 512
        val maxWidth = density * 100
        // The region decoder reads the same descriptor. The finally block recycles the decoder and
        // closes the descriptor on every path through the try block, including the early returns
        // from the catches.
        val decoder = BitmapRegionDecoder.newInstance(fd, true)
        val largeIcon = try {
            if (imageBitmap.height > maxHeight) {
                imageBitmap = decoder.decodeRegion(Rect(0, 0, imageBitmap.width, maxHeight), null)
            }
            // A region outside the image, or a read failure, ends the method through the catches
            // without a notification.
            decoder.decodeRegion(Rect(0, 0, maxWidth, maxWidth), null)
        } catch (e: IOException) {
            return
        } catch (e: IllegalArgumentException) {
            return
        } finally {
            decoder.recycle()
            pfd.close()
        }

        // The share action sends the screenshot URI with the MIME type that the content resolver
        // reports for it.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = contentResolver.getType(screenshotUri)
            putExtra(Intent.EXTRA_STREAM, screenshotUri)
        }
        // requestCode は通知を複数出すので一意なものにする
        val shareIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val viewIntent = Intent(Intent.ACTION_VIEW).apply { setDataAndType(screenshotUri, "image/*") }
        val viewPendingIntent = PendingIntent.getActivity(this, 0, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = getString(R.string.screen_shot_notification_title)
        val text = getString(R.string.screen_shot_notification_text)
        // Built on the screenshot channel. Auto-cancel is off, so tapping the body to view the
        // image leaves the notification in place. Its id also comes from the current time, so each
        // screenshot gets its own notification instead of replacing the previous one.
        val builder = NotificationCompat.Builder(this, NotificationChannelType.SCREEN_SHOT.channelId)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(viewPendingIntent)
            .setSmallIcon(R.drawable.notification_appicon)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(text)
            .setLargeIcon(largeIcon)
            .setAutoCancel(false)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(imageBitmap)
                    .setBigContentTitle(title)
                    .setSummaryText(text)
            )
            .addAction(0, getString(R.string.screen_shot_notification_button_share), shareIntent)
        (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)
            ?.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    /**
     * Stores viewWidth under position, overwriting any earlier value for that key.
     */
    override fun setItemPosition(position: Int, viewWidth: Int) {
        itemPositions[position] = viewWidth
    }

    override fun getRecycledViewPool(): RecyclerView.RecycledViewPool = recycledViewPool

    /**
     * This screen always reports the NORMAL mode to its fragments.
     */
    override fun getResultMode(): RouteResultActivity.ResultMode {
        return RouteResultActivity.ResultMode.NORMAL
    }

    /**
     * A null route is ignored. Otherwise the view model receives the route with its index.
     */
    override fun onRouteSelected(routeMocha: RouteMocha?, index: Int) {
        routeMocha?.let {
            viewModel.selectRoute(it, index)
        }
    }

    override fun onBeforeAfterRouteSearch(param: RouteSearchParameter.BeforeAfterRoutePrioritySearchParam?, departureTime: Int) {
    }

    /**
     * Opens RouteResultActivity with the parameter under its bundle key, leaving this screen on
     * the back stack.
     */
    override fun openRouteResult(param: RouteSearchParameter) {
        val intent = Intent(this, RouteResultActivity::class.java).apply {
            putExtra("bundle_key_route_search_param", param)
        }
        startActivity(intent)
    }

    /**
     * Fragments report the visible page here, and every menu action and the screenshot read it
     * later.
     */
    override fun setPagePosition(position: Int) {
        pagePosition = position
    }

    override fun setRouteResult(routeResult: RouteResultMocha) {
        this.routeResult = routeResult
    }

    override fun getRouteResult(): RouteResultMocha? = routeResult

    override fun onTrainInformationLoaded(trainInfoList: List<TrainInformationMocha>?) {
    }

    /**
     * Closes the screen after telling the user the search was cancelled, because there is no
     * result to show.
     */
    override fun onSearchCancelled() {
        showToast(R.string.my_route_search_cancel)
        finish()
    }

    override fun setJtbTicketResult(model: JtbTicketInfoSearchResultModel) {
        this.jtbTicketResult = model

        // The model is stored before the broadcast, so receivers can read it back through
        // getJtbTicketResult.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("complete_route_jtb_ticket_search"))
    }

    override fun getJtbTicketResult(): JtbTicketInfoSearchResultModel? = jtbTicketResult

    /**
     * Returns -1 for keys that were never stored or were cleared by removeItemPosition. Example:
     * after setItemPosition(3, 240), getItemPosition(3) gives 240.
     */
    override fun getItemPosition(itemWidth: Int) = itemPositions[itemWidth] ?: -1

    override fun removeItemPosition(itemWidth: Int) {
        itemPositions[itemWidth] = -1
    }

    override fun getNonNullRouteSearchParameter(): RouteSearchParameter = routeSearchParameter

    /**
     * Clears the field only when the dialog is showing. A hidden dialog stays referenced but does
     * not block shareScreenshot, which checks isShowing.
     */
    fun dismissScreenshotProgressDialog() {
        screenshotProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                screenshotProgressDialog = null
            }
        }
    }

    /**
     * Starts the permission-checked screenshot, records in preferences that the recommendation was
     * handled, and has the options menu rebuilt so it can reflect that flag.
     */
    override fun dismissScreenshotRecommend() {
        MyRouteActivityPermissionsDispatcher.shareScreenshotWithPermissionCheck(this)
        PreferenceHelper.putBoolean(this, "is_recommend_route_screenshot", true)
        invalidateOptionsMenu()
    }

    fun checkStoragePermission() {
        PermissionDialogHelper.showDenied(this, PermissionDialogHelper.Type.STORAGE_ROUTE_SCREENSHOT)
    }

    /**
     * Proceeds with or cancels the pending permission request, depending on the user's answer in
     * the rationale dialog.
     */
    fun requestStoragePermission(request: PermissionRequest) {
        PermissionDialogHelper.showRationale(
            this,
            PermissionDialogHelper.Type.STORAGE_ROUTE_SCREENSHOT,
            true,
            object : PermissionDialogHelper.Callback {
                override fun onAccept() {
                    request.proceed()
                }

                override fun onCancel() {
                    request.cancel()
                }
            }
        )
    }

    fun clearStoragePermissionRequest() {
        PermissionDialogHelper.showNeverAskAgain(this, PermissionDialogHelper.Type.STORAGE_ROUTE_SCREENSHOT, true)
    }

    /**
     * Captures the current page's detail list as an image. It does nothing unless a fragment
     * tagged RouteResultDetailFragment exists, implements DetailRecyclerViewProvider and has a
     * current list. A progress dialog that is already showing blocks a second capture.
     */
    fun shareScreenshot() {
        val fragment = supportFragmentManager.findFragmentByTag("RouteResultDetailFragment") ?:
            return
        if (fragment is RouteResultActivity.DetailRecyclerViewProvider) {
            val recyclerView = fragment.currentDetailRecyclerView ?: return
            screenshotProgressDialog?.let {
                if (it.isShowing) {
                    return
                }
            }
            // The progress dialog is shown here, and either result callback dismisses it.
            screenshotProgressDialog = ProgressDialog.show(this, null,
                getString(R.string.route_screenshot_progress_message))
            routeResult?.let {
                // observeOn brings the result to the main thread for the toasts, the dialogs and
                // the notification.
                RouteScreenshotCreator.create(recyclerView, routeSearchParameter, it, pagePosition)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<RouteScreenshotCreator.Result> {
                        override fun onError(e: Throwable) {
                            this@MyRouteActivity.showToast(R.string.route_result_route_screenshot_failure)
                            this@MyRouteActivity.dismissScreenshotProgressDialog()
                        }

                        override fun onSuccess(result: RouteScreenshotCreator.Result) {
                            this@MyRouteActivity.showToast(R.string.route_result_route_screenshot_success)
                            // The dialog fragment is skipped when isPausing is true. The
                            // notification is still posted, so the user can reach the image either
                            // way.
                            if (!isPausing) {
                                RouteScreenshotDialogFragment.newInstance(result.uri).show(supportFragmentManager, RouteScreenshotDialogFragment.TAG)
                            }
                            showScreenshotNotification(result.uri)
                            this@MyRouteActivity.dismissScreenshotProgressDialog()
                        }

                        override fun onSubscribe(disposable: Disposable) {
                            // Adding the subscription lets onDestroy cancel a capture that is
                            // still in progress.
                            disposables.add(disposable)
                        }
                    })
            }
        }
    }

    fun showResearchDialog() {
        // Walk, bicycle and car searches get the no-operation research dialog type. Any other
        // method, null included, gets TYPE_RESEARCH.
        val transferMethod = when (routeSearchParameter.mTransferMethod) {
            TransferMethod.WALK, TransferMethod.BICYCLE -> DateTimeSettingDialogFragment.DialogType.TYPE_RESEARCH_NO_OPERATION
            TransferMethod.CAR -> DateTimeSettingDialogFragment.DialogType.TYPE_RESEARCH_NO_OPERATION
            else -> DateTimeSettingDialogFragment.DialogType.TYPE_RESEARCH
        }
        val newFragment = DateTimeSettingDialogFragment.newInstance(
            routeSearchParameter.mBasis,
            routeSearchParameter.mDateTime,
            transferMethod
        )
        newFragment.setOnDateTimeSelectedListener(object : DateTimeSettingDialogFragment.OnDateTimeSelectedListener {
            override fun onDateTimeSelected(mBasis: Basis, mDateTime: String) {
                // The copy keeps every other search setting from the current parameter, and only
                // the basis and time change. The new screen starts from the dialog's context, and
                // this one stays open.
                val newParam = RouteSearchParameter(routeSearchParameter)
                newParam.mBasis = mBasis
                newParam.mDateTime = mDateTime
                val context = newFragment.requireContext()
                newFragment.startActivity(createIntent(context, newParam))
            }
        })
        newFragment.show(supportFragmentManager, "dialog")
    }
}
