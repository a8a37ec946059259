/*
 * Supplies the ViewModelStore for BaseMeldeRiaFragment's lazy view model. It reads the store from
 * the lazily resolved owner, which is the fragment.
 */
package melderia.coroutines;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model lives in the fragment's own store, so it lasts as long as the fragment,
        // not just its view.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
