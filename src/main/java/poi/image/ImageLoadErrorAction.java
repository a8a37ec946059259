/*
 * Callback for an image that fails to load in the image dialog. It shows a snackbar with the
 * load-error string on the hosting activity, then dismisses the given dialog. The snackbar is
 * posted before the dialog closes.
 */
package poi.image;

import android.app.Dialog;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageDialogFragment;


import kotlin.Unit;

import app.snackbar.SnackbarMessage;

import app.text.UiText;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import text.search.BindingAdapters;

public final class ImageLoadErrorAction extends Lambda implements Function0 {
    public final Dialog dialog;
    public final PoiTouchScalableImageDialogFragment fragment;

    public ImageLoadErrorAction(PoiTouchScalableImageDialogFragment poiTouchScalableImageDialogFragment, Dialog dialog) {
        super(0);
        this.fragment = poiTouchScalableImageDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        BindingAdapters.showSnackbar(this.fragment.getActivity(), new SnackbarMessage(new UiText.Resource(R.string.poi_detail_summary_image_load_error), null, 0, 6, null));
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
