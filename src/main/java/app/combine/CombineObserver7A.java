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
public final class CombineObserver7A implements Observer {

    /**
     * Fixed for the life of the instance and picks an even argument position out of eight: 0 is
     * first, 1 is third, 2 is fifth, and any other number is seventh. CombineObserver7B takes the
     * odd positions, so between the two classes each position has exactly one branch.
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
                // The labels name the eight argument slots a to h and leave out the letter of the
                // slot the changed value fills, which here is a.
                d0_2.S(owner, "$this_apply");
                d0_2.S(combiner, "$onChanged");
                d0_2.S(firstSource, "$b");
                d0_2.S(secondSource, "$c");
                d0_2.S(thirdSource, "$d");
                d0_2.S(fourthSource, "$e");
                d0_2.S(fifthSource, "$f");
                d0_2.S(sixthSource, "$g");
                d0_2.S(seventhSource, "$h");
                // The seven other sources are read through d() only when this source fires, so the
                // combiner runs on the new value plus whatever d() gives for the rest at that
                // moment.
                owner.j(combiner.combine(value, firstSource.d(),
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
                d0_2.S(thirdSource2, "$d");
                d0_2.S(fourthSource2, "$e");
                d0_2.S(fifthSource2, "$f");
                d0_2.S(sixthSource2, "$g");
                d0_2.S(seventhSource2, "$h");
                // Field names count stored sources, not argument slots. thirdSource lands in slot
                // d because the value sits in slot c.
                owner2.j(combiner2.combine(firstSource2.d(),
                        secondSource2.d(), value, thirdSource2.d(), fourthSource2.d(), fifthSource2.d(),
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
                // Slot e belongs to the value, so fifthSource is labelled "$f". The call is
                // combine(s1, s2, s3, s4, value, s5, s6, s7).
                d0_2.S(fifthSource3, "$f");
                d0_2.S(sixthSource3, "$g");
                d0_2.S(seventhSource3, "$h");
                owner3.j(combiner3.combine(firstSource3.d(),
                        secondSource3.d(), thirdSource3.d(), fourthSource3.d(),
                        value, fifthSource3.d(), sixthSource3.d(), seventhSource3.d()));
                break;
            // Any branch other than 0, 1 or 2 lands here. An unexpected number still runs and puts
            // the value seventh instead of failing.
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
                d0_2.S(seventhSource4, "$h");
                // Only seventhSource comes after the value, in slot h.
                owner4.j(combiner4.combine(firstSource4.d(),
                        secondSource4.d(), thirdSource4.d(), fourthSource4.d(),
                        fifthSource4.d(), sixthSource4.d(), value, seventhSource4.d()));
                break;
        }
    }

    public CombineObserver7A(h0_2 owner, Combiner8 combiner,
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
