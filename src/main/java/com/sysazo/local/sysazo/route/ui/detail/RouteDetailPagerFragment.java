/*
 * Shows a route search result as tabbed detail pages, with an options menu that opens congestion
 * information or a web page for sending an opinion on the route. Navigation arguments feed an
 * assisted view-model factory, and the view model is scoped to this fragment. In onViewCreated the
 * fragment wires observers for routes, events and clicks, and listens for results that other
 * screens leave in the current back stack entry's saved state. The searched date and the last
 * shown date live on the view model. They round-trip through the instance-state bundle and are
 * compared with today's business date on every resume. Navigation goes through sendWithOptions,
 * which passes lambdas to a helper that calls them with the object from getDirections.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.factory.AssistedViewModelFactory;

import app.spot.tag.SpotTagFilter;

import com.google.android.material.button.MaterialButton;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustScreenProvider;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import congestion.ui.UiMarker;

import app.databinding.SydaTraLabelBinding;

import app.map.layer.CommonUtils;

import app.text.DimensionValue;

import app.combine.FlowExtKt;

import kotlinx.coroutines.flow.FlowKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import androidx.navigation.NavOptions;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.fragment.FragmentKt;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import app.uiparam.RecyclerViewHolderProvider;

import app.route.detail.BookmarkIndexNoticeAction;
import app.route.detail.NavigationDirections;
import app.route.detail.PagerTaxiFareDivisorRunner;
import app.route.detail.PagerTrainChargeRunner;
import app.route.detail.RouteDetailPagerFragmentArgs;
import app.route.detail.RouteDetailPagerFragmentBase;
import app.route.detail.RouteDetailPagerSheetAction;
import app.route.detail.RouteDetailPagerViewModel;
import app.route.detail.RouteDetailTabSelectedListener;
import app.route.detail.SetSelectedCategoryContinuationKt;


import kotlin.jvm.internal.PropertyReference1Impl;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.navigation.page.Page;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * The fragment acts as a value sender for navigation, supplies a shared view holder pool to child
 * lists, and reports an analytics screen.
 */
public final class RouteDetailPagerFragment extends RouteDetailPagerFragmentBase implements FragmentValueSender, UiMarker, RecyclerViewHolderProvider, AdjustScreenProvider {

    /**
     * getBinding passes this single property reference to bindingDelegate.getValue, so index 0
     * must stay the binding property.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(RouteDetailPagerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailPagerBinding;", 0)};

    public static final Companion Companion = new Companion();

    /**
     * Nothing in this class assigns this field. It must be set before the view model is first
     * requested, because factoryProducer reads it only at that moment.
     */
    public RouteDetailPagerViewModel.AssistedFactory viewModelFactory;

    public final NavigationDirections.Directions navigationActions = NavigationDirections.Directions;

    /**
     * getAdjustScreen returns this value as the analytics screen for the whole fragment.
     */
    public final AdjustToken.Screen adjustScreen = AdjustToken.Screen.ROUTE_RESULT_DETAIL;

