/*
 * WebView whose restrictive settings are applied in the constructor, so every instance starts with
 * the same configuration. BaseWebViewFragment finds it among the container's children through
 * SafeWebViewPredicate.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * パスワード保存・キャッシュ・ウィンドウ自動オープンを無効にしたWebView
 */
public final class SafeWebView extends WebView {

    // mask のビット2が立っている場合は attrs を使わない
    public SafeWebView(Context context, AttributeSet attrs, int mask) {
        // The two-argument constructor passes mask 4, and 4 & 2 is 0, so the XML attributes reach
        // WebView. A mask such as 6 has that bit set and drops them.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // パスワードを保存しないようにする
        getSettings().setSavePassword(false);
        // キャッシュモードをLOAD_NO_CACHEに設定
        getSettings().setCacheMode(2);
        // JavaScriptからウィンドウを開けないようにする
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // 背景を透明に設定
        setBackgroundColor(context.getColor(R.color.transparent));
        // WebViewにフォーカス可能なViewとタッチモード時のフォーカス可能なViewを設定
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }
}
