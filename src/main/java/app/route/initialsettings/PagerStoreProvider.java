/*
 * Returns the ViewModelStore of the shared pager owner, which for the search-mode fragment is its
 * parent fragment, so the pager view model lives there.
 */
package app.route.initialsettings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public PagerStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
