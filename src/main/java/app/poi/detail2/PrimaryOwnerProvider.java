/*
 * Lazy initializer that calls the wrapped producer and casts its result to ViewModelStoreOwner, so
 * the store, extras and factory suppliers share the owner held in one lazy.
 */
package app.poi.detail2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public PrimaryOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
