/*
 * Navigation lambda built from a purchase result that opens a new web view at the result's backUrl
 * when invoked. WebViewFragment.handleResult creates it only for ParcelablePurchaseSuccess with a
 * non-null backUrl, which the cast in invoke depends on.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import app.billing2.PurchaseResultParcelable;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.webview.TotalnaviTopDirections;

public final class ShowLoginResultNavigation extends Lambda implements Function1 {
    public final PurchaseResultParcelable result;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) o, "$this$navigateWithPopUpTo");
        WebViewInputArg.UrlInputArg input = new WebViewInputArg.UrlInputArg(
                ((PurchaseResultParcelable.ParcelablePurchaseSuccess) result).backUrl, null, false, 126);
        return NavigationDirections.Companion.createWebView(input, true);
    }

    public ShowLoginResultNavigation(PurchaseResultParcelable result) {
        super(1);
        this.result = result;
    }
}
