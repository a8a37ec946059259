/*
 * Picks the ViewModelProvider.Factory for a view model whose store owner is held in the shared
 * Lazy. The owner's own default factory wins when the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null; otherwise the captured fragment's
 * default factory is used.
 */
package app.lanrazo.historyedit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the Lazy here resolves the same owner the store and extras providers use, so all
        // three agree.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        if(owner instanceof HasDefaultViewModelProviderFactory) {
        }
        else {
            // Owners without a default factory become null so the fragment fallback applies.
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)owner;
        ViewModelProvider.Factory ownerFactory = null;
        if(hasDefaultViewModelProviderFactory != null) {
            ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // For a parent fragment owner the parent's factory is used; the calling fragment's factory
        // is only a fallback.
        ViewModelProvider.Factory defaultViewModelProviderFactory = ownerFactory == null ? this.$this_viewModels.getDefaultViewModelProviderFactory() : ownerFactory;
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
