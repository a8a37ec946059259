package com.sysazo.local.sysazo.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.account.AccountAuthenticator;

import coroutines.d0_2;

public final class AuthenticatorService extends Service {
    public AccountAuthenticator authenticator;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.authenticator = new AccountAuthenticator(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Android calls onCreate before onBind, so the authenticator is normally set here. The
        // else branch is reached only if that order breaks, and it ends by throwing.
        AbstractAccountAuthenticator accountAuthenticator = this.authenticator;
        if (accountAuthenticator != null) {
            IBinder iBinder = accountAuthenticator.getIBinder();
            d0_2.R(iBinder, "authenticator.iBinder");
            return iBinder;
        } else {
            d0_2.G0("authenticator");
            throw null;
        }
    }
}
