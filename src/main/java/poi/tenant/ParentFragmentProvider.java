package poi.tenant;

import androidx.fragment.app.Fragment;

import coroutines.d0_2;

import t20.k_2;

public final class ParentFragmentProvider extends k_2 implements s20.a_2 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * requireParentFragment throws IllegalStateException when there is no parent, so resolving the
     * genre view model needs one.
     */
    @Override
    public final Object invoke() {
        Fragment requireParentFragment = this.fragment.requireParentFragment();
        d0_2.R(requireParentFragment, "requireParentFragment()");
        return requireParentFragment;
    }
}
