/*
 * Handles taps on a car move item of route detail for one section. One tap opens a web page
 * explaining taxi time and fare, one opens the map at this section, one opens the taxi call dialog
 * for the section's neighbours, and one opens the fare divisor picker. Every tap except the fare
 * explanation is logged as a move-section event. The fragment, index and sections are fixed at
 * construction.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.route.ui.RouteMoveCarItem;
import app.route2.TaxiFare;
import app.fragment.result.FragmentValueSender;

/**
 * 車での移動区間のアクション
 */
public final class RouteDetailTaxiActions implements RouteMoveCarItem.Listener {

    public final RouteDetailPageFragment fragment;
    public final int sectionIndex;

    public final RouteSection.MoveSection.Car carSection;

    /**
     * These are the sections on either side of the car leg. They are typed as RouteSection, and
     * TaxiCallDialogNavigation only takes a location from them when they are point sections.
     */
    public final RouteSection startSection;

    public final RouteSection endSection;

    public RouteDetailTaxiActions(
            RouteDetailPageFragment fragment,
            int sectionIndex,
            RouteSection.MoveSection.Car carSection,
            RouteSection startSection,
            RouteSection endSection) {
        this.fragment = fragment;
        this.sectionIndex = sectionIndex;
        this.carSection = carSection;
        this.startSection = startSection;
        this.endSection = endSection;
    }

    @Override
    public void onHighwayFareClick() {
        // タクシーの所要時間と料金の説明ページを表示
        var pageInput = new WebViewInputArg.PageInputArg(
                new Page.About(10),
                fragment.getString(R.string.route_detail_about_taxi_time_and_fare), null, null, false, false,
                250);
        // Unlike the other taps, this one navigates directly instead of through the value sender,
        // and it records no analytics event.
        fragment.navigate(fragment, null, new TaxiFareInfoNavigation(pageInput));
    }

    @Override
    public void onCallTaxiClick() {
        // 地図を表示 (the binding's index 1, the regulation tap)
        RouteDetailPageFragment.openMap(fragment, sectionIndex);
        fragment.getPagerViewModel().logFirebaseEvent(
                new FirebaseEvent.Event.RouteDetailTapMoveSection("地図"));
    }

    @Override
    public void onTaxiFareClick() {
        // タクシー呼び出しダイアログを表示
        var taxiInfo = carSection.taxiInfo;
        // The call dialog needs the car section's taxi info, so a car section without it makes
        // this tap throw IllegalArgumentException.
        if (taxiInfo == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                new TaxiCallDialogNavigation(taxiInfo, startSection, endSection), 1, null);
        fragment.getPagerViewModel().logFirebaseEvent(
                new FirebaseEvent.Event.RouteDetailTapMoveSection("タクシーを呼ぶ"));
    }

    @Override
    public void onTaxiFareDivisorClick(
            int moveIndex,
            TaxiFareDivisorSelection taxiFareDivisorSelection,
            TaxiFare taxiFare) {
        // The move index and current selection come from the item, not from this object's
        // sectionIndex.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                new TaxiFareDivisorNavAction(taxiFare, moveIndex, taxiFareDivisorSelection), 1, null);
        fragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection(
                "タクシー料金"));
    }
}
