/*
 * Casts the producer's result to ViewModelStoreOwner; TimetableFragment wraps this in a Lazy so
 * the producer, returning the fragment itself, runs once.
 */
package app.poi.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerGetter(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
