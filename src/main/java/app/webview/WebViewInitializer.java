package app.webview;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;

import usecase.AnalyticsEventUseCase;

import sysazo.support.CommonUtils;

import continuations.Continuation2;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.Intrinsics;

import functions.Function2;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import java.util.Objects;

@DebugMetadata(c = "com.sysazo.local.sysazo.uicommon.system.web.WebViewViewModel$initialize$1", f = "WebViewViewModel.kt", l = {}, m = "invokeSuspend")
public final class WebViewInitializer extends SuspendLambda implements Function2 {

    public final WebViewViewModel viewModel;

    public final WebViewInputArg input;

    // Arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
    public WebViewInitializer(WebViewViewModel viewModel, WebViewInputArg webViewInputArg, Continuation2<? super WebViewInitializer> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewModel = viewModel;
        this.input = webViewInputArg;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        // Each call yields a new instance that carries the same viewModel and input.
        return (Continuation2<Unit>) (Continuation2) new WebViewInitializer(this.viewModel, this.input, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // The body has no suspension points, so it runs to completion here and Unit is always
        // returned.
        WebViewInitializer initializer = (WebViewInitializer) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation2);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any tracking happens.
        CommonUtils.throwOnFailure(obj);
        AnalyticsEventUseCase pageTracker = this.viewModel.pageTracker;
        // Throws ClassCastException unless input is a PageInputArg.
        Page pageType = ((WebViewInputArg.PageInputArg) this.input).pageType;
        Objects.requireNonNull(pageTracker);
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        // Opening either opinion page marks the user property.
        if (pageType instanceof Page.Opinion || Intrinsics.areEqual(pageType, Page.OpinionTop.INSTANCE)) {
            pageTracker.setUserProperty(FirebaseEvent.UserPropertyKey.KEY_OPENED_OPINION_TOP, "true");
        }
        return Unit.INSTANCE;
    }
}
