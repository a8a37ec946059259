/*
 * Stateless singleton navigation builder. Given the map top directions companion, it returns the
 * category-select direction with a null argument, which ViewModelEventHandler sends when the More
 * button is tapped.
 */
package app.maptop.around;

import kotlin.jvm.functions.Function1;

import maptop.MapTopFragmentDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateDefaultAction extends Lambda implements Function1 {
    public static final NavigateDefaultAction INSTANCE = new NavigateDefaultAction();

    public NavigateDefaultAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) o, "$this$navigate");
        return new MapTopFragmentDirections.ToCategorySelect(null);
    }
}
