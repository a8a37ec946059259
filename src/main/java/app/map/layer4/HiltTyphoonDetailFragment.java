/*
 * Hilt base for the typhoon detail fragment. It gives the fragment a context wrapper tied to its
 * own component and injects it once, through TyphoonDetailFragmentInjector. The first onAttach
 * builds the wrapper through initContextWrapper, then lazily creates the component in
 * generatedComponent and casts it to the injector. getContext and onGetLayoutInflater hand out the
 * wrapped context afterwards. getDefaultViewModelProviderFactory lets Hilt supply view models.
 */
package app.map.layer4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.map.layer.TyphoonDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltTyphoonDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the null check outside the lock in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is made. It decides whether getContext
     * returns null once the base context is gone.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltTyphoonDetailFragment() {
    }

    public HiltTyphoonDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check repeats under componentLock, so at most one
        // FragmentComponentManager is ever assigned here.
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
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // call builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // Builds the wrapper only on the first call. Later calls keep the first wrapper, even if
        // the base context changes.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The Context and Activity overloads may both fire during one attach. This flag keeps
        // injectTyphoonDetailFragment to a single call.
        if (!this.injected) {
            this.injected = true;
            ((TyphoonDetailFragmentInjector) generatedComponent()).injectTyphoonDetailFragment((TyphoonDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated from it resolve
        // lookups through this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean z = true;
        // A wrapper bound to another activity means the same instance was attached to a second
        // host. In that case checkState throws IllegalStateException.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TyphoonDetailFragmentInjector) generatedComponent()).injectTyphoonDetailFragment((TyphoonDetailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through Hilt's fragment factory so that injected view models
        // can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
