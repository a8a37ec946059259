/*
 * A bound service that creates an AccountAuthenticator once and hands every binding client that
 * authenticator's binder.
 */
package com.sysazo.core.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {

    private lateinit var authenticator: AccountAuthenticator

    override fun onBind(intent: Intent?): IBinder {
        // Works because Android runs onCreate before onBind, so the lateinit field is set by then.
        return authenticator.iBinder
    }

    override fun onCreate() {
        super.onCreate()
        authenticator = AccountAuthenticator(this)
    }
}
