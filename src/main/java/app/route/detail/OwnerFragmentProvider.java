package app.route.detail;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, so the page view model is scoped to this page.
 */
public final class OwnerFragmentProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
