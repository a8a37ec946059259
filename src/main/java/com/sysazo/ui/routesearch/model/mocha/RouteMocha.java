/*
 * Serializable record for one whole route: its RouteItemMocha sections plus summary, weather,
 * sharing, fare, graph and train-information data, and a CO2 figure.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.routesearch.model.BeforeAfterData;
import com.sysazo.ui.routesearch.model.GraphData;
import com.sysazo.ui.routesearch.model.RouteAllCommuterFare;
import com.sysazo.ui.routesearch.model.TransferMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteMocha implements Serializable {

    public double co2 = 0;

    /**
     * Starts null rather than empty, so code that walks the sections must check for null first.
     */
    public List<RouteItemMocha> sections = null;

    public SummaryMocha summary = null;

    public WeatherMocha weather = null;

    public ShareInformationMocha shareInformation = null;

    public BeforeAfterData mBeforeAfterData = null;

    public GraphData mCycleGraphData = null;

    /**
     * mTrainInfoList, mRouteAllCommuterFare and mEvtaTecMocha start non-null. The other
     * reference fields start null.
     */
    public List<List<TrainInformationMocha>> mTrainInfoList = new ArrayList<>();

    public RouteAllCommuterFare mRouteAllCommuterFare = new RouteAllCommuterFare();

    public TransferMethod mTransferMethod = null;

    public String routeReportUrl = null;

    /**
     * Defaults to false; RouteResultMocha has its own flag of the same name, and nothing here
     * keeps the two in step.
     */
    public boolean isWndLogin = false;

    //! 自分用データ_乗換アラーム情報
    public EvtaTecMocha mEvtaTecMocha = new EvtaTecMocha();

    private static final long serialVersionUID = 1L;
}
