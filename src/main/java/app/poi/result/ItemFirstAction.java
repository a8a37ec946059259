/*
 * Zero-argument Kotlin function object whose invoke forwards to onNewPoiRequestClick on the
 * PoiResultCallbacks given at construction and then returns Unit.
 */
package app.poi.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ItemFirstAction extends Lambda implements Function0 {
    public final PoiResultCallbacks itemHolder;

    public ItemFirstAction(PoiResultCallbacks poiResultCallbacks) {
        super(0);
        this.itemHolder = poiResultCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.itemHolder.onNewPoiRequestClick();
        return Unit.INSTANCE;
    }
}
