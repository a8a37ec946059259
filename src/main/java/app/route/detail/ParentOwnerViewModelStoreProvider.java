/*
 * Returns the view-model store of the lazily resolved parent owner, so a view model created
 * through it is shared with the parent's other children that resolve the same view-model class.
 */
package app.route.detail;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ParentOwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ParentOwnerViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
