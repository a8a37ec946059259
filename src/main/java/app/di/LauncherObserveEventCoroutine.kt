/*
 * Resolves the launch intent through Firebase Dynamic Links, stores the link in the shared uri
 * holder, then shows the splash. The suspend waits for the lookup; a failed lookup or a missing
 * intent leaves null. A resolved link also triggers saving the tutorial flag.
 */
package app.di

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.sysazo.local.sysazo.LauncherActivity
import com.sysazo.local.sysazo.uicommon.ext.runWhenReady
import deeplink.DeepLinkRoute
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun LauncherActivity.LauncherObserveEventCoroutine(uri: Ref.ObjectRef<Uri?>, event: AppLaunchViewModel.AppLaunchEvent) {
    uri.element = intent?.let { intentData ->
        suspendCoroutine { continuation ->
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intentData)
                .addOnCompleteListener { task -> continuation.resume(if (task.isSuccessful) task.result?.link else null) }
        }
    }
    if (uri.element != null) {
        viewModel.viewModelScope.launch { SaveShouldNotShowNewInstallTutorial(viewModel)() }
    }
    val host = intent?.data?.toString()?.let { Uri.parse(it) }?.host
    // The first induction is shown only when the intent host matches neither LOGIN_SCREEN nor
    // WEBVIEW_OPEN and skipFirstInduction isn't "true". A missing parameter reads as false.
    val showFirstInduction = DeepLinkRoute.LOGIN_SCREEN.matches(
        host, ""
    ).not() && DeepLinkRoute.WEBVIEW_OPEN.matches(
        host, ""
    ).not() && uri.element?.getQueryParameter("skipFirstInduction").toBoolean().not()
    runWhenReady {
        LauncherActivity.showSplash(
            this,
            (event as AppLaunchViewModel.AppLaunchEvent.ShowWelcomeApp).seamlessLoginToken,
            showFirstInduction
        )
    }
}
