/*
 * Callback with no arguments, used as the back button of the OcrConfirmFragment error dialog.
 * Invoking it passes the fragment to UtilsKt.hasBackStackEntries and returns Unit.
 */
package app.route.ocr;

import com.sysazo.local.sysazo.route.ui.ocr.OcrConfirmFragment;

import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OcrConfirmBackAction extends Lambda implements Function0 {
    public final OcrConfirmFragment fragment;

    public OcrConfirmBackAction(OcrConfirmFragment ocrConfirmFragment) {
        super(0);
        this.fragment = ocrConfirmFragment;
    }

    @Override
    public final Object invoke() {
        UtilsKt.hasBackStackEntries(this.fragment);
        return Unit.INSTANCE;
    }
}
