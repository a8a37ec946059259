/*
 * Keeps a derived LiveData in step with its inputs. When the observed input changes, onChanged
 * takes the new value, reads the current values of the seven stored sources, and passes all eight
 * to the combiner with the new value in an even-numbered slot chosen by branch. Branch 0 maps to
 * slot 2, 1 to slot 4, 2 to slot 6, and any other int to slot 8, the last one. The stored values
 * fill the remaining slots in field order, and the combiner's result replaces owner's value
 * through setValue, so onChanged must be called on the main thread.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of one source of a combined value; {@code branch} selects the position
 * at which the changed value is passed to the combiner, whose result is set on the owner.
 */
public final class CombineObserver7B implements Observer {

    /**
     * Read on every change and never modified. Its value alone decides the slot, so two observers
     * that differ only in branch feed the same combiner through different slots.
     */
    public final int branch;

    /**
     * Target of setValue. Its observers are notified after each combination, even when the result
     * equals the previous one.
     */
    public final MediatorLiveData owner;
    /**
     * Eight-argument function. Any source not yet set contributes null, so the combiner must
     * handle null inputs.
     */
    public final Function8 combiner;
    /**
     * Sources are only read, through getValue. Their order here is the order their values appear
     * in the argument list, skipping the slot the new value takes.
     */
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;
    public final LiveData fourthSource;
    public final LiveData fifthSource;
    public final LiveData sixthSource;
    public final LiveData seventhSource;

