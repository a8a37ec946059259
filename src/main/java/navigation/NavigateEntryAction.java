/*
 * Callback run with a back stack entry. It marks the shared flag true, then has the NavController
 * add that entry for the captured destination and arguments, with an empty list of extra entries.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class NavigateEntryAction extends Lambda implements Function1 {
    public final Ref.BooleanRef flag;
    public final NavController navigator;
    public final NavDestination destination;
    public final Bundle args;

    public NavigateEntryAction(Ref.BooleanRef flag, NavController navigator, NavDestination destination, Bundle args) {
        super(1);
        this.flag = flag;
        this.navigator = navigator;
        this.destination = destination;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is a shared reference, so the code that created this callback can check
        // afterwards whether it ran at least once.
        this.flag.element = true;
        NavController navigator = this.navigator;
        NavDestination destination = this.destination;
        Bundle args = this.args;
        NavController.access$addEntryToBackStack(navigator, destination, args, it, CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
