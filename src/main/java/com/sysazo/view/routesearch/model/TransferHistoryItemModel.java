/*
 * Serializable record of one transfer history entry, keeping start, up to three via names, goal,
 * date-time, basis and the LCC flag as strings; it has no logic, and every field starts null.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;

/**
 * 乗換履歴データ
 */
public class TransferHistoryItemModel implements Serializable {

    /** UID */
    private static final long serialVersionUID = 1L;

    public String key = null;
    public String startName = null;
    public String viaName1 = null;
    public String viaName2 = null;
    public String viaName3 = null;
    public String goalName = null;
    public String dateTime = null;
    public String basis = null;
    /** LCCフラグ */
    public String lccFlg = null;
}
