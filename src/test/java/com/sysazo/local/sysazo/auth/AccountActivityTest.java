package com.sysazo.local.sysazo.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding2.AccountBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The authenticator's "add account" intent opens the account screen; a non-member stays on it with its text (no
 * account without a login) and its close button shown, and the button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Test
    public void accountScreenStartsAndShows() {
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        Bundle result = service.authenticator.addAccount(null, "com.sysazo.account", null, null, new Bundle());
        Intent intent = result.getParcelable(android.accounts.AccountManager.KEY_INTENT);

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        AccountBinding binding = (AccountBinding) activity.binding.getValue();
        for (int i = 0; i < 100 && binding.textView.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, binding.textView.getVisibility());
        assertEquals(View.VISIBLE, binding.button.getVisibility());
        // The screen tells why no account is added and its button closes it.
        assertEquals(activity.getString(com.sysazo.local.sysazo.R.string.account_failure_login), binding.textView.getText().toString());
        assertEquals(activity.getString(com.sysazo.local.sysazo.R.string.close), binding.button.getText().toString());
        binding.button.performClick();
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue("the button closes the screen", activity.isFinishing());
    }
}
