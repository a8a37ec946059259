/*
 * Shows one route section of a page as two lists, built from two view models: a route view model
 * taken from the parent fragment and an item view model held by this fragment. Builder methods
 * turn move legs, start points and guide points into Groupie rows, and the taps on those rows call
 * back into the parent-scoped route view model to select floors or guide points. onViewCreated
 * attaches an adapter to each RecyclerView and starts two observers, one on the route view model's
 * sections and one on the item view model's route section, which hands both adapters to a
 * DraveTiaUpdater. The parent fragment must implement RecyclerViewHolderProvider, because the
 * second list borrows its view pool.
 */
package app.dravetia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.route.contents.GuidanceDistanceItem;
import app.route.contents.GuidanceInfoSingleLineItem;
import app.route.contents.DraveTiaFloorGuideItem;
import app.databinding.DualRecyclerBinding;
import app.ui.list.ListDividerDecoration;
import app.fragment.result.FragmentValueSender;
import app.guidance.GuidanceRoadType;
import guidance3.GuidePointFromInfo;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import directions.NavArgs;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;
import app.text.ColorValue;
import app.text.UiText;
import app.uiparam.RecyclerViewHolderProvider;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;
import kotlin.collections.builders.ListBuilder;

/**
 * Also acts as a FragmentValueSender, handing every send to the shared helper.
 */
public final class DraveTiaPageItemFragment extends DraveTiaPageFragmentBase implements FragmentValueSender {
    /**
     * Property references for the two delegated properties in a fixed order: entry 0 is binding
     * and entry 1 is sectionIndex. getBinding and getSectionIndex pass these entries to their
     * delegates, so the order here must match those getters.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl property1 = new PropertyReference1Impl(DraveTiaPageItemFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteContentsPageItemBinding;", 0);
        properties[0] = property1;
        PropertyReference1Impl property2 = new PropertyReference1Impl(DraveTiaPageItemFragment.class, "sectionIndex", "getSectionIndex()I", 0);
        properties[1] = property2;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Returned unchanged by getDirections.
     */
    public final NavArgs.Companion sectionFormat = NavArgs.Companion;
    /**
     * Lazily resolves NavigationRouteViewModel from the parent fragment's store.
     * navigationViewModel uses the same class and the same store, so both resolve to one shared
     * instance.
     */
    public final ViewModelLazy draveTiaViewModel;
    /**
     * Item view model kept in this fragment's own store, so each page item fragment gets its own
     * instance.
     */
    public final ViewModelLazy draveTiaItemViewModel;
    /**
     * Read through getRouteViewModel. Resolving it calls requireParentFragment, so the first
     * access must happen while this fragment sits inside a parent.
     */
    public final ViewModelLazy navigationViewModel;
    public final ViewBindingProperty binding;
    /**
     * Required fragment argument under the key key_section_position, read as an int by
     * getSectionIndex.
     */
    public final RequiredArgumentDelegate sectionIndex;

