/*
 * One-argument function that takes a MapLongPressedLocation, rejects null through the Kotlin
 * parameter check named "it", passes it to the fragment's navigateToPoiTab and returns Unit.
 */
package app.poi.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.maplayer.MapLongPressedLocation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemSelectLambda extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;

    public ItemSelectLambda(PoiSearchResultFragment abstractPoiSearchResultFragment) {
        super(1);
        this.fragment = abstractPoiSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a MapLongPressedLocation fails here with ClassCastException,
        // before the null check runs.
        MapLongPressedLocation mapLongPressedLocation = (MapLongPressedLocation) obj;
        Intrinsics.checkNotNullParameter(mapLongPressedLocation, "it");
        this.fragment.navigateToPoiTab(mapLongPressedLocation);
        return Unit.INSTANCE;
    }
}
