/*
 * Feeds a nine-argument combiner from a changed input and eight stored sources, and writes the
 * result to owner. onChanged inserts the new value at an odd-numbered slot chosen by branch: 0 for
 * slot 1, 1 for slot 3, 2 for slot 5, 3 for slot 7, and anything else for slot 9. The remaining
 * slots get the sources' current values in field order. Each source is read with getValue at call
 * time, so an input that has never been set reaches the combiner as null. The result goes through
 * setValue, which ties onChanged to the main thread.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of one source of a combined value; {@code branch} selects the position
 * at which the changed value is passed to the combiner, whose result is set on the owner.
 */
public final class CombineObserver8B implements Observer {

    /**
     * Four values have their own cases, 0 through 3. The default covers every other int, negative
     * and large values alike.
     */
    public final int branch;

    /**
     * Its value is replaced on every change this observer receives, whether or not the combined
     * result differs from before.
     */
    public final MediatorLiveData owner;
    /**
     * Receives exactly nine arguments per call. Its return value, null included, becomes owner's
     * new value without any check.
     */
    public final Function9 combiner;
    /**
     * The stored sources are read, not observed. In each branch they appear in this order, with
     * the new value spliced in at one position.
     */
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;
    public final LiveData fourthSource;
    public final LiveData fifthSource;
    public final LiveData sixthSource;
    public final LiveData seventhSource;
    public final LiveData eighthSource;

