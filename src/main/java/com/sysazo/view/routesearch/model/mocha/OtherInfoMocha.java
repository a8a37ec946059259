/*
 * Serializable bundle of extra route info: a biznavi link, a route report URL and two taxi-call
 * flags, each null or false by default.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

public class OtherInfoMocha implements Serializable {


    public BizNaviInfoMocha biznavi = null;
    public String routeReportUrl = null;
    public boolean canCallTaxi = false;
    public boolean canCallTaxiForLast = false;

    public static class BizNaviInfoMocha implements Serializable
    {
        private static final long serialVersionUID = 1L;

        public String url = null;
    }
}
