/*
 * Injects TimetableBusStopListFragment through Hilt. The first attach creates one
 * FragmentComponentManager and one context wrapper, casts the component to BusStopListBindable and
 * calls bindFragment with this fragment. Those two objects are kept for the fragment's life, so
 * later getContext calls, reattach checks and layout inflation all go through them. ViewModel
 * lookups and inflated views are routed through Hilt as well, and a subclass must be a
 * TimetableBusStopListFragment for the bind cast to succeed.
 */
package app.timetable.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TimetableBusStopListHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContext; a later attach is checked against the activity this wrapper
     * holds.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Comes from Hilt's FragmentGetContextFix flag; when true, getContext still returns the
     * wrapper after the fragment is detached.
     */
    public boolean usesHiltContext;
    /**
     * Volatile so the lazily built manager is seen fully constructed by any thread that skips the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TimetableBusStopListHiltFragment() {
    }

    public TimetableBusStopListHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists; the inner test under
        // componentLock makes sure only one manager is built.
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
        // Returns null only when detached and the flag is off; otherwise the wrapper replaces the
        // base context.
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
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // both overrides run on one attach; the flag lets bindFragment happen once.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = this.generatedComponent();
            ((BusStopListBindable) generatedComponent).bindFragment((TimetableBusStopListFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // A retained fragment reattached to another activity fails this state check, since the
        // wrapper from the first attach is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = this.generatedComponent();
            ((BusStopListBindable) generatedComponent).bindFragment((TimetableBusStopListFragment)this);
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
        // Hilt's ViewModel factory is used, with the plain factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
