/*
 * Returns this fragment's parent fragment. PoiDetailSummaryFragment uses it as the owner of its
 * PoiDetailViewModel, so the summary shares that view model with its parent.
 */
package poi.detail.summary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$ParentFragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public PoiDetailSummaryFragment$ParentFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireParentFragment throws IllegalStateException when the fragment is not nested
        // inside another fragment, so this fragment must be used as a child fragment.
        Fragment parentFragment = fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
        return parentFragment;
    }
}
