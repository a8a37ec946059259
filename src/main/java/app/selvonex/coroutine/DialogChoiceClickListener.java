/*
 * Runs a stored no-argument callback when a dialog choice is clicked, ignoring which item was
 * picked. Kind decides only whether a missing callback is an error or a silent no-op.
 */
package app.selvonex.coroutine;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {

    // 0 runs the required positive callback; any other value runs the optional callback if present.
    public final int kind;
    public final Function0 action;

    public DialogChoiceClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires a callback: a null action throws here instead of doing nothing.
                Intrinsics.checkNotNullParameter(this.action, "$onPositive");
                this.action.invoke();
                return;
            // Kind 1 and every other nonzero kind take the same path, where a null action makes
            // the click a no-op.
            case 1:
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            default:
                Function0 otherCallback = this.action;
                if (otherCallback != null) {
                    otherCallback.invoke();
                }
                return;
        }
    }
}
