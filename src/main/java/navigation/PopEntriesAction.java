package navigation;

import android.os.Bundle;

import collections.EmptyListHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import internal.BooleanHolder;
import internal.IntHolder;

import java.util.List;
import kotlin.Unit;

/**
 * popIndex is a cursor shared across calls, so each call takes the next non-overlapping slice of
 * entries, ending at the given entry.
 */
public final class PopEntriesAction extends Lambda implements Function1 {
    public final BooleanHolder handled;
    public final List<BackStackEntry> entries;
    public final IntHolder popIndex;
    public final NavigationController navigator;
    public final Bundle args;

    public PopEntriesAction(BooleanHolder handled, List<BackStackEntry> entries, IntHolder popIndex, NavigationController navigator, Bundle args) {
        super(1);
        this.handled = handled;
        this.entries = entries;
        this.popIndex = popIndex;
        this.navigator = navigator;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        BackStackEntry entry = (BackStackEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.handled.value = true;
        // Example: for entries [A, B, C] with the cursor at 0, B gives [A, B] and moves the cursor
        // to 2, then C gives [C]. Entries must arrive in list order, because subList throws when
        // the start index is past the end index.
        int index = this.entries.indexOf(entry);
        List list;
        if (index != -1) {
            int end = index + 1;
            // This is a view backed by entries, not a copy.
            list = this.entries.subList(this.popIndex.value, end);
            this.popIndex.value = end;
        } else {
            // An entry that is not in the list gets an empty slice, and the cursor stays where it
            // is.
            list = EmptyListHolder.INSTANCE;
        }
        this.navigator.addEntryToBackStack(entry.destination, this.args, entry, list);
        return Unit.INSTANCE;
    }
}
