/*
 * Builds the traffic information top screen as one Groupie list in a RecyclerView: a search bar, a
 * history section, an area menu and a description menu. The history section starts as a loading
 * placeholder and is refilled from the view model's trafficInformationItems flow. Every tap and
 * view event navigates through the FragmentValueSender helpers, each with a function that turns
 * the Companion from getDirections into a navigation action. The view model is created lazily
 * through BaseHiltFragment's factory. The view binding is looked up by reflection on the view
 * inflated from the base constructor's layout.
 */
package app.transit.history;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.top.TrafficInformationTopViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.LazyThreadSafetyMode;

import app.databinding2.TrafficInformationTopBinding;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.fragment.result.FragmentValueSender;
import app.combine.FlowExtKt;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import app.ui.list.ListDividerDecoration;
import app.ui.list.LoadingItem;
import app.ui.list.MarginListItem;
import app.ui.list.SearchWindowItem;
import congestion.ui.ListSectionTitleItem;
import transportation.TransportationDirections;
import transportation.TransportationDirectionsKt;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.navigation.page.Page;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Section;
import androidx.navigation.NavOptions;
import kotlin.collections.builders.ListBuilder;

/**
 * トラフィック情報トップ画面
 */
public final class TrafficInformationTopFragment extends BaseHiltFragment implements FragmentValueSender {
    /**
     * Property references for the delegates; index 0 is the binding property that getBinding
     * reads.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;

    /**
     * Directions factory handed to every navigate function through getDirections.
     */
    public final TransportationDirections.Companion navigator = TransportationDirections.Companion;

    /**
     * Creates TrafficInformationTopViewModel on the first getValue and returns the stored instance
     * after that.
     */
    public final ViewModelLazy viewModel;

