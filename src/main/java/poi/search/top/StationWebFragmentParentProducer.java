/*
 * Returns the parent fragment on each invoke.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the parent fragment as the owner of the shared view model.
public final class StationWebFragmentParentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public StationWebFragmentParentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireParentFragment throws when the fragment has no parent, so this only works for
        // nested fragments.
        Fragment parent = fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
        return parent;
    }
}
