/*
 * Serializable pair of start and end time strings with a boolean result.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 時刻関連　モデルクラス
 */
public class TimeJudgeModel implements Serializable {


    public String startTime;

    public String endTime;

    public boolean result;
}
