/*
 * Abstract Hilt base for the search-around fragments: it wraps the context, injects once and
 * serves the wrapper to callers. Each onAttach overload builds the wrapper before calling inject.
 * getContext returns that same wrapper, and the inflater is cloned over a component-aware context.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PoiSearchBaseFragmentWithContext extends SearchAroundBaseFragment {

    /**
     * Built lazily by initContextWrapper and never replaced afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the context-fix flag read when the wrapper was built; it decides whether getContext
     * still returns the wrapper without a base context.
     */
    public boolean contextReady;
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the flag false, the fragment reports no context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override()
    public final void inject() {
        // The flag guards the injection so that the second onAttach overload, or a later
        // re-attach, does not inject again.
        if (!injected) {
            injected = true;
            PoiSearchRouteFragment_GeneratedInjector injector = (PoiSearchRouteFragment_GeneratedInjector) generatedComponent();
            PoiSearchRouteFragment fragment = (PoiSearchRouteFragment) this;
            injector.onDismiss();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // The attach is rejected when the existing wrapper belongs to another activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
