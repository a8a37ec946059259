/*
 * Base fragment that wires Hilt injection into DressEditFragment. On first attach it wraps the
 * host context in a FragmentContextWrapper, lazily builds a FragmentComponentManager and has the
 * generated component inject the fragment; the injected flag keeps this to once per instance.
 * getContext and onGetLayoutInflater then hand out the wrapped context, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 * Only DressEditFragment can subclass it safely, because attach casts this to that type.
 */
package app.dress4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DressEditFragmentHilt extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DressEditFragmentHilt() {
    }

    public DressEditFragmentHilt(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once a manager
        // exists. The second check inside componentLock stops two threads from each creating a
        // manager.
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
        // Before attach, super.getContext() is null, so this returns null like a plain fragment.
        // If contextInjected was set by an earlier inject, the wrapper created then is still
        // returned.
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
        // The wrapper is created only once and reused by every later call. contextInjected stores
        // the FragmentGetContextFix flag for the host context, and that flag decides getContext's
        // behavior once super.getContext() is null.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // Rejects attaching to a different activity: if a wrapper already exists, it must belong
        // to the activity passed in, otherwise checkState throws with this message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both onAttach overloads share this flag, so injection happens on the first call only and
        // a second call skips it.
        if (!this.injected) {
            this.injected = true;
            DressEditFragment_GeneratedInjector injector = (DressEditFragment_GeneratedInjector) generatedComponent();
            DressEditFragment fragment = (DressEditFragment) this;
            injector.injectDressEditFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            DressEditFragment_GeneratedInjector injector = (DressEditFragment_GeneratedInjector) generatedComponent();
            DressEditFragment fragment = (DressEditFragment) this;
            injector.injectDressEditFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views this fragment inflates see the
        // Hilt component context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
