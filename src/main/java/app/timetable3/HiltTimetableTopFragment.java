/*
 * Hilt base class for the timetable top fragment, whose constructor supplies its layout. The
 * component manager is created once on demand, and getContext and the layout inflater hand out the
 * Hilt context wrapper. The first attach casts the generated component to TimetableTopActions and
 * calls onRefresh on it. The default view-model factory is Hilt's fragment factory layered over
 * the platform default, and TimetableTopFragment's own view model is built with it.
 */
package app.timetable3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltTimetableTopFragment extends Fragment implements GeneratedComponentManager {
    public boolean componentInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a manager published inside the lock is seen by readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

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
        // Null before attach unless the fix-disabled flag was recorded as true when the wrapper
        // was built.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        attachContextWrapper();
        return this.contextWrapper;
    }

    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = viewComponentManager$FragmentContextWrapper;
            // The flag is read from the same base context the wrapper was created from, and only
            // once, since this block runs only while no wrapper exists.
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        // The Activity overload repeats this block, so the flag keeps onRefresh to a single call
        // per instance; the cast to TimetableTopFragment throws for any other subclass.
        if (!this.injected) {
            this.injected = true;
            TimetableTopActions actions = (TimetableTopActions) generatedComponent();
            TimetableTopFragment fragment = (TimetableTopFragment) this;
            actions.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone swaps in the Hilt wrapper as its context, so views inflated for this fragment
        // get the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails this check; with no wrapper built yet, any
        // activity passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TimetableTopActions actions = (TimetableTopActions) generatedComponent();
            TimetableTopFragment fragment = (TimetableTopFragment) this;
            actions.onRefresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltTimetableTopFragment() {
        super(R.layout.transportation_fragment_timetable_top);
        this.injected = false;
    }
}
