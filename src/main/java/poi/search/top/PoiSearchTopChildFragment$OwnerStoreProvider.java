/*
 * Returns the wrapped provider's result cast to ViewModelStoreOwner; as a lazy initializer it runs
 * only on the lazy's first read.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchTopChildFragment$OwnerStoreProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public PoiSearchTopChildFragment$OwnerStoreProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
