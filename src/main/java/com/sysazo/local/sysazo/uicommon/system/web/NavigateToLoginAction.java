/*
 * Singleton navigation lambda used by WebViewFragment.navigateToLogin. Apart from a null check it
 * ignores its TotalnaviTopDirections.Companion receiver and returns directions for the global
 * login action.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import com.sysazo.local.sysazo.R;

import navigation2.NavigationDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.navigation.ActionOnlyNavDirections;

import app.webview.TotalnaviTopDirections;

public final class NavigateToLoginAction extends Lambda implements Function1 {
    public static final NavigateToLoginAction INSTANCE = new NavigateToLoginAction();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) o, "$this$navigate");
        Objects.requireNonNull(NavigationDirections.Companion);
        // ActionOnlyNavDirections carries only the action id, with no arguments.
        return new ActionOnlyNavDirections(R.id.action_global_to_login);
    }

    public NavigateToLoginAction() {
        super(1);
    }
}
