/*
 * Serializable record of one service-information entry: summary, detail, time, condition, status,
 * company, link and a local ID, each null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

//! 列車運行情報
public class TrainInformationMocha implements Serializable {

    public String summary = null;

    public String detail = null;

    public String time = null;

    public String displayLinkName = null;

    public String condition = null;

    public String status = null;

    public CompanyMocha company = null;

    public LinkMocha link = null;

    //! 自分用データ_運行情報ID
    public String iid = null;

    private static final long serialVersionUID = 1L;
}
