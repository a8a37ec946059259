/*
 * A transfer-node search page that shares NodeSearchTopViewModel with its parent fragment instead
 * of owning one. The constructor builds a lazy view model whose store, creation extras and factory
 * all come from the parent, which is looked up through requireParentFragment on first access. The
 * view model itself is created only when viewModel.getValue() is first called. The page reports
 * TRANSFER as its route search mode and enables the around search only for station targets. It
 * forwards each clicked node to the shared view model.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.place.PlaceType;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class TransferNodeSearchFragment extends HiltNavigationFragmentBase {

    /**
     * Reading its value before the fragment has a parent makes requireParentFragment throw
     * IllegalStateException.
     */
    public final ViewModelLazy viewModel;

    public TransferNodeSearchFragment() {
        // Called only through the owner lazy below, so the parent is looked up on first use of the
        // view model rather than during construction, when the fragment is not yet attached.
        final Function0 parentFragmentProvider = new Function0() {
            @Override
            public Object invoke() {
                Fragment fragment = TransferNodeSearchFragment.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }
        };
        // The view model is shared with the parent fragment.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                // The owner lazy is created with LazyThreadSafetyMode.NONE, so it must be read
                // from one thread only, normally the main thread.
                return (ViewModelStoreOwner) parentFragmentProvider.invoke();
            }
        });
        // The three providers below give createViewModelLazy the store, the creation extras and
        // the factory, in that order; all of them read the same parent owner.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NodeSearchTopViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                // Because the parent's store is used, both fragments get the same
                // NodeSearchTopViewModel instance, and it lives as long as the parent rather than
                // this child.
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory yields no extras here.
                boolean isHasExtras = storeOwner instanceof HasDefaultViewModelProviderFactory;
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory hasExtras;
                if (isHasExtras) {
                    hasExtras = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasExtras = null;
                }
                if (hasExtras != null) {
                    extras = hasExtras.getDefaultViewModelCreationExtras();
                }
                // Falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE when the owner does not provide creation extras.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaults;
                // The parent's default factory is preferred so the shared view model is built the
                // way the parent would build it; this fragment's own factory is used only when the
                // parent supplies none.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaults = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaults == null ? null : hasDefaults.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = TransferNodeSearchFragment.this.getDefaultViewModelProviderFactory();
                }
                // The check can fail only if this fragment's own default factory were also null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public final boolean isSearchAroundEnabled() {
        // True only when the shared view model targets PlaceType.STATION; any other target type,
        // including null, disables the around search.
        return ((NodeSearchTopViewModel) viewModel.getValue()).searchTargetType == PlaceType.STATION;
    }

    @Override
    public final RouteSearchMode getRouteSearchMode() {
        // This fragment always searches in transfer mode, whatever the shared view model holds.
        return RouteSearchMode.TRANSFER;
    }

    @Override
    public final void onPoiClicked(Poi.Node node) {
        // The second argument is true only for a node with a known country other than Japan; for
        // example, a country of JAPAN or null gives false. A null node fails this check before
        // anything is emitted.
        Intrinsics.checkNotNullParameter(node, "node");
        ((NodeSearchTopViewModel) viewModel.getValue()).emitHandleNodeSelected(node, node.country != null && node.country != CountryCode.JAPAN);
    }

}
