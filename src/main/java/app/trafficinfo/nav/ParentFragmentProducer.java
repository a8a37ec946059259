/*
 * Supplies the parent of the given fragment, looked up each time it is invoked.
 */
package app.trafficinfo.nav;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException when the fragment is not nested in a parent fragment, so it
        // must be called only once the fragment is attached.
        Fragment parent = fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
        return parent;
    }
}
