package poi.tenant;

import androidx.fragment.app.Fragment;

import t20.k_2;

/**
 * Supplies this fragment itself as the view model store owner.
 */
public final class FragmentProvider extends k_2 implements s20.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
