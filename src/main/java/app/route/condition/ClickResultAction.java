/*
 * Forwards a TransferMethodAdapter click result to the holder's onItemSelected callback after
 * rejecting a null result, then returns Unit.
 */
package app.route.condition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import route.top.TransferMethodAdapter;

public final class ClickResultAction extends Lambda implements Function1 {
    public final TransferMethodItem holder;

    @Override
    public final Object invoke(Object it) {
        TransferMethodAdapter.ClickResult clickResult = (TransferMethodAdapter.ClickResult) it;
        Intrinsics.checkNotNullParameter(clickResult, "clickResult");
        // The callback is read from the holder at call time, not at construction, so a callback
        // replaced later is still the one invoked.
        this.holder.onItemSelected.invoke(clickResult);
        return Unit.INSTANCE;
    }

    public ClickResultAction(TransferMethodItem holderItem) {
        super(1);
        this.holder = holderItem;
    }
}
