/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer returning
 * anything else fails with ClassCastException when the owner lazy first resolves.
 */
package app.route.detail;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyOwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public LazyOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
