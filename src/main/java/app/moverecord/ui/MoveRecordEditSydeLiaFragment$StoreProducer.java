/*
 * Returns the ViewModelStore of the lazily resolved owner, so the view model is stored in that
 * owner's store and cleared along with it.
 */
package app.moverecord.ui;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordEditSydeLiaFragment$StoreProducer extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public MoveRecordEditSydeLiaFragment$StoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
