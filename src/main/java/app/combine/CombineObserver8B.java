package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import app.function.Combiner9;
import coroutines.d0_2;

/**
 * Observer of one source of a combined value; {@code branch} selects the position
 * at which the changed value is passed to the combiner, whose result is set on the owner.
 */
public final class CombineObserver8B implements Observer {

    /**
     * Fixed for the life of the instance and picks an even argument position out of nine: 0 is
     * first, 1 is third, 2 is fifth, 3 is seventh, and any other number is ninth. Nine slots have
     * five even positions, so this class needs one more case than the others. CombineObserver8A
     * takes the odd positions.
     */
    public final int branch;

    public final h0_2 owner;
    public final Combiner9 combiner;
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;
    public final LiveData fourthSource;
    public final LiveData fifthSource;
    public final LiveData sixthSource;
    public final LiveData seventhSource;
    public final LiveData eighthSource;

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                j0_2 owner = this.owner;
                Combiner9 combiner = this.combiner;
                LiveData firstSource = this.firstSource;
                LiveData secondSource = this.secondSource;
                LiveData thirdSource = this.thirdSource;
                LiveData fourthSource = this.fourthSource;
                LiveData fifthSource = this.fifthSource;
                LiveData sixthSource = this.sixthSource;
                LiveData seventhSource = this.seventhSource;
                LiveData eighthSource = this.eighthSource;
                // The labels name slots a to i and leave out "$a" because the value takes slot a,
                // which shifts every stored source up one letter.
                d0_2.S(owner, "$this_apply");
                d0_2.S(combiner, "$onChanged");
                d0_2.S(firstSource, "$b");
                d0_2.S(secondSource, "$c");
                d0_2.S(thirdSource, "$d");
                d0_2.S(fourthSource, "$e");
                d0_2.S(fifthSource, "$f");
                d0_2.S(sixthSource, "$g");
                d0_2.S(seventhSource, "$h");
                d0_2.S(eighthSource, "$i");
                // The eight other sources are read through d() only when this source fires, each
                // at the moment of this call.
                owner.j(combiner.combine(value, firstSource.d(),
                        secondSource.d(), thirdSource.d(), fourthSource.d(), fifthSource.d(),
                        sixthSource.d(), seventhSource.d(), eighthSource.d()));
                break;
            case 1:
                j0_2 owner2 = this.owner;
                Combiner9 combiner2 = this.combiner;
                LiveData firstSource2 = this.firstSource;
                LiveData secondSource2 = this.secondSource;
                LiveData thirdSource2 = this.thirdSource;
                LiveData fourthSource2 = this.fourthSource;
                LiveData fifthSource2 = this.fifthSource;
                LiveData sixthSource2 = this.sixthSource;
                LiveData seventhSource2 = this.seventhSource;
                LiveData eighthSource2 = this.eighthSource;
                d0_2.S(owner2, "$this_apply");
                d0_2.S(combiner2, "$onChanged");
                d0_2.S(firstSource2, "$a");
                d0_2.S(secondSource2, "$b");
                // Slot c belongs to the value, so thirdSource is labelled "$d".
                d0_2.S(thirdSource2, "$d");
                d0_2.S(fourthSource2, "$e");
                d0_2.S(fifthSource2, "$f");
                d0_2.S(sixthSource2, "$g");
                d0_2.S(seventhSource2, "$h");
                d0_2.S(eighthSource2, "$i");
                // The call is combine(s1, s2, value, s3, s4, s5, s6, s7, s8).
                owner2.j(combiner2.combine(firstSource2.d(),
                        secondSource2.d(), value, thirdSource2.d(), fourthSource2.d(), fifthSource2.d(),
                        sixthSource2.d(), seventhSource2.d(), eighthSource2.d()));
                break;
            case 2:
                j0_2 owner3 = this.owner;
                Combiner9 combiner3 = this.combiner;
                LiveData firstSource3 = this.firstSource;
                LiveData secondSource3 = this.secondSource;
                LiveData thirdSource3 = this.thirdSource;
                LiveData fourthSource3 = this.fourthSource;
                LiveData fifthSource3 = this.fifthSource;
                LiveData sixthSource3 = this.sixthSource;
                LiveData seventhSource3 = this.seventhSource;
                LiveData eighthSource3 = this.eighthSource;
                d0_2.S(owner3, "$this_apply");
                d0_2.S(combiner3, "$onChanged");
                d0_2.S(firstSource3, "$a");
                d0_2.S(secondSource3, "$b");
                d0_2.S(thirdSource3, "$c");
                d0_2.S(fourthSource3, "$d");
                // Slot e is the value, so fifthSource and every later source take the next letter.
                d0_2.S(fifthSource3, "$f");
                d0_2.S(sixthSource3, "$g");
                d0_2.S(seventhSource3, "$h");
                d0_2.S(eighthSource3, "$i");
                // The call is combine(s1, s2, s3, s4, value, s5, s6, s7, s8).
                owner3.j(combiner3.combine(firstSource3.d(),
                        secondSource3.d(), thirdSource3.d(), fourthSource3.d(), value, fifthSource3.d(),
                        sixthSource3.d(), seventhSource3.d(), eighthSource3.d()));
                break;
            // Only in this class does case 3 exist. The value goes seventh, so seventhSource is
            // labelled "$h" and eighthSource "$i".
            case 3:
                j0_2 owner4 = this.owner;
                Combiner9 combiner4 = this.combiner;
                LiveData firstSource4 = this.firstSource;
                LiveData secondSource4 = this.secondSource;
                LiveData thirdSource4 = this.thirdSource;
                LiveData fourthSource4 = this.fourthSource;
                LiveData fifthSource4 = this.fifthSource;
                LiveData sixthSource4 = this.sixthSource;
                LiveData seventhSource4 = this.seventhSource;
                LiveData eighthSource4 = this.eighthSource;
                d0_2.S(owner4, "$this_apply");
                d0_2.S(combiner4, "$onChanged");
                d0_2.S(firstSource4, "$a");
                d0_2.S(secondSource4, "$b");
                d0_2.S(thirdSource4, "$c");
                d0_2.S(fourthSource4, "$d");
                d0_2.S(fifthSource4, "$e");
                d0_2.S(sixthSource4, "$f");
                d0_2.S(seventhSource4, "$h");
                d0_2.S(eighthSource4, "$i");
                owner4.j(combiner4.combine(firstSource4.d(),
                        secondSource4.d(), thirdSource4.d(), fourthSource4.d(),
                        fifthSource4.d(), sixthSource4.d(), value, seventhSource4.d(), eighthSource4.d()));
                break;
            // Any branch other than 0 to 3 lands here, negative numbers included. With the value
            // last, nothing shifts and each stored source keeps its own letter, a to h.
            default:
                j0_2 owner5 = this.owner;
                Combiner9 combiner5 = this.combiner;
                LiveData firstSource5 = this.firstSource;
                LiveData secondSource5 = this.secondSource;
                LiveData thirdSource5 = this.thirdSource;
                LiveData fourthSource5 = this.fourthSource;
                LiveData fifthSource5 = this.fifthSource;
                LiveData sixthSource5 = this.sixthSource;
                LiveData seventhSource5 = this.seventhSource;
                LiveData eighthSource5 = this.eighthSource;
                d0_2.S(owner5, "$this_apply");
                d0_2.S(combiner5, "$onChanged");
                d0_2.S(firstSource5, "$a");
                d0_2.S(secondSource5, "$b");
                d0_2.S(thirdSource5, "$c");
                d0_2.S(fourthSource5, "$d");
                d0_2.S(fifthSource5, "$e");
                d0_2.S(sixthSource5, "$f");
                d0_2.S(seventhSource5, "$g");
                d0_2.S(eighthSource5, "$h");
                // Reordering these arguments would hand the combiner a different slot than the
                // labels above name.
                owner5.j(combiner5.combine(firstSource5.d(),
                        secondSource5.d(), thirdSource5.d(), fourthSource5.d(),
                        fifthSource5.d(), sixthSource5.d(), seventhSource5.d(), eighthSource5.d(), value));
                break;
        }
    }

    public CombineObserver8B(h0_2 owner, Combiner9 combiner,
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
