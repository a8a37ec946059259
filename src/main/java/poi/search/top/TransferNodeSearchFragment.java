package poi.search.top;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import coroutines.d0_2;

import app.place.PlaceType;

/**
 * Transfer-mode node search page that works on the NodeSearchTopViewModel owned by its parent
 * fragment.
 */
public final class TransferNodeSearchFragment extends HiltNavigationFragmentBase {

    public final androidx.lifecycle.c1_2 viewModel;

    public TransferNodeSearchFragment() {
        // requireParentFragment throws when there is no parent, so this fragment must only be
        // hosted inside another fragment.
        final s20.a_2 parentFragmentProvider = new s20.a_2() {
            @Override
            public Object invoke() {
                Fragment fragment = TransferNodeSearchFragment.this.requireParentFragment();
                d0_2.R(fragment, "requireParentFragment()");
                return fragment;
            }
        };
        // The view model is shared with the parent fragment.
        final h20.f owner = bf.c_2.j(3, new s20.a_2() {
            @Override
            public Object invoke() {
                return (androidx.lifecycle.f1_2) parentFragmentProvider.invoke();
            }
        });
        viewModel = (androidx.lifecycle.c1_2) androidx.fragment.app.o0_2.e(this, t20.z_2.a(NodeSearchTopViewModel.class), new s20.a_2() {
            @Override
            public Object invoke() {
                // The store comes from the parent, so this fragment and any other child using that
                // store get the same instance.
                return androidx.fragment.app.v0_2.t(owner, "owner.viewModelStore");
            }
        }, new s20.a_2() {
            @Override
            public Object invoke() {
                androidx.lifecycle.f1_2 storeOwner = androidx.fragment.app.o0_2.c(owner);
                boolean isHasExtras = storeOwner instanceof androidx.lifecycle.r_2;
                i1.a_2 extras = null;
                androidx.lifecycle.r_2 hasExtras;
                if (isHasExtras) {
                    hasExtras = (androidx.lifecycle.r_2) storeOwner;
                } else {
                    hasExtras = null;
                }
                if (hasExtras != null) {
                    extras = hasExtras.getDefaultViewModelCreationExtras();
                }
                // Falls back to i1.a_2.a_3.b when the owner does not provide creation extras.
                return extras == null ? i1.a_2.a_3.b : extras;
            }
        }, new s20.a_2() {
            @Override
            public Object invoke() {
                androidx.lifecycle.f1_2 storeOwner = androidx.fragment.app.o0_2.c(owner);
                androidx.lifecycle.r_2 hasDefaults;
                if (storeOwner instanceof androidx.lifecycle.r_2) {
                    hasDefaults = (androidx.lifecycle.r_2) storeOwner;
                } else {
                    hasDefaults = null;
                }
                // Prefers the parent's default factory and uses this fragment's own only when the
                // parent offers none.
                androidx.lifecycle.d1.b_2 defaultViewModelProviderFactory = hasDefaults == null ? null : hasDefaults.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = TransferNodeSearchFragment.this.getDefaultViewModelProviderFactory();
                }
                d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override
    public final boolean isStationSearch() {
        // Follows whatever search target the shared view model holds. It is true only for
        // PlaceType.STATION.
        return ((NodeSearchTopViewModel) viewModel.getValue()).searchTargetType == PlaceType.STATION;
    }

    @Override
    public final RouteSearchMode getRouteSearchMode() {
        // Always TRANSFER, regardless of the search target.
        return RouteSearchMode.TRANSFER;
    }

    @Override
    public final void onNodeSelected(Poi.Node node) {
        d0_2.S(node, "node");
        ((NodeSearchTopViewModel) viewModel.getValue()).emitNodeSelected(node, !af.d_2.R(node.country));
    }

}
