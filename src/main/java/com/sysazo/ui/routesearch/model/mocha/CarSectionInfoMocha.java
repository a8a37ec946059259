/*
 * Holds fee details for one link: vehicle type, time, day and discount conditions, and the fare.
 * fare starts at -1 and carType at 1 until they are set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

public class CarSectionInfoMocha implements Serializable{

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** リンクID */
    public String id = null;
    /** 車種区分 */
    public int carType = 1;
    /** 時間条件 */
    public String timeCondition = null;
    /** 割引名 */
    public String discountName = null;
    /** 日条件 */
    public String dayCondition = null;
    /** 料金 */
    public int fare = -1;
}
