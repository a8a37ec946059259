package app.livedata;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function4;

/**
 * Emit step shared by the four-source combine helpers: the mediator gets onChanged's result only
 * once all four sources hold a value.
 */
public final class LiveDataUpdates {

    private LiveDataUpdates() {
    }

    public static void update(MediatorLiveData mediator, Object first, Object second, Object third, Object fourth, Function4 onChanged) {
        if (first != null && second != null && third != null && fourth != null) {
            mediator.setValue(onChanged.invoke(first, second, third, fourth));
        }
    }
}
