package app.util;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

/**
 * Helpers for MutableLiveData.
 */
public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /**
     * Sets the value that the function computes from the current value (null while nothing has
     * been set). Like setValue, it must run on the main thread.
     */
    public static <T> void update(MutableLiveData<T> liveData, Function1<? super T, ? extends T> function) {
        liveData.setValue(function.invoke(liveData.getValue()));
    }
}
