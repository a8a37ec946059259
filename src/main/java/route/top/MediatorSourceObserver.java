/*
 * Pushes a combined value into a MediatorLiveData whenever one of four sources changes: the
 * observed value fills one argument slot of the four-argument onChanged, and the other three slots
 * are read with getValue from the captured LiveData at that moment. The type field, set once by
 * whichever constructor is used, picks both the slot and the publishing path: types 0 and 1
 * publish only when first and second already hold values, types 2 and 3 always call setValue, and
 * type 4 and every other number hand the four values to LiveDataUpdates.update. The three
 * constructors differ only in parameter order.
 */
package route.top;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.livedata.LiveDataUpdates;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Source observer shared by the four-source combine helpers; {@code type} selects which
 * source slot the observed value fills and how the result is pushed to the mediator.
 */
public final class MediatorSourceObserver implements Observer {
    /**
     * Chosen at construction and never changed; numbers outside 0 to 4 all take the default
     * branch.
     */
    public final int type;
    /**
     * Fields first, second and third are the sources not delivering this call; their current
     * values are read on each change, not cached.
     */
    public final LiveData first;
    public final LiveData second;
    public final MediatorLiveData mediator;
    /**
     * Receives the four values in slot order and, in the setValue branches, returns the mediator's
     * new value.
     */
    public final Function4 onChanged;
    public final LiveData third;

    public MediatorSourceObserver(LiveData first, LiveData second, MediatorLiveData mediator, Function4 onChanged, LiveData third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.mediator = mediator;
        this.onChanged = onChanged;
        this.third = third;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch first null-checks the captured fields, throwing if any is null, before
        // reading the other sources.
        switch (type) {
            case 0:
                {
                    LiveData first = this.first;
                    LiveData second = this.second;
                    MutableLiveData mediator = this.mediator;
                    Function4 onChanged = this.onChanged;
                    LiveData third = this.third;
                    Intrinsics.checkNotNullParameter(first, "$a");
                    Intrinsics.checkNotNullParameter(second, "$c");
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                    Intrinsics.checkNotNullParameter(third, "$d");
                    // Type 0 puts the observed value in slot two, between first and second, with
                    // third in slot four.
                    Object firstValue = first.getValue();
                    Object secondValue = second.getValue();
                    // Example: first holds "A" and second is null, so the change is dropped and
                    // the mediator keeps its old value; third may still be null and is passed as
                    // is.
                    if (firstValue != null && secondValue != null) {
                        mediator.setValue(onChanged.invoke(firstValue, value, secondValue, third.getValue()));
                    }
                    return;
                }
            case 1:
                {
                    LiveData first = this.first;
                    LiveData second = this.second;
                    MutableLiveData mediator = this.mediator;
                    Function4 onChanged = this.onChanged;
                    LiveData third = this.third;
                    Intrinsics.checkNotNullParameter(first, "$a");
                    Intrinsics.checkNotNullParameter(second, "$c");
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                    Intrinsics.checkNotNullParameter(third, "$b");
                    Object firstValue = first.getValue();
                    Object secondValue = second.getValue();
                    if (firstValue != null && secondValue != null) {
                        // Type 1 places the observed value last and third's value second, so with
                        // first "A", third "B", second "C" and value "D" onChanged receives A, B,
                        // C, D.
                        mediator.setValue(onChanged.invoke(firstValue, third.getValue(), secondValue, value));
                    }
                    return;
                }
            case 2:
                {
                    MutableLiveData mediator = this.mediator;
                    Function4 onChanged = this.onChanged;
                    LiveData first = this.first;
                    LiveData second = this.second;
                    LiveData third = this.third;
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                    Intrinsics.checkNotNullParameter(first, "$a");
                    Intrinsics.checkNotNullParameter(second, "$c");
                    Intrinsics.checkNotNullParameter(third, "$d");
                    // Type 2 uses the same slot order as type 0 but publishes even when first or
                    // second is null.
                    mediator.setValue(onChanged.invoke(first.getValue(), value, second.getValue(), third.getValue()));
                    return;
                }
            case 3:
                {
                    MutableLiveData mediator = this.mediator;
                    Function4 onChanged = this.onChanged;
                    LiveData first = this.first;
                    LiveData second = this.second;
                    LiveData third = this.third;
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                    Intrinsics.checkNotNullParameter(first, "$a");
                    Intrinsics.checkNotNullParameter(second, "$b");
                    Intrinsics.checkNotNullParameter(third, "$c");
                    // Type 3 puts the observed value last after first, second and third, with no
                    // null gate.
                    mediator.setValue(onChanged.invoke(first.getValue(), second.getValue(), third.getValue(), value));
                    return;
                }
            case 4:
                {
                    MediatorLiveData mediator = this.mediator;
                    LiveData first = this.first;
                    LiveData second = this.second;
                    LiveData third = this.third;
                    Function4 onChanged = this.onChanged;
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(first, "$a");
                    Intrinsics.checkNotNullParameter(second, "$c");
                    Intrinsics.checkNotNullParameter(third, "$d");
                    Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                    // Type 4 uses the type 0 slot order but leaves the publishing decision to
                    // LiveDataUpdates.update, which also receives onChanged.
                    LiveDataUpdates.update(mediator, first.getValue(), value, second.getValue(), third.getValue(), onChanged);
                    return;
                }
            default:
                {
                    MediatorLiveData mediator = this.mediator;
                    LiveData first = this.first;
                    LiveData second = this.second;
                    LiveData third = this.third;
                    Function4 onChanged = this.onChanged;
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(first, "$a");
                    Intrinsics.checkNotNullParameter(second, "$b");
                    Intrinsics.checkNotNullParameter(third, "$c");
                    Intrinsics.checkNotNullParameter(onChanged, "$onChanged");
                    // The default branch, reached by type 5 or any other number, uses the type 3
                    // slot order and LiveDataUpdates.update.
                    LiveDataUpdates.update(mediator, first.getValue(), second.getValue(), third.getValue(), value, onChanged);
                    return;
                }
        }
    }

    /**
     * Fills the same fields as the first constructor, taking the mediator first; the argument
     * order is the only difference.
     */
    public MediatorSourceObserver(MediatorLiveData mediator, LiveData first, LiveData second, LiveData third, Function4 onChanged, int type) {
        this.type = type;
        this.mediator = mediator;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onChanged = onChanged;
    }

    /**
     * Takes the mediator and onChanged before the three sources; it fills the same fields.
     */
    public MediatorSourceObserver(MediatorLiveData mediator, Function4 onChanged, LiveData first, LiveData second, LiveData third, int type) {
        this.type = type;
        this.mediator = mediator;
        this.onChanged = onChanged;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
