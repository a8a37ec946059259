package app.route.detail;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's ViewModelStore, so the permission view model is shared across the
 * activity.
 */
public final class FragmentViewModelStoreProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.activity.e_2.m(fragment, "requireActivity().viewModelStore");
    }
}
