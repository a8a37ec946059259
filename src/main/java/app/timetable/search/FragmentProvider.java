package app.timetable.search;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the source of the view model owner.
 */
public final class FragmentProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
