/*
 * Adapts a dialog's cancel callback to one of two targets: it either runs a no-argument Kotlin
 * function or cancels a pending WebView JavaScript result, chosen by the kind set at construction.
 */
package app.combine;

import android.content.DialogInterface;
import android.webkit.JsResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
    // 0: target is a Function0 to run, otherwise a JsResult to cancel
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Any kind other than 0 takes the JsResult path, so a target that does not match its kind
        // fails with a ClassCastException only when the dialog is cancelled.
        switch (kind) {
            case 0:
                Function0 action = (Function0) target;
                action.invoke();
                break;
            default:
                JsResult result = (JsResult) target;
                Intrinsics.checkNotNullParameter(result, "$result");
                result.cancel();
                break;
        }
    }
}
