package app.talratec.top;

import androidx.fragment.app.v0_2;

import functions.Function0;
import jvminternal.Lambda;
import stdlib.Lazy;

/**
 * Store producer for the shared view model. It reads from the same lazy parent owner as the extras
 * and factory producers.
 */
public final class TalraTecTopFragment$$special$$inlined$baseSharedViewModel$2 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return v0_2.t(ownerLazy, "owner.viewModelStore");
    }

    public TalraTecTopFragment$$special$$inlined$baseSharedViewModel$2(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
