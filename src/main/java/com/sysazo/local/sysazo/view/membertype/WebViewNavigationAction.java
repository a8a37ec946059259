/*
 * Navigation action that, when run by the value sender, builds the web view destination from the
 * page input captured at construction.
 */
package com.sysazo.local.sysazo.view.membertype;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.memberType.nav.HomeAndOfficeEditMapArgs;

import navigation2.NavigationDirections;

final class WebViewNavigationAction extends Lambda implements Function1 {

    private final WebViewInputArg.PageInputArg input;

    public final Object invoke(Object o) {
        // The argument is cast to HomeAndOfficeEditMapArgs.Companion, so any other receiver fails
        // with ClassCastException before the null check.
        Intrinsics.checkNotNullParameter((HomeAndOfficeEditMapArgs.Companion)o, "$this$navigateWithPopUpTo");
        WebViewInputArg.PageInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        // The stored input is passed with true as the second argument to createWebView, and the
        // built destination is returned.
        return NavigationDirections.Companion.createWebView(input, true);
    }

    WebViewNavigationAction(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }
}
