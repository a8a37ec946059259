/*
 * Runs an initial-check request in the background and spreads its result across the app. Work
 * enters through enqueue; JobIntentService then calls onHandleWork, whose success callback hands
 * the returned InitialCheck and the original work intent to processCheck. processCheck handles
 * each optional section of the result on its own, in a fixed order, and skips any that are null or
 * empty. Depending on the section, it starts a local station database update, caches a value,
 * saves a preference, or sends a local broadcast to in-process listeners.
 */
package com.sysazo.domain.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.api.InitialCheckClient
import app.core.cache.CacheManager
import app.core.config.url.UrlConfig
import app.core.data.source.InitialCheckDataSource
import app.core.data.util.PrefUtils
import com.sysazo.domain.constant.JobId
import com.sysazo.domain.model.InitialCheck
import com.sysazo.infrastructure.database.LocalStationDbUpdateLoader

@VisibleForTesting
internal open class InitialCheckService : JobIntentService() {

    /**
     * Each service instance builds its own client. The client is used only by onHandleWork.
     */
    private var apiClient = InitialCheckClient(InitialCheckDataSource())

    private fun processCheck(initialCheck: InitialCheck, intent: Intent?) {

        initialCheck.localNode?.apply {
            // Inside apply, version and url are read from localNode. The loader runs only when the
            // result has a localNode section.
            LocalStationDbUpdateLoader(applicationContext, version, url).execute()
        }

        initialCheck.announceInfo?.let { announceInfo ->
            Intent("complete_initial_check").let {
                it.putExtra("com.sysazo.ui.home.extra_announce_info", announceInfo)
                LocalBroadcastManager.getInstance(this).sendBroadcast(it)
            }
        }

        if (!TextUtils.isEmpty(initialCheck.selvonex)) {
            // The selvonex value is stored URI-encoded, under the base URL and the "selvonex" key.
            CacheManager(applicationContext).store(
                    UrlConfig.getInstance().baseUrl, "selvonex", Uri.encode(initialCheck.selvonex), "forever")
        }

        // The preference is written only when a non-empty store version arrives, so an earlier
        // saved value stays in place otherwise.
        initialCheck.versionupAppeal?.let { appeal ->
            if (!TextUtils.isEmpty(appeal.storeAppliVersion)) {
                PrefUtils.putString(applicationContext, "pref_key_version_up_appeal", appeal.storeAppliVersion)
            }
        }

        // Each of the next three sections sends its own broadcast action with the section object
        // as its extra. A missing section sends nothing.
        initialCheck.dress?.let {
            Intent("show_syvinex_notification").let { intent ->
                intent.putExtra("bundle_key_syvinex_notification", it)
                LocalBroadcastManager.getInstance(this@InitialCheckService).sendBroadcast(intent)
            }
        }

        initialCheck.dressStore?.let {
            Intent("show_dress_store_annotation").let { intent ->
                intent.putExtra("extra_dress_store", it)
                LocalBroadcastManager.getInstance(this@InitialCheckService).sendBroadcast(intent)
            }
        }

        initialCheck.campaign?.let {
            Intent("notify_campaign_info").let { intent ->
                intent.putExtra("bundle_key_campaign_info", it)
                LocalBroadcastManager.getInstance(this@InitialCheckService).sendBroadcast(intent)
            }
        }

        // The account-check URL comes from the work intent, not from the check result, so it is
        // rebroadcast only after the request succeeds.
        if (intent != null) {
            val url = intent.getStringExtra("bundle_key_account_check_url")
            if (url != null && url.isNotEmpty()) {
                broadcastAccountCheck(url)
            }
        }
    }

    private fun broadcastAccountCheck(accountCheckUrl: String) {
        Intent("need_account_check").putExtra("bundle_key_account_check_url", accountCheckUrl).let {
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    /**
     * The success lambda passes the result to processCheck together with this work's intent, so
     * extras from the enqueued intent reach processCheck.
     */
    override fun onHandleWork(intent: Intent) {
        // errors of the check are ignored
        apiClient.request(applicationContext).D()
                .h({ result -> processCheck(result, intent) }, { })
    }

    companion object {

        /**
         * Every enqueue uses the one JobId.INITIAL_CHECK value, as JobIntentService expects a
         * single job ID per service class.
         */
        @JvmStatic
        fun enqueue(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, InitialCheckService::class.java, JobId.INITIAL_CHECK.value(), intent)
        }
    }
}
