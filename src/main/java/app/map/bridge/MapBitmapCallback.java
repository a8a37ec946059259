package app.map.bridge;

import android.graphics.Bitmap;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.brasatec.MapViewFacade;
import coroutines.d0_2;

/**
 * Passes a captured map bitmap on to an optional callback.
 */
public final class MapBitmapCallback implements MapViewFacade.BitmapReadyListener {
    public final s20.l_2 callback;

    public MapBitmapCallback(s20.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onBitmapReady(Bitmap captureImage) {
        s20.l_2 function1 = this.callback;
        MapViewCore.MapViewCompanion companion = MapViewCore.Companion;
        // With a null callback, the captured bitmap is dropped without notice.
        if (function1 != null) {
            d0_2.R(captureImage, "it");
            function1.invoke(captureImage);
        }
    }
}
