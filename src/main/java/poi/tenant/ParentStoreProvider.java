/*
 * Returns the ViewModelStore of the parent owner in the shared lazy, so the second view model
 * lives in the parent's store.
 */
package poi.tenant;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ParentStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ParentStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
