package com.sysazo.view.routesearch.model;

import java.io.Serializable;

/**
 * 通勤定期の区間情報を保持するクラス
 */
public class SectionCommuterFare implements Serializable {

    /** UID */
    private static final long serialVersionUID = 1L;
    /** 1ヶ月定期料金 */
    private double oneMonth;
    /** 路線名 */
    private String railName;
    /** 区間名 */
    private String sectionName;
    /** 6ヶ月定期料金 */
    private double sixMonth;
    /** 3ヶ月定期料金 */
    private double threeMonth;

    /**
     * 1ヶ月定期料金を取得する
     * @return 1ヶ月定期料金
     */
    public double getOneMonth() {
        // Fares are stored as double and returned exactly as set, with no rounding.
        return oneMonth;
    }

    /**
     * 路線名を取得する
     * @return 路線名
     */
    public String getRailName() {
        return railName;
    }

    /**
     * 区間名を取得する
     * @return 区間名
     */
    public String getSectionName() {
        return sectionName;
    }

    /**
     * 6ヶ月定期料金を取得する
     * @return 6ヶ月定期料金
     */
    public double getSixMonth() {
        return sixMonth;
    }

    /**
     * 3ヶ月定期料金を取得する
     * @return 3ヶ月定期料金
     */
    public double getThreeMonth() {
        return threeMonth;
    }

    /**
     * 1ヶ月定期料金を設定する
     * @param oneMonth 1ヶ月定期料金
     */
    public void setOneMonth(double oneMonth) {
        // Setters perform no range check, so zero or negative fares are stored as given.
        this.oneMonth = oneMonth;
    }

    /**
     * 路線名を設定する
     * @param railName 路線名
     */
    public void setRailName(String railName) {
        this.railName = railName;
    }

    /**
     * 区間名を設定する
     * @param sectionName 区間名
     */
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * 6ヶ月定期料金を設定する
     * @param sixMonth 6ヶ月定期料金
     */
    public void setSixMonth(double sixMonth) {
        this.sixMonth = sixMonth;
    }

    /**
     * 3ヶ月定期料金を設定する
     * @param threeMonth 3ヶ月定期料金
     */
    public void setThreeMonth(double threeMonth) {
        this.threeMonth = threeMonth;
    }
}
