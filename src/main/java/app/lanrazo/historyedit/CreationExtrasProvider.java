/*
 * Supplies the CreationExtras used when a view model is created for the owner held in the shared
 * Lazy. An owner that exposes a default factory contributes its own default extras; any other
 * owner, or a null result, yields CreationExtras.Empty.
 */
package app.lanrazo.historyedit;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        // getValue resolves the owner on the first call and returns that same owner afterwards.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        if(owner instanceof HasDefaultViewModelProviderFactory) {
        }
        else {
            // Clearing owner here sends owners without a default factory to the Empty fallback.
            owner = null;
        }
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner == null ? null : ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
