package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;
import app.function.MergeFunction;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of one source of a merged value; {@code branch} selects the position
 * at which the changed value is handed on together with the other sources' values.
 */
public final class MergeObserver4 implements Observer {

    /**
     * Fixed for the life of the instance. 0 puts the changed value first of the five values, 1
     * puts it third, and any other number puts it last.
     */
    public final int branch;

    public final h0_2 owner;

    public final LiveData firstSource;

    public final LiveData secondSource;

    public final LiveData thirdSource;

    public final LiveData fourthSource;

    public final MergeFunction handler;

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                h0_2 owner = this.owner;
                LiveData firstSource = this.firstSource;
                LiveData secondSource = this.secondSource;
                LiveData thirdSource = this.thirdSource;
                LiveData fourthSource = this.fourthSource;
                MergeFunction handler = this.handler;
                // The labels name the five value slots a to e and leave out the changed value's
                // own slot. Here "$a" is missing because the value takes slot a.
                Intrinsics.checkNotNullParameter(owner, "$this_apply");
                Intrinsics.checkNotNullParameter(firstSource, "$b");
                Intrinsics.checkNotNullParameter(secondSource, "$c");
                Intrinsics.checkNotNullParameter(thirdSource, "$d");
                Intrinsics.checkNotNullParameter(fourthSource, "$e");
                Intrinsics.checkNotNullParameter(handler, "$onChanged");

                // The other four sources are read through d() only at the moment this source
                // fires. The owner goes ahead of the five values.
                UtilsKt.ifAllNotNull5(owner, value, firstSource.d(), secondSource.d(), thirdSource.d(), fourthSource.d(), handler);
                break;
            case 1:
                h0_2 owner2 = this.owner;
                LiveData firstSource2 = this.firstSource;
                LiveData secondSource2 = this.secondSource;
                LiveData thirdSource2 = this.thirdSource;
                LiveData fourthSource2 = this.fourthSource;
                MergeFunction handler2 = this.handler;
                Intrinsics.checkNotNullParameter(owner2, "$this_apply");
                Intrinsics.checkNotNullParameter(firstSource2, "$a");
                Intrinsics.checkNotNullParameter(secondSource2, "$b");
                Intrinsics.checkNotNullParameter(thirdSource2, "$d");
                Intrinsics.checkNotNullParameter(fourthSource2, "$e");
                Intrinsics.checkNotNullParameter(handler2, "$onChanged");

                // The stored sources keep their field order and the value is placed between them,
                // giving (first, second, value, third, fourth).
                UtilsKt.ifAllNotNull5(owner2, firstSource2.d(), secondSource2.d(), value, thirdSource2.d(), fourthSource2.d(), handler2);
                break;
            // Every branch other than 0 and 1 lands here, including negative or larger numbers.
            // The value then goes fifth.
            default:
                h0_2 owner4 = this.owner;
                LiveData firstSource4 = this.firstSource;
                LiveData secondSource4 = this.secondSource;
                LiveData thirdSource4 = this.thirdSource;
                LiveData fourthSource4 = this.fourthSource;
                MergeFunction handler4 = this.handler;
                Intrinsics.checkNotNullParameter(owner4, "$this_apply");
                Intrinsics.checkNotNullParameter(firstSource4, "$a");
                Intrinsics.checkNotNullParameter(secondSource4, "$b");
                Intrinsics.checkNotNullParameter(thirdSource4, "$c");
                Intrinsics.checkNotNullParameter(fourthSource4, "$d");
                Intrinsics.checkNotNullParameter(handler4, "$onChanged");

                UtilsKt.ifAllNotNull5(owner4, firstSource4.d(), secondSource4.d(), thirdSource4.d(), fourthSource4.d(), value, handler4);
                break;
        }
    }

    public MergeObserver4(
            h0_2 owner, LiveData firstSource,
            LiveData secondSource, LiveData thirdSource,
            LiveData fourthSource, MergeFunction handler,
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
}
