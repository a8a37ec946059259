/*
 * Observer for image dialog view model events. A Dismiss event closes the dialog fragment; any
 * other event is ignored. Both paths return Unit.
 */
package poi.image;

import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageDialogFragment;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DismissOnSuccessAction extends Lambda implements Function1 {
    public final PoiTouchScalableImageDialogFragment fragment;

    public DismissOnSuccessAction(PoiTouchScalableImageDialogFragment poiTouchScalableImageDialogFragment) {
        super(1);
        this.fragment = poiTouchScalableImageDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PoiTouchScalableImageViewModel.Event event = (PoiTouchScalableImageViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // This is an instanceof test, so subclasses of Dismiss also close the dialog.
        if (event instanceof PoiTouchScalableImageViewModel.Event.Dismiss) {
            this.fragment.dismiss();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
