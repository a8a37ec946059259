package app.billing2;

import android.content.Context;

import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PlayBillingActivityInjector implements OnContextAvailableListener {
    public final PlayBillingActivityBase activity;

    public PlayBillingActivityInjector(PlayBillingActivityBase playBillingActivityBase) {
        this.activity = playBillingActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PlayBillingActivityBase activity = this.activity;
        // The listener can fire again for the same activity; the flag keeps injection to one run.
        if (!activity.injected) {
            activity.injected = true;
            // generatedComponent() builds the component manager on first use and returns its
            // component.
            ActivityInjectionCallback callback = (ActivityInjectionCallback) activity.generatedComponent();
            // The base is only ever used by PlayBillingActivity; the cast enforces that.
            PlayBillingActivity playBillingActivity = (PlayBillingActivity) activity;
            callback.inject();
        }
    }
}
