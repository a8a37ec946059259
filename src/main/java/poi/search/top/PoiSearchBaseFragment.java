/*
 * Abstract fragment base that wraps the fragment's context for Hilt and runs its injection step
 * once. Both onAttach overloads build the context wrapper before injecting. getContext and the
 * layout inflater hand out that wrapper, and the injected4 flag keeps repeated attaches from
 * injecting again.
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

public abstract class PoiSearchBaseFragment extends SearchMyStationFragment {

    /**
     * Created on first use and then kept, so later attaches reuse the same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper4;
    /**
     * Records the context-fix flag at the moment the wrapper is created; when it is true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean hiltEnabled;
    public boolean injected4 = false;

    @Override()
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            StationWebFragment_GeneratedInjector injector = (StationWebFragment_GeneratedInjector) generatedComponent();
            StationWebFragment fragment = (StationWebFragment) this;
            injector.refresh();
        }
    }

    private void initContextWrapper() {
        if (contextWrapper4 == null) {
            contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, as for a detached fragment.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper4;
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
        // The inflater is cloned over a wrapper so that the views it inflates see the Hilt-aware
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper4;
        // Re-attaching to a different activity than the one the wrapper was built for fails here;
        // a null wrapper means this is the first attach, and the check passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
