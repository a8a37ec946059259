/*
 * Used by showMessage for the post-data opinion page; it passes the page argument, including its
 * title, to createWebView with true, exactly as WebViewDestination and WebViewTopDestination do.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class WebViewPostDestination extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewPostDestination(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