    /**
     * Runs the combination synchronously on the caller's thread. A combiner that throws leaves
     * owner unchanged, because setValue is reached only after invoke returns.
     */
    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                MutableLiveData owner = this.owner;
                Function8 combiner = this.combiner;
                LiveData firstSource = this.firstSource;
                LiveData secondSource = this.secondSource;
                LiveData thirdSource = this.thirdSource;
                LiveData fourthSource = this.fourthSource;
                LiveData fifthSource = this.fifthSource;
                LiveData sixthSource = this.sixthSource;
                LiveData seventhSource = this.seventhSource;
                // A null field fails here, on the first change delivered to this observer, rather
                // than when the observer is built.
                Intrinsics.checkNotNullParameter(owner, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource, "$a");
                Intrinsics.checkNotNullParameter(secondSource, "$c");
                Intrinsics.checkNotNullParameter(thirdSource, "$d");
                Intrinsics.checkNotNullParameter(fourthSource, "$e");
                Intrinsics.checkNotNullParameter(fifthSource, "$f");
                Intrinsics.checkNotNullParameter(sixthSource, "$g");
                Intrinsics.checkNotNullParameter(seventhSource, "$h");
                // Slot 2: with new value x and sources holding A to G, the call is (A, x, B, C, D,
                // E, F, G).
                owner.setValue(combiner.invoke(firstSource.getValue(), value,
                        secondSource.getValue(), thirdSource.getValue(), fourthSource.getValue(), fifthSource.getValue(),
                        sixthSource.getValue(), seventhSource.getValue()));
                break;
            case 1:
                MutableLiveData owner2 = this.owner;
                Function8 combiner2 = this.combiner;
                LiveData firstSource2 = this.firstSource;
                LiveData secondSource2 = this.secondSource;
                LiveData thirdSource2 = this.thirdSource;
                LiveData fourthSource2 = this.fourthSource;
                LiveData fifthSource2 = this.fifthSource;
                LiveData sixthSource2 = this.sixthSource;
                LiveData seventhSource2 = this.seventhSource;
                Intrinsics.checkNotNullParameter(owner2, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner2, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource2, "$a");
                Intrinsics.checkNotNullParameter(secondSource2, "$b");
                Intrinsics.checkNotNullParameter(thirdSource2, "$c");
                Intrinsics.checkNotNullParameter(fourthSource2, "$e");
                Intrinsics.checkNotNullParameter(fifthSource2, "$f");
                Intrinsics.checkNotNullParameter(sixthSource2, "$g");
                Intrinsics.checkNotNullParameter(seventhSource2, "$h");
                // Slot 4: three stored values come before x, giving (A, B, C, x, D, E, F, G).
                owner2.setValue(combiner2.invoke(firstSource2.getValue(),
                        secondSource2.getValue(), thirdSource2.getValue(), value, fourthSource2.getValue(), fifthSource2.getValue(),
                        sixthSource2.getValue(), seventhSource2.getValue()));
                break;
            case 2:
                MutableLiveData owner3 = this.owner;
                Function8 combiner3 = this.combiner;
                LiveData firstSource3 = this.firstSource;
                LiveData secondSource3 = this.secondSource;
                LiveData thirdSource3 = this.thirdSource;
                LiveData fourthSource3 = this.fourthSource;
                LiveData fifthSource3 = this.fifthSource;
                LiveData sixthSource3 = this.sixthSource;
                LiveData seventhSource3 = this.seventhSource;
                Intrinsics.checkNotNullParameter(owner3, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner3, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource3, "$a");
                Intrinsics.checkNotNullParameter(secondSource3, "$b");
                Intrinsics.checkNotNullParameter(thirdSource3, "$c");
                Intrinsics.checkNotNullParameter(fourthSource3, "$d");
                Intrinsics.checkNotNullParameter(fifthSource3, "$e");
                Intrinsics.checkNotNullParameter(sixthSource3, "$g");
                Intrinsics.checkNotNullParameter(seventhSource3, "$h");
                // Slot 6: five stored values precede the new one, giving (A, B, C, D, E, x, F, G).
                owner3.setValue(combiner3.invoke(firstSource3.getValue(),
                        secondSource3.getValue(), thirdSource3.getValue(), fourthSource3.getValue(), fifthSource3.getValue(), value,
                        sixthSource3.getValue(), seventhSource3.getValue()));
                break;
            // Any branch other than 0, 1 or 2 ends here, including 3 and negative values.
            default:
                MutableLiveData owner4 = this.owner;
                Function8 combiner4 = this.combiner;
                LiveData firstSource4 = this.firstSource;
                LiveData secondSource4 = this.secondSource;
                LiveData thirdSource4 = this.thirdSource;
                LiveData fourthSource4 = this.fourthSource;
                LiveData fifthSource4 = this.fifthSource;
                LiveData sixthSource4 = this.sixthSource;
                LiveData seventhSource4 = this.seventhSource;
                Intrinsics.checkNotNullParameter(owner4, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner4, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource4, "$a");
                Intrinsics.checkNotNullParameter(secondSource4, "$b");
                Intrinsics.checkNotNullParameter(thirdSource4, "$c");
                Intrinsics.checkNotNullParameter(fourthSource4, "$d");
                Intrinsics.checkNotNullParameter(fifthSource4, "$e");
                Intrinsics.checkNotNullParameter(sixthSource4, "$f");
                Intrinsics.checkNotNullParameter(seventhSource4, "$g");
                // Slot 8: the new value is last, after all seven stored values: (A, B, C, D, E, F,
                // G, x).
                owner4.setValue(combiner4.invoke(firstSource4.getValue(),
                        secondSource4.getValue(), thirdSource4.getValue(), fourthSource4.getValue(),
                        fifthSource4.getValue(), sixthSource4.getValue(), seventhSource4.getValue(), value));
                break;
        }
    }

    /**
     * Keeps the references it is given. Nothing is checked until onChanged runs.
     */
    public CombineObserver7B(MediatorLiveData owner, Function8 combiner,
                             LiveData firstSource, LiveData secondSource,
                             LiveData thirdSource, LiveData fourthSource,
                             LiveData fifthSource, LiveData sixthSource,
                             LiveData seventhSource, int branch) {
        super();
        this.branch = branch;
        this.owner = owner;
        this.combiner = combiner;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
        this.sixthSource = sixthSource;
        this.seventhSource = seventhSource;
    }
}
