/*
 * Singleton one-argument function that turns the transportation directions factory into an
 * argument-free navigation action with id to_trafficInformationNordeRix.
 */
package app.transit.history;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import transportation.TransportationDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;

public final class NavigateToNordeRix extends Lambda implements Function1 {
    public static final NavigateToNordeRix INSTANCE = new NavigateToNordeRix();

    public NavigateToNordeRix() {
        super(1);
    }

    @Override
    public final Object invoke(Object navigator) {
        // The argument is only cast and null-checked; an argument that is not a Companion throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) navigator, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_trafficInformationNordeRix);
    }
}
