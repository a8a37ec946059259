/*
 * Dispatches a fixed menu index to one action on the MainActivity host, which may be a dialog, a
 * navigation or the invalid-intent handler. Indices 0 to 9 have explicit branches. Any other
 * value, negatives included, opens the map layer screen with the typhoon overlay. Every branch
 * returns true, so a caller cannot tell from the result whether the index was known.
 */
package app.deeplink;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

import app.util.UtilsKt;

import java.util.TimeZone;

/**
 * メニューインデックスに応じた画面へ遷移するリンク.
 */
public final class MenuShortcutLink extends DeepLinkHandler {

    /**
     * Fixed at construction; each handle call switches on it.
     */
    public final int menuIndex;

    public MenuShortcutLink(int menuIndex) {
        this.menuIndex = menuIndex;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        switch (menuIndex) {
            // Indices 0 and 6 only show dialogs, the daily message and the review promotion, and
            // navigate nowhere.
            case 0:
                ((MainActivity) host).showResourceMessageDialog(R.string.app_link_daily_message);
                return true;
            case 1:
                // The dress manage screen opens only when UtilsKt.isAsiaTokyo accepts the device
                // default time zone. Otherwise the time zone error dialog is shown, and true is
                // returned in both cases.
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
                if (UtilsKt.isAsiaTokyo(timeZone)) {
                    ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToDressManage());
                } else {
                    ((MainActivity) host).showResourceMessageDialog(R.string.app_link_time_zone_error_dialog_message);
                }
                return true;
            // Hands control to the host's invalid-intent handling with a null argument instead of
            // navigating.
            case 2:
                ((MainActivity) host).handleInvalidIntent(null);
                return true;
            // Opens the member-type handling screen with the Empty input argument.
            case 3:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToLinkActionMemberTypeHandle(LinkActionMemberTypeHandleInputArg.Empty.INSTANCE));
                return true;
            // Indices 4 and 5 and the default branch open the same map layer screen. They differ
            // only in overlay type: pollen for 4, rain fall for 5, typhoon for the default.
            case 4:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(MapOverlayLayerType.POLLEN, null, true, new PoiSearchType.PoiSearch(null))));
                return true;
            case 5:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(MapOverlayLayerType.RAIN_FALL, null, true, new PoiSearchType.PoiSearch(null))));
                return true;
            case 6:
                ((MainActivity) host).showReviewPromotionDialog();
                return true;
            // Opens the total navi top screen with a null argument.
            case 7:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToTotalNaviTop(null));
                return true;
            // Opens transportation top on the service info tab.
            case 8:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToTransportationTop(new TransportationTopInputArg(TransportationTopTabType.SERVICE_INFO)));
                return true;
            case 9:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToTravelReservationWebView());
                return true;
            // Taken for every index outside 0 to 9.
            default:
                ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(MapOverlayLayerType.TYPHOON, null, true, new PoiSearchType.PoiSearch(null))));
                return true;
        }
    }
}
