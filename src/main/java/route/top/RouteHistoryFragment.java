/*
 * Shows the route history screen, creating the view model and the view binding lazily through
 * delegates. onViewCreated ties history results, snackbar events and the binding to the view
 * lifecycle. For the view model, ViewModelOwnerProvider feeds ViewModelStoreOwnerProvider, which
 * backs one lazy owner that the store, extras and factory providers all read. Navigation goes
 * through FragmentValueSender, with getDirections and getAllowedIds supplying the route directions
 * and the three permitted destination ids.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.combine.SnackbarHelper;
import app.databinding.RouteHistoryBinding;
import app.fragment.result.FragmentValueSender;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import androidx.navigation.NavOptions;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class RouteHistoryFragment extends HiltRouteHistoryFragmentBase implements FragmentValueSender {
    /**
     * Property descriptor handed to bindingDelegate.getValue. It is filled once, in the static
     * block.
     */
    public static final KProperty<Object>[] bindingProperties;

    public final RouteNavDirections.Companion navigationTarget = RouteNavDirections.Companion;

    public final List<Integer> tabIds = CollectionsKt.listOf(new Integer[]{
        R.id.totalnavi_top_fragment,
        R.id.route_from_map_fragment,
        R.id.route_bookmark_and_history_fragment
    });

    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(RouteHistoryFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentHistoryBinding;", 0);
        bindingProperties = properties;
    }

    public RouteHistoryFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // NONE means no locking, so the owner, and with it the view model, must first be reached
        // from one thread. Here the owner resolves to this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        // No view model exists until getViewModel first calls getValue. The store, the extras and
        // the factory all come from the same owner lazy.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RouteHistoryViewModel.class),
            new ViewModelStoreProvider(ownerLazy),
            new ViewModelCreationExtrasProvider(ownerLazy),
            new ViewModelFactoryProvider(this, ownerLazy)
        );
        // BIND binds to the already inflated fragment view instead of inflating one, so the
        // binding is only usable once the view exists.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteHistoryBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        final RouteHistoryFragment fragment = this;
        // Observed with the view lifecycle owner, so the observer is removed with its view and a
        // recreated view starts with one fresh observer.
        getViewModel().getHistoryResult().observe(getViewLifecycleOwner(), new RouteHistoryMemberTypeObserver(fragment));
        SnackbarHelper.observeSnackbarEvents(fragment, getViewModel());

        RouteHistoryBinding binding = (RouteHistoryBinding) bindingDelegate.getValue(fragment, bindingProperties[0]);
        // The binding needs the lifecycle owner for LiveData expressions in the layout to update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean inclusive, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(
            this,
            fragment,
            requestCode,
            inclusive,
            function1
        );
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(
            this,
            fragment,
            fragmentTransactionOp,
            function1
        );
    }

    @Override
    public final Object getDirections() {
        return navigationTarget;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return tabIds;
    }

    public final RouteHistoryViewModel getViewModel() {
        return (RouteHistoryViewModel) viewModelDelegate.getValue();
    }
}
