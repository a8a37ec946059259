/*
 * Base fragment that wires Hilt injection into DressManageFragment. The first attach creates a
 * context wrapper and a lazily built FragmentComponentManager, then injects the fragment through
 * the generated component, guarded by injected. After that, getContext and onGetLayoutInflater
 * expose the wrapped context, and view models come from Hilt's fragment factory. Only
 * DressManageFragment can subclass it safely, because attach casts this to that type.
 */
package app.dress4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DressManageFragmentHilt extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DressManageFragmentHilt() {
    }

    public DressManageFragmentHilt(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the fast path skips the lock once a manager
        // exists. The inner check under componentLock stops concurrent callers from building two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected was set. In that case the wrapper
        // built by an earlier inject is returned even after the host context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Builds the wrapper only on the first call. contextInjected takes the
        // FragmentGetContextFix flag for the host context, which controls what getContext returns
        // after detach.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // If a wrapper already exists, it must belong to the activity now passed in. Attaching to
        // a different activity makes checkState throw.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag is shared by both onAttach overloads, so only the first attach injects.
        if (!this.injected) {
            this.injected = true;
            DressManageFragment_GeneratedInjector injector = (DressManageFragment_GeneratedInjector) generatedComponent();
            DressManageFragment fragment = (DressManageFragment) this;
            injector.injectDressManageFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            DressManageFragment_GeneratedInjector injector = (DressManageFragment_GeneratedInjector) generatedComponent();
            DressManageFragment fragment = (DressManageFragment) this;
            injector.injectDressManageFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated here the Hilt component
        // context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
