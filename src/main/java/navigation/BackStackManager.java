/*
 * Keeps a navigation back stack as an immutable list published through a state flow, next to a
 * visible set that starts empty. Each mutator takes the shared fair lock, reads the current list,
 * builds a new one and stores it with setValue, so observers of the read-only views only ever see
 * whole snapshots. Subclasses decide how an entry is created for a destination and its arguments.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BackStackManager {
    public final MutableStateFlow backStackFlow;
    public final MutableStateFlow visibleBackStackFlow;
    /**
     * Read-only views over the two backing flows: holders can observe the stack but cannot replace
     * it.
     */
    public final StateFlow backStack;
    public final StateFlow visibleBackStack;
    public boolean isDirty;

    /**
     * Fair lock, so waiting threads acquire it in arrival order. It is held across every
     * read-then-set of the backing flow; without it, two concurrent pushes could read the same
     * list and one entry would be lost.
     */
    public final ReentrantLock lock = new ReentrantLock(true);

    public abstract NavBackStackEntry createEntry(NavDestination destination, Bundle arguments);

    public BackStackManager() {
        List emptyList = CollectionsKt.emptyList();
        java.util.Set emptySet = SetsKt.emptySet();
        MutableStateFlow backStackSource = StateFlowKt.MutableStateFlow(emptyList);
        this.backStackFlow = backStackSource;
        MutableStateFlow visibleBackStackSource = StateFlowKt.MutableStateFlow(emptySet);
        this.visibleBackStackFlow = visibleBackStackSource;
        this.backStack = FlowKt.asStateFlow(backStackSource);
        this.visibleBackStack = FlowKt.asStateFlow(visibleBackStackSource);
    }

    public void push(NavBackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            MutableStateFlow mutableStateFlow = this.backStackFlow;
            // plus returns a new list rather than adding in place, so lists already emitted to
            // collectors stay unchanged.
            mutableStateFlow.setValue(CollectionsKt.plus((Collection) mutableStateFlow.getValue(), backStackEntry));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Scans from the bottom and stops at the first entry equal to popUpTo, so for [A, B, C] and B
     * the result is [A]. If no entry matches, every entry is copied and the content is unchanged.
     */
    public void popUpTo(NavBackStackEntry popUpTo, boolean saveState) {
        Intrinsics.checkNotNullParameter(popUpTo, "popUpTo");
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            MutableStateFlow mutableStateFlow = this.backStackFlow;
            ArrayList arrayList = new ArrayList();
            Iterator it = ((Iterable) mutableStateFlow.getValue()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Entries below the target stay; the target and everything above it are dropped.
                if (Intrinsics.areEqual((NavBackStackEntry) next, popUpTo)) {
                    break;
                }
                arrayList.add(next);
            }
            mutableStateFlow.setValue(arrayList);
        } finally {
            lock.unlock();
        }
    }

    // Removes the first occurrence of the current top entry and appends the given one.
    public final void replaceLast(NavBackStackEntry backStackEntry) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            int i = 0;
            MutableStateFlow mutableStateFlow = this.backStackFlow;
            // last throws NoSuchElementException on an empty stack, so at least one entry must be
            // present.
            Object lastEntry = CollectionsKt.last((List) this.backStackFlow.getValue());
            Iterable iterable = (Iterable) mutableStateFlow.getValue();
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The flag i lets only the first match drop out: for [A, B, A] with A on top, the
                // kept list is [B, A] before the new entry is appended.
                if (i == 0 && Intrinsics.areEqual(next, lastEntry)) {
                    i = 1;
                } else {
                    arrayList.add(next);
                }
            }
            mutableStateFlow.setValue(CollectionsKt.plus(arrayList, backStackEntry));
        } finally {
            lock.unlock();
        }
    }
}
