/*
 * Supplies the parent fragment as a view-model owner; requireParentFragment throws
 * IllegalStateException when the fragment is not nested in another fragment, so anything resolved
 * through this provider needs a parent fragment as its host.
 */
package app.route.detail;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment parent = fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
        return parent;
    }
}
