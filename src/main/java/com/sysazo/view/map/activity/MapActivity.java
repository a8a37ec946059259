/*
 * Builds the launch intents for a map screen and hosts that screen, where each intent picks a mode
 * through its action string and carries that mode's data as extras (spot search, category search,
 * spot detail, home, office or own-spot setting, traffic information and so on). On first creation
 * onCreate adds a MapFragment, works out receiverInfo from the launching intent and passes that
 * intent to a MapIntentDelegate; intents that arrive later go to the same delegate through
 * onNewIntent. Activity results and back presses go to the current fragment when it implements
 * ResultHandlingFragment, BackPressConsumer or BackPressHandler.
 */
package com.sysazo.view.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.domain.model.CategoryModel;
import com.sysazo.domain.model.CoordinateModel;
import com.sysazo.domain.model.LanraZoModel;
import com.sysazo.domain.model.SpotModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.settings.SettingsPlace;
import com.sysazo.view.spotdetail.SpotDetailOption;
import com.sysazo.view.spotsearch.SpotSearchContract;
import com.sysazo.view.spotsearch.SpotSearchParams;

import core.app.ui.common.fragment.BackPressConsumer;
import core.app.ui.common.fragment.ResultHandlingFragment;
import core.app.ui.map.controller.MapHandler;
import core.app.ui.map.controller.MapIntentDelegate;
import core.app.ui.map.controller.MapState;
import core.app.ui.map.fragment.MapFragment;
import core.app.ui.map.params.ShowMapParams;
import core.app.ui.spot.SpotType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapActivity extends NavDrawerActivity implements MapScreen {

    /**
     * Created in the constructor with this activity, so it exists before onCreate runs; every
     * intent, at creation or later, is handled by it.
     */
    private final MapIntentDelegate intentDelegate;

    /**
     * Sets no "intent_key_spot_type" extra, so onCreate uses the given receiveInfo as is; if
     * receiveInfo is null it falls back to a ReceiveInfo of kind NONE.
     */
    public static Intent createAroundStationSearchIntent(final Context context, final CoordinateModel coordinate, final SpotSearchContract.ReceiveInfo receiveInfo) {
        Intent intent = new Intent("action_around_station_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.around_station_coordinate_model", coordinate);
        intent.putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
        return intent;
    }

    public static Intent createCategorySearchIntent(final Context context, final CategoryModel category, @Nullable final CoordinateModel coordinate, final SpotType.Kind specifiedSpotType) {
        // Passes a null country code, so the country extra is still written but holds null.
        return createCategorySearchWithCountryIntent(context, category, coordinate, specifiedSpotType, null);
    }

    public static Intent createCategorySearchWithCountryIntent(final Context context, final CategoryModel category, @Nullable final CoordinateModel coordinate, final SpotType.Kind specifiedSpotType,
                                                               final String countryCode) {
        // Wraps the spot type in a new ReceiveInfo, so the receiver extra is never null on this
        // path.
        return createCategorySearchFullIntent(context, category, coordinate, new SpotSearchContract.ReceiveInfo(specifiedSpotType), countryCode);
    }

    public static Intent createCategorySearchReceiverIntent(final Context context, final CategoryModel category, @Nullable final CoordinateModel coordinate, final SpotSearchContract.ReceiveInfo receiveInfo) {
        return createCategorySearchFullIntent(context, category, coordinate, receiveInfo, null);
    }

    /**
     * Shared by the category-search helpers above; "search_on_map" is false here, unlike
     * createCategoryOnMapSearchIntent, which uses the same action.
     */
    public static Intent createCategorySearchFullIntent(final Context context, final CategoryModel category, @Nullable final CoordinateModel coordinate, final SpotSearchContract.ReceiveInfo receiveInfo,
                                                        final String countryCode) {
        Intent intent = new Intent("action_category_spot_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.category_search_category_model", category);
        intent.putExtra("com.sysazo.ui.map.intent.extra.category_search_coordinate_model", coordinate);
        intent.putExtra("search_on_map", false);
        intent.putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
        intent.putExtra("com.sysazo.ui.map.intent.extra.specified_country_code", countryCode);
        return intent;
    }

    /**
     * Puts no receiver extra, so onCreate builds receiverInfo from the "intent_key_spot_type"
     * extra written here, or uses kind NONE when that is null.
     */
    public static Intent createCategoryOnMapSearchIntent(final Context context, final CategoryModel category, final CoordinateModel coordinate, final SpotType.Kind specifiedSpotType) {
        Intent intent = new Intent("action_category_spot_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.category_search_category_model", category);
        intent.putExtra("com.sysazo.ui.map.intent.extra.category_search_coordinate_model", coordinate);
        intent.putExtra("intent_key_spot_type", specifiedSpotType);
        intent.putExtra("search_on_map", true);
        return intent;
    }

    public static Intent createMySettingIntent(final Context context, final boolean isRouteSearchParams, final SettingsPlace.PlaceType placeType) {
        // Only OFFICE gives the office action; any other PlaceType gives the home action. A null
        // placeType throws NullPointerException, because equals is called on it.
        String action = placeType.equals(SettingsPlace.PlaceType.OFFICE) ? "action_setting_my_office" : "action_setting_my_home";
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction(action);
        intent.putExtra("my_area_is_route_search_params", isRouteSearchParams);
        return intent;
    }

    public static Intent createLanraZoSettingIntent(final Context context, final SpotModel spotModel) {
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_setting_my_spot");
        // The spot travels under "setting_my_spot_params", and the action string tells the
        // delegate that this is the own-spot setting mode.
        intent.putExtra("setting_my_spot_params", spotModel);
        return intent;
    }

    public static Intent createShowMapIntent(final Context context, final ShowMapParams params, final SpotType.Kind specifiedSpotType) {
        return createShowMapFullIntent(context, params, specifiedSpotType, null);
    }

    public static Intent createShowMapFullIntent(final Context context, final ShowMapParams params, final SpotType.Kind specifiedSpotType, final SpotSearchContract.ReceiveInfo receiveInfo) {
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_show_map");
        // The params extra is only written when non-null, so the delegate can find it missing,
        // while the receiver extra below is written even when null.
        if (params != null) {
            intent.putExtra("show_map_params", params);
        }
        intent.putExtra("intent_key_spot_type", specifiedSpotType);
        intent.putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
        return intent;
    }

    public static Intent createShowLanraZoIntent(final Context context, final LanraZoModel lanraZoModel,
                                                final SpotSearchContract.ReceiveInfo receiveInfo, final boolean isInternational) {
        // Built by chaining, since Intent.putExtra returns the same Intent; the international flag
        // is always written, so false is stored as well.
        return new Intent("action_show_my_spot").setClass(context, MapActivity.class)
                .putExtra("com.sysazo.ui.map.intent.extra.my_spot_data", lanraZoModel)
                .putExtra("com.sysazo.ui.map.intent.extra.my_spot_is_international", isInternational)
                .putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
    }

    public static Intent createPrefectureListIntent(final Context context, final SpotSearchContract.ReceiveInfo receiveInfo) {
        // Carries only the receiver info; the prefecture list itself is not passed in the intent.
        return new Intent("action_show_prefecture_list").setClass(context, MapActivity.class)
                .putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
    }

    public static Intent createSpotHistoryIntent(final Context context, final List<SpotModel> spotModelList, final SpotSearchContract.ReceiveInfo receiveInfo) {
        return new Intent("action_show_spot_history").setClass(context, MapActivity.class)
                        .putExtra("com.sysazo.ui.map.intent.extra.spot_history_data", new ArrayList<>(spotModelList))
                        .putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
    }

    public static Intent createSpotDetailIntent(final Context context, final SpotModel spot, @NonNull final SpotDetailOption spotDetailOption, final SpotSearchContract.ReceiveInfo receiveInfo) {
        return new Intent("action_spot_detail").setClass(context, MapActivity.class)
                        .putExtra("spot_search_detail_params", spot)
                        .putExtra("spot_detail_option", spotDetailOption)
                        .putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
    }

    public static Intent createSpotDetailWithDefaultsIntent(final Context context, final SpotModel spot, final SpotSearchContract.ReceiveInfo receiveInfo) {
        // Same as createSpotDetailIntent with SpotDetailOption.createDefault() supplied as the
        // option.
        return createSpotDetailIntent(context, spot, SpotDetailOption.createDefault(), receiveInfo);
    }

    public static Intent createSpotSearchIntent(final Context context, final SpotSearchParams spotSearchParams) {
        // Uses the no-argument ReceiveInfo, so whatever it sets by default becomes the receiver
        // info, not kind NONE chosen in onCreate.
        return createSpotSearchReceiverIntent(context, spotSearchParams, new SpotSearchContract.ReceiveInfo());
    }

    public static Intent createSpotSearchWithTypeIntent(final Context context, final SpotSearchParams spotSearchParams, final SpotType.Kind type) {
        // Wraps the given kind in a ReceiveInfo; the kind reaches onCreate inside the receiver
        // extra, not through "intent_key_spot_type".
        return createSpotSearchReceiverIntent(context, spotSearchParams, new SpotSearchContract.ReceiveInfo(type));
    }

    public static Intent createSpotSearchReceiverIntent(Context context, SpotSearchParams spotSearchParams, SpotSearchContract.ReceiveInfo receiveInfo) {
        return new Intent("action_spot_search").setClass(context, MapActivity.class)
                        .putExtra("com.sysazo.ui.map.intent.extra.spot_search_params", spotSearchParams)
                        .putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo);
    }

    public static Intent createBusOnlySpotSearchIntent(final Context context, final SpotSearchParams spotSearchParams,
                                                       final SpotSearchContract.ReceiveInfo receiveInfo, final boolean isOnlyBus) {
        // Same action and extras as createSpotSearchReceiverIntent, plus the is_only_bus flag,
        // which the delegate reads on top of the search params.
        return new Intent("action_spot_search").setClass(context, MapActivity.class)
                        .putExtra("com.sysazo.ui.map.intent.extra.spot_search_params", spotSearchParams)
                        .putExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo", receiveInfo)
                        .putExtra("com.sysazo.ui.map.intent.extra.is_only_bus", isOnlyBus);
    }

    /**
     * Latitude and longitude are passed as int extras and the date as a Serializable, all read by
     * the delegate under the "traffic_*" keys.
     */
    public static Intent createTrafficInformationIntent(final Context context, final String trafficInformationTitle, final int lat, final int lon, final Date targetDate) {
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_traffic_information");
        intent.putExtra("traffic_title_params", trafficInformationTitle);
        intent.putExtra("traffic_lat_params", lat);
        intent.putExtra("traffic_lon_params", lon);
        intent.putExtra("traffic_time_params", targetDate);
        return intent;
    }

    public MapActivity() {
        super();
        intentDelegate = new MapIntentDelegate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the parent setup has already begun finishing the activity, layout, drawer and intent
        // handling are all skipped.
        if (isFinishing()) return;
        setContentView(R.layout.activity_map);
        setUpNavDrawer();
        setUpActionBar();
        // Only on a fresh start; after recreation the fragment manager restores the "map" fragment
        // itself, and adding it again would give two map fragments.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final MapFragment map = MapFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.map_container, map, "map")
                    .commit();
            // Runs the add at once so the MapFragment is attached before
            // intentDelegate.handleIntent is called further down in this method.
            fragmentManager.executePendingTransactions();
        }
        if (getIntent() != null) {
            // A missing extra gives null; an extra of any other type under this key throws
            // ClassCastException.
            final SpotType.Kind specifiedSpotType = (SpotType.Kind) (getIntent().getSerializableExtra("intent_key_spot_type"));
            final Serializable extra = (getIntent().getSerializableExtra("com.sysazo.view.spotsearch.SpotSearchFragment.ReceiverInfo"));

            // Without a receiver extra the spot type decides the kind: an on-map category intent
            // with kind K gives ReceiveInfo(K), and a settings intent, which has no type, gives
            // ReceiveInfo(NONE).
            if (extra == null) {
                receiverInfo = new SpotSearchContract.ReceiveInfo(specifiedSpotType == null ? SpotType.Kind.NONE : specifiedSpotType);
            } else {
                receiverInfo = (SpotSearchContract.ReceiveInfo) extra;
            }
        }
        // Skipped after recreation so the launching intent is not handled again, for example on
        // rotation.
        if (savedInstanceState == null) {
            intentDelegate.handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so getIntent still returns the launching intent, and
        // receiverInfo keeps the value set in onCreate.
        intentDelegate.handleIntent(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the fragment the provider reports as current; other fragments do not
        // receive them.
        final Fragment current = currentFragmentProvider.getCurrentFragment();
        if (current instanceof ResultHandlingFragment) {
            ((ResultHandlingFragment) current).handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // When closeDrawer returns true, the back press only closes the drawer and nothing else
        // handles it.
        if (closeDrawer()) return;

        // The current fragment may consume the back press itself
        final Fragment current = currentFragmentProvider.getCurrentFragment();
        // A consumer that returns true stops all further handling, including the default back
        // action below.
        if (current instanceof BackPressConsumer) {
            BackPressConsumer backPressConsumer = (BackPressConsumer) current;
            if (backPressConsumer.consumeBackPress()) {
                return;
            }
        }

        // A BackPressHandler is only told about the press; it cannot stop it, and
        // super.onBackPressed still runs afterwards.
        if (current instanceof BackPressHandler) {
            ((BackPressHandler) current).handleBackPress();
        }
        super.onBackPressed();
    }

    /**
     * Lets a fragment react to a back press that no BackPressConsumer took, just before the
     * default back action runs.
     */
    public interface BackPressHandler {
        void handleBackPress();
    }

    public AppBarLayout getAppBarLayout() {
        // Looked up again on every call; it gives null if the current layout has no view with this
        // id.
        return findViewById(R.id.map_app_bar);
    }

    @Override
    public MapState getMapState() {
        // Returns the state held by this activity, which MapScreen exposes to the fragments and
        // the delegate.
        return mapState;
    }

    @Override
    public MapHandler getMapHandler() {
        // Returns the map handler held by this activity and exposed through MapScreen.
        return mapHandler;
    }
}
