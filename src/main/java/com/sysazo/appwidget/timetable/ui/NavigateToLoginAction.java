package com.sysazo.appwidget.timetable.ui;

import app.webview2.TimetableWidgetNavDirections;

import coroutines.d0_2;

import navigation.a_2;

import s20.l_2;

import t20.k_2;

/**
 * Holds no state, so the single INSTANCE is shared by every caller.
 */
public final class NavigateToLoginAction extends k_2 implements l_2 {
    public static final NavigateToLoginAction INSTANCE = new NavigateToLoginAction();

    public NavigateToLoginAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        d0_2.S((TimetableWidgetNavDirections.Companion) obj, "$this$navigate");
        // The direction is built only from R.id.to_login, whatever graph is passed in.
        return new a_2(com.sysazo.local.sysazo.R.id.to_login);
    }
}
