/*
 * Marker whose image is decoded from an Android drawable resource each time the base class needs a
 * new image. A changed resourceId shows only after invalidate or dirty.
 */
package map.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysazo.components.common.location.NTGeoLocation;

public final class ResourceMarker extends BitmapMarker {
    public int resourceId;

    public ResourceMarker(Context context, NTGeoLocation location, int resourceId) {
        super(context, location);

        this.resourceId = resourceId;
    }

    @Override
    public final Bitmap createBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), resourceId);
    }
}
