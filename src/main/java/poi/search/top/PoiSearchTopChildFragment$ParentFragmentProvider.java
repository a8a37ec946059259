/*
 * Returns the parent of the given fragment, which serves as the owner whose store holds the shared
 * view model.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchTopChildFragment$ParentFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public PoiSearchTopChildFragment$ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireParentFragment throws if the fragment has no parent, so this must only run once
        // the fragment is attached under one.
        Fragment requireParentFragment = this.fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
        return requireParentFragment;
    }
}
