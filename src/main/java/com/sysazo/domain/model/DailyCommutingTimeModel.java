/*
 * Departure times from home and from office as ints, each 0 until set.
 */
package com.sysazo.domain.model;

public class DailyCommutingTimeModel {

    public int departureTimeFromHome;

    public int departureTimeFromOffice;

}
