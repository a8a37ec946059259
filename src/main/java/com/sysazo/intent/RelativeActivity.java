/*
 * Invisible hand-off screen: on creation it takes the intent stored on the application object,
 * passes it to a RelativeIntentHandler with itself as the callback, clears the stored intent so it
 * is not handled twice, and always finishes.
 */
package com.sysazo.intent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.core.SysazoApplication;
import com.sysazo.ui.common.activity.BaseActivity;

public class RelativeActivity extends BaseActivity implements RelativeCallback {

    private RelativeIntentHandler intentHandler;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestInitialCheck();
        intentHandler = new RelativeIntentHandler();
        final Intent intent = ((SysazoApplication) getApplication()).getRelativeIntent();
        if (intent != null) {
            intentHandler.handle(this, intent);
            // 処理済みのインテントをクリアする
            ((SysazoApplication) getApplication()).setRelativeIntent((Intent) null);
        }
        finish();
    }

    @Override
    public Context getContext() {
        // Gives the handler this activity to use as its Context.
        return this;
    }

    @Override
    public void closeRelative() {
        finish();
    }
}
