/*
 * Child screen of the POI detail that lists what is around a spot: category shortcuts, popular
 * tags, nearby articles and, on the free plan, a web content block, all as Groupie items in one
 * RecyclerView. It draws on two view models: PoiDetailAroundViewModel, scoped to itself, and
 * PoiDetailViewModel, scoped to its parent fragment. onViewCreated wires the adapter, then each
 * Triple from the around view model's resultFlow is turned by DetailListUpdater into a new item
 * list through createListItems, using the parent's current POI detail. Taps on categories, tags
 * and articles go through sendWithOptions with navigation builders.
 */
package app.poi.detail2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.area.AreaUtils;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import androidx.navigation.NavOptions;
import app.combine.FlowExtKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.di.DispatchingObserver;
import app.fragment.result.FragmentValueSender;
import kotlin.collections.builders.ListBuilder;
import app.maptop.around.AroundCategory;
import app.spot.tag.SpotTagFilter;
import app.poi.detail.PoiDetailFragmentDirections;
import app.poi.detail.PoiDetailViewModel;
import app.result.CallResult;
import app.result.MembershipPlan;
import app.text.ColorValue;
import app.text.UiText;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import app.navigation.page.Page;
import app.webview.WebContentItem;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Article;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import app.binding.PoiFragmentDetailAroundBinding;
import com.sysazo.local.sysazo.poi.ui.detail.around.PoiDetailAroundViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class PoiDetailAroundFragment extends PoiDetailAroundFragmentBase implements FragmentValueSender, ListDividerDecoration.DividerExemptItem {

    /**
     * Single property descriptor for the binding delegate; index 0 is what onViewCreated passes to
     * bindingDelegate.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PoiDetailAroundFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailAroundBinding;", 0))};

    /**
     * Directions companion returned by getDirections; every navigation builder in this package
     * casts its argument to this same type.
     */
    public final PoiDetailFragmentDirections.Companion navigationActions = PoiDetailFragmentDirections.Companion;

    /**
     * Binding created by reflection with CreateMethod.BIND, so it binds to the fragment's existing
     * view instead of inflating one and is usable only while that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentDetailAroundBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());

    /**
     * Lazily created view model scoped to this fragment; it provides loadTags, loadArticles and
     * the resultFlow the list observes.
     */
    public final ViewModelLazy aroundViewModel;

    /**
     * Lazily resolved view model scoped to the parent fragment, so this screen reads the parent's
     * POI detail, input argument and web URI factory.
     */
    public final ViewModelLazy poiDetailViewModel;

    /**
     * Both lazies are only set up here and resolve on first access; the second calls
     * requireParentFragment, so getPoiDetailViewModel must not run before the fragment is
     * attached.
     */
    public PoiDetailAroundFragment() {
        SelfFragmentProvider owner = new SelfFragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(3, new PrimaryOwnerProvider(owner));
        // Store, creation extras and factory all read one owner lazy whose producer returns this
        // fragment, so they agree on the same owner.
        this.aroundViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailAroundViewModel.class), new PrimaryViewModelStore(ownerLazy), new PrimaryCreationExtras(ownerLazy), new PrimaryFactoryProvider(this, ownerLazy));
        ParentFragmentProvider hostFragment = new ParentFragmentProvider(this);
        Lazy hostOwnerLazy = LazyKt.lazy(3, new SecondaryOwnerProvider(hostFragment));
        // Same wiring with the parent fragment as owner; the factory fallback still uses this
        // fragment's default factory.
        this.poiDetailViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new SecondaryViewModelStore(hostOwnerLazy), new SecondaryCreationExtras(hostOwnerLazy), new SecondaryFactoryProvider(this, hostOwnerLazy));
    }

    /**
     * Both sending methods only delegate to FragmentValueSendHelper, passing this fragment as the
     * sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, action);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 action) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, action);
    }

    @Override
    public final Object getDirections() {
        return this.navigationActions;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Each call goes through the lazy, so the first call fetches or creates the parent-scoped
     * instance and throws if there is no parent yet.
     */
    public final PoiDetailViewModel getPoiDetailViewModel() {
        return (PoiDetailViewModel) this.poiDetailViewModel.getValue();
    }

    /**
     * Handles taps on both category grids. MORE returns to category selection; any other category
     * starts a search with an empty keyword, the region derived from the POI's country, the POI's
     * location as a specific centre and a filter the category builds itself.
     */
    public static final void onAroundCategoryClick(PoiDetailAroundFragment fragment, AroundCategory category, PoiDetail poiDetail) {
        if (category == AroundCategory.MORE) {
            fragment.sendWithOptions(fragment, null, NavigatePopBack.INSTANCE);
        } else {
            PoiSearchInput.Area area = AreaUtils.toPoiRegion(poiDetail.getCountry());
            NTGeoLocation location = poiDetail.getLocation();
            PoiSearchInput.CenterLocation.Specific center = new PoiSearchInput.CenterLocation.Specific(location, true);
            // requireContext throws when the fragment is not attached to a context.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SpotTagFilter condition = category.createPoiResult(context);
            PoiSearchInput input = new PoiSearchInput("", area, center, condition);
            fragment.sendWithOptions(fragment, null, new NavigateToPoiSearch(fragment, input));
        }
    }

    /**
     * Builds the whole list in display order: nearby header and grid, outing header and grid, tag
     * header and tag item, article header and article item, and last the web content item, only on
     * the free plan. tags and articles reach their items still wrapped in CallResult, together
     * with reload callbacks. Each call creates new items and callbacks, so the adapter always gets
     * a full replacement.
     */
    public final List<Item> createListItems(PoiDetail poiDetail, CallResult<? extends List<SpotTag>> tags, CallResult<? extends List<Article>> articles, MembershipPlan membershipPlan) {
        ListBuilder items = new ListBuilder<>();
        ListBuilder categoryItems = new ListBuilder<>();
        categoryItems.add(createHeaderItem(R.string.poi_search_from_around));
        Object companion = PoiAroundCategoryItem.Companion;
        // Ten nearby categories, MORE among them, which is why onAroundCategoryClick handles MORE
        // on its own.
        Set nearbyCategories = SetsKt.setOf(new AroundCategory[]{AroundCategory.STATION, AroundCategory.BUS_STOP, AroundCategory.PARKING, AroundCategory.CONVENIENCE, AroundCategory.CAFE, AroundCategory.NOODLE, AroundCategory.COIN_LOCKER, AroundCategory.POPULAR_SPOT, AroundCategory.TRENDING_SPOT, AroundCategory.MORE});
        AroundCategoryClickAction clickAction = new AroundCategoryClickAction(this, poiDetail);
        categoryItems.add(new PoiAroundCategoryItem(nearbyCategories, clickAction));
        categoryItems.add(createHeaderItem(R.string.poi_outing_category));
        Set outingCategories = SetsKt.setOf(new AroundCategory[]{AroundCategory.HOTEL, AroundCategory.LEISURE, AroundCategory.GOURMET, AroundCategory.SIGHTSEEING, AroundCategory.SHOPPING});
        AroundCategoryTapAction tapAction = new AroundCategoryTapAction(this, poiDetail);
        categoryItems.add(new PoiAroundCategoryItem(outingCategories, tapAction));
        // Category rows are built in their own list first and then appended, so they always lead
        // the whole list.
        items.addAll(CollectionsKt.build(categoryItems));
        items.add(createHeaderItem(R.string.route_map_top_poi_popular_tag));
        // getViewLifecycleOwner throws when no view exists, so createListItems must only run while
        // the fragment's view is alive.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

        // Reloads the spot tags around the POI
        final class ReloadTagsAction extends Lambda implements Function0 {
            ReloadTagsAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The around view model is read on each invoke, and the tag load runs in the view
                // model's scope, so it outlives this list and the view.
                PoiDetailAroundViewModel viewModel = (PoiDetailAroundViewModel) PoiDetailAroundFragment.this.aroundViewModel.getValue();
                NTGeoLocation location = poiDetail.getLocation();
                Intrinsics.checkNotNullParameter(location, "location");
                // The launched job is not kept, so nothing here waits for it or cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> viewModel.loadTags(location, $completion));
                return Unit.INSTANCE;
            }
        }

        items.add(new AroundTagItem(tags, viewLifecycleOwner, new ReloadTagsAction(), new SpotTagSearchAction(poiDetail, this)));
        items.add(createHeaderItem(R.string.poi_detail_around_spot_article_title));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");

        // Reloads the spot articles around the POI
        final class ReloadArticlesAction extends Lambda implements Function0 {
            ReloadArticlesAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Same as the tag reload but calls loadArticles for the POI's location.
                PoiDetailAroundViewModel viewModel = (PoiDetailAroundViewModel) PoiDetailAroundFragment.this.aroundViewModel.getValue();
                NTGeoLocation location = poiDetail.getLocation();
                Intrinsics.checkNotNullParameter(location, "location");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> viewModel.loadArticles(location, $completion));
                return Unit.INSTANCE;
            }
        }

        // Turns an article tap into navigation to the web view for that article, sent with no
        // navigation options.
        final class ArticleClickHandler extends Lambda implements Function1 {
            ArticleClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Article article = (Article) o;
                Intrinsics.checkNotNullParameter(article, "it");
                PoiDetailAroundFragment sender = PoiDetailAroundFragment.this;
                sender.sendWithOptions(sender, null, new NavigateToWebView(article));
                return Unit.INSTANCE;
            }
        }

        // The article item receives both callbacks: the article reload and the tap handler above.
        items.add(new AroundSpotArticleItem(articles, viewLifecycleOwner2, new ReloadArticlesAction(), new ArticleClickHandler()));
        // Only free-plan users get the web content block, whose URI the parent view model's URI
        // factory builds as a typed page for the POI location.
        if (membershipPlan.isFree()) {
            PoiDetailViewModel viewModel = getPoiDetailViewModel();
            NTGeoLocation location = poiDetail.getLocation();
            Intrinsics.checkNotNullParameter(location, "location");
            Uri uri = viewModel.webUriFactory.buildTypedUri(new Page.AroundMediaContent(1, location));
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
            items.add(new WebContentItem(uri, viewLifecycleOwner3));
        }
        // build seals the list builder and returns its contents as a read-only list.
        return CollectionsKt.build(items);
    }

    /**
     * Creates a new adapter for each view, attaches it with a divider decoration, then starts two
     * observers tied to the view lifecycle: one on the parent's POI detail and one on resultFlow
     * that rebuilds the list.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        // Reading the binding here works because the fragment's view exists once onViewCreated
        // runs.
        RecyclerView recyclerView = ((PoiFragmentDetailAroundBinding) this.bindingDelegate.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // This observer gets the same adapter and fragment; DetailListUpdater skips its updates
        // until this detail is non-null.
        getPoiDetailViewModel().poiDetail.observe(getViewLifecycleOwner(), new DispatchingObserver(customerListAdapterCallback, this, 6));
        FlowExtKt.observeInViewLifecycle(((PoiDetailAroundViewModel) this.aroundViewModel.getValue()).resultFlow, this, new DetailListUpdater(this, customerListAdapterCallback));
    }

    /**
     * Section header with a string resource title and the colorOnSurface theme attribute as its
     * colour; the other ListItemConfig arguments are fixed constants, the same for every header.
     */
    public final SectionTitleItem createHeaderItem(int titleRes) {
        return new SectionTitleItem(new ListItemConfig(new UiText.Resource(titleRes), new ColorValue.AttributeColor(R.attr.colorOnSurface), 0, null, null, null, null, null, 508));
    }
}
