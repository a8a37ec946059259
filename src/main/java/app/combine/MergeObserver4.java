/*
 * Derives a value from five inputs, but only once all of them are available. onChanged places the
 * new value of the observed input at slot 1, 3 or 5 of a five-argument handler, according to
 * branch. The other slots get the current values of the four stored sources, and everything is
 * passed to ifAllNotNull5. If any of the five is null, owner keeps its previous value and no
 * update is sent; otherwise the handler's result is set on owner, on the main thread.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of one source of a merged value; {@code branch} selects the position
 * at which the changed value is handed on together with the other sources' values.
 */
public final class MergeObserver4 implements Observer {

    /**
     * 0 selects slot 1, 1 selects slot 3, and any other int selects slot 5.
     */
    public final int branch;

    public final MediatorLiveData owner;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public final LiveData thirdSource;

    public final LiveData fourthSource;

    /**
     * Called only when all five arguments are non-null, so it never sees a missing input. Its own
     * result is set on owner unchecked.
     */
    public final Function5 handler;

    /**
     * Before all four sources hold values, every change is dropped. Once they all do, each later
     * non-null change produces a new owner value.
     */
    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                MediatorLiveData owner = this.owner;
                LiveData firstSource = this.firstSource;
                LiveData secondSource = this.secondSource;
                LiveData thirdSource = this.thirdSource;
                LiveData fourthSource = this.fourthSource;
                Function5 handler = this.handler;
                // Throws if a field is null. The label only names the field in the error.
                Intrinsics.checkNotNullParameter(owner, "$this_apply");
                Intrinsics.checkNotNullParameter(firstSource, "$b");
                Intrinsics.checkNotNullParameter(secondSource, "$c");
                Intrinsics.checkNotNullParameter(thirdSource, "$d");
                Intrinsics.checkNotNullParameter(fourthSource, "$e");
                Intrinsics.checkNotNullParameter(handler, "$onChanged");

                // Slot 1: new value x with sources holding A to D gives handler(x, A, B, C, D),
                // provided none of them is null.
                ifAllNotNull5(owner, value, firstSource.getValue(), secondSource.getValue(), thirdSource.getValue(), fourthSource.getValue(), handler);
                break;
            case 1:
                MediatorLiveData owner2 = this.owner;
                LiveData firstSource2 = this.firstSource;
                LiveData secondSource2 = this.secondSource;
                LiveData thirdSource2 = this.thirdSource;
                LiveData fourthSource2 = this.fourthSource;
                Function5 handler2 = this.handler;
                Intrinsics.checkNotNullParameter(owner2, "$this_apply");
                Intrinsics.checkNotNullParameter(firstSource2, "$a");
                Intrinsics.checkNotNullParameter(secondSource2, "$b");
                Intrinsics.checkNotNullParameter(thirdSource2, "$d");
                Intrinsics.checkNotNullParameter(fourthSource2, "$e");
                Intrinsics.checkNotNullParameter(handler2, "$onChanged");

                // Slot 3: two stored values first, giving handler(A, B, x, C, D).
                ifAllNotNull5(owner2, firstSource2.getValue(), secondSource2.getValue(), value, thirdSource2.getValue(), fourthSource2.getValue(), handler2);
                break;
            // Covers branch 2 and every other int.
            default:
                MediatorLiveData owner4 = this.owner;
                LiveData firstSource4 = this.firstSource;
                LiveData secondSource4 = this.secondSource;
                LiveData thirdSource4 = this.thirdSource;
                LiveData fourthSource4 = this.fourthSource;
                Function5 handler4 = this.handler;
                Intrinsics.checkNotNullParameter(owner4, "$this_apply");
                Intrinsics.checkNotNullParameter(firstSource4, "$a");
                Intrinsics.checkNotNullParameter(secondSource4, "$b");
                Intrinsics.checkNotNullParameter(thirdSource4, "$c");
                Intrinsics.checkNotNullParameter(fourthSource4, "$d");
                Intrinsics.checkNotNullParameter(handler4, "$onChanged");

                // Slot 5: the new value is last, giving handler(A, B, C, D, x).
                ifAllNotNull5(owner4, firstSource4.getValue(), secondSource4.getValue(), thirdSource4.getValue(), fourthSource4.getValue(), value, handler4);
                break;
        }
    }

    /**
     * Branch is passed last but assigned first. Nothing is validated here.
     */
    public MergeObserver4(
            MediatorLiveData owner, LiveData firstSource,
            LiveData secondSource, LiveData thirdSource,
            LiveData fourthSource, Function5 handler,
            int branch) {
        super();
        this.branch = branch;
        this.owner = owner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.handler = handler;
    }

    // Sets the combined value only when all five values are present.
    private static void ifAllNotNull5(MediatorLiveData owner, Object a, Object b, Object c, Object d, Object e,
            Function5 handler) {
        // Tests for null only, so any non-null value, zero or false included, counts as present.
        if (a != null && b != null && c != null && d != null && e != null) {
            owner.setValue(handler.invoke(a, b, c, d, e));
        }
    }
}
