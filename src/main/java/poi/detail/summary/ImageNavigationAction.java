/*
 * Turns a stored image path into the action that opens the scalable image dialog.
 * ImagePathClickAction creates one for each click and hands it to the fragment's sendWithOptions.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageNavigationAction extends Lambda<Object> implements Function1<PoiDetailFragmentDirections.Companion, Object> {

    public final String imagePath;

    public ImageNavigationAction(String str) {
        super(1);
        this.imagePath = str;
    }

    @Override
    public final Object invoke(PoiDetailFragmentDirections.Companion navigationActionFactory) {
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        String str = imagePath;
        // Throws if the constructor was given a null path, before any action is built.
        Intrinsics.checkNotNullParameter(str, "imagePath");
        return new PoiDetailFragmentDirections.PoiTouchScalableImageDialogAction(str);
    }
}
