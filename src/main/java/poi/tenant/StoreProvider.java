/*
 * Returns the ViewModelStore of the owner in the lazy; for the tenant list view model that store
 * is the fragment's own.
 */
package poi.tenant;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
