/*
 * Returns the ViewModelStore of the owner held by the shared lazy, the parent fragment here, so
 * the view model is shared with anything else using that store.
 */
package app.poi.detail2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryViewModelStore extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public SecondaryViewModelStore(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
