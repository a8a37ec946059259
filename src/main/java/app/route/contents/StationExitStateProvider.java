/*
 * Deferred factory that builds a StationExitItemUiModel from a name and an optional around-text.
 * StationExitItem wraps it in a lazy so the model is created on first bind.
 */
package app.route.contents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationExitStateProvider extends Lambda implements Function0 {
    public final String name;
    public final String aroundText;
    public StationExitStateProvider(final String name, final String aroundText) {
        super(0);
        this.name = name;
        this.aroundText = aroundText;
    }

    @Override
    public final Object invoke() {
        final StationExitItemUiModel.Companion companion = StationExitItemUiModel.Companion;
        final String name = this.name;
        final String aroundText = this.aroundText;
        companion.getClass();
        // Checks the name again at build time; a null name throws before the model is created.
        Intrinsics.checkNotNullParameter(name, "name");
        return new StationExitItemUiModel(name, aroundText);
    }

}
