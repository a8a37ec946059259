/*
 * Shows a mountain trail route as one scrolling list: a trail header item, a row for each non-null
 * detail text from the view model's UI model, and, when the route has nearby spots, a section
 * title followed by a row per spot carrying a ShowPoiDetailNavigation for that spot. The
 * constructor wires a lazy view model from this package's provider classes, with the fragment as
 * owner and a factory fed by the route in the navigation args. onViewCreated then reads that view
 * model, the view binding and the args to build the list. Value sending is delegated to the
 * FragmentValueSender helper.
 */
package com.sysazo.local.sysazo.poi.ui.detail.mountain;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import app.binding.PoiFragmentMountainTrailDetailBinding;

import app.common.AppUtils;

import app.ui.list.ListDividerDecoration;

import route.poidetail.PoiDetailListItem;


import app.fragment.result.FragmentValueSender;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.xwray.groupie.GroupAdapter;

import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import app.navigation.poi.HiltPoiMountainTrailDetailFragment;
import app.navigation.poi.PoiDetailNavigation;
import app.navigation.poi.PoiMountainTrailDetailFragmentArgs;
import app.navigation.poi.PoiMountainTrailDetailUiModel;
import app.navigation.poi.PoiMountainTrailDetailViewModel;
import app.navigation.poi.ShowPoiDetailNavigation;

import app.poi.item.PoiItemUiModel;
import com.xwray.groupie.GroupieAdapter;


import app.poi.detail.MountainTrailItem;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.functions.Function1;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.navigation.NavOptions;
import kotlin.collections.builders.ListBuilder;

public final class PoiMountainTrailDetailFragment extends HiltPoiMountainTrailDetailFragment implements FragmentValueSender {

    /**
     * Read by MountainTrailViewModelFactoryProvider only when the view model is first created;
     * nothing in this class assigns it.
     */
    public PoiMountainTrailDetailViewModel.Factory viewModelFactory;

    /**
     * Returned as the directions object by getDirections.
     */
    public final PoiDetailNavigation.Companion inputCompanion = PoiDetailNavigation.Companion;

