/*
 * A pass-through Activity that finishes within onCreate. It injects DynamicLinks and
 * AnalyticsLogger, starts reading a dynamic link from the launching intent, hands any intent held
 * as pending on SysazoApplication to LinkHandler, then closes. The link result comes back through
 * a SingleObserver that stores it with DynamicLinks.setLastLink and logs it to analytics when it
 * is not empty. As a RelativeCallback it returns itself as the Context and finishes when asked.
 */
package com.sysazo.view.intent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.sysazo.core.SysazoApplication;

import shared.app.tracking.AnalyticsLogger;
import shared.app.tracking.DynamicLinks;
import shared.app.deeplink.handler.LinkHandler;
import shared.app.view.base.activity.BaseActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RelativeActivity extends BaseActivity implements RelativeCallback{

    private LinkHandler linkHandler;

    private void fetchDynamicLink() {
        dynamicLinks.getDynamicLink(getIntent()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(final Disposable disposable) {

            }

            @Override
            public void onSuccess(final String event) {
                // Called before the emptiness check, so an empty result is passed to setLastLink
                // as well; the emptiness check only skips the analytics log.
                DynamicLinks.setLastLink(event);
                if(!TextUtils.isEmpty(event)) {
                    analytics.log("DynamicLinks", event);
                }
            }

            @Override
            public void onError(final Throwable e) {

            }
        });
    }

    /**
     * 生成され不要になったActivityを終了
     */
    @Override
    public void onFinishRequested() {
        finish();
    }

    @Inject
    DynamicLinks dynamicLinks;
    @Inject
    AnalyticsLogger analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysazoApplication sysazoApplication = ((SysazoApplication) getApplication());
        // Injection must come before fetchDynamicLink, which uses the injected dynamicLinks and
        // analytics fields; before this call they are still null.
        sysazoApplication.getAppComponent().inject(this);
        fetchDynamicLink();

        linkHandler = new LinkHandler();
        if (((SysazoApplication) getApplication()).getPendingIntent() != null) {
            linkHandler.handle(this, ((SysazoApplication) getApplication()).getPendingIntent());
            // Cleared after handling so that a later launch does not handle the same pending
            // intent again.
            sysazoApplication.setPendingIntent(null);
        }

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
