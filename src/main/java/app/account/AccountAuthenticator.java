/*
 * Implements the Android account authenticator, where only account creation has real behaviour.
 * addAccount answers the account manager with an intent that opens AccountActivity in a fresh
 * task, so adding an account is handed to that screen. getAuthToken answers with an empty bundle,
 * and every other operation returns null after checking its arguments for null. The Context given
 * to the constructor is kept only to address that intent.
 */
package app.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysazo.local.sysazo.auth.AccountActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import androidx.core.os.BundleKt;


public final class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept from the constructor; in this class it is read only when addAccount builds its intent.
     */
    public final Context context;

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // No property editing is offered, so the result is null; the checks fail fast if the
        // framework passes null arguments.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        return null;
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] features, Bundle options) {
        // NEW_TASK together with CLEAR_TASK makes AccountActivity the root of a new task, clearing
        // any activities already in that task.
        final Intent intent = new Intent(context, AccountActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AccountA\u2026FLAG_ACTIVITY_CLEAR_TASK)");
        // Putting the intent under AccountManager.KEY_INTENT tells the account manager to launch
        // that screen rather than expect a finished account in the bundle.
        return BundleKt.bundleOf(new Pair<>(AccountManager.KEY_INTENT, intent));
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(options, "options");
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
        Intrinsics.checkNotNullParameter(options, "options");
        // An empty bundle rather than null: it carries no token and no error keys.
        return new Bundle();
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
        return null;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
        Intrinsics.checkNotNullParameter(options, "options");
        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(features, "features");
        return null;
    }

    public AccountAuthenticator(Context context) {
        super(context);
        // Java requires super(context) to run first, so this null check can only happen after the
        // superclass has already received the context.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
