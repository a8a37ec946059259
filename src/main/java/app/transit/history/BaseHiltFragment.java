/*
 * Provides dependency-injection setup for one fragment subclass, built on Hilt's
 * FragmentComponentManager. The component manager is created lazily and shared by
 * generatedComponent and both attach callbacks. initContextWrapper builds the context wrapper
 * once, and getContext then hands that wrapper out. Until an attach gives the fragment a context,
 * getContext returns null. Injection runs from whichever onAttach overload runs first, and the
 * injected flag stops it from running twice.
 */
package app.transit.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link TrafficInformationTopFragment}: wraps the fragment context and injects the
 * fragment on its first attach.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the host context; after that, getContext returns this wrapper instead of the
     * raw context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the fragment's own context becomes null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while the component manager is first created.
     */
    public final Object lock = new Object();
    /**
     * Flips to true before the inject call, so a second attach callback skips injection.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        // The layout id lets the framework's default onCreateView inflate the screen layout, which
        // the subclass then binds.
        super(R.layout.transportation_fragment_traffic_information_top);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the monitor once the manager exists, and
        // the second read under the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach the raw context is null and no wrapper can be built, so null is
        // returned; after detach the same happens unless contextInitialized was set.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context oldContext = super.getContext();
            // Built from the raw context set by super.onAttach, which is why both attach callbacks
            // call super first.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(oldContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component does not implement the injector
            // or this object is not a TrafficInformationTopFragment.
            TrafficInformationTopInjector injector = (TrafficInformationTopInjector) generatedComponent();
            TrafficInformationTopFragment fragment = (TrafficInformationTopFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated for this fragment the wrapped
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when a retained fragment is attached to a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TrafficInformationTopInjector injector = (TrafficInformationTopInjector) generatedComponent();
            TrafficInformationTopFragment fragment = (TrafficInformationTopFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to Hilt's fragment factory; the subclass's view
        // model lazy ends up using this result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
