/*
 * Base fragment that connects the folder top fragment to Hilt dependency injection. It creates one
 * component manager lazily and wraps the host context in a Hilt context wrapper, which getContext
 * and the layout inflater share. It injects the fragment the first time either onAttach overload
 * runs. Subclasses must be MyFolderTopFragment, because injection casts this to that type.
 */
package myfolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public HiltFragmentBase(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component manager once, even if
        // several threads ask for it at the same time.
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
        // After detach the framework context is null. Unless the context fix is disabled,
        // getContext then returns null rather than the old wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets view models provided by Hilt be created through the
        // usual provider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused, and contextInjected is set at the same moment.
        if (this.contextWrapper == null) {
            Context context0 = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context0, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        this.initContextWrapper();
        // The injected flag keeps injection to a single call, however often either onAttach
        // overload runs.
        if (!this.injected) {
            this.injected = true;
            ((MyFolderTopInjector) this.generatedComponent()).inject(((MyFolderTopFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        ViewComponentManager.FragmentContextWrapper contextWrapper0 = this.contextWrapper;
        // A retained fragment attached again to a different activity fails here, because the
        // existing wrapper would still point at the old activity.
        Preconditions.checkState(contextWrapper0 == null || FragmentComponentManager.findActivity(contextWrapper0) == activity0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MyFolderTopInjector) this.generatedComponent()).inject(((MyFolderTopFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Cloning the inflater with the Hilt wrapper makes the views this fragment inflates see
        // the wrapped context.
        return layoutInflater0.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }
}
