/*
 * Base fragment that lazily creates a Hilt FragmentComponentManager, wraps the fragment's context
 * in a Hilt context wrapper, and performs field injection once on first attach. Either onAttach
 * overload makes sure the wrapper exists and, guarded by the injected flag, asks the
 * SelvoNexAreaEditEntryPoint component to inject. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out Hilt-aware wrappers instead of the plain framework
 * objects.
 */
package app.selvonex.areaedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and then kept; onAttach(Activity) uses it to detect a
     * reattach to another activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; lets getContext keep returning the
     * wrapper after the host context goes null.
     */
    public boolean contextInjected;
    public final Object componentLock;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Ensures injection runs on the first onAttach only, whichever overload arrives first.
     */
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each making a manager.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        Context context = super.getContext();
        // Before attach this returns null like a plain fragment; when contextInjected is true the
        // wrapper already exists, since only ensureContextWrapper sets that flag.
        if(context == null && !this.contextInjected) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        if(this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }

        // Fails if the fragment is attached to a different activity than the one its wrapper was
        // built for.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SelvoNexAreaEditEntryPoint entryPoint = (SelvoNexAreaEditEntryPoint)this.generatedComponent();
            SelvoNexAreaEditFragment fragment = (SelvoNexAreaEditFragment)this;
            entryPoint.injectFragment();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SelvoNexAreaEditEntryPoint entryPoint = (SelvoNexAreaEditEntryPoint)this.generatedComponent();
            SelvoNexAreaEditFragment fragment = (SelvoNexAreaEditFragment)this;
            entryPoint.injectFragment();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters from this fragment carry a Hilt wrapper around their context, so views they
        // inflate receive a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
