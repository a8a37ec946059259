/*
 * Shows one commuter fare page as a Groupie list in a RecyclerView. The list holds a base block of
 * total and detail rows, an off-peak block when an off-peak item is present, action rows, and a
 * caption group when the shared view model holds a fare summary. Both fare items come from
 * fragment arguments that Companion.newInstance writes. The view model lives in the parent
 * fragment's store, so the pager and every page share it. onViewCreated rebuilds the whole list
 * from these sources each time the view is created, then sets the action bar subtitle from the
 * base item's departure and arrival.
 */
package app.galdebex.nav;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfo;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareInfoDetail;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareItem;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.databinding.RouteFragmentCommuterPassFarePageItemBinding;

import kotlin.jvm.functions.Function0;

import app.ui.list.ListDividerDecoration;
import app.ui.list.MarginDividerListItem;

import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.TextListItem;



import androidx.lifecycle.viewmodel.CreationExtras;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Pair;

/**
 * 定期券運賃を表示するフラグメント.
 */
public final class GaldeBexFareFragment extends GaldeBexFarePageBaseFragment {

    /**
     * Property references in a fixed order: 0 binding, 1 commuterFareItem, 2
     * offPeakCommuterFareItem. Every getValue call passes one of them by index, so the static
     * block must keep this order.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    /**
     * CreateMethod.BIND binds to the fragment's existing view rather than inflating, and the
     * binding is read only in onViewCreated, once the view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentCommuterPassFarePageItemBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Resolved on the first getValue; read by onViewCreated and by both click handlers.
     */
    public final ViewModelLazy viewModel;

    /**
     * Reads the argument stored under key_commuter_fare_item, which newInstance writes.
     */
    public final RequiredArgumentDelegate commuterFareItem;

