package app.route.detail;

import androidx.fragment.app.Fragment;

/**
 * Returns the parent fragment. requireParentFragment throws IllegalStateException if the fragment
 * has no parent.
 */
public final class ParentFragmentProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment parent = fragment.requireParentFragment();
        d30.d0_2.R(parent, "requireParentFragment()");
        return parent;
    }
}
