/*
 * Holds one section's commuter pass fares for one, three and six months, plus its section and rail
 * names. It is a serializable bean that is read and written only through its getters and setters.
 * The int fares read as 0 until they are set, and the names read as null.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

public class SectionCommuterFare implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable only while this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    /** 1ヶ月  */
    private int oneMonth;
    /** 3ヶ月  */
    private int threeMonth;
    /** 6ヶ月  */
    private int sixMonth;
    /** 区間名  */
    private String sectionName;
    /** 路線名  */
    private String railName;

    public int getOneMonth() {
        return oneMonth;
    }

    public void setOneMonth(int oneMonth) {
        this.oneMonth = oneMonth;
    }

    public int getThreeMonth() {
        return threeMonth;
    }

    public void setThreeMonth(int threeMonth) {
        this.threeMonth = threeMonth;
    }

    public int getSixMonth() {
        return sixMonth;
    }

    public void setSixMonth(int sixMonth) {
        this.sixMonth = sixMonth;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getRailName() {
        return railName;
    }

    public void setRailName(String railName) {
        this.railName = railName;
    }
}
