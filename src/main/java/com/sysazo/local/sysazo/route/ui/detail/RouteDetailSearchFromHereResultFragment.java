/*
 * Shows the result of a search from a point on a route: the view model is built lazily from the
 * navigation argument's input and the injected factory, and onViewCreated observes its UI models,
 * its events and the storage permission result for the life of the view. createSectionItems turns
 * one route section into list items, handing this fragment to the listeners and callbacks it
 * builds, and the static helpers below open links, maps and station maps through navigate. Saving
 * the list as an image goes from checkStoragePermission, through an optional permission request
 * that PermissionResultHandler observes, to onPermissionGranted, which draws a copy of the list
 * and passes the bitmap to the view model.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.xwray.groupie.Group;
import com.xwray.groupie.Section;
import app.result.MembershipPlan;
import app.route.detail.PointSectionActionHandler;
import app.route.detail.RouteDetailActionListener;
import app.route.detail.RouteDetailNavigationListener;
import app.route.detail.SearchFromHereMapCallbacks;
import app.route.detail.SearchFromHereResultUiModel;
import app.route.detail.SearchFromHereRouteActions;
import app.route.detail.SearchFromHereTaxiCallbacks;
import app.route.ui.RouteMoveBicycleItem;
import app.route.ui.RouteMoveCarItem;
import app.route.ui.RouteMoveWalkItemDelegate;
import app.route.ui.RoutePointSectionItem;
import app.route.ui.RoutePointSectionOverTimeItem;
import app.route.ui.RoutePointSectionThroughItem;
import app.route.ui.RoutePointSectionThroughOverTimeItem;
import app.route.ui.TransportSectionItem;
import java.util.ArrayList;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import route2.RouteFeature2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg;
import com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.databinding.TwoListBinding;
import app.fragment.result.FragmentValueSender;
import app.route.detail.DialogLinkNavigation;
import app.route.detail.HtmlLinkNavigation;
import app.route.detail.SearchFromHereIndoorMapNavigation;
import app.route.detail.ExternalLinkNavigator;
import app.route.detail.NavGraphDirections;
import app.route.detail.PermissionResultHandler;
import app.route.detail.RouteDetailSearchFromHereResultFragmentBase;
import app.route.detail.RouteDetailSearchFromHereResultViewModel;
import app.route.detail.SearchFromHereNavigation;
import app.route.detail.SearchFromHereResultArgs;
import app.route.detail.SearchFromHereResultEventHandler;
import app.route.detail.SearchFromHereResultsBuilder;
import app.settings.result.DepartureArrivalType;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import text.search.BindingAdapters;

/**
 * 経路詳細の「ここから検索」結果画面。元の経路の出発から起点区間までと、起点からの検索結果を一覧にする。
 */
public final class RouteDetailSearchFromHereResultFragment extends RouteDetailSearchFromHereResultFragmentBase implements FragmentValueSender {
    /**
     * Slot 0 is the binding; getBinding reads it.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    /**
     * Must be set before the view model is first read; the factory producer reads it then.
     */
    public RouteDetailSearchFromHereResultViewModel.ViewModelFactory viewModelFactory;
    /**
     * Returned by getDirections as the directions this screen navigates with.
     */
    public final NavGraphDirections.Companion navigator = NavGraphDirections.Companion;
    /**
     * The arguments bundle is read only on the first getValue, which first happens when the view
     * model's factory producer runs.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SearchFromHereResultArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetailSearchFromHereResultFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A fragment opened without arguments fails here, on first use of the arguments rather
            // than at creation.
            throw new IllegalStateException("Fragment " + RouteDetailSearchFromHereResultFragment.this + " has null arguments");
        }
    });
    /**
     * Binds to the view already inflated from the layout passed to super, so the binding exists
     * only between view creation and view destruction.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TwoListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Both lazies get the same store and extras producers, so both view models live in this
     * fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModel;
    public final ViewModelLazy storagePermissionViewModel;
    /**
     * Tag of this screen's storage permission request; results carrying another tag are not ours.
     */
    public final Object storagePermission = new Object();

