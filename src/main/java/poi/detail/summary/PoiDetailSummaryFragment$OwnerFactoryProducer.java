/*
 * Chooses the factory for PoiDetailSummaryFragment's parent-scoped view model. It uses the owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory. Otherwise it falls
 * back to the fragment's own default factory. The owner comes from the same lazy used by the store
 * and extras producers, so all three work against one owner.
 */
package poi.detail.summary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$OwnerFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition means the fragment's factory is used both when the
        // owner offers no defaults and when its default factory is null.
        if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if even the fragment's factory is null. The message quotes the expression that
        // produced the value, shortened with an ellipsis.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public PoiDetailSummaryFragment$OwnerFactoryProducer(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
