/*
 * Supplies the view-model factory. It prefers the lazily resolved owner's default factory and
 * falls back to this fragment's own default factory.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;

public final class StationWebFragmentFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public StationWebFragmentFactoryProducer(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner;
        // The owner's factory is used only when the owner implements androidx.lifecycle.HasDefaultViewModelProviderFactory and
        // returns a non-null factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            defaultsOwner = null;
        }
        // Falls back to this fragment's factory when the owner provides none.
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition runs only when the owner supports defaults. A null
        // result from it also takes the fallback branch.
        if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null, so a non-null factory is always returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
