/*
 * Returns the view-model store of the lazily resolved owner, so the view model lives in the
 * parent's store.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class StationWebFragmentStoreProducer extends Lambda implements Function0 {
    public final Lazy owner;

    public StationWebFragmentStoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here is what first resolves the parent if nothing else has yet.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
