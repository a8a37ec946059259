/*
 * Owner producer for the shared view model: it returns the parent fragment, so the shared view
 * model comes from that parent's store. requireParentFragment throws if this fragment has no
 * parent fragment.
 */
package app.talratec.top;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalraTecTopFragment$mainViewModel$2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public TalraTecTopFragment$mainViewModel$2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment parentFragment = fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment()");
        return parentFragment;
    }
}