    /**
     * The arguments bundle is parsed into RouteDetailPagerFragmentArgs lazily, on the first
     * getValue. A fragment without arguments throws IllegalStateException at that point rather
     * than at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailPagerFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetailPagerFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + RouteDetailPagerFragment.this + " has null arguments");
        }
    });

    /**
     * CreateMethod.BIND binds to the already inflated fragment view instead of inflating a new
     * one, so the binding is only usable once the view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SydaTraLabelBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public final ViewModelLazy viewModelLazy;

    /**
     * A single pool per fragment instance is handed out through getViewHolder, so the lists on
     * different pages can reuse each other's view holders.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public RouteDetailPagerFragment() {
        // The base class inflates this layout, which is why the binding delegate only binds and
        // never inflates.
        super(R.layout.route_fragment_route_detail_pager);

        final AssistedViewModelFactory viewModelProvider = RouteDetailPagerViewModel.Companion;
        // This lambda runs only when the view model is first created. The navigation input and the
        // injected factory are therefore read at that time, not at construction, which is before
        // either is available.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                RouteDetailPagerViewModel.AssistedFactory factory = RouteDetailPagerFragment.this.viewModelFactory;
                RouteDetailPagerInputArg input = ((RouteDetailPagerFragmentArgs) RouteDetailPagerFragment.this.navArgs.getValue()).input;
                return viewModelProvider.create(factory, input);
            }
        };

        // The owner is the fragment itself, so the view model is stored in this fragment's store
        // and lives as long as this fragment, not the activity.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return RouteDetailPagerFragment.this;
            }
        };

        // NONE skips synchronization, which is enough because the lazy is read on the main thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });

        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailPagerViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            // This falls back to CreationExtras.Empty when the owner offers no default factory or
            // returns no extras, so the call always gets a non-null value.
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                CreationExtras extras = null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, factoryProducer);
        // The pool is built once here and never replaced, so getViewHolder always returns the same
        // instance.
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public final SydaTraLabelBinding getBinding() {
        return (SydaTraLabelBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final RouteDetailPagerViewModel getViewModel() {
        return (RouteDetailPagerViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The result key is derived from the result class by nameOf, so the sending screen must use
     * the same class. Results arrive through the SavedStateHandle of the current back stack entry.
     * When there is no entry, nothing is observed.
     */
    private final void observeTaxiFareDivisorSelectionResult() {
        final String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(TaxiFareDivisorSelectionAndRouteIdResult.class));
        NavBackStackEntry entry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        final SavedStateHandle handle;
        if (entry != null) {
            handle = entry.getSavedStateHandle();
        } else {
            handle = null;
        }

        Flow results;
        if (handle != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(handle.getLiveData(key));
            // Clearing the key to null makes the LiveData emit null again. This filter drops that
            // emission so the handler never sees it.
            results = FlowKt.filterNotNull(liveDataFlow);
        } else {
            results = null;
        }

