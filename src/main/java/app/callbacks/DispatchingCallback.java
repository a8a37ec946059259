/*
 * Routes many one-method listener interfaces to handlers that work on two captured objects. Each
 * handler casts first and second to the pair of types it expects, then calls into fragments, view
 * models or map objects. onClick and onCheckedChanged pick the pair by kind. onActivityResult,
 * onGeoFix and onActionClick ignore kind and always read one fixed pair. The captured objects must
 * match the handler that will fire; a mismatched pair fails at that handler's first cast.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.delegation.LocationSettingDelegation;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.ntmapdomain.core.EmbeddableMapViewCore;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

import app.maptop.around.MapTopAroundSheetFragment;

import kotlin.jvm.internal.ClassReference;

import kotlinx.coroutines.BuildersKt;

import text.search.BindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

import app.ui.listitem.ActionUiModel;
import app.ui.listitem.CheckBoxItem;

import app.brasatec.MapViewFacade;
import app.map3.GeoFix;

import app.map.bridge.AdditionTileType;


import app.spot.tag.SpotTagFilter;

import app.timetable.multilink.EditFilterViewModel;

import app.mypage.MyPageCardItem;
import app.mypage.MyPageMenuItem;

import app.sydatra.coroutines.NavigateToVisitingList;


import app.poi.detail.PoiDetailTab;
import app.poi.detail.MountainTrailItem;
import app.poi.detail.MountainTrailNavigation;
import app.poi.detail.PoiDetailMountainTrailFragment;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;

import status.model.BackgroundedTextViewModel;
import status.model.SheetViewModel;

import poi.detail.summary.PoiDetailSummaryActionButtonsItem;
import poi.detail.summary.PoiDetailSummaryFragment;
import poi.detail.summary.WeatherDetailNavigation;

import app.util3.AppUtils;

import poi.tenant.TenantFloorViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;

/**
 * Callback shared by several call sites. It holds two captured objects, and {@code kind}
 * selects the behaviour where one interface method serves more than one call site.
 */
