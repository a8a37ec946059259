/*
 * A function object that keeps a ready-made WebViewInputArg and, given the widget's nav-directions
 * companion, returns a direction to the timetable widget web view that carries that argument
 * unchanged.
 */
package com.sysazo.appwidget.timetable.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.webview2.TimetableWidgetNavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewInputAction extends Lambda implements Function1 {
    public final WebViewInputArg input;

    public NavigateToWebViewInputAction(final WebViewInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter((TimetableWidgetNavDirections.Companion) obj, "$this$navigate");
        WebViewInputArg webViewInputArg = this.input;
        // The stored input is null-checked when invoke runs, not in the constructor, so a null
        // input fails only when navigation happens.
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
        return new TimetableWidgetNavDirections.ToTimetableWidgetWebView(webViewInputArg);
    }
}
