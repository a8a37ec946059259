/*
 * Turns a long press on the map into navigation to a POI detail screen for the pressed location.
 * It builds a location argument from the pressed point and the map state's current input settings,
 * then sends a navigation action through the fragment's value sender.
 */
package app.poi.detail;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.fragment.result.FragmentValueSender;
import app.map4.ZoomLevel;
import app.maplayer.MapLongPressedLocation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PoiDetailNavigateAction extends Lambda implements Function1 {
    public final PoiDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        MapLongPressedLocation pressedLocation = (MapLongPressedLocation) obj;
        // The pressed location must be non-null; a null value fails before any argument is built.
        Intrinsics.checkNotNullParameter(pressedLocation, "it");
        PoiDetailInputArg.PoiDetailInputArgFactory companion = PoiDetailInputArg.Companion;
        NTGeoLocation nTGeoLocation = pressedLocation.location;
        PoiDetailFragment poiDetailFragment = this.fragment;
        PoiDetailFragment.Companion unused = PoiDetailFragment.Companion;
        // The display parameter centers on the pressed location and floor at ZoomLevel.ZOOM_10,
        // while search type, quick-route button, route display info, navigation restriction and
        // layer store group are all copied from the fragment's current map state input.
        PoiDetailInputArg.LocationArg locationArg = PoiDetailInputArg.Companion.createLocationArg$default(companion, null, nTGeoLocation, poiDetailFragment.getMapState().input.getSearchType(), new MapDisplayParameter(pressedLocation.location, pressedLocation.floor, Float.valueOf(ZoomLevel.ZOOM_10.level), null, null, null), this.fragment.getMapState().input.getQuickRouteButtonType(), this.fragment.getMapState().input.getNavigationRouteDisplayInfo(), this.fragment.getMapState().input.getRestrictNavigation(), this.fragment.getMapState().input.getMapLayerStoreGroup(), 48);
        PoiDetailFragment sender = this.fragment;
        // The fragment is both sender and target; the action wraps locationArg in
        // NavigatePopUpToPoiDetailAction, with inclusive set to true.
        FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(sender, sender, 0, true, new NavigatePopUpToPoiDetailAction(locationArg), 1, null);
        return Unit.INSTANCE;
    }

    public PoiDetailNavigateAction(PoiDetailFragment poiDetailFragment) {
        super(1);
        this.fragment = poiDetailFragment;
    }
}
