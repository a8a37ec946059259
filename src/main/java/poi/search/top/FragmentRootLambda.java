package poi.search.top;

import android.view.View;

import app.combine.ViewExtKt;

/**
 * Hides the soft keyboard from the binding's root view when invoked with the value 1; any other
 * value does nothing.
 */
public final class FragmentRootLambda extends t20.k_2 implements s20.l_2 {

    public final SearchMyStationFragment fragment;

    public FragmentRootLambda(SearchMyStationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            SearchMyStationFragment fragment = this.fragment;
            z20.j_2<Object>[] properties = SearchMyStationFragment.bindingProperties;
            View root = fragment.getBinding().e;
            d30.d0_2.R(root, "binding.root");
            ViewExtKt.hideKeyboard(root);
        }
        return h20.s_2.a;
    }

}
