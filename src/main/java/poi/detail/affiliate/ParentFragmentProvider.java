/*
 * Returns the parent of the given fragment, the first link in the lazy chain that finds the shared
 * view model's owner.
 */
package poi.detail.affiliate;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Throws IllegalStateException when the fragment has no parent, so the affiliate fragment
        // must be nested inside another fragment.
        Fragment requireParentFragment = this.fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
        return requireParentFragment;
    }
    
    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
