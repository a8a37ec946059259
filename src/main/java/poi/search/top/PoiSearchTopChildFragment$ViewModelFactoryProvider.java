/*
 * Chooses the factory for the child fragment's view model: the lazily resolved owner's default
 * factory when it offers one, otherwise the child fragment's own default factory.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchTopChildFragment$ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy owner;

    public PoiSearchTopChildFragment$ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner = null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        // The owner comes from the same lazy as the store and extras providers, so all three see
        // one owner.
        ViewModelStoreOwner c = (ViewModelStoreOwner) this.owner.getValue();
        if (c instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) c;
        }
        // Falls through when the owner lacks default-factory support or returns no factory.
        if (!(factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            return defaultViewModelProviderFactory;
        }
        // The fragment's own factory is the fallback; for example, an owner that is only a
        // ViewModelStoreOwner leads here.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
