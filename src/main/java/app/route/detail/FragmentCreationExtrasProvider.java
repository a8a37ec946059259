package app.route.detail;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default creation extras; it requires the fragment to be attached.
 */
public final class FragmentCreationExtrasProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.appcompat.widget.t0_2.i(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
