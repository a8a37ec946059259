/*
 * Callback that switches the fragment's ViewPager to a given tab index immediately, with no scroll
 * animation.
 */
package app.navigation;

import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class TabIndexHandler extends Lambda implements Function1 {
    public final TransportationTopFragment fragment;

    @Override
    public final Object invoke(final Object obj) {
        // The argument must be a Number; any other type throws ClassCastException.
        final int index = ((Number) obj).intValue();
        final TransportationTopFragment fragmentTopFragment = this.fragment;
        final KProperty<Object>[] kPropertyArr = TransportationTopFragment.propertyDelegates;
        // false makes the page change jump straight to the target with no smooth scroll.
        fragmentTopFragment.getBinding().viewPager.setCurrentItem(index, false);
        return Unit.INSTANCE;
    }

    public TabIndexHandler(final TransportationTopFragment fragmentTopFragment) {
        super(1);
        this.fragment = fragmentTopFragment;
    }
}