    /**
     * The work is synchronous: arguments are evaluated left to right, the combiner runs, and only
     * then is owner updated. An exception from the combiner therefore leaves owner untouched.
     */
    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                MutableLiveData owner = this.owner;
                Function9 combiner = this.combiner;
                LiveData firstSource = this.firstSource;
                LiveData secondSource = this.secondSource;
                LiveData thirdSource = this.thirdSource;
                LiveData fourthSource = this.fourthSource;
                LiveData fifthSource = this.fifthSource;
                LiveData sixthSource = this.sixthSource;
                LiveData seventhSource = this.seventhSource;
                LiveData eighthSource = this.eighthSource;
                // Each field is checked before use. A null field, which the constructor would
                // accept, throws here and the combiner is not called.
                Intrinsics.checkNotNullParameter(owner, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource, "$b");
                Intrinsics.checkNotNullParameter(secondSource, "$c");
                Intrinsics.checkNotNullParameter(thirdSource, "$d");
                Intrinsics.checkNotNullParameter(fourthSource, "$e");
                Intrinsics.checkNotNullParameter(fifthSource, "$f");
                Intrinsics.checkNotNullParameter(sixthSource, "$g");
                Intrinsics.checkNotNullParameter(seventhSource, "$h");
                Intrinsics.checkNotNullParameter(eighthSource, "$i");
                // Slot 1: with new value x and sources holding A to H, the call is (x, A, B, C, D,
                // E, F, G, H).
                owner.setValue(combiner.invoke(value, firstSource.getValue(),
                        secondSource.getValue(), thirdSource.getValue(), fourthSource.getValue(), fifthSource.getValue(),
                        sixthSource.getValue(), seventhSource.getValue(), eighthSource.getValue()));
                break;
            case 1:
                MutableLiveData owner2 = this.owner;
                Function9 combiner2 = this.combiner;
                LiveData firstSource2 = this.firstSource;
                LiveData secondSource2 = this.secondSource;
                LiveData thirdSource2 = this.thirdSource;
                LiveData fourthSource2 = this.fourthSource;
                LiveData fifthSource2 = this.fifthSource;
                LiveData sixthSource2 = this.sixthSource;
                LiveData seventhSource2 = this.seventhSource;
                LiveData eighthSource2 = this.eighthSource;
                Intrinsics.checkNotNullParameter(owner2, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner2, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource2, "$a");
                Intrinsics.checkNotNullParameter(secondSource2, "$b");
                Intrinsics.checkNotNullParameter(thirdSource2, "$d");
                Intrinsics.checkNotNullParameter(fourthSource2, "$e");
                Intrinsics.checkNotNullParameter(fifthSource2, "$f");
                Intrinsics.checkNotNullParameter(sixthSource2, "$g");
                Intrinsics.checkNotNullParameter(seventhSource2, "$h");
                Intrinsics.checkNotNullParameter(eighthSource2, "$i");
                // Slot 3: two stored values first, giving (A, B, x, C, D, E, F, G, H).
                owner2.setValue(combiner2.invoke(firstSource2.getValue(),
                        secondSource2.getValue(), value, thirdSource2.getValue(), fourthSource2.getValue(), fifthSource2.getValue(),
                        sixthSource2.getValue(), seventhSource2.getValue(), eighthSource2.getValue()));
                break;
            case 2:
                MutableLiveData owner3 = this.owner;
                Function9 combiner3 = this.combiner;
                LiveData firstSource3 = this.firstSource;
                LiveData secondSource3 = this.secondSource;
                LiveData thirdSource3 = this.thirdSource;
                LiveData fourthSource3 = this.fourthSource;
                LiveData fifthSource3 = this.fifthSource;
                LiveData sixthSource3 = this.sixthSource;
                LiveData seventhSource3 = this.seventhSource;
                LiveData eighthSource3 = this.eighthSource;
                Intrinsics.checkNotNullParameter(owner3, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner3, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource3, "$a");
                Intrinsics.checkNotNullParameter(secondSource3, "$b");
                Intrinsics.checkNotNullParameter(thirdSource3, "$c");
                Intrinsics.checkNotNullParameter(fourthSource3, "$d");
                Intrinsics.checkNotNullParameter(fifthSource3, "$f");
                Intrinsics.checkNotNullParameter(sixthSource3, "$g");
                Intrinsics.checkNotNullParameter(seventhSource3, "$h");
                Intrinsics.checkNotNullParameter(eighthSource3, "$i");
                // Slot 5: four stored values first, then x, giving (A, B, C, D, x, E, F, G, H).
                owner3.setValue(combiner3.invoke(firstSource3.getValue(),
                        secondSource3.getValue(), thirdSource3.getValue(), fourthSource3.getValue(), value, fifthSource3.getValue(),
                        sixthSource3.getValue(), seventhSource3.getValue(), eighthSource3.getValue()));
                break;
            // Branch 3 gets slot 7 here. Without this case it would fall to the default and land
            // in slot 9.
            case 3:
                MutableLiveData owner4 = this.owner;
                Function9 combiner4 = this.combiner;
                LiveData firstSource4 = this.firstSource;
                LiveData secondSource4 = this.secondSource;
                LiveData thirdSource4 = this.thirdSource;
                LiveData fourthSource4 = this.fourthSource;
                LiveData fifthSource4 = this.fifthSource;
                LiveData sixthSource4 = this.sixthSource;
                LiveData seventhSource4 = this.seventhSource;
                LiveData eighthSource4 = this.eighthSource;
                Intrinsics.checkNotNullParameter(owner4, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner4, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource4, "$a");
                Intrinsics.checkNotNullParameter(secondSource4, "$b");
                Intrinsics.checkNotNullParameter(thirdSource4, "$c");
                Intrinsics.checkNotNullParameter(fourthSource4, "$d");
                Intrinsics.checkNotNullParameter(fifthSource4, "$e");
                Intrinsics.checkNotNullParameter(sixthSource4, "$f");
                Intrinsics.checkNotNullParameter(seventhSource4, "$h");
                Intrinsics.checkNotNullParameter(eighthSource4, "$i");
                // Slot 7: six stored values first, giving (A, B, C, D, E, F, x, G, H).
                owner4.setValue(combiner4.invoke(firstSource4.getValue(),
                        secondSource4.getValue(), thirdSource4.getValue(), fourthSource4.getValue(),
                        fifthSource4.getValue(), sixthSource4.getValue(), value, seventhSource4.getValue(), eighthSource4.getValue()));
                break;
            // Any branch other than 0 through 3 ends here.
            default:
                MutableLiveData owner5 = this.owner;
                Function9 combiner5 = this.combiner;
                LiveData firstSource5 = this.firstSource;
                LiveData secondSource5 = this.secondSource;
                LiveData thirdSource5 = this.thirdSource;
                LiveData fourthSource5 = this.fourthSource;
                LiveData fifthSource5 = this.fifthSource;
                LiveData sixthSource5 = this.sixthSource;
                LiveData seventhSource5 = this.seventhSource;
                LiveData eighthSource5 = this.eighthSource;
                Intrinsics.checkNotNullParameter(owner5, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner5, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource5, "$a");
                Intrinsics.checkNotNullParameter(secondSource5, "$b");
                Intrinsics.checkNotNullParameter(thirdSource5, "$c");
                Intrinsics.checkNotNullParameter(fourthSource5, "$d");
                Intrinsics.checkNotNullParameter(fifthSource5, "$e");
                Intrinsics.checkNotNullParameter(sixthSource5, "$f");
                Intrinsics.checkNotNullParameter(seventhSource5, "$g");
                Intrinsics.checkNotNullParameter(eighthSource5, "$h");
                // Slot 9, the last: every stored value comes first, giving (A, B, C, D, E, F, G,
                // H, x).
                owner5.setValue(combiner5.invoke(firstSource5.getValue(),
                        secondSource5.getValue(), thirdSource5.getValue(), fourthSource5.getValue(),
                        fifthSource5.getValue(), sixthSource5.getValue(), seventhSource5.getValue(), eighthSource5.getValue(), value));
                break;
        }
    }

    /**
     * Copies references into fields without validation, so null values only surface in onChanged.
     */
    public CombineObserver8B(MediatorLiveData owner, Function9 combiner,
                             LiveData firstSource, LiveData secondSource,
                             LiveData thirdSource, LiveData fourthSource,
                             LiveData fifthSource, LiveData sixthSource,
                             LiveData seventhSource, LiveData eighthSource,
                             int branch) {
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
        this.eighthSource = eighthSource;
    }
}
