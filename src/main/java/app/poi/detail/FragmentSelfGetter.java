/*
 * A zero-argument function that returns the fragment it was built with; TimetableFragment wraps it
 * so its own view model store is used.
 */
package app.poi.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSelfGetter extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentSelfGetter(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
