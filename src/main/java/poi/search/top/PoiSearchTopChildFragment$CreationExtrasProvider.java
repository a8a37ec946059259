/*
 * Supplies the creation extras used when the child fragment's view model is built from the lazily
 * resolved owner.
 */
package poi.search.top;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchTopChildFragment$CreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public PoiSearchTopChildFragment$CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use; the same lazy is shared with the store
        // and factory providers.
        ViewModelStoreOwner c = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (c instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) c;
        }
        // An owner without default-extras support, or one returning none, falls back to empty
        // extras so creation still proceeds.
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
