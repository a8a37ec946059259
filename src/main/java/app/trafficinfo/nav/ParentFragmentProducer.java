package app.trafficinfo.nav;

import androidx.fragment.app.Fragment;

import coroutines.d0_2;

/**
 * Supplies the parent fragment. requireParentFragment throws IllegalStateException when there is
 * no parent.
 */
public final class ParentFragmentProducer extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public ParentFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment parent = fragment.requireParentFragment();
        d0_2.R(parent, "requireParentFragment()");
        return parent;
    }
}
