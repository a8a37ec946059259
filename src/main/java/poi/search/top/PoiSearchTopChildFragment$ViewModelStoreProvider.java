/*
 * Returns the lazily resolved owner's view model store, so the view model lives in that owner's
 * store rather than the child fragment's.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchTopChildFragment$ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public PoiSearchTopChildFragment$ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }
}
