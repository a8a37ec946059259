package com.sysazo.local.sysazo.uicommon.system.web;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Singleton filter that returns Boolean true only for SafeWebView instances. getWebView uses it to
 * pick the first such child of the binding container.
 */
public final class SafeWebViewPredicate extends Lambda implements Function1 {
    public static final SafeWebViewPredicate INSTANCE = new SafeWebViewPredicate();

    public SafeWebViewPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return item instanceof SafeWebView;
    }
}
