/*
 * Serializable holder for a time judgement response, with start and end time strings and a result
 * flag.
 */
package com.sysazo.onewalk.net.model;

import java.io.Serializable;

public class TimeJudgeModel implements Serializable {
    public String startTime;
    public String endTime;
    public boolean result;
}
