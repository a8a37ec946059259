/*
 * Shared, stateless navigation function that returns directions to the OCR tutorial dialog for any
 * input.
 */
package app.route.ocr;

import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OcrTutorialNavigation extends Lambda implements Function1 {
    public static final OcrTutorialNavigation INSTANCE = new OcrTutorialNavigation();

    public OcrTutorialNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Creates a new action-only directions object on each call; no arguments travel with it.
        return new ActionOnlyNavDirections(R.id.to_ocrTutorialDialog);
    }
}
