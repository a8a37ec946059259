/*
 * Pairs a month-day date string with a flag saying whether to show the month.
 */
package com.sysazo.infrastructure.database.model;

import java.io.Serializable;

public class OneWalkAchieveDbModel implements Serializable {

    // 月表示フラグ
    public boolean needShowMonth;
    // 月日
    public String date;

}
