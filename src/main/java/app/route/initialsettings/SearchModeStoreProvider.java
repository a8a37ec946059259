/*
 * Returns the ViewModelStore of the shared owner, here the search-mode fragment itself, so that
 * view model is scoped to the fragment.
 */
package app.route.initialsettings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchModeStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public SearchModeStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
