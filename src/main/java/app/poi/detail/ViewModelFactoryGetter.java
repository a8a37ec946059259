/*
 * Chooses the view model factory for a shared view model. It resolves the owner from the lazy and
 * uses that owner's default factory when the owner has one, otherwise this fragment's default
 * factory.
 */
package app.poi.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // Example: a parent fragment that implements HasDefaultViewModelProviderFactory supplies
        // its own factory. An owner without that interface falls back to the fragment's factory.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
