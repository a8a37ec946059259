/*
 * Observes one source of a five-way LiveData combination and pushes the combined value into a
 * MediatorLiveData. When the observed source changes, its new value fills its own slot, and the
 * other four slots are read from the stored sources' current values. kind chooses which slot the
 * new value takes. Nothing is emitted until every slot is non-null, so until then the mediator
 * keeps its previous value.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;


public final class LiveDataCombinerObserver implements Observer {
    public final int kind;
    public final MediatorLiveData mediator;
    public final LiveData source1;
    public final LiveData source2;
    public final LiveData source3;
    public final LiveData source4;
    public final Function5 combiner;

    @Override
    public final void onChanged(Object value) {
        // kind 0 puts the incoming value in the second argument, and every other kind puts it in
        // the fourth. The four stored sources fill the remaining slots in order.
        switch (kind) {
            case 0:
                {
                    MediatorLiveData mediator = this.mediator;
                    LiveData source1 = this.source1;
                    LiveData source2 = this.source2;
                    LiveData source3 = this.source3;
                    LiveData source4 = this.source4;
                    Function5 combiner = this.combiner;
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(source1, "$a");
                    Intrinsics.checkNotNullParameter(source2, "$c");
                    Intrinsics.checkNotNullParameter(source3, "$d");
                    Intrinsics.checkNotNullParameter(source4, "$e");
                    Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                    // Example: with kind 0, value "b" and sources holding 1, 3, 4, 5, this calls
                    // combiner(1, "b", 3, 4, 5).
                    emitCombined(mediator, source1.getValue(), value, source2.getValue(),
                            source3.getValue(), source4.getValue(), combiner);
                    return;
                }
            default:
                {
                    MediatorLiveData mediator = this.mediator;
                    LiveData source1 = this.source1;
                    LiveData source2 = this.source2;
                    LiveData source3 = this.source3;
                    LiveData source4 = this.source4;
                    Function5 combiner = this.combiner;
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(source1, "$a");
                    Intrinsics.checkNotNullParameter(source2, "$b");
                    Intrinsics.checkNotNullParameter(source3, "$c");
                    Intrinsics.checkNotNullParameter(source4, "$e");
                    Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                    // Example: with kind 1, value "d" and sources holding 1, 2, 3, 5, this calls
                    // combiner(1, 2, 3, "d", 5).
                    emitCombined(mediator, source1.getValue(), source2.getValue(),
                            source3.getValue(), value, source4.getValue(), combiner);
                    return;
                }
        }
    }

    public LiveDataCombinerObserver(MediatorLiveData mediator, LiveData source1, LiveData source2, LiveData source3,
            LiveData source4, Function5 combiner, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.combiner = combiner;
    }

    // Sets the combined value only when all five values are present.
    private static void emitCombined(MediatorLiveData mediator, Object a, Object b, Object c, Object d, Object e,
            Function5 combiner) {
        // A single null blocks emission, including from a source that was never set. The
        // combiner's own result is not checked, so it may be null and is set as it is.
        if (a != null && b != null && c != null && d != null && e != null) {
            mediator.setValue(combiner.invoke(a, b, c, d, e));
        }
    }
}
