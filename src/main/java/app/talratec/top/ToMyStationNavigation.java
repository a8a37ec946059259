package app.talratec.top;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationAction;
import app.navigation.NavDirections;

/**
 * Stateless builder with one shared instance. Apart from the null check it ignores the factory and
 * always returns the to_myStation action.
 */
public final class ToMyStationNavigation extends Lambda implements Function1 {
    public static final ToMyStationNavigation INSTANCE = new ToMyStationNavigation();

    public ToMyStationNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((NavDirections.NavDirectionsFactory) value, "$this$navigate");
        return new NavigationAction(R.id.to_myStation);
    }
}
