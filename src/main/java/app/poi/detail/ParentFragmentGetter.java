/*
 * Returns the parent of the captured fragment and serves as the owner producer for a shared view
 * model. requireParentFragment throws IllegalStateException when there is no parent.
 */
package app.poi.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment parentFragment = this.fragment.requireParentFragment();
        return parentFragment;
    }
}
