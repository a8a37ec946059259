/*
 * Main launcher activity that passes its starting intent to the application object and runs the
 * base class's main setup. When the intent carries a non-empty "opinion_id" extra, it also opens a
 * web view on the opinion detail page for that id.
 */
package com.sysazo.local.sysazo;

import android.os.Bundle;
import android.text.TextUtils;

import com.sysazo.core.SysazoApplication;
import com.sysazo.view.web.WebViewActivity;

import lib.core.ui.BaseMainActivity;
import lib.core.web.url.WebUrlConfig;

public class NTMainSysazo extends BaseMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SysazoApplication) getApplication()).setPendingIntent(getIntent());

        setUpMain();

        String opinionId = getIntent().getStringExtra("opinion_id");
        if (!TextUtils.isEmpty(opinionId)) {
            startActivity(WebViewActivity.createIntent(NTMainSysazo.this, WebUrlConfig.getInstance().getWebBaseUrl() + "html/webview/opinion/detail?id=" + opinionId));
        }
    }
}