public final class DispatchingCallback implements
        ActivityResultCallback,
        SheetViewModel.SheetListener,
        MapViewFacade.Listener,
        PoiDetailSummaryActionButtonsItem.ActionListener,
        TenantFloorViewModel.ToggleCallback,
        ActionUiModel.ClickAction,
        BackgroundedTextViewModel.ClickCallback,
        CheckBoxItem.CheckedChangeListener,
        MountainTrailItem.OnItemClickListener {

    /**
     * Only onClick (11, 9, 14) and onCheckedChanged (16) read this value, and in both any
     * unmatched value takes the default branch rather than failing.
     */
    public final int kind;
    /**
     * Neither captured object is null-checked, so a null passes the casts and only fails at the
     * first member access.
     */
    public final Object first;
    public final Object second;

    /**
     * The handler that will run reads o1 as first and o2 as second, so callers must pass them in
     * that order.
     */
    public DispatchingCallback(Object o1, Object o2, int kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 11:
                {
                    PoiDetailMountainTrailFragment fragment = (PoiDetailMountainTrailFragment) first;
                    MountainTrailRoute route = (MountainTrailRoute) second;
                    // Opens the tapped trail's detail.
                    fragment.sendWithOptions(fragment, null, new MountainTrailNavigation(fragment, route));
                    return;
                }
            case 9:
                {
                    MyPageCardItem item = (MyPageCardItem) first;
                    MyPageMenuItem buttonType = (MyPageMenuItem) second;
                    // Hands the captured menu item to the card's own click function, so the card
                    // decides what the button does.
                    item.onItemClick.invoke(buttonType);
                    return;
                }
            case 14:
                {
                    SydaTraCustomerEditInputArg input = (SydaTraCustomerEditInputArg) first;
                    SydaTraCustomerEditFragment fragment = (SydaTraCustomerEditFragment) second;
                    // Only the UpdateCustomer input is accepted here, and any other input fails the cast. The customer
                    // name is the form's current value.
                    SydaTraVisitingListInputArg arg = new SydaTraVisitingListInputArg(com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey.box_impl(((SydaTraCustomerEditInputArg.UpdateCustomer) input).key),
                            fragment.getViewModel().getTwoWayBindingEditInfo().name.getValue(), false);
                    // Navigates from the edit form to the visiting list for the same customer key.
                    fragment.sendWithOptions(fragment, null, new NavigateToVisitingList(arg));
                    return;
                }
            // Reached for every kind other than 11, 9 and 14.
            default:
                {
                    SpotTag tag = (SpotTag) first;
                    MapTopAroundSheetFragment fragment = (MapTopAroundSheetFragment) second;
                    // A new SpotTag carrying the same id and name becomes a tag-only search. The
                    // search is started before the tap is logged.
                    SpotTagFilter.TagOnly filter = new SpotTagFilter.TagOnly(new SpotTag(tag.id, tag.name));
                    fragment.getMapTopViewModel().searchByCategory(filter);
                    FirebaseEvent.Event.MapPopularTagTap tap = new FirebaseEvent.Event.MapPopularTagTap(tag.name);
                    fragment.getMapTopViewModel().logFirebaseEvent(tap);
                    return;
                }
        }
    }


    @Override
    public final void onActivityResult(Object o) {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) first;
        LocationSettingDelegation delegation = (LocationSettingDelegation) second;
        // Each value is unboxed as a Boolean, so a null value throws. An empty map leaves granted
        // true.
        Map map = (Map) o;
        // True when every requested permission was granted.
        boolean granted = true;
        // Stops at the first denial; for example {A: true, B: false} ends with granted false after
        // the second entry.
        for (Object value : map.values()) {
            if (!(Boolean) value) {
                granted = false;
                break;
            }
        }
        // The result is emitted on the activity's scope, as the delegation's own launcher does.
        final boolean allGranted = granted;
        // The lifecycle scope cancels the emission if the activity is destroyed before it
        // completes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> delegation.getPermissionResultFlow().emit(allGranted, continuation));
    }

    @Override
    public final void onGeoFix(GeoFix mapPosition) {
        MapViewFacade mapView = (MapViewFacade) first;
        EmbeddableMapViewCore mapViewCore = (EmbeddableMapViewCore) second;
        // The current map scale is compared against 22 minus the HOUSE layer threshold to decide
        // whether the upper component is skipped.
        float zoom = mapView.getCurrentScale();
        AdditionTileType layerType = AdditionTileType.HOUSE;
        Number offset = layerType.threshold;
        // A missing threshold stops the update with the same message as a Kotlin requireNotNull.
        if (offset == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The flag only changes when it disagrees with the zoom side. For example, with a
        // threshold of 4 the cutoff is 18. At scale 19 a set flag is cleared. At scale 18 a clear
        // flag is set. In every other case the setter is not called.
        if (zoom > 22.0F - offset.floatValue() && mapViewCore.houseTileCondition.isSkipCompUpper()) {
            mapViewCore.houseTileCondition.setSkipCompUpper(false);
        } else {
            // The scale and threshold are read again here, not reused from the first check.
            float currentZoom = mapView.getCurrentScale();
            Number currentOffset = layerType.threshold;
            if (currentOffset == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (currentZoom <= 22.0F - currentOffset.floatValue() && !mapViewCore.houseTileCondition.isSkipCompUpper()) {
                mapViewCore.houseTileCondition.setSkipCompUpper(true);
            }
        }
        // Runs after the zoom check whatever its outcome. An invalid location always disables the
        // house tiles. A valid one defers to the core's layer-control switch.
        NTGeoLocation location = mapPosition.location;
        if (!AppUtils.isValidLocation(location)) {
            mapViewCore.houseTileCondition.setEnabled(false);
        } else {
            mapViewCore.houseTileCondition.setEnabled(mapViewCore.layerControlEnabled);
        }
    }

    public final void onActionClick(PoiDetailSummaryActionButtonsItem.ActionType actionType) {
        PoiDetail detail = (PoiDetail) first;
        PoiDetailSummaryFragment fragment = (PoiDetailSummaryFragment) second;
        // Ordinal 0 shares, 1 dials, 2 switches tab and 3 opens weather. Any other ordinal does
        // nothing.
        int ordinal = actionType.ordinal();
        if (ordinal == 0) {
            // Sharing is skipped silently when the detail carries no share information or its text
            // is null.
            PoiDetail.ShareInfo shareable = detail instanceof PoiDetail.ShareInfo ? (PoiDetail.ShareInfo) detail : null;
            if (shareable != null) {
                String text = shareable.getShareText();
                if (text != null) {
                    Context context = fragment.requireContext();
                    // The chooser is given a null title, and the text travels as plain text in the
                    // standard send extra.
                    context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND")
                            .putExtra("android.intent.extra.TEXT", text).setType("text/plain"), null));
                }
            }
        } else if (ordinal == 1) {
            PoiDetail.Spot spot = detail instanceof PoiDetail.Spot ? (PoiDetail.Spot) detail : null;
            // Unlike sharing, a detail that is not a Spot is an error here. It throws with both
            // class names in the message.
            if (spot == null) {
                String name = ((ClassReference) Reflection.getOrCreateKotlinClass(detail.getClass())).getQualifiedName();
                String message = ("Cast failed " + (name == null ? "null" : name) + " to " + Reflection.getOrCreateKotlinClass(PoiDetail.Spot.class)).toString();
                throw new IllegalArgumentException(message);
            }
            String phoneNumber = spot.phone;
            // A spot without a phone number throws instead of opening an empty dialer.
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Context context = fragment.requireContext();
            // A DIAL intent with a tel: URI only pre-fills the dialer; it does not place the call.
            Uri uri = Uri.parse("tel:" + phoneNumber);
            BindingAdapters.startActivitySafely(context, new Intent("android.intent.action.DIAL", uri));
        } else if (ordinal == 2) {
            // Switches the summary's view model to the affiliate tab instead of navigating away.
            fragment.getViewModel().selectTab(PoiDetailTab.AffiliateTab.instance);
        } else if (ordinal == 3) {
            // Weather is requested for the POI's own location as a specific place.
            NTGeoLocation location = detail.getLocation();
            WeatherDetailInputArg.WeatherDetailLocation.Specific target = new WeatherDetailInputArg.WeatherDetailLocation.Specific(location);
            fragment.sendWithOptions(fragment, null, new WeatherDetailNavigation(target));
        }
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        switch (kind) {
            case 16:
                {
                    TimetableFilterEditFragment fragment = (TimetableFilterEditFragment) first;
                    Map.Entry trainType = (Map.Entry) second;
                    TimetableFilterEditViewModel model = fragment.getViewModel();
                    String key = (String) trainType.getKey();
                    // The train-type map is copied, so the filter value currently held is not
                    // changed in place before the new one is set.
                    Map map = MapsKt.toMutableMap(((TimetableFilter.Normal) BindingAdapters.requireValue(model.filter)).trainTypes);
                    map.put(key, checked);
                    MutableLiveData<TimetableFilter.Normal> filter = model.filter;
                    // LiveData.setValue must be called on the main thread, and observers receive
                    // the new filter copy with the updated map.
                    filter.setValue(TimetableFilter.Normal.copy$default(BindingAdapters.requireValue(filter),
                            false, map, null, 11));
                    return;
                }
            default:
                {
                    // Reached for every kind other than 16.
                    MultiLinkTimetableEditFilterFragment fragment = (MultiLinkTimetableEditFilterFragment) first;
                    Map.Entry trainType = (Map.Entry) second;
                    EditFilterViewModel viewModel = fragment.getViewModel();
                    String key = (String) trainType.getKey();
                    MutableStateFlow filter = viewModel.filterFlow;
                    Object current;
                    TimetableFilter.Join join;
                    Map map;
                    // A compare-and-set loop: if another update replaces the flow value between
                    // the read and the set, compareAndSet fails and the map is rebuilt from the
                    // newer value. For example, two boxes ticked at once both keep their entries
                    // instead of one overwriting the other.
                    do {
                        current = filter.getValue();
                        join = (TimetableFilter.Join) current;
                        map = MapsKt.toMutableMap(join.trainTypes);
                        map.put(key, checked);
                    } while (!filter.compareAndSet(current, TimetableFilter.Join.copy$default(join, false, map, null, null, 27)));
                    return;
                }
        }
    }
}
