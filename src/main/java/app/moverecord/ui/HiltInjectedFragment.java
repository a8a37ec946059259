/*
 * A base fragment that ties into Hilt. It lazily creates one FragmentComponentManager per
 * fragment. It wraps the host context so that getContext, layout inflation and the default view
 * model factory all go through the fragment's component. On the first attach it calls
 * onRecordAdded on the generated component. That call casts this fragment to
 * AreaRideRecordAddFragment, so any other subclass fails with a ClassCastException.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built by the first initContextWrapper call and reused afterwards. getContext returns this
     * wrapper rather than the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of the Hilt flag check. When true, getContext keeps returning the wrapper
     * even after the host context has become null.
     */
    public boolean contextWrapperReady;

    /**
     * volatile is paired with componentLock so that generatedComponent can do double-checked
     * creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The callback runs from both onAttach overloads. This flag limits it to a single call for the
     * fragment's lifetime.
     */
    public boolean injected = false;

    public HiltInjectedFragment() {
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check skips the lock once the manager exists. The
        // locked recheck stops two threads from each creating their own manager.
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
        // Before attach there is no host context, so null is returned, unless the flag kept the
        // wrapper in use.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper. Later calls, including the one from the second
        // onAttach overload, change nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // If the fragment attaches to a different activity than the one the existing wrapper was
        // built for, checkState fails with the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AreaRideRecordAddCallback) generatedComponent()).onRecordAdded((AreaRideRecordAddFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AreaRideRecordAddCallback) generatedComponent()).onRecordAdded((AreaRideRecordAddFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context wrapper, so views inflated for
        // this fragment resolve through its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in, and Hilt's fragment factory wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
