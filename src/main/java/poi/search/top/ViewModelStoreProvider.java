package poi.search.top;

import base.Lazy;
import functions.Function0;
import runtime.Lambda;

/**
 * Works through ownerLazy, so the owner is not resolved when this provider is built.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }
}
