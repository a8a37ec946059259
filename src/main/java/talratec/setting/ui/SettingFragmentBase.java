/*
 * Base fragment that wires the settings fragment into Hilt. It wraps the host context in a
 * component-aware wrapper, returns that wrapper from getContext and the layout inflater, and
 * triggers injection through FragmentInjector once, on the first attach. generatedComponent
 * creates the component manager lazily and under a lock. Both onAttach overloads share the
 * injected flag, so a second attach skips injection.
 */
package talratec.setting.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SettingFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initializeContext and kept for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * False until the first attach runs injection, and never reset afterwards.
     */
    public boolean injected;
    /**
     * Mirrors the FragmentGetContextFix flag read when the wrapper was created; when true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean isWrapperEmbedded;
    /**
     * Volatile, so the unsynchronized read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; injected
     * keeps its default of false.
     */
    public SettingFragmentBase() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and no earlier wrapper flag, callers get null before attach.
        if (super.getContext() == null && !this.isWrapperEmbedded) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    public final void initializeContext() {
        if (this.fragmentContextWrapper == null) {
            // Built from super.getContext(), because this class's getContext would call back into
            // this method.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isWrapperEmbedded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapped context instead of the inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Passes the layout resource id to Fragment, whose default onCreateView inflates it.
     */
    public SettingFragmentBase(int i) {
        super(i);
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // This cast throws for any subclass other than TalraTecSettingFragment, before
            // inject runs.
            TalraTecSettingFragment fragment = (TalraTecSettingFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // A wrapper from an earlier attach that resolves to a different activity means the
        // fragment was kept across hosts; checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before the component is requested for injection.
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TalraTecSettingFragment fragment = (TalraTecSettingFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only the first caller that finds null creates the manager; the inner check stops a
            // second thread from creating another.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
