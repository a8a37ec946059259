package poi.search.top;

import androidx.fragment.app.Fragment;

// Supplies the parent fragment as the owner of the shared view model.
public final class StationWebFragmentParentProducer extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;

    public StationWebFragmentParentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireParentFragment() throws IllegalStateException when there is no parent, so
        // StationWebFragment must be hosted as a child fragment.
        Fragment parent = fragment.requireParentFragment();
        d30.d0_2.R(parent, "requireParentFragment()");
        return parent;
    }
}
