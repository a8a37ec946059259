/*
 * Dialog button listener that confirms the pending JavaScript result on click, whichever button or
 * variant it is attached to.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    // every variant confirms the result
    public final int variant;
    public final JsResult result;

    public ConfirmClickListener(JsResult result, int variant) {
        this.variant = variant;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JsResult jsResult = result;
        // Throws if the result was null when the listener was built.
        Intrinsics.checkNotNullParameter(jsResult, "$result");
        jsResult.confirm();
    }

}
