/*
 * A stateless single-argument function, shared through INSTANCE, that takes the widget's
 * nav-directions companion and returns an action-only direction to the login destination.
 */
package com.sysazo.appwidget.timetable.ui;

import app.webview2.TimetableWidgetNavDirections;

import kotlin.jvm.functions.Function1;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToLoginAction extends Lambda implements Function1 {
    public static final NavigateToLoginAction INSTANCE = new NavigateToLoginAction();

    public NavigateToLoginAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        // The argument is only null-checked; it does not affect the result, which always points to
        // R.id.to_login.
        Intrinsics.checkNotNullParameter((TimetableWidgetNavDirections.Companion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_login);
    }
}
