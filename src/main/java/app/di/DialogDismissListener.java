package app.di;

import android.content.DialogInterface;

import com.sysazo.local.sysazo.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 treats target as a MainActivity. Any other kind treats it as an kotlin.jvm.functions.Function0 that may be null.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object t, int kind) {
        this.kind = kind;
        target = t;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                MainActivity.Companion activityCompanion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The force version-up dialog cannot be cancelled; dismissing it closes the app.
                mainActivity.finish();
                return;
            }
            default: {
                Function0 func = (Function0) target;
                // A null target is accepted for non-zero kinds, and the dismiss then does nothing.
                if (func != null) {
                    func.invoke();
                }
                return;
            }
        }
    }
}
