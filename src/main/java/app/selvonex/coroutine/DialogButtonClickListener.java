/*
 * Adapts a no-argument callback to a dialog button click. The dialog and the clicked button index
 * are ignored, and kind alone decides whether the callback must be present or may be absent.
 */
package app.selvonex.coroutine;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    // 0 runs the required positive callback; any other value runs the optional callback if present.
    public final int kind;
    public final Function0 action;

    public DialogButtonClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // With kind 0 a null action fails here before anything runs, so a positive button
                // has to be built with a real callback.
                Intrinsics.checkNotNullParameter(this.action, "$onPositive");
                this.action.invoke();
                return;
            default:
                // Any nonzero kind treats a missing callback as a no-op click.
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return;
        }
    }
}
