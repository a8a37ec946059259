package poi.image;

import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageDialogFragment;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel;

import coroutines.d0_2;

import h20.s_2;

import s20.l_2;

import t20.k_2;

/**
 * Event observer for the image view model. Only a Dismiss event closes the dialog; every other
 * event is ignored.
 */
public final class DismissOnSuccessAction extends k_2 implements l_2 {
    public final PoiTouchScalableImageDialogFragment fragment;

    public DismissOnSuccessAction(PoiTouchScalableImageDialogFragment poiTouchScalableImageDialogFragment) {
        super(1);
        this.fragment = poiTouchScalableImageDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PoiTouchScalableImageViewModel.Event event = (PoiTouchScalableImageViewModel.Event) obj;
        d0_2.S(event, "it");
        if (event instanceof PoiTouchScalableImageViewModel.Event.Dismiss) {
            this.fragment.dismiss();
            return s_2.a;
        }
        return s_2.a;
    }
}