    /**
     * Only lazy delegates are built here. No view model, binding or argument is read until first
     * access, so the constructor needs no context, parent or view.
     */
    public DraveTiaPageItemFragment() {
        // Scoped to the parent fragment
        Function0 parentProducer = () -> {
            Fragment fragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            return fragment;
        };
        // With LazyThreadSafetyMode.NONE there is no locking: the owner lookup is cached on the
        // first call and must be reached from one thread only.
        final Lazy property1 = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) parentProducer.invoke());
        this.draveTiaViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NavigationRouteViewModel.class),
                () -> ((ViewModelStoreOwner) property1.getValue()).getViewModelStore(),
                () -> {
                    // Creation extras come from the owner when it offers defaults; otherwise
                    // CreationExtras.Empty is used.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) property1.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) property1.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // Prefers the owner's default factory and falls back to this fragment's own
                    // default factory when the owner has none.
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });

        // Scoped to this fragment
        Function0 ownerProducer = () -> this;
        final Lazy property2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // Uses the same extras and factory fallback as the parent-scoped delegate, but with this
        // fragment as the owner.
        this.draveTiaItemViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DraveTiaPageItemViewModel.class),
                () -> ((ViewModelStoreOwner) property2.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) property2.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) property2.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });

        // Scoped to the parent fragment
        Function0 navigationParentProducer = () -> {
            Fragment fragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            return fragment;
        };
        final Lazy property3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) navigationParentProducer.invoke());
        this.navigationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NavigationRouteViewModel.class),
                () -> ((ViewModelStoreOwner) property3.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) property3.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) property3.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });
        // Binds DualRecyclerBinding by reflection to the view that already exists rather than
        // inflating one, so getBinding needs a created view.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DualRecyclerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        this.sectionIndex = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_section_position");
    }

    /**
     * Builds a distance row for a move leg. The line color comes from guidePoint and the move
     * type, the road name comes from firstGuidePoint, and the distance is rounded to tens and
     * clamped at zero.
     */
    public final GuidanceDistanceItem createMoveSectionItem(RouteSection.MoveSection moveSection, GuidePointFromInfo firstGuidePoint, GuidePointFromInfo guidePoint, int distance) {
        ColorValue.ResourceColor lineColor = getMoveLineColor(moveSection, guidePoint);
        // Round the distance to the nearest 10
        double rounded = Math.rint(distance / 10.0) * 10.0;
        // Only a negative input can round below zero. For example, -7 rounds to -10 and is then
        // clamped to 0.
        if (rounded < 0) {
            rounded = 0;
        }
        // Narrowing a double saturates, so a distance near Integer.MAX_VALUE ends as
        // Integer.MAX_VALUE instead of wrapping.
        int distanceInt = (int) rounded;

        String roadName = firstGuidePoint.roadName.officialName;
        // Throws NullPointerException when the road has no official name.
        Intrinsics.checkNotNullExpressionValue(roadName, "firstGuidePoint.roadName.officialName");

        return new GuidanceDistanceItem(lineColor, distanceInt, roadName);
    }

    /**
     * Builds the start-point row: a start icon, the section name formatted into
     * route_contents_near_spot, and a tap action that selects floor 0 of routeResult.
     */
    public final GuidanceInfoSingleLineItem createPointSectionItem(RouteSection.PointSection pointSection, NTNvRouteResult routeResult) {
        Function0 action = () -> {
            NavigationRouteViewModel viewModel = getRouteViewModel();
            // With no route result, or no floor info at index 0, the tap selects nothing but still
            // returns Unit.
            if (routeResult != null) {
                NTRouteFloorInfo floorInfo = routeResult.getFloorInfo(0);
                if (floorInfo != null) {
                    viewModel.selectFloor(0, floorInfo);
                }
            }
            return Unit.INSTANCE;
        };
        Integer startSpotIcon = Integer.valueOf(R.drawable.route_navi_direction_start_point);
        UiText.Companion uiTextFactory = UiText.Companion;
        String name = pointSection.name;
        return new GuidanceInfoSingleLineItem(startSpotIcon, uiTextFactory.format(R.string.route_contents_near_spot, uiTextFactory.raw(name)), action);
    }

    /**
     * Chooses between a floor-guide row and a plain guide-point row. The highlighted flag is used
     * only for the plain row.
     */
    public final Item createFloorItem(GuidePointFromInfo guidePoint, boolean highlighted, NTNvRouteResult routeResult, NTNvGuidanceResult guidanceResult) {
        // A floor guide is shown when the guide point is the last one of a floor
        boolean isFloorGuide;
        if (routeResult != null && guidanceResult != null) {
            ListBuilder floorEndIndexes = new ListBuilder<>();
            int floorCount = routeResult.getFloorCount();
            for (int i = 0; i < floorCount; i++) {
                // Collects guidanceResult.getEndGpIndexOfFloor(i) for every floor index of routeResult. The point
                // counts as a floor guide only when its index equals one of these values.
                floorEndIndexes.add(Integer.valueOf(guidanceResult.getEndGpIndexOfFloor(i)));
            }
            // For example, with floor ends [5, 12], a guide point with index 5 or 12 becomes a
            // floor guide and index 7 does not.
            List list = CollectionsKt.build(floorEndIndexes);
            Integer index = guidePoint.index;
            isFloorGuide = list.contains(index);
        } else {
            isFloorGuide = false;
        }
        if (isFloorGuide) {
            int floorCount = routeResult != null ? routeResult.getFloorCount() : 0;
            String floorName = null;
            int i = 0;
            // Name of the floor that follows the guide point
            while (i < floorCount) {
                // Walks the floors in order until one ends after the guide point. With ends [5,
                // 12] and index 5, floor 0 is skipped (5 >= 5) and floor 1's name is used. With
                // index 12 the loop runs out and floorName stays null.
                int floorEndIndex = guidanceResult != null ? guidanceResult.getEndGpIndexOfFloor(i) : -1;
                if (guidePoint.index >= floorEndIndex) {
                    i += 1;
                } else {
                    if (routeResult != null) {
                        NTRouteFloorInfo nTRouteFloorInfo = routeResult.getFloorInfo(i);
                        if (nTRouteFloorInfo != null) {
                            NTFloorData nTFloorData = nTRouteFloorInfo.getFloorData();
                            if (nTFloorData != null) {
                                floorName = nTFloorData.getFloorName();
                            }
                        }
                    }
                    break;
                }
            }
            UiText text;
            // A null floor name, as at the last floor's end, falls back to the default text that
            // names no floor.
            if (floorName != null) {
                UiText.Companion uiTextFactory = UiText.Companion;
                text = uiTextFactory.format(R.string.route_contents_move_to_floor, floorName);
            } else {
                text = new UiText.Resource(R.string.route_contents_move_to_floor_default);
            }
            // The two actions given to the floor item differ only in the last selectGuidePoint
            // argument: false here and true in action2.
            Function0 action = () -> {
                getRouteViewModel().selectGuidePoint(guidePoint, routeResult, guidanceResult, false);
                return Unit.INSTANCE;
            };
            Function0 action2 = () -> {
                getRouteViewModel().selectGuidePoint(guidePoint, routeResult, guidanceResult, true);
                return Unit.INSTANCE;
            };
            return new DraveTiaFloorGuideItem(guidePoint, text, action, action2);
        }
        Function0 action = () -> {
            getRouteViewModel().selectGuidePoint(guidePoint, routeResult, guidanceResult, false);
            return Unit.INSTANCE;
        };

        // Plain row for every other guide point, whose only tap action is the selection with the
        // false flag.
        return new GuidanceInfoSingleLineItem(guidePoint, highlighted, action);
    }

    /**
     * Needs the parent fragment twice, for the route view model and for a
     * RecyclerViewHolderProvider. Without the provider it throws IllegalArgumentException, after
     * the first observer has already been registered.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);
        // This observer is registered before the provider check below, so it is in place even when
        // that check throws.
        FlowExtKt.observeInViewLifecycle(getRouteViewModel().draveTiaSections, this, new UpdateDraveTiaPageAction(this));
        GroupieAdapter firstListAdapter = new GroupieAdapter();
        // The first list only receives an adapter here and, unlike the second list, keeps its own
        // view pool.
        getBinding().firstList.setAdapter(firstListAdapter);
        GroupieAdapter secondListAdapter = new GroupieAdapter();
        RecyclerView secondList = getBinding().secondList;
        Fragment parentFragment = requireParentFragment();

        // The second list shares the RecycledViewPool that the parent's provider returns.
        RecyclerViewHolderProvider recyclerViewHolderProvider = parentFragment instanceof RecyclerViewHolderProvider ? (RecyclerViewHolderProvider) parentFragment : null;
        if (recyclerViewHolderProvider == null) {
            String simpleName;
            // The error message names the parent's class, or "null" when no simple name is
            // available.
            if (parentFragment == null || (simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(parentFragment.getClass())).getSimpleName()) == null) {
                simpleName = "null";
            }
            String message = ("Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(RecyclerViewHolderProvider.class)).toString();

            throw new IllegalArgumentException(message);
        } else {
            secondList.setRecycledViewPool(recyclerViewHolderProvider.getViewHolder());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            // When the list is detached, its children go back to the shared pool, so other users
            // of that pool can reuse those view holders.
            linearLayoutManager.setRecycleChildrenOnDetach(true);
            secondList.setLayoutManager(linearLayoutManager);
            secondList.setAdapter(secondListAdapter);
            Context context = secondList.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            secondList.addItemDecoration(new ListDividerDecoration(context));
            // Started last, after both adapters are attached, so the first update reaches lists
            // that already have their adapters.
            FlowExtKt.observeInViewLifecycle(getItemViewModel().getRouteSection(), this, new DraveTiaUpdater(this, firstListAdapter, secondListAdapter));
        }
    }

    /**
     * Maps the move type to a line color. For a car only the guide point's incoming road type
     * matters: a null guide point or any non-highway type gives the ordinary car color. Any other
     * move type falls back to black90.
     */
    public final ColorValue.ResourceColor getMoveLineColor(RouteSection.MoveSection moveSection, GuidePointFromInfo guidePointFromInfo) {
        int colorRes;

        if (moveSection instanceof RouteSection.MoveSection.Walk) {
            colorRes = R.color.route_contents_move_type_walk;
        } else if (moveSection instanceof RouteSection.MoveSection.Bicycle) {
            colorRes = R.color.route_contents_move_type_bicycle;
        } else if (moveSection instanceof RouteSection.MoveSection.Car) {
            GuidanceRoadType inRoadType = null;
            if (guidePointFromInfo != null) {
                inRoadType = guidePointFromInfo.inRoadType;
            }
            if (inRoadType == GuidanceRoadType.HIGHWAY) {
                colorRes = R.color.route_contents_body_move_line_car_highway;
            } else {
                colorRes = R.color.route_contents_body_move_line_car_ordinary;
            }
        } else {
            colorRes = R.color.black90;
        }

        return new ColorValue.ResourceColor(colorRes);
    }

    /**
     * Both send methods forward to FragmentValueSender.FragmentValueSendHelper and pass this
     * fragment as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean immediate, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, immediate, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    @Override
    public final Object getDirections() {
        return sectionFormat;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Valid only while the view exists, because the binding is tied to the fragment's view.
     */
    public final DualRecyclerBinding getBinding() {
        return (DualRecyclerBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns the parent-scoped instance. The first call resolves the parent's store and creates
     * the model there if none is present yet.
     */
    public final NavigationRouteViewModel getRouteViewModel() {
        return (NavigationRouteViewModel) this.navigationViewModel.getValue();
    }

    /**
     * Reads the required key_section_position argument and unboxes it, so the stored value must be
     * a Number.
     */
    public final int getSectionIndex() {
        return ((Number) this.sectionIndex.getValue(this, delegatedProperties[1])).intValue();
    }

    /**
     * The first call creates the item view model in this fragment's own store.
     */
    public final DraveTiaPageItemViewModel getItemViewModel() {
        return (DraveTiaPageItemViewModel) this.draveTiaItemViewModel.getValue();
    }

    public static final class Companion {}
}
