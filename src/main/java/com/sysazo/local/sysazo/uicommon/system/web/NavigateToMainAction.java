/*
 * Singleton navigation lambda behind WebViewFragment.navigateToMain. After checking its
 * TotalnaviTopDirections.Companion receiver is non-null, it returns ToNavTotalnavi directions with
 * a null argument.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.webview.TotalnaviTopDirections;

public final class NavigateToMainAction extends Lambda implements Function1 {
    public static final NavigateToMainAction INSTANCE = new NavigateToMainAction();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) o, "$this$navigate");
        return new TotalnaviTopDirections.ToNavTotalnavi(null);
    }

    public NavigateToMainAction() {
        super(1);
    }
}
