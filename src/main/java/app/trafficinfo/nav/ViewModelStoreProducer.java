/*
 * Yields the view-model store of the lazily resolved owner, so view models created through it live
 * in that owner's store.
 */
package app.trafficinfo.nav;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreProducer(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // The first call resolves the lazy owner if nothing else has done so yet.
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
    }
}
