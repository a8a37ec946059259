/*
 * Returns the hosting activity's default view-model factory on each call, so the activity-scoped
 * view model lazy is built with the activity's factory; it throws IllegalStateException while the
 * fragment is unattached.
 */
package app.route.detail;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
