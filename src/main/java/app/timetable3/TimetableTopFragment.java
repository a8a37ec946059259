/*
 * Top screen of the timetable feature. It resolves its own TimetableTopViewModel and a
 * TransportationTopViewModel kept in the parent fragment's store, and binds the already inflated
 * layout through a reflective view-binding delegate. In onViewCreated it starts the view model's
 * fetches and builds two Groupie lists whose sections are refilled by observers of view-model
 * flows and LiveData. Clicks lead to navigation through FragmentValueSender, with getDirections
 * supplying the directions companion that the navigate functions in this package take as their
 * argument.
 */
package app.timetable3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.databinding2.TimetableTopBinding;
import app.di.DispatchingObserver;
import app.di.GroupieUpdateObserver;
import app.di.ObserverDispatcher;
import app.fragment.result.FragmentValueSender;
import app.map.layer.CommonUtils;
import transportation.TransportationDirections;
import app.navigation.TransportationTopViewModel;
import app.poi.item.PoiListItem;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import congestion.ui.ListSectionTitleItem;
import kotlin.Function;
import kotlin.collections.builders.ListBuilder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.GroupieViewHolder;
import androidx.navigation.NavOptions;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlinx.coroutines.BuildersKt;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class TimetableTopFragment extends HiltTimetableTopFragment implements FragmentValueSender {
    /**
     * Holds one reflected property for binding; getBinding passes element 0 to the delegate as the
     * property being read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Returned by getDirections; navigate functions such as RouteListNavigation check their
     * argument against this companion type.
     */
    public final TransportationDirections.Companion navDirectionsFactory = TransportationDirections.Companion;
    /**
     * Resolved on the first getValue through the producers built in the constructor, then cached.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created in BIND mode, so it binds the view produced from the base constructor's layout
     * instead of inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * The owner is the parent fragment, so this view model is read from the parent's store;
     * reading it while this fragment has no parent makes requireParentFragment throw
     * IllegalStateException.
     */
    public final ViewModelLazy sharedViewModel;

    public static final class Companion {
    }

    /**
     * Adapts a Function0 to the dismiss-listener interface; equality and hash come from the
     * wrapped function, so two adapters around the same function are equal.
     */
    public static final class FunctionClickListener implements ListItemConfig.DismissListener, FunctionAdapter {
        public final Function0<kotlin.Unit> action;

        public FunctionClickListener(Function0<kotlin.Unit> action2) {
            action = action2;
        }

        @Override
        public final boolean equals(Object other) {
            boolean z = false;
            // The other object must be both a dismiss listener and a function adapter; a listener
            // of another type is never equal, even if it runs the same code.
            if ((other instanceof ListItemConfig.DismissListener) && (other instanceof FunctionAdapter)) {
                z = Intrinsics.areEqual(action, ((FunctionAdapter) other).getFunctionDelegate());
            }
            return z;
        }

        @Override
        public final void onDismiss() {
            action.invoke();
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return action;
        }

        @Override
        public final int hashCode() {
            return action.hashCode();
        }
    }

    /**
     * Supplies this fragment as the view-model store owner for the fragment's own view model.
     */
    public static final class ThisFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ThisFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * The cast throws ClassCastException if the producer yields something that is not a store
     * owner.
     */
    public static final class ViewModelOwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelOwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Reading the lazy resolves the owner on first use; later calls reuse it.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when it has a default factory, and
     * CreationExtras.Empty when it has none or returns null.
     */
    public static final class ViewModelExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
        }
    }

    /**
     * Picks the owner's default factory, falling back to this fragment's when the owner lacks one
     * or returns null. With this fragment as the owner, both paths reach the Hilt factory set up
     * in the base class.
     */
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public ViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException if both the owner and the fragment return null.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplies the parent fragment as the owner for the shared view model.
     */
    public static final class ParentFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ParentFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Throws IllegalStateException when this fragment is not nested in another fragment,
            // for example when it is added straight to an activity.
            Fragment parent = fragment.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
            return parent;
        }
    }

    /**
     * The four Shared producers mirror the own-view-model producers but read the parent-owner
     * lazy, so store, extras and factory come from the parent.
     */
    public static final class SharedOwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public SharedOwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    public static final class SharedStoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public SharedStoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    public static final class SharedExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public SharedExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
        }
    }

    public static final class SharedFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public SharedFactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // When the parent gives no default factory, this fragment's factory is used instead of
            // the parent's.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    static {
        // Property metadata for binding: the name and JVM getter signature identify the delegated
        // property to the binding delegate.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(TimetableTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableTopBinding;", 0);
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public TimetableTopFragment() {
        ThisFragmentProducer fragmentProducer = new ThisFragmentProducer(this);
        // Mode 3 creates the owner lazily without synchronization
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(fragmentProducer));
        // The store, extras and factory producers all read ownerLazy, so the owner is computed
        // once and shared by the three.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableTopViewModel.class), new ViewModelStoreProducer(ownerLazy), new ViewModelExtrasProducer(ownerLazy), new ViewModelFactoryProducer(this, ownerLazy));
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TimetableTopBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        ParentFragmentProducer parentProducer = new ParentFragmentProducer(this);
        // The parent is looked up only when the shared view model is first read, not here in the
        // constructor, which runs before the fragment has a parent.
        Lazy parentOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedOwnerProducer(parentProducer));
        this.sharedViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransportationTopViewModel.class), new SharedStoreProducer(parentOwnerLazy), new SharedExtrasProducer(parentOwnerLazy), new SharedFactoryProducer(this, parentOwnerLazy));
    }

    public final TimetableTopBinding getBinding() {
        return (TimetableTopBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final TimetableTopViewModel getViewModel() {
        return (TimetableTopViewModel) this.viewModel.getValue();
    }

    /**
     * Builds a section header from a title resource. The More button exists only when moreTextId
     * is given, and the dismiss listener only when notifyAction is given. Every call in
     * onViewCreated passes null for both, giving title-only headers.
     */
    public final ListSectionTitleItem createHeader(int resourceId, Integer moreTextId, Function0<kotlin.Unit> notifyAction) {
        UiText.Resource title = new UiText.Resource(resourceId);
        ListItemConfig.ButtonState.MoreButton moreButton = null;
        Object obj = null;
        if (moreTextId != null) {
            int id = moreTextId.intValue();
            moreButton = new ListItemConfig.ButtonState.MoreButton(new UiText.Resource(id));
        }
        if (notifyAction != null) {
            // Wrapping the function in FunctionClickListener makes listeners built from the same
            // function equal.
            obj = new FunctionClickListener(notifyAction);
        }
        ListItemConfig listItemConfig = new ListItemConfig(title, null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, moreButton, null, (ListItemConfig.DismissListener) obj, 182);
        return new ListSectionTitleItem(listItemConfig);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binding expressions follow the view lifecycle, so their observation stops when the view
        // is destroyed while the fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // These fetches run on every view creation, so returning to this screen with a recreated
        // view requests the data again.
        getViewModel().fetchAroundNode();
        getViewModel().fetchMyStation();
        final TimetableTopViewModel vm = getViewModel();
        // Launched in the view model's scope, so the original-route fetch is cancelled with the
        // view model, not with the view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchOriginalRouteCoroutine(vm).run((kotlin.coroutines.Continuation) continuation));
        // The secondary list has its own adapter, which is handed to the history observer rather
        // than filled from the sections below.
        final GroupAdapter adapter = new GroupAdapter<>();
        RecyclerView staticSecondaryList = getBinding().secondaryList;
        staticSecondaryList.setAdapter(adapter);
        Context context = staticSecondaryList.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        staticSecondaryList.addItemDecoration(new ListDividerDecoration(context, new ListDividerDecoration.DividerVisibility(true, false)));
        getViewModel().getHistoryUiModel().observe(getViewLifecycleOwner(), new DispatchingObserver(adapter, this, 16));
        ListSectionTitleItem stationHeader = createHeader(R.string.around_station, null, null);
        final Section aroundStationSection = new Section(stationHeader);
        ListSectionTitleItem files2Header = createHeader(R.string.around_bus_stop, null, null);
        final Section files2Section = new Section(files2Header);
        // This section has no header; it is filled from the my-station flow and shows only its
        // items.
        final Section pointsSection = new Section();
        ListSectionTitleItem addressHeader = createHeader(R.string.transportation_from_transportation, null, null);
        ColorValue.AttributeColor secondaryColor = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
        // Four fixed rows: railroad and bus open address-list actions, airport runs
        // OpenAirWebAction, and express bus runs ReturnToTopAction.
        ListBuilder items = new ListBuilder<>();
        items.add(new IconTextListItem(new UiText.Resource(R.string.railroad), null, 0, null, null, null, DrawableValue.Companion.create(R.drawable.ic_train_front, secondaryColor), null, null, null, null, null, null, null, null, new OpenRailroadAddressListAction(this), 130942));
        DrawableValue.DrawableValueFactory drawableValueFactory = DrawableValue.Companion;
        items.add(new IconTextListItem(new UiText.Resource(R.string.bus), null, 0, null, null, null, drawableValueFactory.create(R.drawable.ic_bus, secondaryColor), null, null, null, null, null, null, null, null, new OpenBusAddressListAction(this), 130942));
        UiText.Resource resString = new UiText.Resource(R.string.airport);
        // The link icon is shared by the airport and express bus rows
        DrawableValue create = drawableValueFactory.create(R.drawable.ic_link, secondaryColor);
        items.add(new IconTextListItem(resString, null, 0, null, null, null, drawableValueFactory.create(R.drawable.ic_airplane, secondaryColor), null, null, null, create, null, null, null, null, new OpenAirWebAction(this), 128894));
        items.add(new IconTextListItem(new UiText.Resource(R.string.express_bus), null, 0, null, null, null, drawableValueFactory.create(R.drawable.ic_bus, secondaryColor), null, null, null, create, null, null, null, null, new ReturnToTopAction(this), 128894));
        // Finishing the builder yields a read-only list that becomes the section's fixed content.
        final List onClick = CollectionsKt.build(items);
        final Section section = new Section(addressHeader, onClick);
        // Starts empty; the original-route observer fills it.
        final Section aroundStationSection2 = new Section();
        // This list fixes the display order: around stations, around bus stops, my stations, the
        // transportation rows, then original routes.
        final List aroundStationItems = CollectionsKt.listOf(aroundStationSection, files2Section, pointsSection, section, aroundStationSection2);
        RecyclerView recyclerView = getBinding().list;
        // The adapter receives all five sections once; later content changes reach the list
        // through the sections themselves, which Groupie propagates to the adapter.
        GroupAdapter<GroupieViewHolder> customerListAdapterCallback = new GroupAdapter<>();
        customerListAdapterCallback.addAll(aroundStationItems);
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context2));
        // Each builder is given the one section it fills from its flow.
        FlowExtKt.observeInViewLifecycle(getViewModel().getAroundStationUiModelFlow(), this, new BookmarkItemsBuilder(this, aroundStationSection));
        FlowExtKt.observeInViewLifecycle(getViewModel().getAroundBusStopUiModelFlow(), this, new BookmarkItemsWithReloadBuilder(this, files2Section));
        FlowExtKt.observeInViewLifecycle(getViewModel().getMyStationUiModelFlow(), this, new StationItemsBuilder(this, pointsSection));
        // LiveData observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and re-added by the next onViewCreated.
        getViewModel().getOriginalRouteUiModel().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(this, aroundStationSection2, 20));
        getViewModel().getBookmarkUiModel().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 13));
        // Events from the view model go to TimetableTopEventHandler, which receives this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new TimetableTopEventHandler(this));
        // Resolves the shared view model, which needs a parent fragment; its page selections drive
        // RefreshTimetableLambda.
        FlowExtKt.observeInViewLifecycle(((TransportationTopViewModel) this.sharedViewModel.getValue()).getPageSelections(), this, new RefreshTimetableLambda(this));
        // Clicks from the view model are collected the same way and handled by
        // ReloadTimetableLambda.
        FlowExtKt.observeInViewLifecycle(getViewModel().getClicks(), this, new ReloadTimetableLambda(this));
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Wraps a node in a list item whose click checks the node's country. Nodes in Japan navigate
     * through DirectionListNavigation; a node in any other country shows an alert with the
     * overseas-node message and an OK button.
     */
    public final PoiListItem createNodeItem(final Poi.Node node) {
        return new PoiListItem(node, 2, null, null, false, null, null, new Function0() {
            @Override
            public Object invoke() {
                if (CommonUtils.isJapan(node.country)) {
                    TimetableTopFragment.this.sendWithOptions(TimetableTopFragment.this, null, new DirectionListNavigation(node));
                } else {
                    FragmentDialogs.showSysazoDialog$default(TimetableTopFragment.this, null, new UiText.Resource(R.string.timetable_is_overseas_node_alert), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
                }
                return Unit.INSTANCE;
            }
        }, 124);
    }

    /**
     * Delegates to the shared helper, passing this fragment as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int defaultCode, boolean allowOfficialCode, Function1 navigate) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, defaultCode, allowOfficialCode, navigate);
    }

    /**
     * Routes through sendIfAllowed with this fragment as the sender; node clicks in createNodeItem
     * reach navigation through this method.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions option, Function1 navigate) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, option, navigate);
    }

    @Override
    public final Object getDirections() {
        return this.navDirectionsFactory;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
