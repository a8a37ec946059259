package app.route.initialsettings;

import androidx.fragment.app.v0_2;

import runtime.Lazy;

import functions.Function0;
import internal.Lambda;

/**
 * Supplies the search-mode view model's store from the same owner lazy that its extras and factory
 * use.
 */
public final class SearchModeStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }

    public SearchModeStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
