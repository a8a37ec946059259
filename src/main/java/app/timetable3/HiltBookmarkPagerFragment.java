/*
 * Hilt base class for the bookmark pager item fragment, whose constructor supplies the pager item
 * layout. It creates one fragment component manager on demand and hands out a context wrapper from
 * getContext and the layout inflater, so views get the Hilt context. On the first attach it
 * fetches the generated component and calls onBookmarkChanged on it with this fragment. Default
 * view models are created through Hilt's fragment factory wrapped around the platform default.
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

public abstract class HiltBookmarkPagerFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Holds whether the get-context fix is disabled, read when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean componentInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock keeps concurrent callers from creating two managers.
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
        // Before the first attach the base context is null and the flag is false, so null is
        // returned without building a wrapper.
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
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        // Both onAttach overloads reach this block, so the flag limits the callback to one call
        // per instance; the cast requires the subclass to be TimetableTopBookmarkPageItemFragment.
        if (!this.injected) {
            this.injected = true;
            ((BookmarkListener) generatedComponent()).onBookmarkChanged((TimetableTopBookmarkPageItemFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must land in the same activity the wrapper was built from, otherwise
        // checkState throws.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BookmarkListener) generatedComponent()).onBookmarkChanged((TimetableTopBookmarkPageItemFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltBookmarkPagerFragment() {
        super(R.layout.transportation_fragment_timetable_top_bookmark_pager_item);
        this.injected = false;
    }
}
