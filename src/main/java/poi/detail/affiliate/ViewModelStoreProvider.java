/*
 * Supplies the ViewModelStore of the shared lazily resolved owner, so the view model is kept in
 * the parent's store.
 */
package poi.detail.affiliate;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // The first read of the lazy triggers the parent lookup.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
    
    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
