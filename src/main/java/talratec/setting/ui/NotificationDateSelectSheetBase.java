/*
 * Base bottom sheet that gives the date select sheet Hilt injection. It wraps the host context in
 * a component-aware wrapper, hands that wrapper out from getContext and from the layout inflater,
 * and injects the sheet once, on the first attach. generatedComponent builds the
 * FragmentComponentManager lazily. Both onAttach overloads share the injected flag, so injection
 * runs only once even when both are called.
 */
package talratec.setting.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecNotificationDateSelectSheet;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class NotificationDateSelectSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first initializeContext call and kept for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    /**
     * Holds the FragmentGetContextFix flag, read when the wrapper is created; when true,
     * getContext keeps returning the wrapper after the fragment's own context is gone.
     */
    public boolean isWrapperEmbedded;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no base context and the flag is still false, so callers
        // get null here.
        if (super.getContext() == null && !this.isWrapperEmbedded) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    public final void initializeContext() {
        if (this.fragmentContextWrapper == null) {
            // Wraps super.getContext() rather than this.getContext(), which would loop back into
            // this method.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isWrapperEmbedded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            // The flag is set before the injection call, which casts this to
            // TalraTecNotificationDateSelectSheet.
            this.injected = true;
            ((DateSelectSheetInjector) generatedComponent()).injectSheet((TalraTecNotificationDateSelectSheet) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // A wrapper from an earlier attach that resolves to a different activity means the
        // instance outlived its first host; checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before generatedComponent is used for injection below.
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((DateSelectSheetInjector) generatedComponent()).injectSheet((TalraTecNotificationDateSelectSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the first caller creates the manager, and later calls
            // return without taking the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
