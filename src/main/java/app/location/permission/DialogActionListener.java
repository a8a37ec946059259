package app.location.permission;

import android.content.DialogInterface;

import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;

import kotlin.jvm.internal.Intrinsics;
import route.top.RouteHistoryFragment;

/**
 * Dialog button listener shared by several dialogs; kind picks the action and the types that
 * target and argument must have. Kind 1 deletes a route history from the history screen.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final Object argument;
    public final int kind;

    public DialogActionListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
            default: {
                RouteHistoryFragment fragment = (RouteHistoryFragment) target;
                RouteHistory history = (RouteHistory) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                fragment.getViewModel().deleteHistory(history);
                return;
            }
        }
    }
}
