package route.top;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function4;

/**
 * Observer for the first and third sources of the four-source combine helper; the other two
 * sources are observed by {@link MediatorSourceObserver}. Nothing is emitted until the first and
 * third sources both hold a value.
 */
public final class CombineLiveDataObserver implements Observer {
    public final int type;
    /** the first source for type 1, the third source for type 0 */
    public final LiveData other;
    public final MediatorLiveData mediator;
    public final Function4 onChanged;
    /** the second source */
    public final LiveData second;
    /** the fourth source */
    public final LiveData fourth;

    public CombineLiveDataObserver(LiveData other, MediatorLiveData mediator, Function4 onChanged, LiveData second, LiveData fourth, int type) {
        this.type = type;
        this.other = other;
        this.mediator = mediator;
        this.onChanged = onChanged;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final void onChanged(Object value) {
        Object otherValue = other.getValue();
        if (value == null || otherValue == null) {
            return;
        }
        if (type == 0) {
            // The new value fills the first slot and the other source the third.
            mediator.setValue(onChanged.invoke(value, second.getValue(), otherValue, fourth.getValue()));
        } else {
            // The new value fills the third slot and the other source the first.
            mediator.setValue(onChanged.invoke(otherValue, second.getValue(), value, fourth.getValue()));
        }
    }
}
