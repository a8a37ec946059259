/*
 * Supplies the CreationExtras for the edit fragment's view model. It resolves the lazy owner and
 * uses that owner's default creation extras when the owner provides a default factory; otherwise
 * it uses CreationExtras.Empty.
 */
package app.moverecord.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordEditSydeLiaFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Resolving the Lazy here means the owner is looked up only when the view model is first
        // requested.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // A null result from the owner also falls back to Empty, so this never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public MoveRecordEditSydeLiaFragment$ExtrasProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
