/*
 * Injects a SydaTraVisitingListFragment through Hilt's fragment component managers.
 * generatedComponent builds one FragmentComponentManager on first use, and either onAttach
 * overload then uses it to inject the fragment. The injected flag makes sure injection happens
 * only once. A FragmentContextWrapper around the host context is created at attach and then
 * shared: getContext returns it, and onGetLayoutInflater clones its inflater with a context
 * wrapper of its own. The default ViewModel factory is routed through Hilt's fragment factory,
 * with the superclass factory passed as its delegate.
 */
package app.sydatra.visiting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Base that runs Hilt injection for SydaTraVisitingListFragment. Any subclass must be that type,
 * because both onAttach overloads cast this to it.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and reused after that; getContext hands this out instead
     * of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper was built. When true, getContext keeps returning the wrapper after the host context
     * has gone null.
     */
    public boolean isInjected;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final so every thread synchronizes on the same monitor when creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before the inject call. A later attach through either overload therefore skips
     * injection, even if that call threw.
     */
    public boolean injected = false;

    public HiltBaseFragment() {}

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned unless isInjected is
        // true. isInjected can only be true after a wrapper was built, so the wrapper returned in
        // that case is the one from the earlier attach.
        if (super.getContext() == null && !isInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs its body only once per instance; later calls from getContext or a second attach
        // reuse the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            isInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper during attach, so later getContext calls return it rather than going
        // through the null check.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SydaTraActionListener) generatedComponent()).injectSydaTraVisitingListFragment((SydaTraVisitingListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context, not the stored wrapper, and clones the inflater with
        // it. Views inflated for this fragment then carry a Hilt context wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Hands the layout id to Fragment so its default onCreateView inflates that layout.
     */
    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails fast if the fragment is attached to a different activity than the one its existing
        // wrapper belongs to. The first attach always passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SydaTraActionListener) generatedComponent()).injectSydaTraVisitingListFragment((SydaTraVisitingListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass factory as its delegate, for ViewModels that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
