package navigation;

import android.os.Bundle;

import collections.EmptyListHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import internal.BooleanHolder;
import kotlin.Unit;

/**
 * Runs once per back stack entry. It raises the shared flag so the caller can tell it ran, then
 * adds the entry with the captured destination and arguments and an empty list.
 */
public final class NavigateEntryAction extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(it, "it");
        this.flag.value = true;
        NavigationController navigator = this.navigator;
        GraphNode destination = this.destination;
        Bundle args = this.args;
        navigator.addEntryToBackStack(destination, args, it, EmptyListHolder.INSTANCE);
        return Unit.INSTANCE;
    }
}
