/*
 * Runs the wrapped owner producer and casts the result to ViewModelStoreOwner. The fragment wraps
 * this in a lazy, so the store, extras and factory lookups share one owner.
 */
package app.talratec.top;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecTopFragment$$special$$inlined$baseViewModel$2 extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public TalraTecTopFragment$$special$$inlined$baseViewModel$2(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
