/*
 * Injects the owning launcher activity when its context becomes available. The injected flag on
 * the owner makes this happen at most once. The component is cast to LauncherActivityInjector and
 * the owner to LauncherActivity, so any other owner type fails on the first callback.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysazo.local.sysazo.LauncherActivity;

public final class LauncherInjectionListener implements OnContextAvailableListener {
    public final HiltActivityBase owner;

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activity = this.owner;
        if (!activity.injected) {
            // Set before inject runs, so a re-entrant callback during injection does not inject
            // again.
            activity.injected = true;
            LauncherActivityInjector injector = (LauncherActivityInjector) activity.generatedComponent();
            injector.inject((LauncherActivity) activity);
        }
    }

    public LauncherInjectionListener(HiltActivityBase activity) {
        this.owner = activity;
    }
}
