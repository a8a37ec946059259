/*
 * Provides the Hilt plumbing for the map-parts fragment: a lazily built fragment component, a
 * wrapped context, a wrapping layout inflater and a Hilt view-model factory. The first attach,
 * through either onAttach overload, builds the wrapped context and then calls the component's
 * onDismiss once as a MapSettingDialogListener. getContext and onGetLayoutInflater both hand out a
 * FragmentContextWrapper, so lookups from this fragment's context reach the same component.
 */
package app.map.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseMapPartsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager on any
     * thread; componentLock serialises creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the one-shot step in onAttach to a single run per instance, even when both overloads
     * run.
     */
    public boolean injected = false;

    /**
     * With no layout id set, Fragment's default onCreateView inflates nothing.
     */
    public BaseMapPartsFragment() {
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null before attach; after detach the wrapper is still returned if
        // contextWrapperReady was set, which only happens with the get-context fix disabled.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must be a MapSettingDialogListener and this fragment a
            // MapPartsFragment, or the first attach throws ClassCastException.
            MapSettingDialogListener listener = (MapSettingDialogListener) generatedComponent();
            MapPartsFragment fragment = (MapPartsFragment) this;
            listener.onDismiss();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so inflated views resolve against the fragment
        // component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public BaseMapPartsFragment(int i) {
        // Fragment's layout constructor makes the default onCreateView inflate
        // map_fragment_map_parts, whatever the int argument.
        super(R.layout.map_fragment_map_parts);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // A later attach to a different activity fails the check below with IllegalStateException;
        // a first attach with no wrapper passes.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MapSettingDialogListener listener = (MapSettingDialogListener) generatedComponent();
            MapPartsFragment fragment = (MapPartsFragment) this;
            listener.onDismiss();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so this fragment's view models can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
