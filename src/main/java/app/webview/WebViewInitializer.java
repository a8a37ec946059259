/*
 * Suspend lambda that takes a web view's page input and sets the opened-opinion user property when
 * the page is an opinion page. create builds a new copy bound to the same view model and input.
 * invoke runs that copy's invokeSuspend at once, and invokeSuspend finishes without suspending.
 */
package app.webview;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;

import usecase.AnalyticsEventUseCase;


import kotlin.coroutines.Continuation;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.sysazo.local.sysazo.uicommon.system.web.WebViewViewModel$initialize$1", f = "WebViewViewModel.kt", l = {}, m = "invokeSuspend")
public final class WebViewInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WebViewViewModel viewModel;

    public final WebViewInputArg input;

    public WebViewInitializer(WebViewViewModel viewModel, WebViewInputArg webViewInputArg, Continuation<? super WebViewInitializer> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = viewModel;
        this.input = webViewInputArg;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // The receiver argument is ignored; each copy keeps only the view model and the input.
        return (Continuation<Unit>) (Continuation) new WebViewInitializer(this.viewModel, this.input, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        WebViewInitializer initializer = (WebViewInitializer) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned straight after it runs.
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsEventUseCase pageTracker = this.viewModel.pageTracker;
        // The input must be a PageInputArg; any other WebViewInputArg kind fails the cast.
        Page pageType = ((WebViewInputArg.PageInputArg) this.input).pageType;
        Objects.requireNonNull(pageTracker);
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        // Opening either opinion page marks the user property.
        if (pageType instanceof Page.PostDataOpinion || Intrinsics.areEqual(pageType, Page.OpinionTop.INSTANCE)) {
            // Stored as the string "true"; other pages leave the property untouched.
            pageTracker.setUserProperty(FirebaseEvent.UserPropertyKey.KEY_OPENED_OPINION_TOP, "true");
        }
        return Unit.INSTANCE;
    }
}
