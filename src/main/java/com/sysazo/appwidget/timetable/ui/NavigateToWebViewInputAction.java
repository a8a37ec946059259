package com.sysazo.appwidget.timetable.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.webview2.TimetableWidgetNavDirections;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

/**
 * Unlike NavigateToWebViewAction, this one takes any WebViewInputArg as given and builds no URL
 * argument of its own.
 */
public final class NavigateToWebViewInputAction extends k_2 implements l_2 {
    public final WebViewInputArg input;

    public NavigateToWebViewInputAction(final WebViewInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(final Object obj) {
        d0_2.S((TimetableWidgetNavDirections.Companion) obj, "$this$navigate");
        WebViewInputArg webViewInputArg = this.input;
        d0_2.S(webViewInputArg, "input");
        return new TimetableWidgetNavDirections.ToTimetableWidgetWebView(webViewInputArg);
    }
}
