package app.route.initialsettings;

import androidx.fragment.app.v0_2;

import runtime.Lazy;

import functions.Function0;
import internal.Lambda;

/**
 * Supplies the pager view model's store from the same owner lazy that the extras and factory
 * providers use.
 */
public final class PagerStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }

    public PagerStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
