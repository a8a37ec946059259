/*
 * Shows one route of a route-detail pager as a scrolling list and wires the actions on it. The
 * constructor sets up three lazies: a shared view model in the parent fragment's store, a per-page
 * view model built from the injected factory key and the input argument, and an activity-scoped
 * storage-permission view model. onViewCreated subscribes to view-model flows and saved-state
 * navigation results, gives the recycler the parent's view pool and observes the combined state.
 * addFooterItems rebuilds the whole list from a route, calling createItems for each listed
 * section. The static helpers take the fragment as an argument and navigate, share or open links.
 */
package app.route.detail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.combine.RequiredArgumentDelegate;
import app.combine.FragmentDialogs;
import app.combine.FlowExtKt;
import app.fragment.result.DestroyAwareAction;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.di.GroupieUpdateObserver;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.spot.tag.SpotTagFilter;
import app.result.MembershipPlan;
import route2.RouteFeature2;
import androidx.core.view.ViewKt;
import app.route.detail3.OperationInfoItem;
import app.route.detail3.RouteGradientChartItem;
import app.ui.FareUtils;
import app.ui.TaxiFareMapper;
import app.route.parameter.RouteSearchRequest;
import app.route.parameter.RouteTimeAndBasis;
import app.repository.route.RouteSearchRepository;
import app.route.detail2.ConvenientFunctionMenu;
import app.route.screenshot.RouteSummaryToolbarItem;
import app.route.summary2.RouteAnnotationItem;
import app.route.summary2.RouteDateAnnotationItem;
import app.route.summary2.RouteSummaryReservationListItem;
import app.route.ui.RouteBeforeAfterItem;
import app.route.ui.RouteDetailHeaderItem;
import app.route.ui.RouteMoveBicycleItem;
import app.route.ui.RouteMoveCarItem;
import app.route.ui.RouteMoveWalkItemDelegate;
import app.route.ui.RouteNavigationButtonsItem;
import app.combine.SnackbarHelper;
import app.route.ui.RoutePointSectionItem;
import app.route.ui.RoutePointSectionThroughItem;
import app.route.ui.RouteMoveItemDelegate;
import app.route.ui.TransportSectionItem;
import kotlinx.coroutines.flow.FlowKt;
import app.ui.list.ListDividerDecoration;
import app.ui.list.MarginListItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.snackbar.SnackbarMessage;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import com.xwray.groupie.Group;
import app.text.UiText;
import app.webview.WebContentItem;
import app.uiparam.RecyclerViewHolderProvider;
import app.util.DateTimeExtKt;
import app.util.UtilsKt;
import route2.ReservationStatus;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.HighwayToll;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryPoint;
import com.sysazo.local.sysazo.domainmodel.route.SearchFromHereRouteSelectionResult;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.TransportFareDetailSeatSelectionResult;
import com.sysazo.local.sysazo.domainmodel.route.UnUseSectionInfo;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.gradient.GradientSegment;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import app.databinding.TwoRecyclerBinding;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.flow.Flow;
import text.search.BindingAdapters;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.navigation.NavOptions;
import kotlin.collections.builders.ListBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

/**
 * Acts both as a value sender and as a keyed sender. The navigation and result overrides below
 * forward to the helper classes, and the fragment exposes its directions object and its allowed
 * destination ids through getDirections and getAllowedIds.
 */
public final class RouteDetailPageFragment extends RouteDetailPageItemBaseFragment implements FragmentValueSender, FragmentKeyedSender {

    /**
     * Property references used as keys for the two delegates: getBinding reads index 0 and
     * getInput reads index 1, so the order set in the static block must match those getters.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * Never set inside this class; ViewModelFactoryProvider reads it when pagerViewModel first
     * resolves, and a null value at that moment throws UninitializedPropertyAccessException.
     */
    public RouteDetailPageItemViewModel.RouteDetailFactoryKey viewModelFactory;

    /**
     * Returned from getDirections; the openNavigation lambda casts its receiver to this type.
     */
    public final NavigationDirections.Directions navigator = NavigationDirections.Directions;

    /**
     * Single-entry list returned by getAllowedIds; it holds only the pager fragment's destination
     * id.
     */
    public final List<Integer> pageIds = CollectionsKt.listOf(R.id.route_detail_pager_fragment);

    /**
     * Uses CreateMethod.BIND, so it attaches to the view already created for this fragment and
     * does not inflate one; getBinding reads it with delegatedProperties[0] as the property key.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings.viewBindingFragment(this, TwoRecyclerBinding.class, by.kirich1409.viewbindingdelegate.CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy detailViewModel;
    public final ViewModelLazy storagePermissionViewModel;
    /**
     * Plain identity object passed to requestPermission in shareScreenshot; it carries no state of
     * its own.
     */
    public final Object permissionCallback;
    public final RequiredArgumentDelegate inputArg;
    public final ViewModelLazy pagerViewModel;

