/*
 * Maps OcrTopViewModel events onto OcrTopFragment actions. Ready opens the tutorial dialog,
 * ShowCamera starts image capture, Dismiss starts an image document picker, ShowConfirmView moves
 * to the confirm screen, and ShowErrorDialog shows an error dialog. Any other event is ignored.
 */
package app.route.ocr;

import android.content.Intent;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopFragment;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OcrTopEventHandler extends Lambda implements Function1 {
    public final OcrTopFragment fragment;

    public OcrTopEventHandler(OcrTopFragment ocrTopFragment) {
        super(1);
        this.fragment = ocrTopFragment;
    }

    @Override
    public final Object invoke(Object o) {
        OcrTopViewModel.OcrEvent ocrEvent = (OcrTopViewModel.OcrEvent) o;
        if (Intrinsics.areEqual(ocrEvent, OcrTopViewModel.OcrEvent.OcrReady.INSTANCE)) {
            OcrTopFragment ocrTopFragment = this.fragment;
            // The singleton OcrTutorialNavigation gives the directions, so no per-event state is
            // needed.
            ocrTopFragment.sendWithOptions(ocrTopFragment, null, OcrTutorialNavigation.INSTANCE);
        } else if (ocrEvent instanceof OcrTopViewModel.OcrEvent.ShowCamera) {
            // The save URI from the event goes in as the capture output extra, so the camera
            // writes the photo to that location.
            this.fragment.takePictureLauncher.launch(new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", ((OcrTopViewModel.OcrEvent.ShowCamera) ocrEvent).getSaveUri()));
        } else if (Intrinsics.areEqual(ocrEvent, OcrTopViewModel.OcrEvent.Dismiss.INSTANCE)) {
            // Restricts the picker to openable documents with an image MIME type.
            this.fragment.pickImageLauncher.launch(new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE").setType("image/*"));
        } else if (ocrEvent instanceof OcrTopViewModel.OcrEvent.ShowConfirmView) {
            OcrTopFragment ocrTopFragment2 = this.fragment;
            // The event is a ShowConfirmView here, which OcrConfirmNavigation needs for its cast.
            ocrTopFragment2.sendWithOptions(ocrTopFragment2, null, new OcrConfirmNavigation(ocrEvent));
        } else if (ocrEvent instanceof OcrTopViewModel.OcrEvent.ShowErrorDialog) {
            OcrTopFragment ocrTopFragment3 = this.fragment;
            // Only an OK label is set. Its action is null, and the trailing mask leaves the
            // remaining parameters at their defaults.
            FragmentDialogs.showSysazoDialog$default(ocrTopFragment3, new UiText.Resource(R.string.error), ((OcrTopViewModel.OcrEvent.ShowErrorDialog) ocrEvent).getMessage(), null, null, new UiText.Resource(R.string.ok), null, null, null, null, 2028);
        }
        return Unit.INSTANCE;
    }
}
