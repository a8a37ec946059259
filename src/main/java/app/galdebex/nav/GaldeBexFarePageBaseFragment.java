/*
 * Hilt base for the fare page fragment. It keeps one FragmentComponentManager, hands out a
 * FragmentContextWrapper from both getContext and the layout inflater, and injects the fragment
 * through GaldeBexFarePageFragmentInjector. The injected flag makes injection happen once even
 * when both onAttach overloads run. The wrapper is made in onAttach before getContext can return
 * it.
 */
package app.galdebex.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for GaldeBexFareFragment. It wraps the context, creates the component holder
 * on demand, and injects once on attach. The layout is fixed in the constructor.
 */
public abstract class GaldeBexFarePageBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Copied from FragmentGetContextFix in initContextWrapper; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    public GaldeBexFarePageBaseFragment() {
        super(R.layout.route_fragment_commuter_pass_fare_page_item);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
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
        // Before attach, and after detach unless contextInjected is true, the fragment reports no
        // context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once from the first attached context; later calls keep that wrapper, which is why
        // onAttach(Activity) checks a new activity against it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GaldeBexFarePageFragmentInjector injector = (GaldeBexFarePageFragmentInjector) generatedComponent();
            // Only GaldeBexFareFragment may extend this class, because this cast throws
            // for any other subclass.
            GaldeBexFareFragment fragment = (GaldeBexFareFragment) this;
            injector.injectGaldeBexFarePageFragment(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated by this fragment receive the
        // Hilt wrapper context instead of the plain one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when the fragment is attached again to an activity other than the one the existing
        // wrapper was built from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GaldeBexFarePageFragmentInjector injector = (GaldeBexFarePageFragmentInjector) generatedComponent();
            GaldeBexFareFragment fragment = (GaldeBexFareFragment) this;
            injector.injectGaldeBexFarePageFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
