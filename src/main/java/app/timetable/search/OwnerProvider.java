/*
 * Casts the wrapped producer's result to a ViewModelStoreOwner; any other type throws
 * ClassCastException when the lazy owner is first read.
 */
package app.timetable.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 owner;

    public OwnerProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) owner.invoke();
    }
}
