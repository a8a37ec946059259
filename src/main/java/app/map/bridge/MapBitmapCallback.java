/*
 * Forwards each captured map bitmap from the map facade's callback to an optional Kotlin function,
 * so image capture can be consumed by code written against Function1.
 */
package app.map.bridge;

import android.graphics.Bitmap;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapBitmapCallback implements MapViewFacade.BitmapCallback {
    public final Function1 callback;

    public MapBitmapCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onBitmap(Bitmap captureImage) {
        Function1 function1 = this.callback;
        MapViewCore.Companion companion = MapViewCore.Companion;
        // With no function the capture is dropped; otherwise a null bitmap throws before the
        // function runs.
        if (function1 != null) {
            Intrinsics.checkNotNullExpressionValue(captureImage, "it");
            function1.invoke(captureImage);
        }
    }
}