    /**
     * A single Section kept for the fragment's lifetime, which addFooterItems refills with just
     * the header item. It is a plain Section and not a RouteDetailFooterSection, so the screenshot
     * loop copies the header.
     */
    public final Section footerSection;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(RouteDetailPageFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteDetailPageItemBinding;", 0);
        properties[1] = new PropertyReference1Impl(RouteDetailPageFragment.class, "input", "getInput()Lcom/sysazo/local/sysazo/uicommon/parameter/route/RouteDetailPagerItemInputArg;", 0);
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public RouteDetailPageFragment() {
        // The shared detail view model lives in the parent fragment's store. The parent is found
        // lazily through requireParentFragment, so building the fragment never touches it, but the
        // first getDetailViewModel call throws if there is no parent. Creation extras come from
        // the parent, and the factory is the parent's default factory or, failing that, this
        // fragment's own.
        ParentFragmentProvider parentProducer = new ParentFragmentProvider(this);
        // NONE mode takes no lock, so the lazy must be read from a single thread, which holds for
        // fragment callbacks on the main thread.
        Lazy parentOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(parentProducer));
        detailViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailPagerViewModel.class),
                new ParentOwnerViewModelStoreProvider(parentOwner), new ParentOwnerCreationExtrasProvider(parentOwner),
                new OwnerViewModelFactoryProvider(this, parentOwner));
        // The storage-permission view model is scoped to the activity: its store, extras and
        // factory all come from requireActivity, so every fragment of that activity that resolves
        // this class gets the same instance.
        storagePermissionViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WriteExternalStoragePermissionViewModel.class), new FragmentViewModelStoreProvider(this),
                new FragmentCreationExtrasProvider(this), new FragmentViewModelFactoryProvider(this));
        permissionCallback = new Object();
        // Reads the page's input from the fragment arguments under key_input_arg; getInput
        // resolves it with delegatedProperties[1] as the key.
        inputArg = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_input_arg");
        RouteDetailPageItemViewModel.Companion factoryProvider = RouteDetailPageItemViewModel.Companion;
        // The per-page view model uses this fragment's own store and extras. Its factory is built
        // by the assisted factory from viewModelFactory and the input argument, so each pager page
        // gets its own instance carrying its own input.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(factoryProvider, this);
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(ownerProducer));
        pagerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailPageItemViewModel.class),
                new OwnerViewModelStoreProvider(owner), new OwnerCreationExtrasProvider(owner), factoryProducer);
        footerSection = new Section();
    }

    /**
     * Navigates to the transport fare detail with the page's search request and the given commuter
     * fare; the navigation object also receives the fragment.
     */
    public static final void showFareDetail(RouteDetailPageFragment fragment, CommuterFare fare) {
        RouteSearchRequest normalableParameter = fragment.getInput().getNormalableParameter();
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                new TransportFareDetailNavigation(normalableParameter, fragment, fare), 1, null);
    }

    /**
     * Captures the route list as an image and saves it. From Android Q on, or when
     * WRITE_EXTERNAL_STORAGE is already granted, it builds a separate adapter, shows it in the
     * second recycler only for the capture, and draws that recycler to a bitmap. Otherwise it only
     * asks the permission view model and returns; the result comes back through the
     * permissionResult flow observed in onViewCreated.
     */
    public static final void shareScreenshot(RouteDetailPageFragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // The copy starts with a toolbar item built from the normal search parameter and the
            // view lifecycle owner.
            GroupAdapter screenshotAdapter = new GroupAdapter<>();
            RouteSearchParameter.Normal normal = fragment.getInput().getNormalableParameter().toNormal();
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            screenshotAdapter.add(new RouteSummaryToolbarItem(normal, viewLifecycleOwner));
            RecyclerView recycler = fragment.getBinding().firstList;
            Intrinsics.checkNotNullExpressionValue(recycler, "binding.routeDetailPageRecycler");
            RecyclerView.Adapter adapter = recycler.getAdapter();
            // The shown adapter must be an com.xwray.groupie.GroupieAdapter; any other adapter, or none, throws
            // IllegalArgumentException.
            GroupieAdapter originalAdapter = adapter instanceof GroupieAdapter ? (GroupieAdapter) adapter : null;
            if (originalAdapter == null) {
                String className;
                if (adapter == null || (className = Reflection.getOrCreateKotlinClass(adapter.getClass()).getSimpleName()) == null) {
                    className = "null";
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(GroupieAdapter.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // Copy the items shown above the footer, leaving out date annotations
            int itemCount = originalAdapter.getItemCount();
            // The loop stops at the first item whose top-level group is a
            // RouteDetailFooterSection, and only addFooterItems adds such a group, as its last
            // one. With full display, the header, summary and section items are copied and the
            // footer is not. Date annotations are dropped one by one, so [date annotation, header,
            // summary rows, sections, footer rows] becomes [header, summary rows, sections].
            for (int i = 0; i < itemCount; i++) {
                Item item = originalAdapter.getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "originalAdapter.getItem(i)");
                if (originalAdapter.getGroup(item) instanceof RouteDetailFooterSection) {
                    break;
                }
                if (!(item instanceof RouteDateAnnotationItem)) {
                    screenshotAdapter.add(item);
                }
            }
            screenshotAdapter.add(new RouteMoveItemDelegate(1));
            RecyclerView shotRecycler = fragment.getBinding().transportList;
            // The divider decoration is added only when the recycler has none, so repeated shares
            // do not stack dividers.
            if (shotRecycler.getItemDecorationCount() == 0) {
                Context context = shotRecycler.getContext();
                shotRecycler.addItemDecoration(new app.ui.list.ListDividerDecoration(context));
            }
            shotRecycler.setAdapter(screenshotAdapter);
            // The loading indicator is shown before the capture; this method hides it itself only
            // on the failure path below.
            fragment.getPagerViewModel().getLoadingIndicator().showLoading(null);
            View shownView = fragment.getBinding().transportList;
            Intrinsics.checkNotNullExpressionValue(shownView, "binding.routeDetailPageRecyclerViewForScreenShot");
            // The screenshot recycler is made visible just long enough to draw it to an ARGB_8888
            // bitmap, and it is hidden again within the same call.
            shownView.setVisibility(View.VISIBLE);
            RecyclerView capturedView = fragment.getBinding().transportList;
            Intrinsics.checkNotNullExpressionValue(capturedView, "binding.routeDetailPageRecyclerViewForScreenShot");
            Bitmap bitmap = ViewKt.drawToBitmap(capturedView, Bitmap.Config.ARGB_8888);
            View hiddenView = fragment.getBinding().transportList;
            Intrinsics.checkNotNullExpressionValue(hiddenView, "binding.routeDetailPageRecyclerViewForScreenShot");
            hiddenView.setVisibility(View.GONE);
            // With a bitmap, saving runs as a coroutine in the page view model's scope, so
            // destroying this view does not cancel it; the share is then logged with the SHARE
            // event.
            if (bitmap != null) {
                RouteDetailPageItemViewModel viewModel = fragment.getPagerViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveImageAction(viewModel, bitmap).invoke(continuation));
                fragment.getDetailViewModel().sendSelectedRoute(RouteSelectedLogEvent.SHARE);
                return;
            }
            fragment.getPagerViewModel().getLoadingIndicator().hide();
            // A null bitmap hides the loader and shows a save-failure snackbar, but only while the
            // fragment still has an activity; without one, the failure produces no message.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                UiText.Resource text = new UiText.Resource(R.string.save_image_failure);
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(text, null, 0, 6, null));
            }
            return;
        }
        ((WriteExternalStoragePermissionViewModel) fragment.storagePermissionViewModel.getValue())
                .requestPermission(fragment.permissionCallback);
    }

    /**
     * Opens POI search results around a location. The country code picks the first
     * PoiSearchInput.Area with that code, and a code that matches no area falls back to JAPAN. The
     * centre is a specific location with its flag set to true, and the purpose filter is passed
     * through unchanged.
     */
    public static final void searchPoiNearby(RouteDetailPageFragment fragment, CountryCode code,
            NTGeoLocation location, SpotTagFilter purpose) {
        PoiSearchInput.Area area = null;
        for (PoiSearchInput.Area candidate : PoiSearchInput.Area.values()) {
            if (candidate.getCode() == code) {
                area = candidate;
                break;
            }
        }
        PoiSearchInput.Area searchArea = area == null ? PoiSearchInput.Area.JAPAN : area;
        PoiSearchInput.CenterLocation.Specific center = new PoiSearchInput.CenterLocation.Specific(location, true);
        PoiSearchInput input = new PoiSearchInput("", searchArea, center, purpose);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new PoiSearchResultNavigation(input), 1,
                null);
    }

    /**
     * The subscription is made before navigating, and take(1) limits the result action to the
     * first selection event this subscription sees.
     */
    public static final void observeLocation(RouteDetailPageFragment fragment, CountryCode code,
            NTGeoLocation location) {
        FlowExtKt.observeInViewLifecycle(FlowKt.take(fragment.getDetailViewModel().getSelectionEventFlow(), 1), fragment,
                new RouteDetailLocationResultAction(fragment, code, location));
        fragment.navigate(fragment, null, NoArgNavigation.INSTANCE);
    }

    /**
     * Handles a link by its kind: Url, Html and Dialog each take their own path, and any other
     * kind of link is ignored.
     */
    public static final void openExternalLink(RouteDetailPageFragment fragment, RouteSectionExternalLink link) {
        if (link instanceof RouteSectionExternalLink.Url) {
            RouteSectionExternalLink.Url url = (RouteSectionExternalLink.Url) link;
            Uri uri = Uri.parse(url.url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            // A URL whose appLogin query parameter is true stays in the app through
            // ExternalLinkNavigator, and any other URL goes to an external VIEW activity. For
            // example, ?appLogin=true navigates in the app, while ?appLogin=false or a URL without
            // the parameter fires the VIEW intent.
            if (uri.getBooleanQueryParameter("appLogin", false)) {
                fragment.navigate(fragment, null, new ExternalLinkNavigator(link));
            } else {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Uri viewUri = Uri.parse(url.url);
                Intrinsics.checkNotNullExpressionValue(viewUri, "parse(this)");
                Intent intent = new Intent("android.intent.action.VIEW", viewUri);
                // resolveActivity guards startActivity: when no activity can view the URI, nothing
                // happens and no ActivityNotFoundException is raised.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } else if (link instanceof RouteSectionExternalLink.Html) {
            fragment.navigate(fragment, null, new HtmlLinkNavigation(link));
        } else if (link instanceof RouteSectionExternalLink.Dialog) {
            fragment.navigate(fragment, null, new DialogLinkNavigation(link));
        }
    }

    /**
     * countPointsInSections first converts the list index before the fragment navigates to the
     * route map, and the MAP selection is logged afterwards.
     */
    public static final void openMap(RouteDetailPageFragment fragment, int index) {
        int sectionIndex = fragment.getPagerViewModel().countPointsInSections(index);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                new NavigationRouteInputHandler(fragment, sectionIndex), 1, null);
        fragment.getDetailViewModel().sendSelectedRoute(RouteSelectedLogEvent.MAP);
    }

    /**
     * Every element must be a TalraTec.SingleLink. Unused sections are attached only for
     * bookmarked parameters or when a bookmark map exists, and are read from the cached response.
     * No cached response gives an empty list; plain searches pass null.
     */
    public static final void openTrainServiceDetail(RouteDetailPageFragment fragment, List links) {
        // An element that is not a TalraTec.SingleLink fails with ClassCastException while the
        // link ids are collected.
        ArrayList linkIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
        Iterator iterator = links.iterator();
        while (iterator.hasNext()) {
            linkIds.add(((TalraTec.SingleLink) iterator.next()).getLinkId());
        }
        // The detail screen receives the summary pager's destination id along with the link ids.
        Integer destinationId = R.id.route_summary_pager_fragment;
        RouteDetailPageItemViewModel viewModel = fragment.getPagerViewModel();
        List unUseSections;
        if (!(viewModel.getInputArg().getNormalableParameter() instanceof RouteSearchRequest.History)
                && viewModel.getInputArg().getBookmarkIdMap() == null) {
            unUseSections = null;
        } else {
            RouteSearchRepository repository = viewModel.getRouteBuilder().repository;
            RouteSearchParameter value = viewModel.getInputArg().getNormalableParameter().getValue();
            RouteResponse response = repository.getRouteResponse(value);
            Iterable unUseSectionInfo = response != null ? response.getUnUseSectionInfo() : null;
            Iterable infos = unUseSectionInfo == null ? CollectionsKt.emptyList() : unUseSectionInfo;
            ArrayList sectionLists = new ArrayList<>();
            // Infos whose sections list is null are skipped. The remaining lists are flattened and
            // sorted with UnUseSectionComparator, so infos holding [a, b], null and [c] give the
            // sorted form of [a, b, c].
            for (UnUseSectionInfo info : (Iterable<UnUseSectionInfo>) infos) {
                List<RouteUnUseSection> sections = info.sections();
                if (sections != null) {
                    sectionLists.add(sections);
                }
            }
            unUseSections = CollectionsKt.sortedWith(CollectionsKt.flatten(sectionLists), new UnUseSectionComparator<>());
        }
        TalraTecDetailInputArg.SearchLink arg = new TalraTecDetailInputArg.SearchLink(linkIds, null, destinationId,
                unUseSections, 2);
        fragment.navigate(fragment, null, new TalraTecDetailNavigation(arg));
    }

    /**
     * Builds one footer row. Bits of defaultMask replace arguments with defaults: 4 forces the
     * secondary icon colour, 8 drops the description, and 16 (0x10) drops the trailing icon. So 28
     * (4+8+16) gives a plain row, 12 keeps only the trailing icon, 16 keeps the caller's colour
     * and description, 20 keeps the description, and 24 keeps the caller's colour, which may be
     * null.
     */
    public static IconTextListItem createFooterItem(RouteDetailPageFragment fragment, int iconRes, UiText title,
            ColorValue iconColor, UiText description, Integer trailingIconRes, Function0 onClick, int defaultMask) {
        ColorValue color = (defaultMask & 4) != 0 ? new ColorValue.AttributeColor(R.attr.colorIconSecondary) : iconColor;
        UiText subText = (defaultMask & 8) != 0 ? null : description;
        Integer trailingIcon = (defaultMask & 0x10) != 0 ? null : trailingIconRes;
        DrawableValue.DrawableValueFactory iconCompanion = DrawableValue.Companion;
        DrawableValue icon = iconCompanion.create(iconRes, color);
        // A trailing icon, when present, is always tinted with the secondary icon colour, whatever
        // colour the main icon has.
        DrawableValue trailing = trailingIcon != null
                ? DrawableValueResources.fromTintedResource(iconCompanion, R.attr.colorIconSecondary, trailingIcon.intValue()) : null;
        return new IconTextListItem(title, null, 0, subText, null, null, icon, null, null, null, trailing, null, null,
                null, null, onClick, 128886);
    }

    /**
     * Forwards a keyed result. The value is cast to RouteTimeAndBasis, so any other result type
     * throws ClassCastException here.
     */
    @Override
    public final void sendResult(Fragment fragment, Object value, Integer destinationId, boolean inclusive,
            String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (RouteTimeAndBasis) value, destinationId,
                inclusive, key);
    }

    /**
     * Makes the same cast as sendResult, but delivery goes through sendWhenViewCreated with this
     * fragment as the sender.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer destinationId, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (RouteTimeAndBasis) value, destinationId, key);
    }

    /**
     * Saves the list's scroll position in the shared detail view model, keyed by this page's route
     * index, so it outlives this page's view. With no layout manager the entry is set to null,
     * which replaces any earlier saved state for that index.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Map scrollStates = getDetailViewModel().scrollStates;
        Integer routeIndex = getInput().getRouteIndex();
        RecyclerView.LayoutManager layoutManager = getBinding().firstList.getLayoutManager();
        scrollStates.put(routeIndex, layoutManager != null ? layoutManager.onSaveInstanceState() : null);
    }

    /**
     * Sets up all view-bound work in this order: view-model flow subscriptions, navigation results
     * read from the current back-stack entry's SavedStateHandle, the permission result, page
     * events and snackbars, then the recycler and the combined-state observer, and last the
     * data-binding variables.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each detail view-model flow is wrapped in a flow class that also receives this fragment,
        // then observed for the view lifecycle with its own action.
        Flow pageEvents = getDetailViewModel().getPageChangeFlow();
        FlowExtKt.observeInViewLifecycle(new FilteredTrainChargeSelectionFlow(pageEvents, this), this, new TrainChargeSelectedAction(this));
        Flow sectionEvents = getDetailViewModel().getScrollEventFlow();
        FlowExtKt.observeInViewLifecycle(new TaxiFareDivisorFlow(sectionEvents, this), this, new TaxiFareDivisorSelectedAction(this));
        Flow footerEvents = getDetailViewModel().getTabEventFlow();
        FlowExtKt.observeInViewLifecycle(new RouteIndexFilteredFlow(footerEvents, this), this, new RouteDetailMenuAction(this));
        Flow linkEvents = getDetailViewModel().getRefreshEventFlow();
        FlowExtKt.observeInViewLifecycle(new SecondRouteIndexFilteredFlow(linkEvents, this), this, new MapNavigationAction(this));

        // Navigation results arrive through the current back-stack entry's SavedStateHandle. Each
        // key is the name that FragmentKeyedSender gives the result class; that key's LiveData
        // becomes a flow with nulls filtered out, and each handler gets the handle, the key and
        // this fragment. With no current entry, the result is not observed.
        FragmentKeyedSender.KeyResolver senderCompanion = FragmentKeyedSender.Companion;
        String seatKey = senderCompanion.nameOf(Reflection.getOrCreateKotlinClass(TransportFareDetailSeatSelectionResult.class));
        // Each result lookup reads the current back-stack entry at the moment onViewCreated runs.
        NavBackStackEntry seatEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle seatHandle = seatEntry != null ? seatEntry.getSavedStateHandle() : null;
        Flow seatFlow;
        if (seatHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(seatHandle.getLiveData(seatKey));
            seatFlow = FlowKt.filterNotNull(flow);
        } else {
            seatFlow = null;
        }
        if (seatFlow != null) {
            FlowExtKt.observeInViewLifecycle(seatFlow, this, new TransportFareSelectionHandler(seatHandle, seatKey, this));
        }

        // The menu result key is this page's route index as text, for example "2" on the page with
        // route index 2, so each pager page listens under its own key.
        String routeIndexKey = String.valueOf(getInput().getRouteIndex());
        if (routeIndexKey == null) {
            routeIndexKey = senderCompanion.nameOf(Reflection.getOrCreateKotlinClass(ConvenientFunctionMenu.class));
        }
        NavBackStackEntry routeIndexEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle routeIndexHandle = routeIndexEntry != null ? routeIndexEntry.getSavedStateHandle() : null;
        Flow routeIndexFlow;
        if (routeIndexHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(routeIndexHandle.getLiveData(routeIndexKey));
            routeIndexFlow = FlowKt.filterNotNull(flow);
        } else {
            routeIndexFlow = null;
        }
        if (routeIndexFlow != null) {
            FlowExtKt.observeInViewLifecycle(routeIndexFlow, this,
                    new RouteDetailMenuEventHandler(routeIndexHandle, routeIndexKey, this));
        }

        String searchFromHereKey = senderCompanion.nameOf(Reflection.getOrCreateKotlinClass(SearchFromHereRouteSelectionResult.class));
        NavBackStackEntry searchFromHereEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle searchFromHereHandle = searchFromHereEntry != null ? searchFromHereEntry.getSavedStateHandle() : null;
        Flow searchFromHereFlow;
        if (searchFromHereHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(searchFromHereHandle.getLiveData(searchFromHereKey));
            searchFromHereFlow = FlowKt.filterNotNull(flow);
        } else {
            searchFromHereFlow = null;
        }
        if (searchFromHereFlow != null) {
            FlowExtKt.observeInViewLifecycle(searchFromHereFlow, this,
                    new SearchFromHereResultHandler(searchFromHereHandle, searchFromHereKey, this));
        }

        // The bus payment change uses a fixed key. DestroyAwareAction receives the handle and the
        // key and wraps RouteDetailLoadAction as the handler for non-null values.
        NavBackStackEntry busPaymentEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle busPaymentHandle = busPaymentEntry != null ? busPaymentEntry.getSavedStateHandle() : null;
        if (busPaymentHandle != null) {
            FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(busPaymentHandle.getLiveData("nav_result_key_changed_bus_payment_condition"))),
                    this, new DestroyAwareAction(busPaymentHandle, "nav_result_key_changed_bus_payment_condition", new RouteDetailLoadAction(this)));
        }
        // The permission result is read from the activity-scoped view model and pairs with the
        // requestPermission call in shareScreenshot.
        FlowExtKt.observeInViewLifecycle(
                ((WriteExternalStoragePermissionViewModel) storagePermissionViewModel.getValue()).permissionResult, this,
                new RouteDetailPagePermissionResultHandler(this));
        // Page events, clicks and snackbar events all come from the per-page view model.
        FlowExtKt.observeInViewLifecycle(getPagerViewModel().getEventFlow(), this, new RouteDetailEventHandler(this));
        FlowExtKt.observeInViewLifecycle(getPagerViewModel().getClicks(), this, new OpenSolmeZaListAction(this));
        SnackbarHelper.observeSnackbarEvents(this, getPagerViewModel());

        // The recycler shares its view pool with the parent fragment, which must implement
        // RecyclerViewHolderProvider. Any other parent fails with an IllegalArgumentException
        // naming its class, and a missing parent fails earlier, in requireParentFragment.
        GroupieAdapter adapter = new GroupieAdapter();
        Fragment parentFragment = requireParentFragment();
        RecyclerViewHolderProvider poolProvider = parentFragment instanceof RecyclerViewHolderProvider
                ? (RecyclerViewHolderProvider) parentFragment : null;
        if (poolProvider == null) {
            String className;
            if (parentFragment == null || (className = Reflection.getOrCreateKotlinClass(parentFragment.getClass()).getSimpleName()) == null) {
                className = "null";
            }
            String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RecyclerViewHolderProvider.class)).toString();
            throw new IllegalArgumentException(message);
        }
        RecyclerView recycler = getBinding().firstList;
        recycler.setRecycledViewPool(poolProvider.getViewHolder());
        Context context = requireContext();
        LinearLayoutManager manager = new PageListLayoutManager(this, context);
        // With setRecycleChildrenOnDetach(true), the layout manager returns its child views to the
        // recycled pool when it is detached, so pager pages can reuse views from the shared pool.
        manager.setRecycleChildrenOnDetach(true);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        // The divider is added only if the recycler has none yet.
        if (recycler.getItemDecorationCount() == 0) {
            Context recyclerContext = recycler.getContext();
            Intrinsics.checkNotNullExpressionValue(recyclerContext, "context");
            recycler.addItemDecoration(new ListDividerDecoration(recyclerContext));
        }
        // Each combined-state value reaches GroupieUpdateObserver together with this fragment and
        // the new adapter, bound to the view lifecycle.
        getPagerViewModel().getCombinedState().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(this, adapter, 12));
        // The binding receives the view lifecycle owner and the two view models as its two data
        // variables.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewDataA(getPagerViewModel());
        getBinding().setViewDataB(getDetailViewModel());
    }

    /**
     * Turns one section into list groups: the section's own item, plus a time-difference
     * annotation after a move that crosses time zones. previous and next are the neighbouring
     * sections, or null at the ends. Walks and transports need both neighbours to be point
     * sections and throw IllegalArgumentException otherwise; a section type outside the handled
     * ones throws NoWhenBranchMatchedException.
     */
    public final List<Group> createItems(Route route, int index, RouteSection section, RouteSection previous,
            RouteSection next, RouteSection.MoveSection nextMove, RouteSection.MoveSection previousMove,
            FareDisplayType fareDisplayType, List<TransportPaymentMethod> paymentMethods, MembershipPlan membershipPlan,
            boolean isFareDetailExpanded) {
        ArrayList items = new ArrayList<>();
        Object item;
        if (section instanceof RouteSection.PointSection) {
            RouteSection.PointSection point = (RouteSection.PointSection) section;
            // A through point between two transport moves gets the compact through item. Any other
            // point, including a through point next to a walk, gets the full point item with its
            // action handler.
            if (point.isThroughSection && previous instanceof RouteSection.MoveSection.Transport
                    && next instanceof RouteSection.MoveSection.Transport) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                item = new RoutePointSectionThroughItem(point, (RouteSection.MoveSection.Transport) previous,
                        (RouteSection.MoveSection.Transport) next, viewLifecycleOwner);
            } else {
                // The full point item uses the normal base parameter of the page's search, the
                // membership plan for both its benefit flag and its actions, and the section's
                // index and neighbours.
                RouteSearchBaseParameter.Normal baseParameter = getInput().getNormalableParameter().toNormal()
                        .getBaseParameter();
                boolean hasPointBenefit = membershipPlan.hasBasicBenefit();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                RouteDetailItemActions actions = new RouteDetailItemActions(route, this, next, point, index, previous,
                        membershipPlan);
                item = new RoutePointSectionItem(index, point, previous, next, baseParameter, false, hasPointBenefit,
                        viewLifecycleOwner, actions);
            }
        } else if (section instanceof RouteSection.MoveSection.Walk) {
            // A walk item needs point sections on both sides; a null or non-point neighbour throws
            // IllegalArgumentException naming the class found, or null.
            RouteSection.MoveSection.Walk walk = (RouteSection.MoveSection.Walk) section;
            RouteSection.PointSection previousPoint = previous instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) previous : null;
            if (previousPoint == null) {
                String className = null;
                if (previous != null) {
                    className = Reflection.getOrCreateKotlinClass(previous.getClass()).getSimpleName();
                }
                String message = ("Cast failed " + (className != null ? className : "null") + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            RouteSection.PointSection nextPoint = next instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) next : null;
            if (nextPoint == null) {
                String className = null;
                if (next != null) {
                    className = Reflection.getOrCreateKotlinClass(next.getClass()).getSimpleName();
                }
                String message = ("Cast failed " + (className != null ? className : "null") + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // The connection is shown when the search mode is not WALK and addFooterItems found a
            // neighbouring move. For example, a walk at index 1 with a transport at index 3
            // receives that transport as nextMove.
            boolean showsConnection = getInput().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteSearchMode() != RouteSearchMode.WALK && (nextMove != null || previousMove != null);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            RouteSummaryActions actions = new RouteSummaryActions(this, index, walk, previousPoint, nextPoint, nextMove,
                    previousMove);
            item = new RouteMoveWalkItemDelegate(walk, previousPoint, nextPoint, showsConnection, viewLifecycleOwner, actions);
        } else if (section instanceof RouteSection.MoveSection.Transport) {
            List<RouteSection> sections = route.getSections();
            RouteSection.MoveSection.Transport transport = (RouteSection.MoveSection.Transport) section;
            // Fares come from the public-transport route's map, keyed by the section's start
            // index: the IC map when the display type is IC, the normal map otherwise. A route
            // that is not public transport, a missing map or no entry for the index leaves fares
            // null.
            Route.PublicTransport publicTransport = route instanceof Route.PublicTransport
                    ? (Route.PublicTransport) route : null;
            List fares;
            if (fareDisplayType == FareDisplayType.IC) {
                if (publicTransport != null) {
                    Map<Integer, List<AmountFare<RouteFare.Section>>> icFaresByStartIndexMap = publicTransport
                            .getIcFaresByStartIndexMap();
                    fares = icFaresByStartIndexMap != null ? icFaresByStartIndexMap.get(index) : null;
                } else {
                    fares = null;
                }
            } else {
                if (publicTransport != null) {
                    Map<Integer, List<AmountFare<RouteFare.Section>>> normalFaresByStartIndexMap = publicTransport
                            .getNormalFaresByStartIndexMap();
                    fares = normalFaresByStartIndexMap != null ? normalFaresByStartIndexMap.get(index) : null;
                } else {
                    fares = null;
                }
            }
            RouteSearchMode routeSearchMode = getInput().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteSearchMode();
            // As with walks, a transport requires point neighbours and throws
            // IllegalArgumentException otherwise.
            RouteSection.PointSection previousPoint = previous instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) previous : null;
            if (previousPoint == null) {
                String className;
                if (previous == null || (className = Reflection.getOrCreateKotlinClass(previous.getClass()).getSimpleName()) == null) {
                    className = "null";
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            RouteSection.PointSection nextPoint = next instanceof RouteSection.PointSection
                    ? (RouteSection.PointSection) next : null;
            if (nextPoint == null) {
                String className;
                if (next == null || (className = Reflection.getOrCreateKotlinClass(next.getClass()).getSimpleName()) == null) {
                    className = "null";
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // First point after this section where the ride actually ends
            ArrayList followingPoints = new ArrayList<>();
            // The search starts right after this section. With sections [P0, T1, P2 through, T3,
            // P4] and index 1, the candidates are P2 and P4, and P4 is chosen because P2 is a
            // through point. If no non-through point follows the section, NoSuchElementException
            // is thrown.
            for (Object following : CollectionsKt.drop(sections, index + 1)) {
                if (following instanceof RouteSection.PointSection) {
                    followingPoints.add(following);
                }
            }
            Iterator pointIterator = followingPoints.iterator();
            RouteSection.PointSection arrivalPoint;
            do {
                if (!pointIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                arrivalPoint = (RouteSection.PointSection) pointIterator.next();
            } while (arrivalPoint.isThroughSection);
            RouteDetailPageItemViewModel viewModel = getPagerViewModel();
            // The charge selection is the first stored selection for this section index. With none
            // stored, a public-transport route supplies its default selection from the combined
            // state's default charge type, or from null when no state has arrived yet; any other
            // route leaves the selection null.
            Iterable chargeSelections = viewModel.getTrainChargeSelections().getValue();
            TrainChargeSelection selection = null;
            if (chargeSelections != null) {
                for (Object candidate : chargeSelections) {
                    if (((TrainChargeSelection) candidate).getSectionIndex() == index) {
                        selection = (TrainChargeSelection) candidate;
                        break;
                    }
                }
            }
            if (selection == null) {
                Route currentRoute = viewModel.getRoute();
                Route.PublicTransport currentTransport = currentRoute instanceof Route.PublicTransport
                        ? (Route.PublicTransport) currentRoute : null;
                if (currentTransport != null) {
                    RouteDetailPageItemInductionUiModel state = viewModel.getCombinedState().getValue();
                    selection = currentTransport.getDefaultTrainChargeSelection(index,
                            state != null ? state.defaultTrainChargeType : null);
                }
            }
            boolean hasBasicBenefit = membershipPlan.hasBasicBenefit();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            RouteDetailSectionActionHandler actions = new RouteDetailSectionActionHandler(this, routeSearchMode, membershipPlan, transport);
            item = new TransportSectionItem(index, transport, previousPoint, nextPoint, arrivalPoint, fareDisplayType,
                    selection, paymentMethods, isFareDetailExpanded, hasBasicBenefit, fares, false, membershipPlan,
                    viewLifecycleOwner, actions);
        } else if (section instanceof RouteSection.MoveSection.Car) {
            RouteSection.MoveSection.Car car = (RouteSection.MoveSection.Car) section;
            // For a car section with car info, the taxi fare divisor is the stored selection for
            // this index, or else a new TaxiFareDivisorSelection(index, 1). Without car info the
            // selection stays null.
            boolean hasPremiumBenefit = membershipPlan.hasPremiumBenefit();
            TaxiFareDivisorSelection selection = null;
            if (car.getCarInfo() != null) {
                Iterable divisorSelections = getPagerViewModel().getTaxiFareDivisors()
                        .getValue();
                if (divisorSelections != null) {
                    for (Object candidate : divisorSelections) {
                        if (((TaxiFareDivisorSelection) candidate).getSectionIndex() == index) {
                            selection = (TaxiFareDivisorSelection) candidate;
                            break;
                        }
                    }
                }
                if (selection == null) {
                    selection = new TaxiFareDivisorSelection(index, 1);
                }
            }
            CarCustom custom;
            CarRegulationType regulationType;
            // A regulation type is passed only in CAR search mode and only when the condition
            // yields a custom car setting for the premium flag; otherwise it is null.
            if (getInput().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteSearchMode() == RouteSearchMode.CAR
                    && (custom = getInput().getNormalableParameter().toNormal().getBaseParameter().getCondition()
                            .createUsingCarCustom(hasPremiumBenefit)) != null) {
                regulationType = custom.regulationType;
            } else {
                regulationType = null;
            }
            // Smart IC use counts only when the condition maps SMART_IC to exactly true; a missing
            // entry and false both give false.
            Boolean usesSmartIc = Intrinsics.areEqual(getInput().getNormalableParameter().toNormal().getBaseParameter()
                    .getCondition().getCarCondition().get(RouteFeature2.SMART_IC), Boolean.TRUE);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            RouteDetailTaxiActions actions = new RouteDetailTaxiActions(this, index, car, previous, next);
            item = new RouteMoveCarItem(index, car, selection, usesSmartIc, regulationType, viewLifecycleOwner, actions);
        } else if (section instanceof RouteSection.MoveSection.Bicycle) {
            RouteSection.MoveSection.Bicycle bicycle = (RouteSection.MoveSection.Bicycle) section;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            MoveSectionListener actions = new MoveSectionListener(this, index);
            item = new RouteMoveBicycleItem(bicycle, viewLifecycleOwner, actions);
        } else {
            // An Other move yields an empty Section, so it shows no rows while the list still gets
            // one group for the section.
            if (!(section instanceof RouteSection.MoveSection.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            item = new Section();
        }
        items.add(item);
        // Only move sections get an annotation, and only when both neighbours are points whose
        // times have differing zones.
        if (section instanceof RouteSection.MoveSection) {
            ZonedDateTime departureTime = previous instanceof RouteSection.PointSection
                    ? ((RouteSection.PointSection) previous).departureTime : null;
            ZonedDateTime arrivalTime = next instanceof RouteSection.PointSection
                    ? ((RouteSection.PointSection) next).arrivalTime : null;
            RouteAnnotationItem timeDifferenceItem;
            // Annotate moves that cross a time zone boundary
            if (departureTime != null && arrivalTime != null && !Intrinsics.areEqual(departureTime.getZone(), arrivalTime.getZone())) {
                // Offsets are in seconds, and toHours truncates toward zero. Departing at +09:00
                // (32400 s) and arriving at +01:00 (3600 s) gives 3600 - 32400 = -28800 s, or -8
                // hours. The GMT text uses the arrival offset alone, here 1 hour, and a +05:30
                // arrival shows 5. Two different zones with equal offsets give a difference of 0.
                String difference = BindingAdapters.formatSigned(TimeUnit.SECONDS.toHours(
                        (long) arrivalTime.getOffset().getTotalSeconds() - departureTime.getOffset().getTotalSeconds()));
                String gmtOffset = BindingAdapters.formatSigned(TimeUnit.SECONDS.toHours(arrivalTime.getOffset().getTotalSeconds()));
                UiText.Companion uiTextCompanion = UiText.Companion;
                UiText differenceText = uiTextCompanion.format(R.string.route_detail_annotation_item_time_difference,
                        difference);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                UiText gmtText = uiTextCompanion.format(R.string.route_detail_annotation_item_time_difference_gmt,
                        gmtOffset);
                timeDifferenceItem = new RouteAnnotationItem(differenceText, viewLifecycleOwner, gmtText);
            } else {
                timeDifferenceItem = null;
            }
            if (timeDifferenceItem != null) {
                items.add(timeDifferenceItem);
            }
        }
        return items;
    }

    /**
     * Sends the navigation screen's input, built from the page's search condition and route index,
     * then records a user-profile key on the page view model. The lambda receives the directions
     * object and returns the destination that toNavigationRoute builds.
     */
    public final void openNavigation() {
        final class NavigationArgLambda extends Lambda implements Function1 {
            public NavigationArgLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object receiver) {
                NavigationDirections.Directions directions = (NavigationDirections.Directions) receiver;
                Intrinsics.checkNotNullParameter(directions, "$this$navigate");
                RouteDetailPageFragment fragment = RouteDetailPageFragment.this;
                RouteSearchParameter.Normal normal = fragment.getInput().getNormalableParameter().toNormal();
                int routeIndex = fragment.getInput().getRouteIndex();
                NavigationRouteSearchCondition condition = new NavigationRouteSearchCondition(normal, routeIndex);
                boolean isSearchedRoute = fragment.getPagerViewModel().getShowAdvertisement();
                Route route = fragment.getPagerViewModel().getRoute();
                RouteSummary summary;
                RouteSummaryMove move;
                if (route != null && (summary = route.getSummary()) != null) {
                    move = summary.getMove();
                } else {
                    move = null;
                }
                RouteSummaryMove.SunshineProvider sunshineProvider = move instanceof RouteSummaryMove.SunshineProvider
                        ? (RouteSummaryMove.SunshineProvider) move : null;
                // Sunshine info is flagged only when the route's summary move provides it and it
                // is non-null; a missing route or summary gives false.
                boolean hasSunshineInfo = sunshineProvider != null && sunshineProvider.getSunshineInfo() != null;
                return directions.toNavigationRoute(new NavigationRouteInputArg(condition, null, isSearchedRoute, false,
                        null, null, null, hasSunshineInfo, false));
            }
        }
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigationArgLambda(), 1, null);
        getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_ROUTEMAP_DETAIL);
    }

    /**
     * Rebuilds the page's whole list in a fixed order: date annotation, international annotation,
     * header, summary, section items, then the footer. Without full display (canShowDetail false),
     * an induction web page fills the container, only sections 0 and 1 are listed, and no footer
     * is built. The adapter's contents are replaced and a full change is signalled on every call.
     */
    public final void addFooterItems(GroupieAdapter adapter, Route route, RouteDetailPageItemInductionUiModel footerState) {
        // The induction page replaces whatever fragment is in the container. It uses the
        // bus-detail feature in BUS mode and the other detail feature otherwise, and the
        // transaction is committed, which schedules it and does not run it at once.
        if (!footerState.canShowDetail) {
            ShownFeature shownFeature = getInput().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteSearchMode() == RouteSearchMode.BUS ? ShownFeature.BUS_DETAIL : ShownFeature.TOTALNAVI_DETAIL;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // A new web fragment is created from an induction page argument each time, so repeated
            // calls keep replacing the container's fragment.
            Page.Induction induction = new Page.Induction(shownFeature, null);
            WebViewInputArg.PageInputArg pageContent = new WebViewInputArg.PageInputArg(induction, null, null, null, true,
                    false, 188);
            transaction.replace(R.id.route_detail_page_induction_container, WebViewFragment.Companion.createWithArg(pageContent));
            transaction.commit();
        }

        FareDisplayType fareDisplayType = getInput().getNormalableParameter().toNormal().getBaseParameter()
                .getCondition().getFareDisplayType();

        ArrayList list = new ArrayList<>();

        RouteDetailPageItemViewModel viewModel = getPagerViewModel();
        Route currentRoute = viewModel.getRoute();
        int dateAnnotationType;
        if (currentRoute != null) {
            LocalDate departureDate = currentRoute.getSummary().getMove().getDepartureTime().toLocalDate();
            RouteTimeBasis routeTimeBasis = viewModel.getInputArg().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteTimeBasis();
            ZonedDateTime searchTime = viewModel.getInputArg().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteTime().atZone(ZoneId.systemDefault());
            Intrinsics.checkNotNullExpressionValue(searchTime, "input.normalableParamete\u2026e(ZoneId.systemDefault())");
            LocalDate searchDate = searchTime.toLocalDate();
            ZonedDateTime departureTime = viewModel.getRoute().getSummary().getMove().getDepartureTime();
            ZonedDateTime now = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            // The annotation type is tested in order: 1 when isAfterTruncated, at minute unit,
            // reports now after the departure time; 2 for a departure-basis search whose route
            // leaves on a later date than the search date; 3 for an arrival-basis search whose
            // route leaves on an earlier date; otherwise 0, meaning none. For example, a departure
            // search at 23:50 with the route leaving at 00:10 the next day gives 2, unless that
            // departure is already past, which gives 1. The search date uses the system default
            // zone, and the departure date uses the departure's own zone.
            if (DateTimeExtKt.isAfterTruncated(now, departureTime, ChronoUnit.MINUTES)) {
                dateAnnotationType = 1;
            } else if (routeTimeBasis == RouteTimeBasis.DEPARTURE && departureDate.isAfter(searchDate)) {
                dateAnnotationType = 2;
            } else if (routeTimeBasis == RouteTimeBasis.ARRIVAL && departureDate.isBefore(searchDate)) {
                dateAnnotationType = 3;
            } else {
                dateAnnotationType = 0;
            }
        } else {
            dateAnnotationType = 0;
        }
        if (dateAnnotationType != 0) {
            final class DepartNowAction extends Lambda implements Function0 {
                public DepartNowAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    RouteDetailPageFragment fragment = RouteDetailPageFragment.this;
                    LocalDateTime now = LocalDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    // Tapping the annotation sends a departure-basis time of now as a keyed result
                    // with default arguments.
                    FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment,
                            new RouteTimeAndBasis(now, RouteTimeBasis.DEPARTURE), null, false, null, 14, null);
                    return Unit.INSTANCE;
                }
            }
            // Only the first annotation kind that matches is shown, and type 0 adds no row.
            list.add(new RouteDateAnnotationItem(dateAnnotationType, new DepartNowAction()));
        }

        // International routes get a plain annotation with no GMT text.
        if (route.isInternationalRoute()) {
            UiText.Resource internationalText = new UiText.Resource(R.string.route_detail_annotation_item_international);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            list.add(new RouteAnnotationItem(internationalText, viewLifecycleOwner, null));
        }

        ReservationStatus chargePreference = footerState.defaultTrainChargeType;
        boolean isFullDisplay = footerState.canShowDetail;
        MembershipPlan membershipPlan = footerState.memberType;
        Boolean autoRideAvailability = footerState.isBookmark;
        RouteSearchBaseParameter.Normal baseParameter = getInput().getNormalableParameter().toNormal()
                .getBaseParameter();
        RouteSearchMode routeSearchMode = baseParameter.getRouteSearchMode();
        Set openedSections = (Set) BindingAdapters.requireValue(getPagerViewModel().getTrainChargeSelections());
        Set checkedPoints = (Set) BindingAdapters.requireValue(getPagerViewModel().getTaxiFareDivisors());
        // The header flags come from the base parameter and the plan: the lacks flags invert the
        // basic and ad-free benefits, smart IC counts only for exactly true, and the toll type is
        // null when no custom car setting results.
        boolean isBeforeAfterRoute = getDetailViewModel().input.isBeforeAfterRoute();
        boolean hasFreePass = baseParameter.getCondition().getFreePass() != null;
        boolean lacksBasicBenefit = !membershipPlan.hasBasicBenefit();
        boolean lacksAdFreeBenefit = !membershipPlan.hasAdFreeBenefit();
        boolean usesSmartIc = Intrinsics.areEqual(baseParameter.getCondition().getCarCondition().get(RouteFeature2.SMART_IC),
                Boolean.TRUE);
        CarCustom carCustom = baseParameter.getCondition().createUsingCarCustom(membershipPlan.hasPremiumBenefit());
        CarTollType carTollType = carCustom != null ? carCustom.tollType : null;
        boolean hasZenrinPoi = baseParameter.hasZenrinPoi();
        LifecycleOwner headerLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(headerLifecycleOwner, "viewLifecycleOwner");
        // The header's menu actions receive the route, this fragment and the base parameter.
        RouteDetailMenuListener headerActions = new RouteDetailMenuListener(route, this, baseParameter);
        RouteDetailHeaderItem headerItem = new RouteDetailHeaderItem(route, routeSearchMode, fareDisplayType,
                openedSections, chargePreference, checkedPoints, isBeforeAfterRoute, hasFreePass, isFullDisplay,
                lacksBasicBenefit, lacksAdFreeBenefit, usesSmartIc, carTollType, autoRideAvailability, hasZenrinPoi,
                headerLifecycleOwner, headerActions);
        // The header lives in the reused footerSection. update replaces its contents with the new
        // header item, and the same Section object is added to each new list.
        footerSection.update(CollectionsKt.listOf(headerItem));
        list.add(footerSection);

        RouteSummary<?> routeSummary = route.getSummary();
        MembershipPlan summaryPlan = footerState.memberType;
        // The summary section always ends with a margin footer, even when none of the optional
        // summary rows below is added.
        Section summarySection = new Section();
        MarginListItem summaryMargin = new MarginListItem();
        summarySection.setFooter(summaryMargin);

        RouteSummaryMove railMove = routeSummary.getMove();
        RouteSummaryMove.PublicTransportMove railTransportMove = railMove instanceof RouteSummaryMove.PublicTransportMove
                ? (RouteSummaryMove.PublicTransportMove) railMove : null;
        List railOperations = railTransportMove != null ? railTransportMove.getRailOperations() : null;
        RouteSummaryMove primaryMove = routeSummary.getMove();
        RouteSummaryMove.PublicTransportMove primaryTransportMove = primaryMove instanceof RouteSummaryMove.PublicTransportMove
                ? (RouteSummaryMove.PublicTransportMove) primaryMove : null;
        // An operation-info row appears only for a public-transport move that has a primary rail
        // operation; its action gets all of the move's rail operations, which may be null.
        if (primaryTransportMove != null) {
            TalraTec.SingleLink primaryRailOperation = primaryTransportMove.getPrimaryRailOperation();
            if (primaryRailOperation != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                TrainDetourLinkAction railActions = new TrainDetourLinkAction(this, railOperations);
                summarySection.add(new OperationInfoItem(primaryRailOperation, viewLifecycleOwner, railActions));
            }
        }

        RouteSummaryMove gradientMove = routeSummary.getMove();
        RouteSummaryMove.GradientProvider gradientProvider = gradientMove instanceof RouteSummaryMove.GradientProvider
                ? (RouteSummaryMove.GradientProvider) gradientMove : null;
        List<GradientSegment> gradientSegments = gradientProvider != null ? gradientProvider.getGradientSegments() : null;
        // The gradient chart needs a non-empty segment list and uses the move's total distance in
        // metres.
        if (gradientSegments != null && !gradientSegments.isEmpty()) {
            int distanceMeter_bzpmOYM = routeSummary.getMove().getDistanceMeter().getMeterValue();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            BicycleGraphWebViewAction gradientActions = new BicycleGraphWebViewAction(this);
            summarySection.add(new RouteGradientChartItem(gradientSegments, distanceMeter_bzpmOYM, summaryPlan,
                    viewLifecycleOwner, gradientActions, null));
        }

        // Each reservation gets one row with a micro margin; a null list adds nothing.
        Iterable reservationList = routeSummary.getReservationList();
        if (reservationList != null) {
            for (RouteReservation reservation : (Iterable<RouteReservation>) reservationList) {
                DimensionValue.ResourceDimension margin = new DimensionValue.ResourceDimension(R.dimen.margin_micro);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                TopTicketBannerClickHandler reservationActions = new TopTicketBannerClickHandler(reservation, this);
                summarySection.add(new RouteSummaryReservationListItem(reservation, margin, viewLifecycleOwner,
                        reservationActions));
            }
        }
        list.add(summarySection);

        // Walks the sections with a manual index; index < 0 can only occur after int overflow, and
        // it throws through throwIndexOverflow.
        Iterator<RouteSection> sectionIterator = route.getSections().iterator();
        int index = 0;
        while (sectionIterator.hasNext()) {
            RouteSection section = sectionIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Without full display only the first sections are listed
            if (footerState.canShowDetail || index < 2) {
                // nextMove is set only for a walk at index 1, taken from index 3 when that section
                // is a move. previousMove is set only for a walk at the second-last index, taken
                // from two before it. With 7 sections (last index 6), a walk at index 5 looks at
                // index 3.
                RouteSection.MoveSection nextMove = null;
                if (index == 1 && section instanceof RouteSection.MoveSection.Walk) {
                    RouteSection candidate = CollectionsKt.getOrNull(route.getSections(), index + 2);
                    if (candidate instanceof RouteSection.MoveSection) {
                        nextMove = (RouteSection.MoveSection) candidate;
                    }
                }
                RouteSection.MoveSection previousMove = null;
                if (index == CollectionsKt.getLastIndex(route.getSections()) - 1 && section instanceof RouteSection.MoveSection.Walk) {
                    RouteSection candidate = CollectionsKt.getOrNull(route.getSections(), index - 2);
                    if (candidate instanceof RouteSection.MoveSection) {
                        previousMove = (RouteSection.MoveSection) candidate;
                    }
                }
                // Neighbours are looked up with getOrNull, so the first section gets a null
                // previous and the last section a null next.
                list.addAll(createItems(route, index, section, CollectionsKt.getOrNull(route.getSections(), index - 1),
                        CollectionsKt.getOrNull(route.getSections(), nextIndex), nextMove, previousMove, fareDisplayType,
                        footerState.savedBusPaymentMethodList, footerState.memberType, footerState.shouldShowPremiumIcon));
            }
            index = nextIndex;
        }

        if (footerState.canShowDetail) {
            MembershipPlan footerPlan = footerState.memberType;
            // As a RouteDetailFooterSection, this group marks where shareScreenshot stops copying.
            Section footerBinder = new RouteDetailFooterSection();
            RouteSearchParameter.Normal normal = getInput().getNormalableParameter().toNormal();

            List<RouteSummaryPoint> via = route.getSummary().getVia();
            boolean hasViaWithoutNode = false;
            // The before/after item needs every via point to have a non-empty node id, and at
            // least one transport section whose transport and transport.self are both non-null.
            // The transport scan is skipped once a via point lacks an id.
            if (via != null) {
                for (RouteSummaryPoint point : via) {
                    String nodeId = point.getNodeId();
                    if (nodeId == null || nodeId.length() == 0) {
                        hasViaWithoutNode = true;
                        break;
                    }
                }
            }
            boolean hasBeforeAfterLink = false;
            if (!hasViaWithoutNode) {
                for (RouteSection section : route.getSections()) {
                    if (section instanceof RouteSection.MoveSection.Transport
                            && ((RouteSection.MoveSection.Transport) section).transport != null
                            && ((RouteSection.MoveSection.Transport) section).transport.self != null) {
                        hasBeforeAfterLink = true;
                        break;
                    }
                }
            }
            BindableItem beforeAfterItem = null;
            // The item is also withheld when the search already has a before/after parameter or
            // when any via stop has a positive stay time. In each withheld case a margin row takes
            // its place, so the footer's first slot is always filled.
            if (hasBeforeAfterLink && normal.getBaseParameter().getBeforeAfterParameter() == null) {
                List<RouteSearchPoiParameter> viaParameters = normal.getBaseParameter().getVia();
                boolean hasStayTime = false;
                if (viaParameters != null) {
                    for (RouteSearchPoiParameter viaParameter : viaParameters) {
                        Minutes stayMinutes = viaParameter.getStayTime();
                        if (stayMinutes != null && stayMinutes.value > 0) {
                            hasStayTime = true;
                            break;
                        }
                    }
                }
                if (!hasStayTime) {
                    beforeAfterItem = new RouteBeforeAfterItem(new BeforeAfterSearchAction(route, normal, this));
                }
            }
            if (beforeAfterItem == null) {
                beforeAfterItem = new MarginListItem();
            }
            footerBinder.add(beforeAfterItem);

            StartNavigationAction startNavigationAction = new StartNavigationAction(this, route);
            boolean isCarMode = getInput().getNormalableParameter().toNormal().getBaseParameter()
                    .getRouteSearchMode() == RouteSearchMode.CAR;
            ShowRouteMapAction showRouteMapAction = new ShowRouteMapAction(this, route);
            // The navigation buttons know whether the search is in CAR mode, and they act through
            // StartNavigationAction and ShowRouteMapAction.
            footerBinder.add(new RouteNavigationButtonsItem(startNavigationAction, isCarMode, showRouteMapAction));
            footerBinder.add(new MarginListItem());

            boolean hasPremiumBenefit = footerPlan.hasPremiumBenefit();
            // The save-and-share rows are gathered with a title row first and added to the footer
            // in one batch.
            ListBuilder convenientItems = new ListBuilder<>();
            UiText.Companion uiTextCompanion = UiText.Companion;
            UiText.Resource sectionTitle = new UiText.Resource(R.string.route_save_and_share_title);
            ListItemConfig titleItem = new ListItemConfig(sectionTitle, null, 0, null, null, null, null, null, 510);
            convenientItems.add(new SectionTitleItem(titleItem));
            // The screenshot, calendar, route conversion and other-share rows are left out when
            // the POI check on the base parameter is true; the memo and clip rows always appear.
            if (!getInput().getNormalableParameter().toNormal().getBaseParameter().hasZenrinPoi()) {
                convenientItems.add(createFooterItem(this, R.drawable.ic_camera,
                        new UiText.Resource(R.string.route_detail_convenient_function_screenshot), null, null, null,
                        new ScreenshotAction(this), 28));
                convenientItems.add(createFooterItem(this, R.drawable.ic_calender_checked,
                        new UiText.Resource(R.string.route_detail_convenient_function_menu_calendar), null, null, null,
                        new AddCalendarAction(this), 28));
            }
            convenientItems.add(createFooterItem(this, R.drawable.ic_memo,
                    new UiText.Resource(R.string.route_detail_footer_notification_route_memo), null, null, null,
                    new LaunchCoroutineAction(this), 28));
            // With the premium benefit, the clip row shows the clip icon in the secondary colour;
            // without it, a ribbon icon with no colour passed. Mask 16 keeps that colour and the
            // description.
            convenientItems.add(createFooterItem(this,
                    hasPremiumBenefit ? R.drawable.ic_route_clip : R.drawable.ic_premium_plus_ribbon,
                    new UiText.Resource(R.string.route_detail_footer_clip_this_route),
                    hasPremiumBenefit ? new ColorValue.AttributeColor(R.attr.colorIconSecondary) : null,
                    new UiText.Resource(R.string.route_detail_footer_clip_this_route_description), null,
                    new ClipRouteAction(hasPremiumBenefit, this), 16));
            if (!getInput().getNormalableParameter().toNormal().getBaseParameter().hasZenrinPoi()) {
                // The conversion row is also skipped for international routes, and its action
                // receives the premium flag.
                if (!route.isInternationalRoute()) {
                    convenientItems.add(createFooterItem(this, R.drawable.ic_route,
                            new UiText.Resource(R.string.route_detail_footer_convert_to_original_route), null,
                            new UiText.Resource(R.string.route_detail_footer_convert_to_original_route_description),
                            null, new RouteDetailToggleLambda(this, hasPremiumBenefit), 20));
                }
                convenientItems.add(createFooterItem(this, R.drawable.ic_share,
                        new UiText.Resource(R.string.route_detail_footer_save_and_share_other), null, null, null,
                        new ClearCachedStateAction(this), 28));
            }
            footerBinder.addAll(CollectionsKt.build(convenientItems));
            footerBinder.add(new MarginListItem());

            // Taxi info comes from the summary move; without it, no taxi row is built.
            TaxiInfo taxiInfo = route.getSummary().getMove().getTaxiInfo();
            IconTextListItem taxiItem = null;
            if (taxiInfo != null) {
                RouteSearchMode taxiSearchMode = getInput().getNormalableParameter().toNormal().getBaseParameter()
                        .getRouteSearchMode();
                boolean isTotalOrTransfer = taxiSearchMode == RouteSearchMode.TOTALNAVI
                        || taxiSearchMode == RouteSearchMode.TRANSFER;
                // A taxi row needs taxi info with either availability flag set, and either a taxi
                // move in the route or a TOTALNAVI or TRANSFER search.
                if ((taxiInfo.tokyoMusenAvailable || taxiInfo.srideAvailable) && (route.getHasTaxiMove() || isTotalOrTransfer)) {
                    RouteSummaryMove taxiMove = route.getSummary().getMove();
                    RouteSummaryMove.CarMove carMove = taxiMove instanceof RouteSummaryMove.CarMove
                            ? (RouteSummaryMove.CarMove) taxiMove : null;
                    List amountFares;
                    UiText fareText;
                    UiText fareFooter;
                    // A fare footer text is built only from a car move's fares, and only when they
                    // map to non-null fare text.
                    if (carMove != null && (amountFares = carMove.getAmountFares()) != null
                            && (fareText = FareUtils.joinNonNullFareTexts(FareUtils.toFareItems(amountFares, TaxiFareMapper.INSTANCE))) != null) {
                        fareFooter = uiTextCompanion.format(R.string.route_taxi_fare_footer, fareText);
                    } else {
                        fareFooter = null;
                    }
                    // With that text and every move by taxi, the row shows the fare as its
                    // description and calls TaxiCallAction. Otherwise it has no description, and
                    // CallTaxiFooterAction gets a referrer string that depends on whether the mode
                    // is TRANSFER.
                    if (fareFooter != null && route.isAllMoveTaxi()) {
                        taxiItem = createFooterItem(this, R.drawable.ic_taxi,
                                new UiText.Resource(R.string.route_contents_call_taxi), null, fareFooter,
                                R.drawable.ic_link, new TaxiCallAction(this, taxiInfo, route), 4);
                    } else {
                        // Mask 12 drops the description but keeps the trailing link icon, whereas
                        // mask 4 above keeps both.
                        String taxiReferrer = taxiSearchMode == RouteSearchMode.TRANSFER
                                ? "Totalnavi.android_transfer_result_detail" : "Totalnavi.android_total_result_detail";
                        taxiItem = createFooterItem(this, R.drawable.ic_taxi,
                                new UiText.Resource(R.string.route_contents_call_taxi), null, null,
                                R.drawable.ic_link, new CallTaxiFooterAction(route, this, taxiReferrer), 12);
                    }
                }
            }
            if (taxiItem != null) {
                footerBinder.add(taxiItem);
            }

            RouteSummaryMove co2Move = route.getSummary().getMove();
            RouteSummaryMove.Co2Provider co2Provider = co2Move instanceof RouteSummaryMove.Co2Provider
                    ? (RouteSummaryMove.Co2Provider) co2Move : null;
            Integer co2Gram = co2Provider != null ? co2Provider.getCo2Gram() : null;
            // CO2, fare detail, highway toll, commuter pass and step rows are added in that order.
            // Each appears only when its data is present or, for fare detail, when the route
            // reports a public-transport fare.
            if (co2Gram != null) {
                footerBinder.add(createFooterItem(this, R.drawable.ic_eco,
                        uiTextCompanion.format(R.string.route_detail_footer_co2, co2Gram), null, null, null,
                        new RouteDetailFooterCo2Action(this), 28));
            }

            RouteSummaryMove commuterMove = route.getSummary().getMove();
            RouteSummaryMove.PublicTransportMove commuterTransportMove = commuterMove instanceof RouteSummaryMove.PublicTransportMove
                    ? (RouteSummaryMove.PublicTransportMove) commuterMove : null;
            CommuterFare fare = commuterTransportMove != null ? commuterTransportMove.getCommuterFareInfo() : null;
            // The fare detail action also receives the commuter fare, which may be null.
            if (route.getHasPublicTransportFare()) {
                footerBinder.add(createFooterItem(this, R.drawable.ic_yen,
                        new UiText.Resource(R.string.route_detail_footer_fare_detail), null, null, null,
                        new FareDetailFooterAction(this, fare), 28));
            }
            Integer step = null;
            if (route instanceof Route.Car) {
                HighwayToll carFare = ((Route.Car) route).getCarFare();
                // A car route shows the toll row only when findFareWithDefaults returns a fare
                // from a non-null toll.
                Fare tollFare = carFare != null ? HighwayToll.findFareWithDefaults(carFare, null, null, 3) : null;
                if (tollFare != null) {
                    footerBinder.add(createFooterItem(this, R.drawable.ic_yen,
                            new UiText.Resource(R.string.route_detail_footer_highway_toll_detail), null, null, null,
                            new HighwayTollDetailFooterAction(this), 28));
                }
            }
            // The commuter pass row reuses the commuter fare read before the fare-detail row and
            // appears only when that fare is non-null.
            if (fare != null) {
                footerBinder.add(createFooterItem(this, R.drawable.ic_card,
                        new UiText.Resource(R.string.route_detail_footer_commuter_pass), null, null, null,
                        new GaldeBexClickAction(this, fare), 28));
            }
            RouteSummaryMove walkMove = route.getSummary().getMove();
            RouteSummaryMove.Walk walk = walkMove instanceof RouteSummaryMove.Walk ? (RouteSummaryMove.Walk) walkMove
                    : null;
            // The step row is offered only when the summary move is a walk summary with a step
            // count.
            if (walk != null) {
                step = walk.getStep();
            }
            if (step != null) {
                footerBinder.add(createFooterItem(this, R.drawable.ic_alkoo,
                        uiTextCompanion.format(R.string.route_detail_footer_alkoo_text, step), null,
                        new UiText.Resource(R.string.route_detail_footer_alkoo_subtext), null, new AlkooAppLaunchAction(this),
                        16));
            }
            footerBinder.add(new MarginListItem());

            // Opinion info adds a point-out row followed by its own margin.
            OpinionInformation opinionInfo = route.getOpinionInfo();
            if (opinionInfo != null) {
                footerBinder.add(createFooterItem(this, R.drawable.ic_point,
                        new UiText.Resource(R.string.route_detail_footer_route_point_out), null, null, null,
                        new RoutePointOutAction(this, opinionInfo), 24));
                footerBinder.add(new MarginListItem());
            }

            NTGeoLocation location = route.getSummary().getArrival().getLocation();
            // Web content around the arrival location is added only when there is a location and
            // the basic benefit; the URI comes from the shared link generator.
            if (location != null && footerPlan.hasBasicBenefit()) {
                RouteDetailPageItemViewModel detailViewModel = getPagerViewModel();
                Uri uri = detailViewModel.sharedLinkGenerator.resolveUri(new Page.AroundMediaContent(2, location));
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                footerBinder.add(new WebContentItem(uri, viewLifecycleOwner));
            }
            // The footer group goes last, after every section item.
            list.add(footerBinder);
        }
        // replaceAll swaps every top-level group, and notifyDataSetChanged then rebinds all rows,
        // so nothing from the previous list is kept.
        adapter.replaceAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Forwards to the helper with this fragment as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int destinationId, boolean inclusive, Function1 builder) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, destinationId, inclusive, builder);
    }

    /**
     * Every navigate call from this class ends here and goes through sendIfAllowed.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions directions, Function1 builder) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, directions, builder);
    }

    // Navigates through the value sender, so the directions lambdas get the companion.
    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        sendWithOptions(fragment, navOptions, actionProvider);
    }

    @Override
    public final Object getDirections() {
        return navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return pageIds;
    }

    /**
     * Reads the binding delegate with delegatedProperties[0] as its property key.
     */
    public final TwoRecyclerBinding getBinding() {
        return (TwoRecyclerBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Resolves the input from the fragment arguments through the required-argument delegate, with
     * delegatedProperties[1] as the key.
     */
    public final RouteDetailPagerItemInputArg getInput() {
        return (RouteDetailPagerItemInputArg) inputArg.getValue(this, delegatedProperties[1]);
    }

    /**
     * First access resolves the parent fragment and creates or reuses the shared view model in the
     * parent's store.
     */
    public final RouteDetailPagerViewModel getDetailViewModel() {
        return (RouteDetailPagerViewModel) detailViewModel.getValue();
    }

    /**
     * First access runs ViewModelFactoryProvider, so viewModelFactory must be set by then.
     */
    public final RouteDetailPageItemViewModel getPagerViewModel() {
        return (RouteDetailPageItemViewModel) pagerViewModel.getValue();
    }

    /**
     * Marker type for the detail footer; shareScreenshot stops copying at the first item whose
     * group is of this type.
     */
    public static final class RouteDetailFooterSection extends Section {
    }

    public static final class Companion {
    }
}
