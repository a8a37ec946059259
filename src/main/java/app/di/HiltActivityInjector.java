package app.di;

import android.content.Context;

import com.sysazo.local.sysazo.MainActivity;

public final class HiltActivityInjector implements d.b_2 {
    public final HiltLayoutActivityBase owner;

    public HiltActivityInjector(HiltLayoutActivityBase activity) {
        this.owner = activity;
    }

    @Override
    public final void a(Context context) {
        HiltLayoutActivityBase activity = owner;
        // The injected flag makes component injection run once even if the listener fires again
        // for this activity.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityCallback) activity.f())
                    .onActivityReady((MainActivity) activity);
        }
    }
}
