package app.maptop.around;

import coroutines.d0_2;

import maptop.MapTopDirections;

/**
 * Navigation lambda for the More button. It always targets category selection with no argument.
 */
public final class NavigateDefaultAction extends t20.k_2 implements s20.l_2 {
    public static final NavigateDefaultAction INSTANCE = new NavigateDefaultAction();

    public NavigateDefaultAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        d0_2.S((MapTopDirections.Companion) o, "$this$navigate");
        return new MapTopDirections.ToCategorySelect(null);
    }
}
