package app.moverecord.ui;

import core.Lazy;
import functions.Function0;
import jvm.Lambda;

/**
 * Gives the ViewModel store of the lazily resolved owner, resolving it on the first call.
 */
public final class MoveRecordEditSydeLiaFragment$StoreProducer extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return androidx.fragment.app.v0_2.t(owner, "owner.viewModelStore");
    }

    public MoveRecordEditSydeLiaFragment$StoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
