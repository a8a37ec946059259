/*
 * Returns the ViewModelStore of the owner held by the shared lazy, so the view model lives in that
 * owner's store and as long as that store does.
 */
package app.poi.detail2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryViewModelStore extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public PrimaryViewModelStore(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
