/*
 * Supplies the creation extras for the view model lazy by resolving the shared owner and asking it
 * for its defaults.
 */
package route.top;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // Reading the lazy resolves the owner on first use; later calls reuse it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory has no default extras, so the
        // value falls to null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelCreationExtras != null) {
            creationExtras = hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Never returns null: a missing value becomes CreationExtras.Empty.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
