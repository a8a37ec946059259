/*
 * Keeps one session token as an Android account auth token of type sys_id_v1, on an account named
 * by a string resource with account type "com.sysazo.account". Each method rebuilds the same
 * Account from that name, so setToken, getToken and clearToken all work on one entry. setToken
 * makes sure the account exists and then stores the token. getToken reads the token back, and
 * clearToken invalidates it. Errors never reach the caller.
 */
package app.location;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import account.SessionStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.local.sysazo.R;

public final class AccountTokenStore implements SessionStore {
    public static final Companion Companion = new Companion();
    private static final String SESSION_ID_TYPE = "sys_id_v1";

    public final AccountManager accountManager;
    public final String accountName;

    public static final class Companion {
    }

    public AccountTokenStore(Context context) {
        this.accountManager = AccountManager.get(context);
        String string = context.getString(R.string.ntj_account_name);
        this.accountName = string;
    }

    @Override
    public void setToken(String sid) {
        try {
            Account account = new Account(this.accountName, "com.sysazo.account");
            // addAccountExplicitly returns false instead of throwing when the account already
            // exists, so repeated calls still go on to setAuthToken.
            this.accountManager.addAccountExplicitly(account, null, null);
            this.accountManager.setAuthToken(account, SESSION_ID_TYPE, sid);
        } catch (Throwable th) {
            // The failure is recorded and swallowed, so the caller cannot tell that the token was
            // not stored.
            FirebaseCrashlytics.getInstance().recordException(th);
        }
    }

    @Override
    public void clearToken() {
        try {
            Account account = new Account(this.accountName, "com.sysazo.account");
            this.accountManager.invalidateAuthToken("com.sysazo.account", this.accountManager.peekAuthToken(account, SESSION_ID_TYPE));
        } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
        }
    }

    @Override
    public String getToken() {
        try {
            Account account = new Account(this.accountName, "com.sysazo.account");
            // peekAuthToken only reads the stored token and returns null when there is none; an
            // exception also turns into null.
            return this.accountManager.peekAuthToken(account, SESSION_ID_TYPE);
        } catch (Throwable th) {
            return null;
        }
    }
}
