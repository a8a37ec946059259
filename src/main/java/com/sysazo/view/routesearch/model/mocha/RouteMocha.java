/*
 * Holds one searched route: its ordered sections and summary, plus the ticket, weather, share,
 * train information, fare and graph data shown with it. RouteResultMocha sets the PR and
 * avoid-congestion marker flags on these objects while it builds its combined route list. It also
 * reads hasDifferentTimeZone and isDomesticJapanBasedOnTimezone to answer those questions for the
 * whole result.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.view.routesearch.model.BeforeAfterData;
import com.sysazo.view.routesearch.model.GraphData;
import com.sysazo.view.routesearch.model.RouteAllCommuterFare;
import com.sysazo.view.routesearch.model.TransferMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteMocha implements Serializable {
    public List<RouteItemMocha> sections = null;
    public SummaryMocha summary = null;
    public WeatherMocha weather = null;
    public DetailAirplaneTicketMocha summaryAirplaneTicketBean = null;
    public String detTopAirplaneTicketSearchUrl = null;
    public DetailSuperExpTicketModel summarySuperexpTicketBean = null;
    public DetailHighwayBusTicketModel summaryHighwayBusTicketBean = null;
    public ShareInformationMocha shareInformation = null;
    public double co2 = 0;
    public BeforeAfterData mBeforeAfterData = null;
    public GraphData mCycleGraphData = null;
    /**
     * One list of train information per entry, starting empty instead of null.
     */
    public List<List<TrainInformationMocha>> mTrainInfoList = new ArrayList<>();
    public RouteAllCommuterFare mRouteAllCommuterFare = new RouteAllCommuterFare();
    public TransferMethod mTransferMethod = null;
    public String routeReportUrl = null;
    /**
     * Created per route, so its alarm list is present before anything is added to it.
     */
    public EvtaTecMocha mEvtaTecMocha = new EvtaTecMocha();
    /**
     * PR経路か否か.
     */
    public boolean mIsPrRoute;
    /**
     * 最初のPR経路か否か.
     */
    public boolean mIsFirstPrRoute;

    /**
     * 渋滞回避探索結果の先頭経路.
     */
    public boolean mIsFirstAvoidCongestionRoute;

    /**
     * 最後のPR経路か否か.
     */
    public boolean mIsLastPrRoute;

    /**
     * 時差が含まれる経路かどうか.
     */
    public boolean hasDifferentTimeZone;

    /**
     * 国内日本かどうか（国コード基準）.
     */
    public boolean isDomesticJapanBasedOnCountryCode = true;

    /**
     * 国内日本かどうか（タイムゾーン基準）.
     */
    public boolean isDomesticJapanBasedOnTimezone = true;

    /**
     * Requires sections to be non-null, skips null items and checks the stored isAirplane flag,
     * not RouteItemMocha.isMoveAirplane.
     */
    public boolean hasAirplainSection() {
        for (RouteItemMocha item : sections) {
            if (item != null && item.isAirplane) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasAirplainSection, using the stored isSuperExpressTrain flag.
     */
    public boolean hasSuperExpressSection() {
        for (RouteItemMocha item : sections) {
            if (item != null && item.isSuperExpressTrain) {
                return true;
            }
        }
        return false;
    }

    /**
     * 混雑ノード情報が含まれるかのフラグ.
     */
    public boolean hasNodeCongestion = false;
}