    /**
     * Parses PoiMountainTrailDetailFragmentArgs from the arguments Bundle on first read and keeps
     * the result; MountainTrailArgumentsProvider throws if the fragment has no arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoiMountainTrailDetailFragmentArgs.class), new MountainTrailArgumentsProvider(this));

    /**
     * Created in the constructor so the providers can refer to this fragment; the view model
     * itself is only built on the first getValue call.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Uses CreateMethod.BIND, binding to the view the fragment already inflated, so it is only
     * usable while that view exists, as in onViewCreated.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentMountainTrailDetailBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());

    /**
     * Property metadata handed to bindingDelegate.getValue; only index 0 is used.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(PoiMountainTrailDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentMountainTrailDetailBinding;", 0)),
    };

    public PoiMountainTrailDetailFragment() {
        // Inflates poi_fragment_mountain_trail_detail as the fragment's view.
        super(R.layout.poi_fragment_mountain_trail_detail);
        PoiMountainTrailDetailViewModel.Companion companion = PoiMountainTrailDetailViewModel.Companion;
        MountainTrailViewModelFactoryProvider factoryProvider = new MountainTrailViewModelFactoryProvider(companion, this);
        MountainTrailFragmentProvider fragmentProvider = new MountainTrailFragmentProvider(this);
        // One owner Lazy is shared by the store and creation extras providers so both see the same
        // owner; NONE skips synchronization, which assumes it is read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MountainTrailViewModelOwnerProvider(fragmentProvider));
        // None of these providers run until the view model is first read, so getArgs and
        // viewModelFactory are not touched during construction.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PoiMountainTrailDetailViewModel.class),
                new MountainTrailViewModelStoreProvider(ownerLazy),
                new MountainTrailCreationExtrasProvider(ownerLazy),
                factoryProvider
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view and receives the full item list once, at the
        // end of this method.
        GroupieAdapter adapter = new GroupieAdapter();
        PoiMountainTrailDetailUiModel uiModel = ((PoiMountainTrailDetailViewModel) viewModelDelegate.getValue()).uiModel;
        RecyclerView recyclerView = ((PoiFragmentMountainTrailDetailBinding) bindingDelegate.getValue(this, delegatedProperties[0])).recyclerView;
        // Items are collected in display order: trail header first, then detail rows, then the
        // nearby spot section.
        ListBuilder listItems = new ListBuilder<>();
        listItems.add(new MountainTrailItem(getArgs().mountainTrailRoute));
        // Background colour shared by every detail row.
        ColorValue.AttributeColor surfaceColor = new ColorValue.AttributeColor(R.attr.colorSurface);

        // 高度
        ListBuilder detailItems = new ListBuilder<>();
        String heightText = uiModel.heightText;
        // Each detail row is added only when its text is non-null, so a route whose distance and
        // toilet texts are null yields four detail rows instead of six; an empty string still
        // produces a row.
        if (heightText != null) {
            detailItems.add(new PoiDetailListItem(
                            new UiText.Resource(R.string.poi_detail_mountain_trail_detail_height_text),
                            heightText,
                            false, surfaceColor, 4)
            );
        }

        // 距離
        String distanceText = uiModel.distanceText;
        if (distanceText != null) {
            detailItems.add(new PoiDetailListItem(
                            new UiText.Resource(R.string.poi_detail_mountain_trail_detail_distance_text),
                            distanceText,
                            false, surfaceColor, 4)
            );
        }

        // トイレ
        String toilet = uiModel.toilet;
        if (toilet != null) {
            detailItems.add(new PoiDetailListItem(
                            new UiText.Resource(R.string.poi_detail_mountain_trail_detail_toilet),
                            toilet,
                            false, surfaceColor, 4)
            );
        }

        // 駅
        String stationText = uiModel.stationText;
        // The station and bus stop rows reuse the POI category names as their labels.
        if (stationText != null) {
            detailItems.add(new PoiDetailListItem(
                            new UiText.Resource(R.string.poi_category_station),
                            stationText,
                            false, surfaceColor, 4)
            );
        }

        // 近隣バス停
        String busStopText = uiModel.busStopText;
        if (busStopText != null) {
            detailItems.add(new PoiDetailListItem(
                            new UiText.Resource(R.string.poi_category_bus_stop),
                            busStopText,
                            false, surfaceColor, 4)
            );
        }

        // The description row is the last of the six detail rows.
        String description = uiModel.description;
        if (description != null) {
            detailItems.add(new PoiDetailListItem(
                            new UiText.Resource(R.string.poi_detail_mountain_trail_detail_description),
                            description,
                            false, surfaceColor, 4)
            );
        }
        // The detail rows are appended as one block after the header; when all six texts are null,
        // nothing is added here.
        listItems.addAll(CollectionsKt.build(detailItems));

        // 周辺スポット
        List<Poi> aroundSpots = getArgs().mountainTrailRoute.getAroundSpots();
        // A null list and an empty list are treated alike, so the section title appears only when
        // there is at least one nearby spot.
        boolean checkSpotListIsEmpty = (aroundSpots == null || aroundSpots.isEmpty());
        if (!checkSpotListIsEmpty) {
            var titleListItem = new SectionTitleItem(new ListItemConfig(
                    new UiText.Resource(R.string.poi_detail_mountain_trail_detail_around_spot),
                    new ColorValue.AttributeColor(R.attr.colorOnSurface), R.attr.textAppearanceHeadline6, null, null, null, null, null, 504
            ));
            listItems.add(titleListItem);
        }
        // Checked again because an empty list simply adds no rows, while a null list must not be
        // iterated.
        if (aroundSpots != null) {
            for (Poi poi : aroundSpots) {
                PoiItemUiModel uiModel1 = PoiItemUiModel.Companion.create(poi, 1);
                // Each spot row shows the spot's name, subtext and icon with a right disclosure
                // arrow, and carries a ShowPoiDetailNavigation built from this fragment and that
                // spot.
                var listItem = new IconTextListItem(
                        uiModel1.name,
                        null,
                        0,
                        uiModel1.subtext,
                        null,
                        null,
                        uiModel1.icon,
                        null,
                        null,
                        null,
                        DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                        null,
                        null,
                        null,
                        null,
                        new ShowPoiDetailNavigation(this, poi),
                        128886
                );
                listItems.add(listItem);
            }
        }
        // Submits the header, detail rows, section title and spot rows together as one list.
        adapter.update(CollectionsKt.build(listItems));
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        // The divider decoration is built from the list's own context.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
    }

    /**
     * Delegates to FragmentValueSendHelper.sendWithRequestCode with this fragment as the sender.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int id, boolean flag, Function1 listener) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, id, flag, listener);
    }

    /**
     * Delegates to FragmentValueSendHelper.sendIfAllowed with this fragment as the sender.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions destination, Function1 listener) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, destination, listener);
    }

    /**
     * Supplies PoiDetailNavigation.Companion as the directions object.
     */
    @Override
    public final Object getDirections() {
        return inputCompanion;
    }

    /**
     * Returns null, so this fragment supplies no list of allowed ids.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * 引数
     */
    public final PoiMountainTrailDetailFragmentArgs getArgs() {
        // Reads through argsLazy, so the first call parses the Bundle and later calls reuse the
        // parsed args; it throws IllegalStateException when the fragment has no arguments.
        return (PoiMountainTrailDetailFragmentArgs) this.argsLazy.getValue();
    }

}
