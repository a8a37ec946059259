package poi.detail.summary;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Action0;
import runtime.LambdaBase;

public final class PoiDetailSummaryFragment$OwnerProducer extends LambdaBase implements Action0 {
    public final Action0 ownerProducer;

    public PoiDetailSummaryFragment$OwnerProducer(Action0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The wrapped producer's result must be a ViewModelStoreOwner, or this cast throws.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
