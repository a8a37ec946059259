/*
 * Observer that feeds a MediatorLiveData by combining each new value from one source with the
 * current value of another LiveData through a two-argument function. The constructor fixes the
 * behaviour: the one taking the source first sets kind 0, the one taking the mediator first sets
 * kind 1.
 */
package app.combine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;

public final class MergedSourceObserver implements Observer {
    // 0: only emits when the other source has a value, 1: emits with a possibly null value
    public final int kind;
    public final MediatorLiveData target;
    public final Function2 onChanged;
    public final LiveData source;

    public MergedSourceObserver(LiveData source, MediatorLiveData target, Function2 onChanged) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.onChanged = onChanged;
    }

    @Override
    public void onChanged(Object newValue) {
        switch (kind) {
            case 0: {
                LiveData nullableB = source;
                MediatorLiveData mediator = target;
                Function2 onChanged = this.onChanged;

                // Kind 0 reads the other source at the moment of change and drops the update while
                // it is null; e.g. if it holds 5 and 3 arrives, the mediator gets onChanged(3, 5),
                // but if it holds null nothing is set.
                Object nonNullB = nullableB.getValue();
                if (nonNullB != null) {
                    mediator.setValue(onChanged.invoke(newValue, nonNullB));
                }
                return;
            }
            default: {
                MediatorLiveData mediator = target;
                Function2 onChanged = this.onChanged;
                LiveData nullableB = source;

                // Kind 1 always sets a value and passes null through when the other source is
                // empty, so onChanged must accept a null second argument.
                mediator.setValue(onChanged.invoke(newValue, nullableB.getValue()));
                return;
            }
        }
    }

    public MergedSourceObserver(MediatorLiveData target, Function2 onChanged, LiveData source) {
        this.kind = 1;
        this.target = target;
        this.onChanged = onChanged;
        this.source = source;
    }
}
