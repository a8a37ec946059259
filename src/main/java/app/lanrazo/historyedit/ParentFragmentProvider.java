package app.lanrazo.historyedit;

import androidx.fragment.app.Fragment;
import coroutines.Intrinsics;
import s20.Function0;
import t20.Lambda;

/**
 * Supplies the parent fragment on demand. requireParentFragment throws IllegalStateException if
 * there is no parent, so invoke only while attached.
 */
public final class ParentFragmentProvider extends Lambda implements Function0<Fragment> {
    public final Fragment $this_parentFragmentProvider;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentProvider = fragment;
    }

    @Override
    public final Fragment invoke() {
        Fragment fragment = this.$this_parentFragmentProvider.requireParentFragment();
        Intrinsics.R(fragment, "requireParentFragment()");
        return fragment;
    }
}
