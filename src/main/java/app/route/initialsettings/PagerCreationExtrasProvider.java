/*
 * Supplies the creation extras used when building the pager view model, taken from the shared
 * owner when it offers defaults.
 */
package app.route.initialsettings;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;


public final class PagerCreationExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    public final Lazy ownerLazy;

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        ViewModelStoreOwner ownerOf;
        Lazy lazy = this.ownerLazy;
        // Reading the lazy resolves the owner on the first call and reuses it afterwards, so this
        // sees the same owner as the store and factory providers.
        ownerOf = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // An owner without default extras, or one returning null, yields CreationExtras.Empty
        // instead of null.
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public PagerCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}
