/*
 * Singleton navigation lambda behind WebViewFragment.navigateToLogout. After a null check of its
 * TotalnaviTopDirections.Companion argument, it returns directions for the to_logout action with
 * no arguments.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;

import app.webview.TotalnaviTopDirections;

public final class NavigateToLogoutAction extends Lambda implements Function1 {
    public static final NavigateToLogoutAction INSTANCE = new NavigateToLogoutAction();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) o, "$this$navigate");
        // Each call builds a new directions object; the singleton holds no state.
        return new ActionOnlyNavDirections(R.id.to_logout);
    }

    public NavigateToLogoutAction() {
        super(1);
    }
}
