/*
 * Combines three LiveData values through one Function3. The observer receives one source's new
 * value, reads the other two sources' current values, and sets the function's result on a
 * MediatorLiveData. kind selects the argument position of the new value and which other values
 * must be non-null; if one of those is null, the update is skipped.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;


import kotlin.jvm.functions.Function3;

/**
 * Feeds one source's new value into a three-argument Function3 and posts the result to the mediator
 * held in third. kind picks the slot the new value fills: 0 first, 1 last, 2 middle.
 */
public final class CombineObserver implements androidx.lifecycle.Observer<Object> {
    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 2: {
                Object valueA = ((LiveData) first).getValue();
                // Only first is checked here. second's value may be null and is passed as the last
                // argument, which the four-argument constructor's nullable source depends on.
                if (valueA != null) {
                    ((MediatorLiveData) third).setValue(((Function3) fourth).invoke(valueA, it, ((LiveData) second).getValue()));
                }
                break;
            }
            case 1: {
                Object valueA = ((LiveData) first).getValue();
                Object valueB = ((LiveData) second).getValue();
                if (valueA != null && valueB != null) {
                    ((MediatorLiveData) third).setValue(((Function3) fourth).invoke(valueA, valueB, it));
                }
                break;
            }
            case 0: {
                Object valueB = ((LiveData) first).getValue();
                Object valueC = ((LiveData) second).getValue();
                if (valueB != null && valueC != null) {
                    ((MediatorLiveData) third).setValue(((Function3) fourth).invoke(it, valueB, valueC));
                }
                break;
            }
        }
    }


    public final int kind;
    /**
     * The four references are stored as Object and cast in onChanged, so a wrong type fails with a
     * ClassCastException at the first change, not at construction.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;


    public CombineObserver(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind at 2: a change from the observed source becomes the middle argument, first
     * supplies the first argument and the possibly null second supplies the last.
     */
    public CombineObserver(LiveData liveDataA, MediatorLiveData mediatorLiveData, Function3 onChanged, LiveData nullableC) {
        this.kind = 2;
        this.first = liveDataA;
        this.third = mediatorLiveData;
        this.fourth = onChanged;
        this.second = nullableC;
    }
}
