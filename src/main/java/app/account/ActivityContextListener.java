/*
 * Runs member injection for an account activity once, as soon as that activity's context becomes
 * available.
 */
package app.account;

import android.content.Context;

import com.sysazo.local.sysazo.auth.AccountActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final BaseAccountActivity activity;

    public ActivityContextListener(BaseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseAccountActivity activity = this.activity;
        // The injected flag turns later callbacks into no-ops, so injection happens only on the
        // first one.
        if (!activity.injected) {
            activity.injected = true;
            Injectable injectable = (Injectable) activity.generatedComponent();
            // This cast throws ClassCastException if the activity is not an AccountActivity.
            AccountActivity accountActivity = (AccountActivity) activity;
            injectable.injectAccountActivity();
        }
    }
}
