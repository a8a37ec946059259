package com.sysazo.local.sysazo.route.ui.summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.LocationSettingViewModelExtrasSupplier;
import com.sysazo.local.sysazo.map.LocationSettingViewModelFactorySupplier;
import com.sysazo.local.sysazo.map.LocationSettingViewModelStoreSupplier;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import java.util.List;
import app.databinding.RouteSummaryBinding5;
import app.fragment.result.FragmentValueSender;
import app.map.control.MapPartsVisibility;
import app.route.summary.BaseRouteSummaryPagerFragment;
import app.route.summary.RouteNavDirections;
import app.route.summary.RouteSummaryPagerFragmentArgs;
import app.route.summary.RouteSummaryPagerViewModel;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Route summary pager: one page per route order, on the map. Its input comes from the navigation
 * arguments; the pager view model is built from it with the injected factory, the map-parts view
 * model is shared with the activity.
 */
public final class RouteSummaryPagerFragment extends BaseRouteSummaryPagerFragment implements FragmentValueSender {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    public static final class Companion {
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(RouteSummaryPagerFragment.class, "binding", "getBinding()Lapp/databinding/RouteSummaryBinding5;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Injected by RouteSummaryPagerInjector on attach; must be set before the pager view model is
     * first read.
     */
    public RouteSummaryPagerViewModel.ViewModelFactory viewModelFactory;
    public final RouteNavDirections.ActionFactory itemKey = RouteNavDirections.Companion;
    public final List<Integer> navigationDestinationIds = CollectionsKt.listOf(R.id.route_summary_pager_fragment);
    /**
     * Base visibility of the map parts on this screen; walk-gradient events copy it with their
     * own flags.
     */
    public MapPartsVisibility filterState = new MapPartsVisibility();
    /**
     * Set when the pager is set up, so the same callback stays reachable after registration.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteSummaryBinding5.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy pagerViewModel$delegate;
    public final ViewModelLazy mapPartsViewModel$delegate;
    public final ViewModelLazy locationSettingViewModel$delegate;

    public RouteSummaryPagerFragment() {
        super(R.layout.route_fragment_route_summary_pager);
        // Scoped to this fragment; the pages read it from their parent's store.
        this.pagerViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RouteSummaryPagerViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        RouteSummaryPagerViewModel.ViewModelFactory factory = viewModelFactory;
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        return RouteSummaryPagerViewModel.Companion.create(factory, RouteSummaryPagerFragmentArgs.fromBundle(requireArguments()).input);
                    }
                }
        );
        // Scoped to the activity's store, so the map and every screen on it share one instance.
        this.mapPartsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = requireActivity().getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                        return factory;
                    }
                }
        );
        this.locationSettingViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                new LocationSettingViewModelStoreSupplier(this), new LocationSettingViewModelExtrasSupplier(this),
                new LocationSettingViewModelFactorySupplier(this));
    }

    public final RouteSummaryBinding5 getBinding() {
        return (RouteSummaryBinding5) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final RouteSummaryPagerViewModel getPagerViewModel() {
        return (RouteSummaryPagerViewModel) this.pagerViewModel$delegate.getValue();
    }

    /**
     * Key of the values this fragment sends: the route summary's navigation builders.
     */
    @Override
    public final Object getValue2() {
        return this.itemKey;
    }

    /**
     * Only the route summary pager destination may send.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return this.navigationDestinationIds;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }
}
