/*
 * Calls the wrapped provider and casts its result to a view model store owner; a result of any
 * other type throws a class cast exception.
 */
package app.timetable3;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public OwnerStoreProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
