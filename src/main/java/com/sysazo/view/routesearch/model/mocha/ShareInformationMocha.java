/*
 * Holds the text, subject, address and URL used to share one route, plus the request string,
 * departure and arrival strings and business navigation share data.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.view.routesearch.model.BizNaviSharedInfo;

import java.io.Serializable;

public class ShareInformationMocha implements Serializable {
    private static final long serialVersionUID = 1;
    public String message = null;
    public String address = null;
    public String subject = null;
    public String url = null;
    public String mRequest = null;
    public String mDepartureDate = null;
    public String mArrivalDate = null;
    public BizNaviSharedInfo mBizNaviShared = null;
}
