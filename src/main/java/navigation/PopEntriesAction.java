/*
 * Callback run with a back stack entry. It marks the shared handled flag, then passes the entry,
 * its destination, the arguments and a slice of the entries list to the NavController. The slice
 * runs from popIndex up to and including the entry, and popIndex then moves past it, so successive
 * calls hand over consecutive ranges that do not overlap.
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

import java.util.List;
import kotlin.Unit;

public final class PopEntriesAction extends Lambda implements Function1 {
    public final Ref.BooleanRef handled;
    public final List<NavBackStackEntry> entries;
    public final Ref.IntRef popIndex;
    public final NavController navigator;
    public final Bundle args;

    public PopEntriesAction(Ref.BooleanRef handled, List<NavBackStackEntry> entries, Ref.IntRef popIndex, NavController navigator, Bundle args) {
        super(1);
        this.handled = handled;
        this.entries = entries;
        this.popIndex = popIndex;
        this.navigator = navigator;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.handled.element = true;
        int index = this.entries.indexOf(entry);
        List list;
        // For entries [A, B, C] and popIndex 0, a call with B passes [A, B] and sets popIndex to
        // 2, and a later call with C passes [C]. An entry not in the list passes an empty slice
        // and leaves popIndex unchanged.
        if (index != -1) {
            int end = index + 1;
            list = this.entries.subList(this.popIndex.element, end);
            this.popIndex.element = end;
        } else {
            list = CollectionsKt.emptyList();
        }
        NavController.access$addEntryToBackStack(this.navigator, entry.getDestination(), this.args, entry, list);
        return Unit.INSTANCE;
    }
}
