/*
 * Returns the ViewModelStore of the lazily resolved owner. In PoiDetailSummaryFragment that owner
 * is the parent fragment, so the view model lives in the parent's store and is shared with it.
 */
package poi.detail.summary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$OwnerViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public PoiDetailSummaryFragment$OwnerViewModelStoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
