/*
 * Store producer for the top view model: it returns the view model store of the owner in the lazy,
 * which is this fragment, so the view model lives in the fragment's store.
 */
package app.talratec.top;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class TalraTecTopFragment$$special$$inlined$baseViewModel$3 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    public TalraTecTopFragment$$special$$inlined$baseViewModel$3(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
