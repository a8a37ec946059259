/*
 * Plain mutable holder for one widget row: widgetId, layoutId, upDown, nextTime and the paired
 * rCode/rName, eCode/eName and sCode/sName strings, plus sLat and sLon, each read and written
 * through its own getter and setter. No setter validates or converts its value, so nulls, empty
 * strings and any integers are stored exactly as given.
 */
package com.sysazo.database.old;

/**
 * 時刻表Widget用DBデータ
 */
public class OldTimetableWidgetData {

    /**
     * Unlike nextTime, widgetId and layoutId start at the int default of 0 when no setter has been
     * called.
     */
    private int widgetId;
    private String upDown;
    private String rCode;
    private String rName;
    private String eCode;
    private String eName;
    private String sCode;
    private String sName;
    /**
     * sLat and sLon are kept as strings and never parsed here, so any text, including null, passes
     * through unchanged.
     */
    private String sLat;
    private String sLon;
    /**
     * Starts at -1 rather than 0, so an unset value can be told apart from a real 0; setNextTime
     * can still store -1 or any other int.
     */
    private int nextTime = -1;
    private int layoutId;

    public int getWidgetId() {
        return widgetId;
    }

    public String getRCode() {
        return rCode;
    }

    public String getRName() {
        return rName;
    }

    public String getECode() {
        return eCode;
    }

    public String getEName() {
        return eName;
    }

    public String getSCode() {
        return sCode;
    }

    public String getSName() {
        return sName;
    }

    public String getSLat() {
        return sLat;
    }

    public String getSLon() {
        return sLon;
    }

    public String getUpDown() {
        return upDown;
    }

    public int getNextTime() {
        return nextTime;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setWidgetId(final int widgetId) {
        this.widgetId = widgetId;
    }

    public void setRCode(final String rCode) {
        this.rCode = rCode;
    }

    public void setRName(final String rName) {
        this.rName = rName;
    }

    public void setECode(final String eCode) {
        this.eCode = eCode;
    }

    public void setEName(final String eName) {
        this.eName = eName;
    }

    public void setSCode(final String sCode) {
        this.sCode = sCode;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setSLat(final String sLat) {
        this.sLat = sLat;
    }

    public void setSLon(final String sLon) {
        this.sLon = sLon;
    }

    public void setUpDown(final String upDown) {
        this.upDown = upDown;
    }

    public void setNextTime(final int nextTime) {
        this.nextTime = nextTime;
    }

    public void setLayoutId(final int layoutId) {
        this.layoutId = layoutId;
    }
}
