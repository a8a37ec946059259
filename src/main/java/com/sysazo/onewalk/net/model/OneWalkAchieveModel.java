/*
 * Holds the result flag and finish date string of a walk achievement response.
 */
package com.sysazo.onewalk.net.model;

/**
 * ワンウォーク達成時のレスポンスモデル。
 */

public class OneWalkAchieveModel {

    public boolean result;
    public String finishDate;
}
