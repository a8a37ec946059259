/*
 * Supplies the CreationExtras for the lazily built view model, taken from the shared owner when it
 * offers default extras.
 */
package poi.detail.affiliate;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;



public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = (ViewModelStoreOwner) this.owner.getValue();
        androidx.lifecycle.viewmodel.CreationExtras obj = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory contributes no
        // extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            obj = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Falls back to CreationExtras.Empty, so the view model lazy is never given null.
        return obj == null ? CreationExtras.Empty.INSTANCE : obj;
    }
    
    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
