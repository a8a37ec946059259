/*
 * Hides the soft keyboard of the road search top fragment when given the integer 1. The boxed
 * Number overload unboxes its argument with intValue and forwards it to the int overload. Every
 * other value is ignored.
 */
package trafficinfo.search;

import android.view.View;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

import app.combine.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class HideKeyboardAction extends Lambda<Unit> implements Function1<Number, Unit> {

    public final TrafficInformationRoadSearchTopFragment fragment;

    public HideKeyboardAction(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment) {
        super(1);
        this.fragment = trafficInformationRoadSearchTopFragment;
    }

    @Override
    public final Unit invoke(Number num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // Example: invoke(1) hides the keyboard using the search window's root view from the
        // fragment's binding, while invoke(0) or invoke(2) does nothing.
        if (i == 1) {
            TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment = this.fragment;
            KProperty<Object>[] properties = TrafficInformationRoadSearchTopFragment.properties;
            View view = trafficInformationRoadSearchTopFragment.getBinding().searchWindow.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.searchWindow.root");
            ViewExtKt.hideKeyboard(view);
        }
    }
}
