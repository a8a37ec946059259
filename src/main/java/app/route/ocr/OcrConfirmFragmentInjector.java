/*
 * Hilt entry point that HiltOcrConfirmFragmentBase uses to inject an OcrConfirmFragment.
 */
package app.route.ocr;

import com.sysazo.local.sysazo.route.ui.ocr.OcrConfirmFragment;

public interface OcrConfirmFragmentInjector {
    void inject(OcrConfirmFragment ocrConfirmFragment);
}
