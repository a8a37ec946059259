/*
 * Serializable push-time setting that defaults to hour 7, minute 0, every day.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DailyLocalPushDetailSettingModel implements Serializable {

    public int hour = 7;

    public int minutes = 0;

    public boolean isEveryday = true;

}
