/*
 * Navigation lambda that captures one WebViewInputArg. When invoked with the
 * TotalnaviTopDirections.Companion receiver, it builds web view directions for that input with the
 * flag set to true; WebViewFragment.navigateToWebView creates a new instance for each call.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.webview.TotalnaviTopDirections;

public final class NavigateToWebViewAction extends Lambda implements Function1 {
    public final WebViewInputArg input;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) o, "$this$navigate");
        WebViewInputArg arg = input;
        // The captured input is checked for null only when invoke runs, not in the constructor.
        Intrinsics.checkNotNullParameter(arg, "input");
        return NavigationDirections.Companion.createWebView(arg, true);
    }

    public NavigateToWebViewAction(WebViewInputArg input) {
        super(1);
        this.input = input;
    }
}
