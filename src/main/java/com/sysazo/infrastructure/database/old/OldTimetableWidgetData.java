/*
 * Plain holder for one timetable widget row, with nine string fields and three int fields, each
 * with a getter and setter. OldTimetableWidgetDao.map writes it, and getValuesForInsert reads it
 * back.
 */
package com.sysazo.infrastructure.database.old;

/**
 * Getter names capitalize the prefix letter, for example getECode for eCode, matching the calls in
 * OldTimetableWidgetDao.
 */
public class OldTimetableWidgetData {

    private String eCode;
    private String eName;
    private int layoutId;
    /**
     * Starts at -1 rather than 0, so an instance whose next time was never set reports -1.
     * OldTimetableWidgetDao.map overwrites it with the column value.
     */
    private int nextTime = -1;
    private String rCode;
    private String rName;
    private String sCode;
    /**
     * sLat and sLon are kept as strings exactly as read, with no numeric parsing.
     */
    private String sLat;
    private String sLon;
    private String sName;
    private String upDown;
    /**
     * widgetId and layoutId have no initializer and so start at 0.
     */
    private int widgetId;

    public String getECode() {
        return eCode;
    }

    public String getEName() {
        return eName;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getNextTime() {
        return nextTime;
    }

    public String getRCode() {
        return rCode;
    }

    public String getRName() {
        return rName;
    }

    public String getSCode() {
        return sCode;
    }

    public String getSLat() {
        return sLat;
    }

    public String getSLon() {
        return sLon;
    }

    public String getSName() {
        return sName;
    }

    public String getUpDown() {
        return upDown;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setNextTime(int nextTime) {
        this.nextTime = nextTime;
    }

    public void setRCode(String rCode) {
        this.rCode = rCode;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public void setSLat(String sLat) {
        this.sLat = sLat;
    }

    public void setSLon(String sLon) {
        this.sLon = sLon;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

}
