/*
 * Context-available listener that injects its activity once. On the first callback it sets the
 * owner's injected flag and passes the activity, cast to MainActivity, to the component's
 * onActivityReady.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysazo.local.sysazo.MainActivity;

public final class HiltActivityInjector implements OnContextAvailableListener {
    public final HiltLayoutActivityBase owner;

    public HiltActivityInjector(HiltLayoutActivityBase activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltLayoutActivityBase activity = owner;
        // The flag turns later callbacks into no-ops; the cast fails unless owner is actually a
        // MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityCallback) activity.generatedComponent())
                    .onActivityReady((MainActivity) activity);
        }
    }
}
