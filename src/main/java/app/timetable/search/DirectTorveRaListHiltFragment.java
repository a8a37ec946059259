/*
 * Injects TimetableDirectionList-side dependencies into DirectTorveRaListFragment through Hilt. On
 * the first attach it builds a FragmentComponentManager and a fragment context wrapper, then casts
 * the component to DirectTorveRaListFragmentCallback and binds the fragment to it. The manager and
 * the wrapper are each created once and reused, so every later getContext, attach check and layout
 * inflation shares them. Layout inflation and the default ViewModel factory are routed through
 * Hilt, so views and ViewModels obtained by this fragment see its component.
 */
package app.timetable.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DirectTorveRaListHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by initContext and not reset here, so a reattach reuses it; its activity is what
     * onAttach(Activity) compares against.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Taken from Hilt's FragmentGetContextFix flag for the base context; when true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean usesHiltContext;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DirectTorveRaListHiltFragment() {
    }

    public DirectTorveRaListHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second test under componentLock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while detached with the flag off; in every other case the wrapper
        // is created if missing and returned in place of the base context.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        this.initContext();
        return this.componentContextWrapper;
    }

    public final void initContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // The injected flag stops a second bind when onAttach(Context) leads into
        // onAttach(Activity). The cast needs this to be a DirectTorveRaListFragment.
        if (!this.injected) {
            this.injected = true;
            ((DirectTorveRaListFragmentCallback)this.generatedComponent()).bindDirectTorveRaListFragment((DirectTorveRaListFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // On a reattach the kept wrapper must belong to the same activity, because initContext
        // never rebuilds it; a different activity fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((DirectTorveRaListFragmentCallback)this.generatedComponent()).bindDirectTorveRaListFragment((DirectTorveRaListFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt wrapper gives views inflated for this fragment a context that
        // reaches the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used for default ViewModel lookups, with the plain factory passed in
        // as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
