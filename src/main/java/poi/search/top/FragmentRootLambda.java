/*
 * A one-argument callback for the my-station search fragment that hides the soft keyboard through
 * the binding's root view when it receives the number 1 and does nothing for any other number.
 */
package poi.search.top;

import android.view.View;

import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class FragmentRootLambda extends Lambda implements Function1 {

    public final SearchMyStationFragment fragment;

    public FragmentRootLambda(SearchMyStationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException.
        if (((Number) obj).intValue() == 1) {
            SearchMyStationFragment fragment = this.fragment;
            KProperty<Object>[] properties = SearchMyStationFragment.bindingProperties;
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The keyboard is hidden via the root view, which must exist, so the binding has to be
            // available when the value is 1.
            ViewExtKt.hideKeyboard(root);
        }
        return Unit.INSTANCE;
    }

}
