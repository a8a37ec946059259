/*
 * Wraps another producer and casts its result to ViewModelStoreOwner. PoiDetailSummaryFragment
 * uses it as the initializer of the lazy owner shared by its view model producers.
 */
package poi.detail.summary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$OwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public PoiDetailSummaryFragment$OwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner fails here with ClassCastException when the
        // lazy is first read.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
