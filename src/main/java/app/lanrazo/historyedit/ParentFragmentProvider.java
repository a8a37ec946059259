/*
 * Returns the parent of the captured fragment each time it is invoked.
 */
package app.lanrazo.historyedit;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_parentFragmentProvider;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentProvider = fragment;
    }

    @Override
    public final Fragment invoke() {
        // requireParentFragment throws IllegalStateException when the fragment has no parent, so
        // invoking this for a top-level fragment fails.
        Fragment fragment = this.$this_parentFragmentProvider.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
        return fragment;
    }
}
