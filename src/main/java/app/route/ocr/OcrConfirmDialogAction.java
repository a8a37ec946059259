/*
 * Callback for the OK button of the OCR confirm dialog. It navigates from OcrConfirmFragment using
 * an OcrConfirmTotalnaviNavigation built from the stored event.
 */
package app.route.ocr;

import com.sysazo.local.sysazo.route.ui.ocr.OcrConfirmFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OcrConfirmDialogAction extends Lambda implements Function0 {
    /**
     * Must be a ShowConfirmDialog event, because OcrConfirmTotalnaviNavigation casts it to that
     * type.
     */
    public final OcrConfirmViewModel.OcrConfirmEvent event;
    public final OcrConfirmFragment fragment;

    public OcrConfirmDialogAction(OcrConfirmFragment ocrConfirmFragment, OcrConfirmViewModel.OcrConfirmEvent ocrConfirmEvent) {
        super(0);
        this.fragment = ocrConfirmFragment;
        this.event = ocrConfirmEvent;
    }

    @Override
    public final Object invoke() {
        OcrConfirmFragment ocrConfirmFragment = this.fragment;
        // The null arguments and trailing mask leave those parameters to the Kotlin
        // default-argument bridge.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(ocrConfirmFragment, ocrConfirmFragment, null, new OcrConfirmTotalnaviNavigation(this.event), 1, null);
        return Unit.INSTANCE;
    }
}
