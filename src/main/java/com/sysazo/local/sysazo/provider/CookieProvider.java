/*
 * Content provider for sharing cookies that hands its authority string to the base class.
 */
package com.sysazo.local.sysazo.provider;

import lib.core.cookie.BaseCookieProvider;

/**
 * クッキー共有のContentProvider.
 */
public class CookieProvider extends BaseCookieProvider {

    public CookieProvider() {
        super("com.sysazo.local.sysazo.provider.cookie");
    }

}
