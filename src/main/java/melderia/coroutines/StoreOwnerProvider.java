/*
 * Adapts an owner producer to a ViewModelStoreOwner. BaseMeldeRiaFragment wraps this in the lazy
 * that the view model suppliers share.
 */
package melderia.coroutines;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Calls the producer on every invocation, so caching comes only from the enclosing lazy.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
