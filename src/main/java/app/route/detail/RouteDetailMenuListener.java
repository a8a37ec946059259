/*
 * Implements the route detail header's callbacks by forwarding each tap to the route detail page.
 * Some taps send navigation directions through FragmentValueSender, one uses presenter.navigate,
 * and others call helpers on the page or toggle a bookmark. Most also log a Firebase event through
 * the pager view model. The route and its normal search parameter are kept only to choose the fare
 * detail and analytics event in setFreePassVisible.
 */
package app.route.detail;

import app.fragment.result.FragmentValueSender;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.route.ui.RouteDetailHeaderItem;
import app.route.parameter.RouteSearchRequest;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailConvenientFunctionInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

public final class RouteDetailMenuListener implements RouteDetailHeaderItem.Listener {

    /**
     * Used only by setFreePassVisible to find commuter fare info.
     */
    public final Route route;
    public final RouteDetailPageFragment presenter;
    /**
     * Its search mode decides which price event is logged.
     */
    public final RouteSearchBaseParameter.Normal searchParameter;

    public RouteDetailMenuListener(Route route, RouteDetailPageFragment presenter, RouteSearchBaseParameter.Normal searchParameter) {
        this.route = route;
        this.presenter = presenter;
        this.searchParameter = searchParameter;
    }

    @Override
    public void onRouteDetailClick() {
        // Creates a share short URL (false) and logs the share tap, as the menu's share entry
        // does.
        presenter.getPagerViewModel().createShortUrl(false);
        presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarShare.INSTANCE);
    }

    @Override
    public void onTransferClick() {
        // Saves a screenshot of the page and records both image-storage analytics.
        RouteDetailPageFragment.shareScreenshot(presenter);
        presenter.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_IMAGE_STORAGE);
        presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarSaveImage.INSTANCE);
    }

    @Override
    public void onDelayInfoClick() {
    }

    @Override
    public void onPremiumClick() {
        // アラーム設定
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(
                presenter, presenter, null, directions -> {
                    // The lambda runs when the directions are sent, so it reads the page input at
                    // that time; the last three arguments are left null.
                    RouteSearchRequest request = presenter.getInput().getNormalableParameter();
                    int routeIndex = presenter.getInput().getRouteIndex();
                    EvtaTecSettingInputArg input = new EvtaTecSettingInputArg(request, routeIndex, null, null, null);
                    return new NavigationDirections.ToEvtaTecSetting(input);
                }, 1, null);
        presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarAlarm.INSTANCE);
    }

    @Override
    public void onGaldeBexClick() {
        // Flips the bookmark state held in the pager view model.
        BookmarkToggleKt.toggleBookmark(presenter.getPagerViewModel());
    }

    @Override
    public void onFareClick() {
        // Same launch as the menu's ordinal-3 entry.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(presenter, presenter, null, new NavigationRouteLauncher(presenter), 1, null);
    }

    @Override
    public void onTaxiFareClick() {
        // The web page is an induction page for the FREE_PASS_FARE feature.
        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.FREE_PASS_FARE, null), null, null, null, false, false, 254);
        presenter.navigate(presenter,null, directions -> {
            return ((NavigationDirections.Directions) directions).toWebView(input);
        });
    }

    @Override
    public void onSunshineClick() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(
                presenter, presenter, null, directions -> {
                    RouteSearchRequest request = presenter.getInput().getNormalableParameter();
                    int routeIndex = presenter.getInput().getRouteIndex();
                    // Opens detour setting for this route and passes the route summary pager's
                    // destination id with the request and route index.
                    RouteDetourSettingInputArg input = new RouteDetourSettingInputArg(request, routeIndex, R.id.route_summary_pager_fragment);
                    return new NavigationDirections.ToDetourSetting(input);
                }, 1, null);
    }

    @Override
    public void onIcFareClick() {
        // 便利機能
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(
                presenter, presenter, null, directions -> {
                    RouteSearchRequest request = presenter.getInput().getNormalableParameter();
                    // The route index is also passed as its decimal text; for example, index 2
                    // gives "2".
                    String convenientFunctionParameter = String.valueOf(presenter.getInput().getRouteIndex());
                    RouteDetailConvenientFunctionInputArg input = new RouteDetailConvenientFunctionInputArg(request, presenter.getInput().getRouteIndex(), convenientFunctionParameter);
                    return new NavigationDirections.ToRouteDetailConvenientFunction(input);
                }, 1, null);
        presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarOthers.INSTANCE);
    }

    @Override
    public void setFreePassVisible(boolean isMenuClick) {
        // Expects the route to have a summary; unlike the handlers, there is no null check here.
        RouteSummaryMove move = route.getSummary().getMove();
        CommuterFare fareInfo = null;
        boolean isPublicMove = move instanceof RouteSummaryMove.PublicTransportMove;
        RouteSummaryMove.PublicTransportMove moveInfo = isPublicMove ? (RouteSummaryMove.PublicTransportMove) move : null;

        // Non-public moves give null fare info, and showFareDetail is still called with that null.
        fareInfo = moveInfo != null ? moveInfo.getCommuterFareInfo() : null;

        RouteDetailPageFragment.showFareDetail(presenter, fareInfo);

        // In car mode, isMenuClick picks the menubar or the top toll event; every other mode logs
        // the public price event whatever isMenuClick is.
        if (searchParameter.getRouteSearchMode() == RouteSearchMode.CAR) {
            if (isMenuClick) {
                presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarPriceToll.INSTANCE);
            } else {
                presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapTopPriceToll.INSTANCE);
            }
        } else {
            presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapTopPricePublic.INSTANCE);
        }
    }
}