    /**
     * Binds the fragment's view to TrafficInformationTopBinding.
     */
    public final ViewBindingProperty bindingDelegate;

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        // The reference names the binding getter and its type signature; the delegate receives it
        // as the property being read.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TrafficInformationTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationTopBinding;", 0);
        delegatedProperties[0] = bindingProperty;
        properties = delegatedProperties;
        Companion = new Companion();
    }

    public TrafficInformationTopFragment() {
        // The view model is scoped to this fragment's own store owner.
        Function0 ownerProducer = () -> this;
        // Resolved once, without locking, to the fragment itself.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // The three producers supply the view model store, the creation extras and the factory,
        // all taken from the same owner.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationTopViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // Extras come from the owner only when it offers a default factory; otherwise,
                    // or when it returns null, CreationExtras.Empty is used.
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // The owner's own factory is used first, and a missing or null one falls back
                    // to this fragment's factory. Because the owner is this fragment, both routes
                    // reach the Hilt-wrapped factory in BaseHiltFragment.
                    if (factoryOwner == null
                            || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    // Throws if neither route gives a factory.
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                });
        // BIND mode binds the view that already exists rather than inflating a new one, so the
        // layout from BaseHiltFragment's constructor must hold the bound views. The empty callback
        // does nothing when the binding is cleared.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficInformationTopBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    private TrafficInformationTopBinding getBinding() {
        // Reads through the delegate with the stored property reference at index 0.
        return (TrafficInformationTopBinding) bindingDelegate.getValue(this, properties[0]);
    }

    public final TrafficInformationTopViewModel getViewModel() {
        return (TrafficInformationTopViewModel) viewModel.getValue();
    }

    /**
     * Builds a section header from a title string resource. A non-null buttonText adds a more
     * button with that text, and null leaves the header without a button. The header uses the
     * extra-large margin and the given dismiss listener. Every call in this screen passes null for
     * both optional values.
     */
    public final ListSectionTitleItem buildSectionItem(int title, Integer buttonText, ListItemConfig.DismissListener dismissListener) {
        ListItemConfig config = new ListItemConfig(new UiText.Resource(title),
                null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, buttonText == null ? null : new ListItemConfig.ButtonState.MoreButton(new UiText.Resource(buttonText)),
                new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), dismissListener, 54);
        return new ListSectionTitleItem(config);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Data binding expressions in the layout then follow the view lifecycle rather than the
        // fragment lifecycle.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        ListSectionTitleItem historyTitle = buildSectionItem(R.string.transportation_traffic_information_history,
                null, null);
        // Initial body of the history section: a margin, a loading row, then another margin.
        ListBuilder historyItems = new ListBuilder<>();
        historyItems.add(new MarginListItem());
        historyItems.add(new LoadingItem(new StatusViewModel(new StatusViewModel.Status.Loading(null, 1, null))));
        historyItems.add(new MarginListItem());
        List historyList = CollectionsKt.build(historyItems);
        Section searchHistoryItems = new Section(historyTitle, historyList);

        RecyclerView body = getBinding().recyclerView;
        // Adapter order follows the add calls: search bar first, then the history section, then
        // every menu item.
        GroupAdapter<GroupieViewHolder> adapter = new GroupieAdapter();
        // The bar runs in click mode, reporting taps and long presses to RoadSearchListener; its
        // hint is the free-word search text.
        adapter.add(new SearchWindowItem(new SearchInputHandler(new SearchInputHandler.SearchBarMode.Click(new RoadSearchListener(this)),
                new UiText.Resource(R.string.transportation_traffic_information_search_freeword), false, 0, null, 28)));
        adapter.add(searchHistoryItems);

        // One tint, the theme's secondary icon colour, is shared by every disclosure arrow below.
        ColorValue.AttributeColor icon = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
        // Area section title followed by three entries, then the description section title
        // followed by two entries; each entry carries a function that sends its own navigation.
        ListBuilder menuItems = new ListBuilder<>();
        menuItems.add(buildSectionItem(R.string.transportation_traffic_information_section_area,
                null, null));
        // Sends NavigateToHighwayTop through the helper's defaulted sendWithOptions.
        menuItems.add(new IconTextListItem(new UiText.Resource(R.string.highway), null, 0, null, null, null,
                null, null, null, null,
                DrawableValue.Companion.create(R.drawable.ic_disclosure_right, icon), null,
                null, null, null, new Function0() {
            @Override
            public Object invoke() {
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(TrafficInformationTopFragment.this, TrafficInformationTopFragment.this,
                        null, NavigateToHighwayTop.INSTANCE, 1, null);
                return Unit.INSTANCE;
            }
        }, 129022));
        // Same pattern as the highway entry, with NavigateToLocalTop.
        menuItems.add(new IconTextListItem(new UiText.Resource(R.string.local_road), null, 0, null, null, null, null,
                null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, icon), null, null,
                null, null, new Function0() {
            @Override
            public Object invoke() {
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(TrafficInformationTopFragment.this, TrafficInformationTopFragment.this,
                        null, NavigateToLocalTop.INSTANCE, 1, null);
                return Unit.INSTANCE;
            }
        }, 129022));
        // Same pattern as the highway entry, with NavigateToAroundSearch.
        menuItems.add(new IconTextListItem(new UiText.Resource(R.string.transportation_traffic_information_area_around),
                null, 0, null, null, null, null, null, null, null,
                DrawableValue.Companion.create(R.drawable.ic_disclosure_right, icon), null, null, null, null,
                new Function0() {
                    @Override
                    public Object invoke() {
                        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(TrafficInformationTopFragment.this, TrafficInformationTopFragment.this,
                                null, NavigateToAroundSearch.INSTANCE, 1, null);
                        return Unit.INSTANCE;
                    }
                }, 129022));
        menuItems.add(buildSectionItem(R.string.transportation_traffic_information_section_description,
                null, null));
        // The web page argument is built when the function runs, using getString for the title, so
        // the fragment must be attached at that point. Unlike the entries above, it calls this
        // fragment's sendWithOptions directly with null nav options, which goes through
        // sendIfAllowed.
        menuItems.add(new IconTextListItem(new UiText.Resource(R.string.transportation_traffic_information_about_hanshin_highway)
                , null, 0, null, null, null, null, null, null, null,
                DrawableValue.Companion.create(R.drawable.ic_disclosure_right, icon), null, null, null,
                null, new Function0() {
            @Override
            public Object invoke() {
                WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.About(5),
                        TrafficInformationTopFragment.this.getString(R.string.transportation_traffic_information_about_hanshin_highway),
                        null, null, false, false, 250);
                TrafficInformationTopFragment.this.sendWithOptions(TrafficInformationTopFragment.this, null, (navigator) -> {
                    TransportationDirections.Companion directions = (TransportationDirections.Companion) navigator;
                    Intrinsics.checkNotNullParameter(directions, "$this$navigate");
                    return TransportationDirectionsKt.toWebViewAlt(directions, input);
                });
                return Unit.INSTANCE;
            }
        }, 129022));
        // Same as the previous entry, but with a different about page and its own title string.
        menuItems.add(new IconTextListItem(new UiText.Resource(R.string.transportation_traffic_information_about_traffic_info),
                null, 0, null, null, null, null, null, null, null,
                DrawableValue.Companion.create(R.drawable.ic_disclosure_right, icon), null, null, null, null,
                new Function0() {
                    @Override
                    public Object invoke() {
                        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.About(6),
                                TrafficInformationTopFragment.this.getString(R.string.transportation_traffic_information_about_traffic_info),
                                null, null, false, false, 250);
                        TrafficInformationTopFragment.this.sendWithOptions(TrafficInformationTopFragment.this, null, (navigator) -> {
                            TransportationDirections.Companion directions = (TransportationDirections.Companion) navigator;
                            Intrinsics.checkNotNullParameter(directions, "$this$navigate");
                            return TransportationDirectionsKt.toWebViewAlt(directions, input);
                        });
                        return Unit.INSTANCE;
                    }
                }, 129022));
        // Menu groups go after the history section, keeping the search bar and history at the top
        // of the list.
        adapter.addAll(CollectionsKt.build(menuItems));

        body.setAdapter(adapter);
        // Divider drawing uses the list's own context.
        Context context1 = body.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        body.addItemDecoration(new ListDividerDecoration(context1));

        // Each emission of trafficInformationItems is given to TrafficHistoryListBinder, which holds
        // the same section object added to the adapter.
        FlowExtKt.observeInViewLifecycle(getViewModel().trafficInformationItems, this,
                new TrafficHistoryListBinder(searchHistoryItems, this));

        // Only ShowInduction events navigate, to a web view with the event's input; any other
        // event returns Unit and does nothing.
        FlowExtKt.observeInViewLifecycle(getViewModel().getViewEvents(), this,
                (viewModel) -> {
                    TrafficInformationTopViewModel.ViewEvent event = viewModel;
                    Intrinsics.checkNotNullParameter(event, "it");
                    if (event instanceof TrafficInformationTopViewModel.ViewEvent.ShowInduction) {
                        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this,
                                null, (navigator) -> {
                                    TransportationDirections.Companion directions = (TransportationDirections.Companion) navigator;
                                    Intrinsics.checkNotNullParameter(directions, "$this$navigate");
                                    return TransportationDirectionsKt.toWebView(directions, ((TrafficInformationTopViewModel.ViewEvent.ShowInduction) event).getInput());
                                }, 1, null);
                    }
                    return Unit.INSTANCE;
                });

        // The view model goes into the binding last, after the list and both observers are set up.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment into, int requestCode, boolean checkAllowed, Function1 navigation) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, into, requestCode, checkAllowed, navigation);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 navigate) {
        // Every direct sendWithOptions call in this screen passes null options and arrives here.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, navigate);
    }

    @Override
    public final Object getDirections() {
        // Every navigate lambda in this screen casts its argument to this factory, so it must stay
        // a TransportationDirections.Companion.
        return navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public static final class Companion {}
}
