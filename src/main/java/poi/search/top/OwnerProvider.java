/*
 * Wraps a producer so its result is returned as a ViewModelStoreOwner. The cast throws
 * ClassCastException if the producer yields anything else.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
