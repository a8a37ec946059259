/*
 * Applies the same combine-and-set step as CombineObserver with a different kind-to-slot mapping,
 * so any argument position can be fed by the source that changed. On each change the other two
 * sources are read fresh. When a required value is null, setValue is not called and the mediator
 * keeps its previous value.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;


import kotlin.jvm.functions.Function3;

/**
 * Same contract as CombineObserver, but kinds map to other slots: 0 puts the new value in the
 * middle, 1 first, 2 last.
 */
public final class CombineSwappedObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 2: {
                Object valueA = ((LiveData) first).getValue();
                Object valueB = ((LiveData) second).getValue();
                if (valueA != null && valueB != null) {
                    ((MediatorLiveData) third).setValue(((Function3) fourth).invoke(valueA, valueB, it));
                }
                break;
            }
            case 1: {
                Object valueB = ((LiveData) first).getValue();
                // Only first, the middle argument in this case, must be non-null. second's value
                // is passed as the last argument even when it is null.
                if (valueB != null) {
                    ((MediatorLiveData) third).setValue(((Function3) fourth).invoke(it, valueB, ((LiveData) second).getValue()));
                }
                break;
            }
            case 0: {
                Object valueA = ((LiveData) first).getValue();
                Object valueC = ((LiveData) second).getValue();
                if (valueA != null && valueC != null) {
                    ((MediatorLiveData) third).setValue(((Function3) fourth).invoke(valueA, it, valueC));
                }
                break;
            }
        }
    }


    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;


    public CombineSwappedObserver(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind at 1: a change from the observed source becomes the first argument, liveDataB
     * supplies the middle one and nullableC the last.
     */
    public CombineSwappedObserver(LiveData liveDataB, MediatorLiveData mediatorLiveData, Function3 onChanged, LiveData nullableC) {
        this.kind = 1;
        this.first = liveDataB;
        this.third = mediatorLiveData;
        this.fourth = onChanged;
        this.second = nullableC;
    }
}
