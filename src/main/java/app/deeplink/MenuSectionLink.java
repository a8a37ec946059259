/*
 * Maps a fixed section index to one destination and triggers it through the MainActivity host.
 * Indices 0 to 8 have their own branches. Index 1 is gated on the device time zone. Any other
 * value, negatives included, opens the typhoon list. handle returns true on every path, so its
 * result cannot show whether an index was recognised.
 */
package app.deeplink;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

import app.util.UtilsKt;

import java.util.TimeZone;

/**
 * セクションインデックスに応じた画面へ遷移するリンク.
 */
public final class MenuSectionLink extends DeepLinkHandler {

    /**
     * Fixed at construction; each handle call switches on it.
     */
    public final int sectionIndex;

    public MenuSectionLink(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        switch (sectionIndex) {
            case 0:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToDressCustomSetting());
                return true;
            case 1:
                // The dress top screen opens only when UtilsKt.isAsiaTokyo accepts the device
                // default time zone. In any other zone a resource message dialog is shown instead,
                // and true is returned either way.
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
                if (UtilsKt.isAsiaTokyo(timeZone)) {
                    ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToDressTop(null));
                } else {
                    ((MainActivity) host).showResourceMessageDialog(R.string.app_link_time_zone_error_dialog_message);
                }
                return true;
            // Indices 2 and 8 open the same member-type handling screen and differ only in the
            // input argument: Unspecified for 2, Default for 8.
            case 2:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToLinkActionMemberTypeHandle(LinkActionMemberTypeHandleInputArg.Unspecified.INSTANCE));
                return true;
            case 3:
                // Index 3 leaves the switch with no navigation or dialog and reaches the final
                // return true.
                break;
            // Indices 4 and 7 open the same transportation top screen, on the rail map tab for 4
            // and the traffic info tab for 7.
            case 4:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToTransportationTop(new TransportationTopInputArg(TransportationTopTabType.RAIL_MAP)));
                return true;
            // Opens the history tab, passing true as the second argument.
            case 5:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToValdeVanAndHistory(new ValdeVanAndHistoryInputArg(ValdeVanAndHistoryTabType.HISTORY, true)));
                return true;
            // Opens the map layer screen with the snow fall overlay, a null second argument, true
            // and a PoiSearch type with a null argument.
            case 6:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(MapOverlayLayerType.SNOW_FALL, null, true, new PoiSearchType.PoiSearch(null))));
                return true;
            case 7:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToTransportationTop(new TransportationTopInputArg(TransportationTopTabType.TRAFFIC_INFO)));
                return true;
            case 8:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToLinkActionMemberTypeHandle(LinkActionMemberTypeHandleInputArg.Default.INSTANCE));
                return true;
            // Taken for every index outside 0 to 8.
            default:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToTyphoonList());
                return true;
        }
        // Reached only from index 3, since every other case returns inside the switch.
        return true;
    }
}
