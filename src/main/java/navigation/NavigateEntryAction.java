package navigation;

import android.os.Bundle;

import collections.EmptyListHolder;
import core.UnitValue;
import coroutines.Checks;
import functions.SingleArgFunction;
import internal.BooleanHolder;
import internal.LambdaBase;

/**
 * Runs once per back stack entry. It raises the shared flag so the caller can tell it ran, then
 * adds the entry with the captured destination and arguments and an empty list.
 */
public final class NavigateEntryAction extends LambdaBase implements SingleArgFunction {
    public final BooleanHolder flag;
    public final NavigationController navigator;
    public final GraphNode destination;
    public final Bundle args;

    public NavigateEntryAction(BooleanHolder flag, NavigationController navigator, GraphNode destination, Bundle args) {
        super(1);
        this.flag = flag;
        this.navigator = navigator;
        this.destination = destination;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        BackStackEntry it = (BackStackEntry) obj;
        Checks.checkNotNullParameter(it, "it");
        this.flag.value = true;
        NavigationController navigator = this.navigator;
        GraphNode destination = this.destination;
        Bundle args = this.args;
        navigator.addEntryToBackStack(destination, args, it, EmptyListHolder.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
