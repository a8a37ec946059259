package app.route.detail;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default view model factory; it requires the fragment to be attached.
 */
public final class FragmentViewModelFactoryProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.recyclerview.widget.o_2.m(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
