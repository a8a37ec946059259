/*
 * Hilt plumbing for the registration fragment. It creates a FragmentComponentManager lazily,
 * caches a wrapped context on the first attach, injects fields once through
 * RegistrationFragmentInjector and makes the view model factory Hilt-aware. Either attach callback
 * may run first: whichever does builds the wrapper and injects, and the other finds both already
 * done. Injection casts this instance to GaldeBexRegistrationFragment, so any other subclass fails
 * with ClassCastException on attach.
 */
package commuter.pass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexRegistrationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GaldeBexRegistrationFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile, paired with componentLock, so that a manager created on one thread is visible
     * fully built on another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean isHiltContext;
    /**
     * Guards against a second injection when both onAttach overloads run during one attach.
     */
    public boolean injected;

    public GaldeBexRegistrationFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public GaldeBexRegistrationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check keeps two
        // racing callers from building two managers.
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
        // With no host context, for example after detach, this returns null unless the flag stored
        // in isHiltContext keeps the cached wrapper available.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // Runs only once; later calls keep the first wrapper and the flag read with it.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is set before the injector call, so a reentrant attach during injection does
        // not inject twice.
        if (!this.injected) {
            this.injected = true;

            ((RegistrationFragmentInjector)this.generatedComponent())
                    .injectRegistrationFragment((GaldeBexRegistrationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment, not just
        // the activity's.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean isSameActivity;
        // A second attach to a different activity makes checkState throw, because the cached
        // wrapper would still point at the first activity.
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            isSameActivity = true;
        } else {
            isSameActivity = false;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;

            ((RegistrationFragmentInjector)this.generatedComponent())
                    .injectRegistrationFragment((GaldeBexRegistrationFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the fallback for view models that
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
