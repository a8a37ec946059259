package app.di;

import android.content.Context;

import com.sysazo.local.sysazo.LauncherActivity;

public final class LauncherInjectionListener implements d.b_2 {
    public final HiltActivityBase owner;

    @Override
    public final void a(Context context) {
        HiltActivityBase activity = this.owner;
        if (!activity.injected) {
            activity.injected = true;
            LauncherActivityInjector injector = (LauncherActivityInjector) activity.f();
            injector.inject((LauncherActivity) activity);
        }
    }

    public LauncherInjectionListener(HiltActivityBase activity) {
        this.owner = activity;
    }
}
