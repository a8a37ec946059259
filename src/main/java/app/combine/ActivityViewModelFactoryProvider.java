/*
 * Supplies, on each call, the default view-model provider factory of the activity hosting the
 * given fragment. requireActivity throws IllegalStateException if the fragment is not attached
 * when it is invoked.
 */
package app.combine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
