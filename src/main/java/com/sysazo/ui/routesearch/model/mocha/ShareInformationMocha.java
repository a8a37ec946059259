/*
 * Serializable bundle of sharing text: message, address and subject, plus the stored request and
 * the departure and arrival times.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.routesearch.model.BizNaviSharedInfo;

import java.io.Serializable;

public class ShareInformationMocha implements Serializable {

    //! 共有時に自動挿入させるテンプレート文
    public String message = null;

    //! 共有時に自動挿入させるアドレス
    public String address = null;

    //! 共有時に自動挿入させる件名
    public String subject = null;

    //! 自分用データ_リクエストJSONデータ
    public String mRequest = null;

    //! 自分用データ_出発時刻
    public String mDepartureDate = null;

    //! 自分用データ_到着時刻
    public String mArrivalDate = null;

    /**
     * Starts null, as does every reference field in this class.
     */
    public BizNaviSharedInfo mBizNaviShared = null;

    private static final long serialVersionUID = 1L;
}