    /**
     * Reads key_off_peak_commuter_fare_item. The value may be null, because the pager adapter
     * passes null for the university, high-school and junior-high pages, and onViewCreated then
     * skips the off-peak block.
     */
    public final RequiredArgumentDelegate offPeakCommuterFareItem;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(GaldeBexFareFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentCommuterPassFarePageItemBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        properties[1] = new PropertyReference1Impl(GaldeBexFareFragment.class, "commuterFareItem", "getCommuterFareItem()Lcom/sysazo/local/sysazo/domainmodel/route/commuter/CommuterFareItem;", 0);
        properties[2] = new PropertyReference1Impl(GaldeBexFareFragment.class, "offPeakCommuterFareItem", "getOffPeakCommuterFareItem()Lcom/sysazo/local/sysazo/domainmodel/route/commuter/CommuterFareItem;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * The view model is scoped to the parent fragment, so every fare page and the pager share one
     * RouteGaldeBexFarePagerViewModel. This fragment must be hosted inside a parent fragment,
     * or requireParentFragment throws IllegalStateException.
     */
    public GaldeBexFareFragment() {
        // Calls requireParentFragment only when invoked, so constructing the fragment before it is
        // attached does not touch the parent.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = GaldeBexFareFragment.this.requireParentFragment();
                return fragment;
            }
        };
        // LazyThreadSafetyMode.NONE caches the first result without locking, so the parent is
        // looked up once and reused by the store, extras and factory producers below.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RouteGaldeBexFarePagerViewModel.class), new Function0() {
                    @Override
                    public final Object invoke() {
                        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                    }
                }, new Function0() {
                    @Override
                    public final Object invoke() {
                        // Creation extras come from the parent when it supplies defaults;
                        // otherwise the fixed fallback androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE is used.
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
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
                }, new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            factoryOwner = null;
                        }
                        ViewModelProvider.Factory factory;
                        // Falls back to this fragment's own default factory when the parent offers
                        // none; the instance is still kept in the parent's store.
                        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            factory = GaldeBexFareFragment.this.getDefaultViewModelProviderFactory();
                        }
                        return factory;
                    }
                });
        // These keys must match the ones newInstance puts in the bundle.
        this.commuterFareItem = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_commuter_fare_item");
        this.offPeakCommuterFareItem = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_off_peak_commuter_fare_item");
    }

    /**
     * Off-peak titles use colorOnBackground on a BACKGROUND row and base titles use colorOnSurface
     * on a SURFACE row, mirroring SectionTitleItem(2) and SectionTitleItem(1). The title text is
     * the same for both.
     */
    public final app.ui.listitem.SectionTitleItem createTitleItem(boolean isOffPeak) {
        ColorValue.AttributeColor attributeColor;
        UiText title = new UiText.Resource(R.string.route_commuter_pass_fare_detail_title);
        if (isOffPeak) {
            attributeColor = new ColorValue.AttributeColor(R.attr.colorOnBackground);
        }
        else {
            attributeColor = new ColorValue.AttributeColor(R.attr.colorOnSurface);
        }
        return new app.ui.listitem.SectionTitleItem(new ListItemConfig(title, attributeColor, 0, (isOffPeak ? ListItemConfig.BackgroundType.BACKGROUND : ListItemConfig.BackgroundType.SURFACE), null, null, null, null, 500));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
        // Base block: a header with surface colours, the base total, the detail title, then one
        // row per base detail.
        adapter.add(new SectionTitleItem(1));
        adapter.add(new GaldeBexFareItem(new GaldeBexFareItem.FareUiModel.TotalFare(getCommuterFareItem().amountFare, 0, 2, null)));
        adapter.add(createTitleItem(false));
        Iterable<CommuterFareInfoDetail> fareDetails = getCommuterFareItem().commuterFare;
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // Iterable is not a Collection.
        ArrayList<GaldeBexFareItem> fareItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fareDetails, 10));
        for (CommuterFareInfoDetail detail : fareDetails) {
            fareItems.add(new GaldeBexFareItem(new GaldeBexFareItem.FareUiModel.FareDetail(detail)));
        }
        adapter.addAll(fareItems);
        // Read once here; null skips the whole off-peak block.
        CommuterFareItem offPeakFareItem = (CommuterFareItem) this.offPeakCommuterFareItem.getValue(this, $$delegatedProperties[2]);
        if (offPeakFareItem != null) {
            adapter.add(new SectionTitleItem(2));
            adapter.add(new GaldeBexFareItem(new GaldeBexFareItem.FareUiModel.TotalFare(offPeakFareItem.amountFare)));
            adapter.add(createTitleItem(true));
            // Rows follow the base details, not the off-peak list. The off-peak block therefore
            // has the same count and order as the base block, and an off-peak entry with no equal
            // base detail is never shown.
            Iterable<CommuterFareInfoDetail> baseDetails = getCommuterFareItem().commuterFare;
            ArrayList<GaldeBexFareItem> offPeakItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(baseDetails, 10));
            for (CommuterFareInfoDetail detail : baseDetails) {
                // Use the matching off-peak detail only when it carries at least one fare.
                CommuterFareInfoDetail offPeakDetail = null;
                // Each base detail scans the whole off-peak list and stops at the first match.
                // Example: base [A, B] and off-peak [A1 equal to A with oneMonth set, B1 equal to
                // B with all three periods null] give rows A1 flagged true and B flagged false.
                Iterator<CommuterFareInfoDetail> iterator = offPeakFareItem.commuterFare.iterator();
                while (iterator.hasNext()) {
                    CommuterFareInfoDetail candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate, detail)) {
                        CommuterFareInfo candidateFare = candidate.fare;
                        if (!(candidateFare.oneMonth == null && candidateFare.threeMonths == null && candidateFare.sixMonths == null)) {
                            offPeakDetail = candidate;
                            break;
                        }
                    }
                }
                // Without a usable match, the base detail is shown with the flag false.
                CommuterFareInfoDetail shownDetail = offPeakDetail != null ? offPeakDetail : detail;
                offPeakItems.add(new GaldeBexFareItem(new GaldeBexFareItem.FareUiModel.FareDetail(shownDetail, offPeakDetail != null)));
            }
            adapter.addAll(offPeakItems);
        }
        adapter.add(new MarginDividerListItem(R.dimen.margin_normal));
        // A click on this row posts BackEvent to the shared view model through
        // AboutButtonClickHandler.
        adapter.add(new IconTextListItem(new UiText.Resource(R.string.route_commuter_pass_fare_about_button), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_arrow_right_24, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new AboutButtonClickHandler(this), 129022));
        // Reads the same delegate as above, so the off-peak row appears exactly when the off-peak
        // block does; a click on it posts RefreshEvent.
        if ((CommuterFareItem) this.offPeakCommuterFareItem.getValue(this, $$delegatedProperties[2]) != null) {
            adapter.add(new IconTextListItem(new UiText.Resource(R.string.route_commuter_pass_fare_about_off_peak_button), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_arrow_right_24, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new OffPeakAboutButtonClickHandler(this), 129022));
        }
        // The summary comes from the shared view model, not from the arguments; null omits the
        // five-row caption group below.
        String str = ((RouteGaldeBexFarePagerViewModel) this.viewModel.getValue()).getFareSummary();
        if (str != null) {
            adapter.add(new MarginDividerListItem(R.dimen.margin_small));
            adapter.add(new TextListItem(new UiText.Resource(R.string.route_commuter_pass_fare_caution), null, R.attr.textAppearanceCaption, null, 0, 26));
            adapter.add(new MarginDividerListItem(R.dimen.margin_micro));
            adapter.add(new TextListItem(UiText.Companion.raw(str), null, R.attr.textAppearanceCaption2, null, 0, 26));
            adapter.add(new MarginDividerListItem(R.dimen.margin_small));
        }
        RecyclerView recyclerView = ((RouteFragmentCommuterPassFarePageItemBinding) this.binding.getValue(this, $$delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        // With no item animator, RecyclerView runs no add, remove or change animations.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        // SectionTitleItem implements this decoration's DividerExemptItem marker.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Formats route_commuter_pass_fare_title with the base item's departure and arrival; each
        // page sets the subtitle when its own view is created.
        FragmentDialogs.setActionBarSubtitle(this, UiText.Companion.format(R.string.route_commuter_pass_fare_title, getCommuterFareItem().departure, getCommuterFareItem().arrival).resolve(requireContext()));
    }

    /**
     * Each call reads through the delegate at index 1, and onViewCreated calls it several times.
     */
    public final CommuterFareItem getCommuterFareItem() {
        return (CommuterFareItem) this.commuterFareItem.getValue(this, $$delegatedProperties[1]);
    }

    public static final class Companion {

        /**
         * Writes both items under the keys the constructor's delegates read; offPeakCommuterFare
         * may be null.
         */
        public final GaldeBexFareFragment newInstance(CommuterFareItem commuterFare, CommuterFareItem offPeakCommuterFare) {
            GaldeBexFareFragment fragment = new GaldeBexFareFragment();
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("key_commuter_fare_item", commuterFare), new Pair<>("key_off_peak_commuter_fare_item", offPeakCommuterFare)));
            return fragment;
        }
    }
}
