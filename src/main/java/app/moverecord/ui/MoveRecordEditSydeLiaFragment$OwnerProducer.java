/*
 * Turns the fragment producer's result into a ViewModelStoreOwner; the cast throws
 * ClassCastException if the produced object is not one.
 */
package app.moverecord.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordEditSydeLiaFragment$OwnerProducer extends Lambda implements Function0 {
    public final Function0 fragmentProducer;

    public MoveRecordEditSydeLiaFragment$OwnerProducer(Function0 fragmentProducer) {
        super(0);
        this.fragmentProducer = fragmentProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentProducer.invoke();
    }
}
