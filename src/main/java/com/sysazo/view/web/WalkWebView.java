/*
 * WebView for walking navigation that turns caching off as it is built, then enables geolocation,
 * JavaScript and DOM storage in a posted task. It supplies request headers from
 * RequestHeaderProvider through the base class hook.
 */
package com.sysazo.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import common.core.data.api.RequestHeaderProvider;
import common.core.web.view.BaseWebView;

import java.util.Map;

/**
 * 歩きナビ用WebView.<br>
 */
public class WalkWebView extends BaseWebView {

    public WalkWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    private void configureSettings() {
        getSettings().setAppCacheEnabled(false);
        // LOAD_NO_CACHE sends every load to the network instead of reusing stored responses.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 次の隊列に回してSetting設定
        post(new Runnable() {
            @Override
            public void run() {
                getSettings().setGeolocationEnabled(true);
                // JavaScriptを有効にする
                getSettings().setJavaScriptEnabled(true);
                getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                getSettings().setDomStorageEnabled(true);
            }
        });
    }

    /**
     * Returns whatever map the provider singleton gives for this context, unchanged.
     */
    @Override
    protected Map<String, String> getRequestHeaders(final Context context) {
        // 各種ヘッダー情報リスト
        return RequestHeaderProvider.getInstance().getHeaders(context);
    }

}
