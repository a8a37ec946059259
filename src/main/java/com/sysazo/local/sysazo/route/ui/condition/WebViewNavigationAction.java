/*
 * Builds web-view navigation directions from a page argument fixed at construction, by calling
 * toWebViewDirection on the SettingsNavDirections.Companion passed as receiver.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.route.condition.SettingsNavDirections;

public final class WebViewNavigationAction extends Lambda implements Function1 {

    public final WebViewInputArg.PageInputArg inputArg;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg arg) {
        super(1);
        this.inputArg = arg;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver of any other type fails this cast with ClassCastException.
        SettingsNavDirections.Companion directions = (SettingsNavDirections.Companion) receiver;
        return directions.toWebViewDirection(inputArg);
    }
}
