/*
 * Runs the wrapped owner producer on each call and casts the result to ViewModelStoreOwner. The
 * fragment wraps this adapter in a lazy, so the producer runs once, on first use.
 */
package app.talratec.top;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecTopFragment$$special$$inlined$baseSharedViewModel$1 extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public TalraTecTopFragment$$special$$inlined$baseSharedViewModel$1(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