    public RouteDetailSearchFromHereResultFragment() {
        super(R.layout.route_fragment_route_detail_search_from_here_result);
        // The owner is the fragment itself, so neither view model is shared with the activity or
        // another fragment.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return RouteDetailSearchFromHereResultFragment.this;
            }
        };
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        Function0 storeProducer = new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        };
        Function0 extrasProducer = new Function0() {
            @Override
            public final Object invoke() {
                Object storeOwner = owner.getValue();
                // Falls back to empty creation extras when the owner gives no defaults.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : null;
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        };
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                // Runs only when the view model is first read, so at that moment the arguments
                // must be set and viewModelFactory must be injected.
                RouteDetailSearchFromHereResultInputArg input = ((SearchFromHereResultArgs) navArgsLazy.getValue()).input;
                return RouteDetailSearchFromHereResultViewModel.Companion.create(viewModelFactory, input);
            }
        };
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailSearchFromHereResultViewModel.class), storeProducer, extrasProducer, factoryProducer);
        // A null factory producer leaves creation of the permission view model to the fragment's
        // default factory.
        storagePermissionViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WriteExternalStoragePermissionViewModel.class), storeProducer, extrasProducer, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TwoListBinding binding = getBinding();
        // With the view's lifecycle owner the bound values stop updating once the view is
        // destroyed, even though the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setState(getViewModel());
        // A new adapter is made for each view; onPermissionGranted later reads its items back from
        // firstList to build the image.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.firstList.setAdapter(adapter);
        // Each UI model goes to SearchFromHereResultsBuilder together with the adapter, and events
        // and permission results go to their handlers; all three are observed only while the view
        // lifecycle allows it.
        FlowExtKt.observeInViewLifecycle(getViewModel().getResultUiModelFlow(), this, new SearchFromHereResultsBuilder(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new SearchFromHereResultEventHandler(this));
        FlowExtKt.observeInViewLifecycle(((WriteExternalStoragePermissionViewModel) storagePermissionViewModel.getValue()).permissionResult, this, new PermissionResultHandler(this));
    }

    /**
     * Url links with appLogin=true open the login web view; other Url links open in an external
     * app when one can handle them. Html and Dialog links open their own screens.
     */
    public static final void openExternalLink(RouteDetailSearchFromHereResultFragment fragment, RouteSectionExternalLink link) {
        if (link instanceof RouteSectionExternalLink.Url) {
            // Only Url links are parsed; Html and Dialog links carry no uri here.
            Uri uri = Uri.parse(((RouteSectionExternalLink.Url) link).url);
            // getBooleanQueryParameter gives false when the parameter is absent or is false or 0,
            // and true for any other value; for example ?appLogin=true opens the login web view,
            // while ?appLogin=0 or no parameter opens the link outside the app.
            if (uri.getBooleanQueryParameter("appLogin", false)) {
                fragment.navigate(fragment, null, new ExternalLinkNavigator(link));
            } else {
                Context context = fragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // When no installed app can handle the uri, the link is dropped without a message.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } else if (link instanceof RouteSectionExternalLink.Html) {
            fragment.navigate(fragment, null, new HtmlLinkNavigation(link));
        } else if (link instanceof RouteSectionExternalLink.Dialog) {
            // Any other kind of link does nothing.
            fragment.navigate(fragment, null, new DialogLinkNavigation(link));
        }
    }

    /**
     * Opens the route map (navigation) screen from the given section, of the search-from-here
     * route when isBeforeAfter is true, else of the original route.
     */
    public static final void showMap(RouteDetailSearchFromHereResultFragment fragment, int sectionIndex, boolean isBeforeAfter) {
        // The null passes no navigation options; SearchFromHereNavigation gets the fragment, the
        // section and which route to show.
        fragment.navigate(fragment, null, new SearchFromHereNavigation(fragment, sectionIndex, isBeforeAfter, null));
    }

    /**
     * A point without indoor info shows its station map image, if it has one.
     */
    public static final void showPointSection(RouteDetailSearchFromHereResultFragment fragment, RouteSection.PointSection pointSection) {
        RouteSectionStationMap stationMap = pointSection.stationMap;
        // A point without a station map does nothing when tapped.
        if (stationMap != null) {
            fragment.navigate(fragment, null, new SearchFromHereIndoorMapNavigation(pointSection, stationMap));
        }
    }

    /**
     * When the next section is a walk, the indoor navigation targets the arrival at the previous
     * point (two sections back); otherwise the departure from this point.
     */
    public static final Pair<Integer, DepartureArrivalType> resolveSearchFromHere(RouteDetailSearchFromHereResultFragment fragment, int sectionIndex, RouteSection nextSection) {
        // For example, with sectionIndex 6 and a walk next the result is (4, ARRIVAL); with a
        // transport next it is (6, DEPARTURE).
        if (nextSection instanceof RouteSection.MoveSection.Walk) {
            return new Pair<>(sectionIndex - 2, DepartureArrivalType.ARRIVAL);
        }
        return new Pair<>(sectionIndex, DepartureArrivalType.DEPARTURE);
    }

    /**
     * From Android 10 no permission is needed to save; below it the write permission is asked for
     * first, and the save runs when PermissionResultHandler reports it granted.
     */
    public static final void checkStoragePermission(RouteDetailSearchFromHereResultFragment fragment) {
        // Q is API level 29; below it the runtime permission check runs, and when the permission
        // is already granted the save starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(fragment);
            return;
        }
        ((WriteExternalStoragePermissionViewModel) fragment.storagePermissionViewModel.getValue()).requestPermission(fragment.storagePermission);
    }

    /**
     * Copies the shown items into the screenshot list, captures it (visible only for the capture) and
     * hands the image to the view model to save.
     */
    public static final void onPermissionGranted(RouteDetailSearchFromHereResultFragment fragment) {
        // Only a GroupieAdapter is copied; with any other adapter the image is drawn from an empty
        // list.
        RecyclerView.Adapter shown = fragment.getBinding().firstList.getAdapter();
        GroupieAdapter shotAdapter = new GroupieAdapter();
        if (shown instanceof GroupieAdapter) {
            GroupieAdapter shownAdapter = (GroupieAdapter) shown;
            for (int i = 0; i < shownAdapter.getItemCount(); i++) {
                // The same item objects are added to the second adapter, not rebuilt.
                shotAdapter.add(shownAdapter.getItem(i));
            }
        }
        RecyclerView shotList = fragment.getBinding().secondList;
        // secondList is the off-screen copy used only for the image, so the visible list keeps its
        // scroll position.
        shotList.setAdapter(shotAdapter);
        shotList.setVisibility(View.VISIBLE);
        // The copy gets firstList's exact width and an unbounded height, so it is measured at the
        // height its items need rather than at the screen's height.
        shotList.measure(View.MeasureSpec.makeMeasureSpec(fragment.getBinding().firstList.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laying it out by hand gives drawToBitmap a measured view without waiting for a layout
        // pass.
        shotList.layout(0, 0, shotList.getMeasuredWidth(), shotList.getMeasuredHeight());
        Bitmap bitmap = ViewKt.drawToBitmap(shotList, Bitmap.Config.ARGB_8888);
        // Hidden straight after drawing, so the copy is visible only during the capture.
        shotList.setVisibility(View.GONE);
        if (bitmap != null) {
            fragment.getViewModel().saveRouteImage(bitmap);
            return;
        }
        // The failure snackbar appears only while the fragment is attached to an activity.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.save_image_failure), null, 0, 6, null));
        }
    }

    /**
     * Builds the list items for one section of the original route (isBeforeAfter false) or of the
     * route searched from here (true), as the route detail page does. When the new route departs
     * before the original reaches the start point, the original's points are drawn over time.
     * A transport section ends at the first following point that is not a through point, or at
     * arrivalPoint when no such point follows.
     */
    public final List<Group> createSectionItems(Route route, int index, RouteSection section, RouteSection previous,
            RouteSection next, RouteSection.PointSection arrivalPoint, RouteSection.MoveSection nextMove,
            RouteSection.MoveSection previousMove, SearchFromHereResultUiModel uiModel, boolean isBeforeAfter,
            Boolean departsBeforeStart) {
        // The parameters of the route being drawn decide the search mode, fare display and car
        // settings used below.
        RouteSearchBaseParameter.Normal baseParameter = (isBeforeAfter ? getViewModel().input.getBeforeAfterParameter()
                : getViewModel().input.getOriginalParameter()).toNormal().getBaseParameter();
        RouteSearchMode searchMode = baseParameter.getRouteSearchMode();
        MembershipPlan membershipPlan = uiModel.memberType;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ArrayList<Group> items = new ArrayList<>();
        if (section instanceof RouteSection.PointSection) {
            RouteSection.PointSection point = (RouteSection.PointSection) section;
            // A through point needs the flag and a transport on each side; a flagged point between
            // a transport and a walk gets the full point item instead.
            boolean isThrough = point.isThroughSection && previous instanceof RouteSection.MoveSection.Transport
                    && next instanceof RouteSection.MoveSection.Transport;
            // departsBeforeStart is a boxed Boolean, so null counts as false here and the point is
            // not drawn over time.
            if (Boolean.TRUE.equals(departsBeforeStart)) {
                items.add(isThrough ? new RoutePointSectionThroughOverTimeItem(point)
                        : new RoutePointSectionOverTimeItem(point, new PointSectionActionHandler(point, this, point, index, next)));
            } else if (isThrough) {
                items.add(new RoutePointSectionThroughItem(point, (RouteSection.MoveSection.Transport) previous,
                        (RouteSection.MoveSection.Transport) next, viewLifecycleOwner));
            } else {
                items.add(new RoutePointSectionItem(index, point, previous, next, baseParameter, false, membershipPlan.hasBasicBenefit(),
                        viewLifecycleOwner, new RouteDetailActionListener(point, this, next, point, index, previous, isBeforeAfter, membershipPlan)));
            }
        } else if (section instanceof RouteSection.MoveSection.Walk) {
            RouteSection.MoveSection.Walk walk = (RouteSection.MoveSection.Walk) section;
            // A walk is expected to sit between two point sections; other neighbours fail these
            // casts.
            RouteSection.PointSection previousPoint = (RouteSection.PointSection) previous;
            RouteSection.PointSection nextPoint = (RouteSection.PointSection) next;
            // In WALK mode the connection is never shown; in other modes it shows when the walk
            // has a move before it or after it.
            boolean showsConnection = searchMode != RouteSearchMode.WALK && (nextMove != null || previousMove != null);
            items.add(new RouteMoveWalkItemDelegate(walk, previousPoint, nextPoint, showsConnection, viewLifecycleOwner,
                    new SearchFromHereRouteActions(this, index, isBeforeAfter, walk, previousPoint, nextPoint, nextMove, previousMove)));
        } else if (section instanceof RouteSection.MoveSection.Transport) {
            RouteSection.MoveSection.Transport transport = (RouteSection.MoveSection.Transport) section;
            FareDisplayType fareDisplayType = baseParameter.getCondition().getFareDisplayType();
            List<AmountFare<RouteFare.Section>> fares = null;
            if (route instanceof Route.PublicTransport) {
                // Fares are keyed by the start index of the section, and the map used follows the
                // fare display type, IC or normal.
                Map<Integer, List<AmountFare<RouteFare.Section>>> faresByStartIndex = fareDisplayType == FareDisplayType.IC
                        ? ((Route.PublicTransport) route).getIcFaresByStartIndexMap()
                        : ((Route.PublicTransport) route).getNormalFaresByStartIndexMap();
                // Routes that are not public transport, a missing map or no entry for this index
                // all leave fares null.
                fares = faresByStartIndex != null ? faresByStartIndex.get(index) : null;
            }
            RouteSection.PointSection sectionArrival = arrivalPoint;
            // Dropping index + 1 skips this section and everything before it; with sections point,
            // transport, through point, transport, point and index 1, the through point is passed
            // over and the last point becomes the arrival.
            for (RouteSection following : CollectionsKt.drop(route.getSections(), index + 1)) {
                if (following instanceof RouteSection.PointSection && !((RouteSection.PointSection) following).isThroughSection) {
                    sectionArrival = (RouteSection.PointSection) following;
                    break;
                }
            }
            items.add(new TransportSectionItem(index, transport, (RouteSection.PointSection) previous, (RouteSection.PointSection) next,
                    sectionArrival, fareDisplayType, null, uiModel.savedBusPaymentMethodList, false, membershipPlan.hasBasicBenefit(),
                    fares, false, membershipPlan, viewLifecycleOwner,
                    new RouteDetailNavigationListener(this, searchMode, uiModel, transport)));
        } else if (section instanceof RouteSection.MoveSection.Car) {
            RouteSection.MoveSection.Car car = (RouteSection.MoveSection.Car) section;
            // A fare divisor selection for this index exists only when the car section has car
            // info.
            TaxiFareDivisorSelection selection = car.getCarInfo() != null ? new TaxiFareDivisorSelection(index, 1) : null;
            CarCustom custom;
            CarRegulationType regulationType = null;
            // A regulation type is shown only in CAR mode and only when the condition yields a car
            // custom for the member's premium benefit.
            if (searchMode == RouteSearchMode.CAR
                    && (custom = baseParameter.getCondition().createUsingCarCustom(membershipPlan.hasPremiumBenefit())) != null) {
                regulationType = custom.regulationType;
            }
            // A missing or false SMART_IC entry both give false.
            Boolean usesSmartIc = Boolean.valueOf(Intrinsics.areEqual(baseParameter.getCondition().getCarCondition().get(RouteFeature2.SMART_IC), Boolean.TRUE));
            items.add(new RouteMoveCarItem(index, car, selection, usesSmartIc, regulationType, viewLifecycleOwner,
                    new SearchFromHereTaxiCallbacks(this, index, isBeforeAfter, car, previous, next)));
        } else if (section instanceof RouteSection.MoveSection.Bicycle) {
            items.add(new RouteMoveBicycleItem((RouteSection.MoveSection.Bicycle) section, viewLifecycleOwner,
                    new SearchFromHereMapCallbacks(this, index, isBeforeAfter)));
        } else if (section instanceof RouteSection.MoveSection.Other) {
            // An empty group, so Other sections take no rows in the list.
            items.add(new Section());
        } else {
            // A section that matches none of the known kinds stops list building with this
            // exception.
            throw new NoWhenBranchMatchedException();
        }
        return items;
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    /**
     * Null: this screen navigates from whatever destination is current.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        // The null is passed on through this fragment as a FragmentValueSender to sendIfAllowed.
        return null;
    }

    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Every navigation in this class goes through here, with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    public final TwoListBinding getBinding() {
        // Slot 0 holds the binding property reference that the delegate needs.
        return (TwoListBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final RouteDetailSearchFromHereResultViewModel getViewModel() {
        return (RouteDetailSearchFromHereResultViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }

    static {
        // Builds the reference to the binding property, with its getter signature, that getBinding
        // passes to the delegate.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RouteDetailSearchFromHereResultFragment.class, "binding", "getBinding()Lapp/databinding/TwoListBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new Companion();
    }
}
