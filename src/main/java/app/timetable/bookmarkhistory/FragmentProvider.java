package app.timetable.bookmarkhistory;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment it was built with. It serves as the view model owner source.
 */
public final class FragmentProvider extends t20.k_2 implements s20.a_2 {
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
