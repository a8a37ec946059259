package poi.detail.summary;

import androidx.fragment.app.ViewModelStoreHelper;

import core.LazyValue;
import functions.Action0;
import runtime.LambdaBase;

public final class PoiDetailSummaryFragment$OwnerViewModelStoreProducer extends LambdaBase implements Action0 {
    public final LazyValue ownerLazy;

    @Override
    public final Object invoke() {
        // Reads the lazy owner, resolving the parent fragment if that has not happened yet, and
        // returns its store.
        return ViewModelStoreHelper.ownerViewModelStore(ownerLazy, "owner.viewModelStore");
    }

    public PoiDetailSummaryFragment$OwnerViewModelStoreProducer(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
