/*
 * A function object that keeps a purchase result and, given the widget's nav-directions companion,
 * returns a direction to the timetable widget web view opened at the result's back URL.
 */
package com.sysazo.appwidget.timetable.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.billing2.PurchaseResultParcelable;

import app.webview2.TimetableWidgetNavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewAction extends Lambda implements Function1 {
    public final PurchaseResultParcelable result;

    public NavigateToWebViewAction(final PurchaseResultParcelable result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter((TimetableWidgetNavDirections.Companion) obj, "$this$navigateWithPopUpTo");
        // The cast requires the stored result to be a purchase success, or it throws
        // ClassCastException. A null backUrl throws IllegalArgumentException, which is why the
        // fragment creates this object only after checking that backUrl is non-null.
        String str = ((PurchaseResultParcelable.ParcelablePurchaseSuccess) this.result).backUrl;
        if (str == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The URL is wrapped in a UrlInputArg with the remaining constructor arguments fixed.
        return new TimetableWidgetNavDirections.ToTimetableWidgetWebView(new WebViewInputArg.UrlInputArg(str, null, false, 126));
    }
}
