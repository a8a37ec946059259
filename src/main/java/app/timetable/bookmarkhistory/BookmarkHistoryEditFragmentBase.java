/*
 * Connects the bookmark history edit fragment to Hilt. It builds a fragment component on first
 * use, wraps the host context so getContext and layout inflation go through that wrapper, and runs
 * a one-time onFragmentReady callback on first attach. Both onAttach overloads create the wrapper
 * before the callback runs. The injected flag limits that callback to one run per instance. View
 * models are created through Hilt's DefaultViewModelFactories wrapped around the default Fragment
 * factory.
 */
package app.timetable.bookmarkhistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BookmarkHistoryEditFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation in generatedComponent. componentManager is volatile, so
     * a thread that sees it non-null also sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the context-fix flag when the wrapper is first made. When true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean hasContext;
    public boolean injected;

    public BookmarkHistoryEditFragmentBase() {
        this.injected = false;
    }

    public BookmarkHistoryEditFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock as the fast path, then again inside it, so two racing
        // threads still create only one FragmentComponentManager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A wrapper already bound to a different activity means this instance was attached to a
        // new host; checkState then throws with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // Set before the callback, so a later onAttach from either overload skips it. The flag
            // is never cleared, so re-attaching does not run the callback again.
            this.injected = true;
            ((BookmarkHistoryEditFragmentCallback) this.generatedComponent()).onFragmentReady((TimetableBookmarkHistoryEditFragment) this);
        }

    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare the wrapper's activity with the
        // new context.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BookmarkHistoryEditFragmentCallback) this.generatedComponent()).onFragmentReady((TimetableBookmarkHistoryEditFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        boolean available;
        check: {
            // Yields null only when there is no host context and the fix flag did not keep the
            // wrapper available.
            if (super.getContext() == null && !this.hasContext) {
                available = false;
                break check;
            }

            available = true;
        }

        Context context;
        if (available) {
            this.initContextWrapper();
            context = this.contextWrapper;
        } else {
            context = null;
        }

        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper gives inflated views the wrapper as their context
        // instead of the host's raw context.
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        inflater = inflater.cloneInContext(wrapper);
        return inflater;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists, so the wrapper stays bound to the first context
            // seen.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
