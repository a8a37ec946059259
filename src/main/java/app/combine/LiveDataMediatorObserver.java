/*
 * Combines the value it receives with the current value of a second LiveData and sets the result
 * on a MediatorLiveData. The second source is only read at change time, not observed here, so this
 * observer fires only for changes of the source it is registered on.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataMediatorObserver implements Observer {
    public final int kind;
    public final LiveData otherSource;
    public final MediatorLiveData mediator;
    public final Function2 combiner;

    @Override
    public final void onChanged(Object value) {
        // Both kind branches run the same steps. The other source's value is the combiner's first
        // argument and the incoming value is its second. Example: if the other source holds 2 and
        // the value is 5, this calls combiner(2, 5).
        switch (kind) {
            case 0:
                {
                    LiveData otherSource = this.otherSource;
                    MutableLiveData mediator = this.mediator;
                    Function2 combiner = this.combiner;
                    Intrinsics.checkNotNullParameter(otherSource, "$a");
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                    Object otherValue = otherSource.getValue();
                    // While the other source has no value, the change is dropped rather than
                    // combined with null. The incoming value is not checked and may reach the
                    // combiner as null.
                    if (otherValue != null) {
                        mediator.setValue(combiner.invoke(otherValue, value));
                    }
                    return;
                }
            default:
                {
                    LiveData otherSource = this.otherSource;
                    MutableLiveData mediator = this.mediator;
                    Function2 combiner = this.combiner;
                    Intrinsics.checkNotNullParameter(otherSource, "$a");
                    Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    Intrinsics.checkNotNullParameter(combiner, "$onChanged");
                    Object otherValue = otherSource.getValue();
                    if (otherValue != null) {
                        mediator.setValue(combiner.invoke(otherValue, value));
                    }
                    return;
                }
        }
    }

    public LiveDataMediatorObserver(LiveData otherSource, MediatorLiveData mediator, Function2 combiner, int kind) {
        this.kind = kind;
        this.otherSource = otherSource;
        this.mediator = mediator;
        this.combiner = combiner;
    }
}
