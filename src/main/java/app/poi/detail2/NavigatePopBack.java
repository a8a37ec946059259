/*
 * Navigation builder kept as one shared INSTANCE because it captures nothing: given the directions
 * companion, it returns a CategorySelectAction built with a null argument on every call.
 */
package app.poi.detail2;

import app.poi.detail.PoiDetailFragmentDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatePopBack extends Lambda implements Function1 {

    public static final NavigatePopBack INSTANCE = new NavigatePopBack();

    public NavigatePopBack() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) o, "$this$navigate");
        return new PoiDetailFragmentDirections.CategorySelectAction(null);
    }
}
