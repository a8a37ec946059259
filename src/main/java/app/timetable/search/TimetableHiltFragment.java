/*
 * Base Fragment that connects a TimetableDirectionListBaseFragment subclass to Hilt. On the first
 * attach it lazily builds a FragmentComponentManager and a context wrapper, casts the component to
 * DirectionListBindable and calls bindViewModel with this fragment. Both objects are reused
 * afterwards: getContext returns the wrapper, a reattach is checked against its activity, and
 * layout inflation wraps it again. The default ViewModel factory is swapped for Hilt's, so
 * ViewModels obtained from this fragment come from its component.
 */
package app.timetable.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * TimetableDirectionListFragment2用の基底クラス
 */
public abstract class TimetableHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set once by initContext and not reset here, so it outlives detach and is reused on a
     * reattach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Read from Hilt's FragmentGetContextFix flag; when true, getContext returns the wrapper even
     * while detached.
     */
    public boolean usesHiltContext;
    /**
     * Volatile so threads that skip the lock in generatedComponent still see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TimetableHiltFragment() {
    }

    public TimetableHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // test keeps two threads from each creating one.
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
        // While detached with the flag off this returns null; in any other state it returns the
        // Hilt wrapper, building it if missing.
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
        // Fragment.onAttach(Context) also calls onAttach(Activity), so this flag keeps the binding
        // to one run. The subclass must be TimetableDirectionListBaseFragment, or the cast fails.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = this.generatedComponent();
            ((DirectionListBindable) generatedComponent).bindViewModel((TimetableDirectionListBaseFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // A reattach must be to the activity the kept wrapper belongs to; any other activity fails
        // this state check, because the wrapper is not rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            // When the host is an activity, this is the path that binds on the first attach, since
            // super.onAttach(Context) calls this method.
            this.injected = true;
            Object generatedComponent = this.generatedComponent();
            ((DirectionListBindable) generatedComponent).bindViewModel((TimetableDirectionListBaseFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's ViewModel factory handles default lookups, with the plain factory passed in as
        // its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
