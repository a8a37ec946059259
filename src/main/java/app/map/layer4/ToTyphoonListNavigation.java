/*
 * Stateless navigation lambda shared through INSTANCE. It only null-checks its PoiDetailDirections
 * receiver and returns an action-only direction to to_typhoonList, with no arguments.
 */
package app.map.layer4;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;

public final class ToTyphoonListNavigation extends Lambda implements Function1 {

    public static final ToTyphoonListNavigation INSTANCE = new ToTyphoonListNavigation();

    public ToTyphoonListNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailDirections.Companion companion = (PoiDetailDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_typhoonList);
    }
}
