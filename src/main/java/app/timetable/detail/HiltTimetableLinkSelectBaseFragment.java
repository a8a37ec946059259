/*
 * Base fragment that connects TimetableDetailLinkSelectFragment to Hilt. A component manager is
 * created lazily under a lock and supplies the generated component; a context wrapper is built on
 * attach or on the first getContext. On first attach the component, cast to
 * LinkSelectFragmentListener, receives this fragment through onLinkSelectFragmentReady, once per
 * instance. Inflaters and the default view-model factory are routed through Hilt so views and view
 * models use this fragment's component.
 */
package app.timetable.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailLinkSelectFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTimetableLinkSelectBaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile because generatedComponent reads it outside the lock; this makes a manager built
     * under the lock visible, complete, to every thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the get-context-fix flag; when true, getContext still hands out the wrapper after the
     * host context becomes null.
     */
    public boolean contextWrapperInitialized;
    public final Object componentLock = new Object();
    /**
     * Flipped before the listener call, so whichever onAttach overload runs first is the only one
     * that reports the fragment.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking after creation, the inner test
        // stops racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, callers get null rather than a
        // wrapper around a null context.
        if (super.getContext() == null && !contextWrapperInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while no wrapper exists; the first wrapper and its flag are kept for the
            // rest of the instance's life.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LinkSelectFragmentListener linkSelectFragmentListener = (LinkSelectFragmentListener) generatedComponent();
            // The cast requires the concrete class to be TimetableDetailLinkSelectFragment; other
            // subclasses fail with ClassCastException during attach.
            TimetableDetailLinkSelectFragment timetableDetailLinkSelectFragment = (TimetableDetailLinkSelectFragment) this;
            linkSelectFragmentListener.onLinkSelectFragmentReady(timetableDetailLinkSelectFragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater clones the original with a FragmentContextWrapper, so inflated
        // views resolve this fragment's context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltTimetableLinkSelectBaseFragment() {
    }

    /**
     * Hands a layout resource id to the Fragment constructor so that layout becomes this
     * fragment's view.
     */
    public HiltTimetableLinkSelectBaseFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        // Rejects a retained instance attached to a second activity: the stored wrapper's activity
        // must match the one passed in.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            LinkSelectFragmentListener linkSelectFragmentListener = (LinkSelectFragmentListener) generatedComponent();
            TimetableDetailLinkSelectFragment timetableDetailLinkSelectFragment = (TimetableDetailLinkSelectFragment) this;
            linkSelectFragmentListener.onLinkSelectFragmentReady(timetableDetailLinkSelectFragment);
        }
    }
}
