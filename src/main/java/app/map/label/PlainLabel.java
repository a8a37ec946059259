/*
 * Minimal label that draws the default pin scaled by display density and ignores clicks; the road
 * labels use it as a second pin drawn at their own screen position.
 */
package app.map.label;

import android.content.Context;
import android.graphics.Bitmap;

import icons.PinIconDrawer;

public final class PlainLabel extends MapLabel {

    public PlainLabel(Context context) {
        super(context);
    }

    @Override
    public final void onClick() {

    }

    @Override
    public final Bitmap createBitmap() {
        return PinIconDrawer.createPinBitmap(context.getResources().getDisplayMetrics().density);
    }

}
