/*
 * Creates the account service through Robolectric and checks that it returns a binder for the
 * authenticator action. It then calls addAccount on its authenticator directly, with a null
 * response and options, and checks the intent in the reply.
 */
package com.sysazo.local.sysazo.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account service binds the app's authenticator, which answers "add account" with the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {

    @Test
    public void addAccountOpensAccountActivity() throws Exception {
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.accounts.AccountAuthenticator")));

        // The returned bundle holds the screen to launch under AccountManager.KEY_INTENT, not an
        // added account.
        Bundle result = service.authenticator.addAccount(null, "com.sysazo.account", null, null, new Bundle());
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        assertNotNull(intent);
        assertEquals(AccountActivity.class.getName(), intent.getComponent().getClassName());
    }
}