        if (results != null) {
            FlowExtKt.observeInViewLifecycle(results, this, new Function1() {
                @Override
                public final Object invoke(Object value) {
                    // Clear the delivered result so that it is handled only once
                    if (handle != null) {
                        handle.set(key, null);
                    }
                    TaxiFareDivisorSelectionAndRouteIdResult result = (TaxiFareDivisorSelectionAndRouteIdResult) value;
                    RouteDetailPagerViewModel viewModel = RouteDetailPagerFragment.this.getViewModel();
                    TaxiFareDivisorSelection selection = result.getSelection();
                    // Launching in viewModelScope lets the runner finish even if the view is
                    // destroyed while it is suspended.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PagerTaxiFareDivisorRunner(viewModel, selection).run(continuation));
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * This follows the same flow as the taxi fare observer, but for train charge selections. Each
     * result again starts a runner coroutine in the view model's scope.
     */
    private final void observeTrainChargeSelectionResult() {
        final String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(TrainChargeSelectionAndRouteIdResult.class));
        NavBackStackEntry entry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        final SavedStateHandle handle;
        if (entry != null) {
            handle = entry.getSavedStateHandle();
        } else {
            handle = null;
        }

        Flow results;
        if (handle != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(handle.getLiveData(key));
            results = FlowKt.filterNotNull(liveDataFlow);
        } else {
            results = null;
        }

        if (results != null) {
            FlowExtKt.observeInViewLifecycle(results, this, new Function1() {
                @Override
                public final Object invoke(Object value) {
                    // Clear the delivered result so that it is handled only once
                    if (handle != null) {
                        handle.set(key, null);
                    }
                    TrainChargeSelectionAndRouteIdResult result = (TrainChargeSelectionAndRouteIdResult) value;
                    RouteDetailPagerViewModel viewModel = RouteDetailPagerFragment.this.getViewModel();
                    TrainChargeSelection selection = result.getSelection();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PagerTrainChargeRunner(viewModel, selection).run(continuation));
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * This follows the same pattern for the category filter sheet. Here the filter is applied
     * through setSelectedCategory directly and no coroutine is launched in this method.
     */
    private final void observeCategoriesFilterSheetResult() {
        final String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(SpotTagFilter.class));
        NavBackStackEntry entry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        final SavedStateHandle handle;
        if (entry != null) {
            handle = entry.getSavedStateHandle();
        } else {
            handle = null;
        }

        Flow results = null;
        if (handle != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(handle.getLiveData(key));
            results = FlowKt.filterNotNull(liveDataFlow);
        }

        if (results != null) {
            FlowExtKt.observeInViewLifecycle(results, this, new Function1() {
                @Override
                public final Object invoke(Object value) {
                    // Clear the delivered result so that it is handled only once
                    if (handle != null) {
                        handle.set(key, null);
                    }
                    SpotTagFilter result = (SpotTagFilter) value;
                    RouteDetailPagerViewModel viewModel = RouteDetailPagerFragment.this.getViewModel();
                    SetSelectedCategoryContinuationKt.setSelectedCategory(viewModel, result);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Calling getViewModel here creates the view model, so the injected factory and the navigation
     * arguments must be ready by onCreate. A missing value, or a value that is not a LocalDate,
     * restores as null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            RouteDetailPagerViewModel viewModel = this.getViewModel();
            // The key matches the one written in onSaveInstanceState, and both methods must change
            // together.
            Serializable stored = savedInstanceState.getSerializable("bundle.key.search.date");
            LocalDate date;
            if (stored instanceof LocalDate) {
                date = (LocalDate) stored;
            } else {
                date = null;
            }

            viewModel.selectedDate = date;
            viewModel = this.getViewModel();
            stored = savedInstanceState.getSerializable("bundle.key.last.date");
            if (stored instanceof LocalDate) {
                date = (LocalDate) stored;
            } else {
                date = null;
            }

            viewModel.previousDate = date;
        }

        // Without this the menu callbacks below are never invoked for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.route_detail_menu, menu);
    }

    /**
     * The congestion item and the opinion item both navigate and report the event as handled. The
     * opinion item returns false without navigating when there is no current opinion information.
     * Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.route_detail_menu_about_congestion_icon) {
            this.sendWithOptions(this, null, AboutCongestionNavigation.INSTANCE);
        } else if (item.getItemId() == R.id.route_detail_menu_route_point_out) {
            OpinionInformation information = this.getViewModel().getCurrentOpinionInformation();
            if (information == null) {
                return false;
            }

            // The opinion data becomes a query string wrapped in a post-data page. The other
            // constructor values are passed as they stand.
            WebViewInputArg.PageInputArg pageInput = new WebViewInputArg.PageInputArg(new Page.PostDataOpinion(information.toQueryString()), null, null, null, false, false, 254);
            this.sendWithOptions(this, null, new WebViewNavigation(pageInput));
        } else {
            handled = super.onOptionsItemSelected(item);
            return handled;
        }

        handled = true;
        return handled;
    }

    /**
     * hasOpinion is always true, so the item ends up enabled exactly when the view model has
     * current opinion information. A menu without the item is left unchanged.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        boolean hasOpinion = true;
        MenuItem item = menu.findItem(R.id.route_detail_menu_route_point_out);
        if (item != null) {
            RouteDetailPagerViewModel viewModel = this.getViewModel();
            boolean enabled;
            if (viewModel.getCurrentOpinionInformation() != null) {
                enabled = hasOpinion;
            } else {
                enabled = false;
            }

            item.setEnabled(enabled);
        }

    }

    /**
     * Nothing happens until a date has been searched. For example, with today on the 10th, a
     * search on the 8th and a last date of the 9th, the last date is before today and not before
     * the search date, so the search is outdated. A last date of the 7th, or one equal to today,
     * is not outdated.
     */
    @Override
    public void onResume() {
        super.onResume();
        RouteDetailPagerViewModel viewModel = this.getViewModel();
        // The business date is derived from the current zoned time by CommonUtils, not taken from
        // the plain calendar date.
        LocalDate today = CommonUtils.getBusinessDate(ZonedDateTime.now());
        LocalDate selectedDate = viewModel.selectedDate;
        if (selectedDate == null) {
            return;
        }

        // The search is outdated once the last shown date lies before today but not before the searched date
        LocalDate previousDate = viewModel.previousDate;
        boolean outdated;
        if (previousDate != null && previousDate.isBefore(today) && !previousDate.isBefore(selectedDate)) {
            outdated = true;
        } else {
            outdated = false;
        }

        if (outdated) {
            // An outdated search leaves the screen, as the route summary does.
            app.util.UtilsKt.hasBackStackEntries(this);
        }

    }

    /**
     * Both dates are written even when null, and onCreate reads them back under the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bundle.key.search.date", this.getViewModel().selectedDate);
        outState.putSerializable("bundle.key.last.date", this.getViewModel().previousDate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding the lifecycle to the view owner stops data-binding observers when the view is
        // destroyed, even while the fragment itself survives.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        this.getViewModel().getRoutes().observe(this.getViewLifecycleOwner(), new RoutesPagerObserver(this));
        this.getBinding().tabLayout.addOnTabSelectedListener(new RouteDetailTabSelectedListener(this));
        FlowExtKt.observeInViewLifecycle(this.getViewModel().getEventFlow(), this, new BookmarkIndexNoticeAction(this));
        FlowExtKt.observeInViewLifecycle(this.getViewModel().getClicks(), this, new RouteDetailPagerSheetAction(this));

        final MaterialButton actionButton = this.getBinding().actionButton;
        // The height is only known after layout, so the listener waits for a non-zero measured
        // size before it reads it.
        actionButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for the first measured layout, then reports the button height once
                if (actionButton.getMeasuredHeight() > 0 && actionButton.getMeasuredWidth() > 0) {
                    actionButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RouteDetailPagerViewModel viewModel = RouteDetailPagerFragment.this.getViewModel();
                    int height = actionButton.getHeight();
                    // For example, a 120-pixel button with margin_normal applied twice gives an ad
                    // banner offset of 120 pixels plus two margins.
                    DimensionValue buttonHeight = new DimensionValue.RawDimension(height);
                    DimensionValue margin = new DimensionValue.ResourceDimension(R.dimen.margin_normal);
                    viewModel.getAdBannerHeightRaw().setValue(buttonHeight.plus(margin).plus(margin));
                }

            }
        });
        // This resets the state to zero on each new view. The raw height is reported separately
        // once the layout listener fires.
        this.getViewModel().getAdBannerHeightState().setValue(new DimensionValue.RawDimension(0));
        this.getBinding().setTabModel(this.getViewModel());
        // These three observers use the view lifecycle, so they have to be registered here rather
        // than in onCreate, and they are registered again for each new view.
        this.observeTrainChargeSelectionResult();
        this.observeTaxiFareDivisorSelectionResult();
        this.observeCategoriesFilterSheetResult();
    }

    /**
     * This always returns the fragment's single pool.
     */
    @Override
    public RecyclerView.RecycledViewPool getViewHolder() {
        return this.recycledViewPool;
    }

    /**
     * This delegates directly to the shared helper and adds no logic of its own.
     */
    @Override
    public void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, block);
    }

    @Override
    public AdjustToken.Screen getAdjustScreen() {
        return this.adjustScreen;
    }

    @Override
    public void sendWithOptions(Fragment fragment, NavOptions option, Function1 block) {
        // The helper decides whether the navigation is allowed. When it goes ahead, the block
        // receives the directions object from getDirections.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, option, block);
    }

    @Override
    public Object getDirections() {
        // This is the object the navigation lambdas receive as their directions argument.
        // WebViewNavigation casts it to NavigationDirections.Directions.
        return this.navigationActions;
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    public static final class Companion {}

    /**
     * This is a stateless singleton. It ignores the directions argument and always builds the
     * congestion page direction with an input of null and false.
     */
    public static final class AboutCongestionNavigation extends Lambda implements Function1 {
        public static final AboutCongestionNavigation INSTANCE = new AboutCongestionNavigation();

        public AboutCongestionNavigation() {
            super(1);
        }

        @Override
        public final Object invoke(Object directions) {
            AboutTransportCongestionInputArg input = new AboutTransportCongestionInputArg(null, false);
            return new NavigationDirections.ToAboutTransportCongestion(input);
        }
    }

    /**
     * The page input is captured when the menu item is tapped, so the direction is built from the
     * opinion information as it stood at that time.
     */
    public static final class WebViewNavigation extends Lambda implements Function1 {
        public final WebViewInputArg.PageInputArg pageInput;

        public WebViewNavigation(WebViewInputArg.PageInputArg pageInput) {
            super(1);
            this.pageInput = pageInput;
        }

        @Override
        public final Object invoke(Object directions) {
            // This cast fails if the directions object is ever something other than
            // NavigationDirections.Directions.
            NavigationDirections.Directions companion = (NavigationDirections.Directions) directions;
            return companion.toWebViewExternal(this.pageInput);
        }
    }
}
