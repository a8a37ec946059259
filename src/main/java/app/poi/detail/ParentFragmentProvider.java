/*
 * A zero-argument function returning the parent of the captured fragment; TimetableFragment uses
 * it as the owner of the shared PoiDetailViewModel.
 */
package app.poi.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireParentFragment throws IllegalStateException when the fragment has no parent, so
        // the shared view model cannot be resolved outside a parent.
        Fragment requireParentFragment = this.$this_viewModels.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
        return requireParentFragment;
    }
}
