package app.talratec.top;

import androidx.fragment.app.v0_2;

import functions.Function0;
import jvminternal.Lambda;
import stdlib.Lazy;

/**
 * Store producer for the top view model, read from the lazily resolved owner, which is the
 * fragment.
 */
public final class TalraTecTopFragment$$special$$inlined$baseViewModel$3 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return v0_2.t(ownerLazy, "owner.viewModelStore");
    }

    public TalraTecTopFragment$$special$$inlined$baseViewModel$3(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
