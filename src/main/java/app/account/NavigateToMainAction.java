/*
 * Kotlin function object that, when invoked, opens MainActivity and closes the account screen.
 */
package app.account;

import android.content.Intent;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.auth.AccountActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class NavigateToMainAction extends Lambda<kotlin.Unit> implements Function1<kotlin.Unit, kotlin.Unit> {
    public final AccountActivity activity;

    public NavigateToMainAction(AccountActivity activity) {
        // Arity 1 matches the single Unit argument taken by invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(kotlin.Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the account screen from the back stack, so pressing back does not
        // return to it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
