/*
 * Adapts a Kotlin Function0 to ListItemUiModel.SecondaryActionListener and runs it on onAction.
 * IconTextListItem builds one only from a non-null long-click callback.
 */
package app.ui.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextLongPressAction implements ListItemUiModel.SecondaryActionListener, FunctionAdapter {

    public final Function0 function;

    public IconTextLongPressAction(Function0 function) {
        this.function = function;
    }

    @Override
    public final void onAction() {
        function.invoke();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(final Object other) {
        // Any SecondaryActionListener that is also a FunctionAdapter with an equal delegate counts
        // as equal, not only this class; hashCode uses the same function to match.
        return other instanceof ListItemUiModel.SecondaryActionListener
                && other instanceof FunctionAdapter
                && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
