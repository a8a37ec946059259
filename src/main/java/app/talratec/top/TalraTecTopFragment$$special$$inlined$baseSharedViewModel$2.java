/*
 * Store producer for the shared view model: it returns the view model store of the owner held in
 * the lazy. The first call resolves that owner through the lazy.
 */
package app.talratec.top;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class TalraTecTopFragment$$special$$inlined$baseSharedViewModel$2 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public TalraTecTopFragment$$special$$inlined$baseSharedViewModel$2(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
