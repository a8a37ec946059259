/*
 * Derives one LiveData value from nine inputs. Each call to onChanged places the new value of the
 * observed input into one slot of a nine-argument combiner and fills the other eight slots with
 * the current values of the eight stored sources, in field order. Branch 0 gives slot 2, 1 gives
 * slot 4, 2 gives slot 6, and any other int gives slot 8, so the ninth slot here always holds the
 * eighth source. The combiner's return value is then set on owner, which requires running on the
 * main thread. Sources are read at call time, so the result reflects whatever the other inputs
 * hold at that moment, or null for any input never set.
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
public final class CombineObserver8A implements Observer {

    /**
     * Chosen once at construction. Values other than 0, 1 and 2 all behave like the default
     * branch.
     */
    public final int branch;

    /**
     * Written once per change. Its own value is never read back here.
     */
    public final MediatorLiveData owner;
    /**
     * Takes nine arguments: the new value plus the eight sources' current values. It sees null for
     * any source that still has no value.
     */
    public final Function9 combiner;
    /**
     * The eight sources keep a fixed relative order in every branch. Only the position where the
     * new value is inserted among them changes.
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
     * Every change ends in setValue, even when some inputs are null or the result equals owner's
     * current value, so owner's observers are notified each time.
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
                // Throws, with the label in the error, if a field is null. The constructor does no
                // such check, so this is where a bad build first shows.
                Intrinsics.checkNotNullParameter(owner, "$this_apply");
                Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                Intrinsics.checkNotNullParameter(firstSource, "$a");
                Intrinsics.checkNotNullParameter(secondSource, "$c");
                Intrinsics.checkNotNullParameter(thirdSource, "$d");
                Intrinsics.checkNotNullParameter(fourthSource, "$e");
                Intrinsics.checkNotNullParameter(fifthSource, "$f");
                Intrinsics.checkNotNullParameter(sixthSource, "$g");
                Intrinsics.checkNotNullParameter(seventhSource, "$h");
                Intrinsics.checkNotNullParameter(eighthSource, "$i");
                // Slot 2: for new value x and sources holding A to H, the call is (A, x, B, C, D,
                // E, F, G, H).
                owner.setValue(combiner.invoke(firstSource.getValue(), value,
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
                Intrinsics.checkNotNullParameter(thirdSource2, "$c");
                Intrinsics.checkNotNullParameter(fourthSource2, "$e");
                Intrinsics.checkNotNullParameter(fifthSource2, "$f");
                Intrinsics.checkNotNullParameter(sixthSource2, "$g");
                Intrinsics.checkNotNullParameter(seventhSource2, "$h");
                Intrinsics.checkNotNullParameter(eighthSource2, "$i");
                // Slot 4: three stored values first, giving (A, B, C, x, D, E, F, G, H).
                owner2.setValue(combiner2.invoke(firstSource2.getValue(),
                        secondSource2.getValue(), thirdSource2.getValue(), value, fourthSource2.getValue(), fifthSource2.getValue(),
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
                Intrinsics.checkNotNullParameter(fifthSource3, "$e");
                Intrinsics.checkNotNullParameter(sixthSource3, "$g");
                Intrinsics.checkNotNullParameter(seventhSource3, "$h");
                Intrinsics.checkNotNullParameter(eighthSource3, "$i");
                // Slot 6: five stored values first, giving (A, B, C, D, E, x, F, G, H).
                owner3.setValue(combiner3.invoke(firstSource3.getValue(),
                        secondSource3.getValue(), thirdSource3.getValue(), fourthSource3.getValue(), fifthSource3.getValue(), value,
                        sixthSource3.getValue(), seventhSource3.getValue(), eighthSource3.getValue()));
                break;
            // Reached for branch 3 and for every other unmatched int.
            default:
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
                Intrinsics.checkNotNullParameter(seventhSource4, "$g");
                Intrinsics.checkNotNullParameter(eighthSource4, "$i");
                // Slot 8 of nine: the eighth source still follows the new value, giving (A, B, C,
                // D, E, F, G, x, H).
                owner4.setValue(combiner4.invoke(firstSource4.getValue(),
                        secondSource4.getValue(), thirdSource4.getValue(), fourthSource4.getValue(),
                        fifthSource4.getValue(), sixthSource4.getValue(), seventhSource4.getValue(), value, eighthSource4.getValue()));
                break;
        }
    }

    /**
     * Assigns the eleven arguments to fields unchanged. Branch comes last in the parameter list
     * but is assigned first.
     */
    public CombineObserver8A(MediatorLiveData owner, Function9 combiner,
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
