package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import app.function.Combiner8;
import coroutines.d0_2;

/**
 * Observer of one source of a combined value; {@code branch} selects the position
 * at which the changed value is passed to the combiner, whose result is set on the owner.
 */
public final class CombineObserver7B implements Observer {

    /**
     * Fixed for the life of the instance and picks an odd argument position out of eight: 0 is
     * second, 1 is fourth, 2 is sixth, and any other number is eighth. CombineObserver7A takes the
     * even positions.
     */
    public final int branch;

    public final h0_2 owner;
    public final Combiner8 combiner;
    public final LiveData firstSource;
    public final LiveData secondSource;
    public final LiveData thirdSource;
    public final LiveData fourthSource;
    public final LiveData fifthSource;
    public final LiveData sixthSource;
    public final LiveData seventhSource;

    @Override
    public final void onChanged(Object value) {
        switch (branch) {
            case 0:
                j0_2 owner = this.owner;
                Combiner8 combiner = this.combiner;
                LiveData firstSource = this.firstSource;
                LiveData secondSource = this.secondSource;
                LiveData thirdSource = this.thirdSource;
                LiveData fourthSource = this.fourthSource;
                LiveData fifthSource = this.fifthSource;
                LiveData sixthSource = this.sixthSource;
                LiveData seventhSource = this.seventhSource;
                // The labels name slots a to h and leave out "$b" because the value takes slot b.
                // Only firstSource comes before it.
                d0_2.S(owner, "$this_apply");
                d0_2.S(combiner, "$onChanged");
                d0_2.S(firstSource, "$a");
                d0_2.S(secondSource, "$c");
                d0_2.S(thirdSource, "$d");
                d0_2.S(fourthSource, "$e");
                d0_2.S(fifthSource, "$f");
                d0_2.S(sixthSource, "$g");
                d0_2.S(seventhSource, "$h");
                // The seven other sources are read through d() only when this source fires, each
                // at the moment of this call.
                owner.j(combiner.combine(firstSource.d(), value,
                        secondSource.d(), thirdSource.d(), fourthSource.d(), fifthSource.d(),
                        sixthSource.d(), seventhSource.d()));
                break;
            case 1:
                j0_2 owner2 = this.owner;
                Combiner8 combiner2 = this.combiner;
                LiveData firstSource2 = this.firstSource;
                LiveData secondSource2 = this.secondSource;
                LiveData thirdSource2 = this.thirdSource;
                LiveData fourthSource2 = this.fourthSource;
                LiveData fifthSource2 = this.fifthSource;
                LiveData sixthSource2 = this.sixthSource;
                LiveData seventhSource2 = this.seventhSource;
                d0_2.S(owner2, "$this_apply");
                d0_2.S(combiner2, "$onChanged");
                d0_2.S(firstSource2, "$a");
                d0_2.S(secondSource2, "$b");
                d0_2.S(thirdSource2, "$c");
                // Slot d belongs to the value, so fourthSource is labelled "$e". The call is
                // combine(s1, s2, s3, value, s4, s5, s6, s7).
                d0_2.S(fourthSource2, "$e");
                d0_2.S(fifthSource2, "$f");
                d0_2.S(sixthSource2, "$g");
                d0_2.S(seventhSource2, "$h");
                owner2.j(combiner2.combine(firstSource2.d(),
                        secondSource2.d(), thirdSource2.d(), value, fourthSource2.d(), fifthSource2.d(),
                        sixthSource2.d(), seventhSource2.d()));
                break;
            case 2:
                j0_2 owner3 = this.owner;
                Combiner8 combiner3 = this.combiner;
                LiveData firstSource3 = this.firstSource;
                LiveData secondSource3 = this.secondSource;
                LiveData thirdSource3 = this.thirdSource;
                LiveData fourthSource3 = this.fourthSource;
                LiveData fifthSource3 = this.fifthSource;
                LiveData sixthSource3 = this.sixthSource;
                LiveData seventhSource3 = this.seventhSource;
                d0_2.S(owner3, "$this_apply");
                d0_2.S(combiner3, "$onChanged");
                d0_2.S(firstSource3, "$a");
                d0_2.S(secondSource3, "$b");
                d0_2.S(thirdSource3, "$c");
                d0_2.S(fourthSource3, "$d");
                d0_2.S(fifthSource3, "$e");
                // Slot f is the value here, so sixthSource is labelled "$g". The call is
                // combine(s1, s2, s3, s4, s5, value, s6, s7).
                d0_2.S(sixthSource3, "$g");
                d0_2.S(seventhSource3, "$h");
                owner3.j(combiner3.combine(firstSource3.d(),
                        secondSource3.d(), thirdSource3.d(), fourthSource3.d(), fifthSource3.d(), value,
                        sixthSource3.d(), seventhSource3.d()));
                break;
            // Any branch other than 0, 1 or 2 lands here. With the value last, nothing shifts and
            // each stored source keeps its own letter, a to g.
            default:
                j0_2 owner4 = this.owner;
                Combiner8 combiner4 = this.combiner;
                LiveData firstSource4 = this.firstSource;
                LiveData secondSource4 = this.secondSource;
                LiveData thirdSource4 = this.thirdSource;
                LiveData fourthSource4 = this.fourthSource;
                LiveData fifthSource4 = this.fifthSource;
                LiveData sixthSource4 = this.sixthSource;
                LiveData seventhSource4 = this.seventhSource;
                d0_2.S(owner4, "$this_apply");
                d0_2.S(combiner4, "$onChanged");
                d0_2.S(firstSource4, "$a");
                d0_2.S(secondSource4, "$b");
                d0_2.S(thirdSource4, "$c");
                d0_2.S(fourthSource4, "$d");
                d0_2.S(fifthSource4, "$e");
                d0_2.S(sixthSource4, "$f");
                d0_2.S(seventhSource4, "$g");
                // Reordering these arguments would hand the combiner a different slot than the
                // labels above name.
                owner4.j(combiner4.combine(firstSource4.d(),
                        secondSource4.d(), thirdSource4.d(), fourthSource4.d(),
                        fifthSource4.d(), sixthSource4.d(), seventhSource4.d(), value));
                break;
        }
    }

    public CombineObserver7B(h0_2 owner, Combiner8 combiner,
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
