/*
 * Adapts a Kotlin Function0 to ListItemUiModel.TertiaryActionListener and runs it on onAction. In
 * IconTextListItem, function is an ActionLambda wrapping the secondary click callback.
 */
package app.ui.listitem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextSecondaryAction implements ListItemUiModel.TertiaryActionListener, FunctionAdapter {

    public final Function0 function;

    public IconTextSecondaryAction(Function0 function) {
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
        // Equality rests on the delegate, so it depends on how the wrapped ActionLambda instances
        // compare; hashCode follows the same delegate.
        return other instanceof ListItemUiModel.TertiaryActionListener
                && other instanceof FunctionAdapter
                && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
