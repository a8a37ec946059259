package app.billing2;

import androidx.appcompat.app.e_2;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.a_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PlayBillingActivityBase extends e_2 implements GeneratedComponentManager {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PlayBillingActivityBase() {
        addOnContextAvailableListener(new PlayBillingActivityInjector(this));
    }

    // The layout is fixed; the argument is not used.
    public PlayBillingActivityBase(int contentLayoutId) {
        super(R.layout.activity_play_billing);
        addOnContextAvailableListener(new PlayBillingActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock; the second null check inside the lock
        // stops two threads each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
