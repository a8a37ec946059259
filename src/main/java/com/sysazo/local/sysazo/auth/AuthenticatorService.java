/*
 * Bound service that hands the system account framework the binder of an AccountAuthenticator:
 * onCreate builds the authenticator, and onBind returns its IBinder.
 */
package com.sysazo.local.sysazo.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.account.AccountAuthenticator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatorService extends Service {
    public AccountAuthenticator authenticator;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.authenticator = new AccountAuthenticator(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        AbstractAccountAuthenticator accountAuthenticator = this.authenticator;
        // authenticator is null only if onBind runs before onCreate; in that case this throws
        // UninitializedPropertyAccessException instead of returning a null binder.
        if (accountAuthenticator != null) {
            IBinder iBinder = accountAuthenticator.getIBinder();
            Intrinsics.checkNotNullExpressionValue(iBinder, "authenticator.iBinder");
            return iBinder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("authenticator");
            throw null;
        }
    }
}
