/*
 * Serializable, cloneable entry for a watched rail line or station, with IDs, names, times,
 * coordinates and a checked flag for display.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class MyStationDetailModel implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public String lat = null;
    public int lon = 0;
    public String rescueNowRailRoadId = null;
    public String rescueNowrailRoadName = null;
    public String updateTime = null;
    /** マイレール/マイステーション用ID */
    public String nodeId = null;
    /** マイレール/マイステーション用名 */
    public String nodeName = null;
    /** マイレール/マイステーション識別用 */
    public String serviceType = null;
    /** マイステーション登録日 */
    public String registerTime = null;
    /** マイレール用ID */
    public String railRoadId = null;
    /** マイレール用名 */
    public String railRoadName = null;
    /** MailAddressのIDを紐付け */
    public String userId = null;
    /** 通知ライン（段階）表示判定 */
    public boolean checked = false;

    @Override
    public MyStationDetailModel clone() {
        try {
            // A shallow copy is enough here because the fields are Strings, an int and a boolean,
            // so the clone shares no mutable state; MailDeliverySettingResultModel.clone relies on
            // this for each item.
            return (MyStationDetailModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
