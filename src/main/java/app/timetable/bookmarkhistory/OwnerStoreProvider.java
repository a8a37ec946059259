/*
 * Adapts a function into a ViewModelStoreOwner supplier. Each call invokes it and casts the
 * result, throwing ClassCastException if the result is not an owner.
 */
package app.timetable.bookmarkhistory;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerStoreProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
