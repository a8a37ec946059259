/*
 * Adapts a producer into one whose result is cast to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException on invoke.
 */
package poi.search.top;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StationWebFragmentOwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StationWebFragmentOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
