/*
 * Hilt base for the map-backed POI search fragment. It owns the generated component, wraps the
 * context, injects once and routes default view model creation through Hilt's factory.
 * generatedComponent lazily creates a single FragmentComponentManager; each onAttach builds the
 * wrapper and then injects, and getContext and the inflater return the wrapper.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.map.control.ShowMapFragment;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PoiSearchFromMapBaseFragment extends ShowMapFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper3;
    public boolean contextReady;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public PoiSearchFromMapBaseFragment(int i) {
        // The argument is passed through to ShowMapFragment unchanged.
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing past the first check still create
        // only one manager.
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
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper3;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag is shared with onAttach(Activity), so whichever overload runs first
        // performs the injection and the other skips it.
        if (!injected) {
            injected = true;
            PoiSearchFromMapFragment_GeneratedInjector injector = (PoiSearchFromMapFragment_GeneratedInjector) generatedComponent();
            PoiSearchFromMapFragment fragment = (PoiSearchFromMapFragment) this;
            injector.injectPoiSearchFromMapFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The wrapper is built only once, and the context-fix flag is read at that same moment and not
     * read again.
     */
    public final void initContextWrapper() {
        if (contextWrapper3 == null) {
            contextWrapper3 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper3;
        // Fails when the fragment is re-attached to a different activity than the one the existing
        // wrapper points at; a null wrapper means first attach and passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PoiSearchFromMapFragment_GeneratedInjector injector = (PoiSearchFromMapFragment_GeneratedInjector) generatedComponent();
            PoiSearchFromMapFragment fragment = (PoiSearchFromMapFragment) this;
            injector.injectPoiSearchFromMapFragment();
        }
    }

    /**
     * Even though it is declared last, this flag starts false for every new instance, before
     * either onAttach can run.
     */
    public boolean injected = false;

    @Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates injectable view models for this fragment and hands other view
        // model classes to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
