/*
 * Builds the navigation target from the OCR top screen to the confirm screen, carrying the photo's
 * save URI.
 */
package app.route.ocr;

import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OcrConfirmNavigation extends Lambda implements Function1 {
    /**
     * Cast to ShowConfirmView in invoke. OcrTopEventHandler creates this only in that branch, so
     * the cast holds there.
     */
    public final OcrTopViewModel.OcrEvent event;

    public OcrConfirmNavigation(OcrTopViewModel.OcrEvent ocrEvent) {
        super(1);
        this.event = ocrEvent;
    }

    @Override
    public final Object invoke(Object o) {
        // The Function1 argument is ignored; only the stored event's save URI goes into the new
        // OcrConfirmInputArg.
        return new OcrConfirmNavDirections.ToOcrConfirm(new OcrConfirmInputArg(((OcrTopViewModel.OcrEvent.ShowConfirmView) this.event).getSaveUri()));
    }
}
