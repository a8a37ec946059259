package com.sysazo.database.model;

import java.io.Serializable;

/**
 * 乗換アラーム用のデータ保持Model
 */
public class EvtaTecData implements Serializable {

    /** Version ID */
    private static final long serialVersionUID = 1L;
    
    /** 駅名 */
    private String mStationName;
    /** 路線名 */
    private String mLineName;
    /** 駅区分 */
    private int mStationType = -1;
    /** アラームの時刻 */
    private long mTime = -1;
    /** 表示文言の音声再生時刻 */
    private long soundTime;
    /** バイブレーションの回数 */
    private int mVibTimes = -1;
    /** 通知ID */
    private int mNotificationId = -1;
    /** レスポンスJSONデータ */
    private String mJsondata = null;
    /** ルートID */
    private String mRouteId = null;
    /** セクションインデックス */
    private int mSectionIndex = -1;

    /**
     * コンストラクター
     * 
     * @param stationName 駅名
     * @param time アラーム時刻
     * @param lineName 路線名
     * @param stationType 駅区分
     * @param sectionIndex セクションインデックス
     * @param routeId ルートID
     */
    public EvtaTecData(String stationName, long time, String lineName, int stationType, int sectionIndex, String routeId) {
        // This short form leaves the vibration count and notification id at -1, soundTime at 0 and
        // jsonData null.
        mStationName = stationName;
        mTime = time;
        mLineName = lineName;
        mStationType = stationType;
        mSectionIndex = sectionIndex;
        mRouteId = routeId;
    }

    /**
     * コンストラクター
     * 
     * @param stationName 駅名
     * @param time アラーム時刻
     * @param lineName 路線名
     * @param stationType 駅区分
     * @param vibTimes バイブレーションの回数
     * @param notificationId 通知ID
     * @param soundTime 表示文言の音声再生時刻
     * @param jsonData レスポンスのJSONデータ
     * @param routeId ルートID
     * @param sectionIndex セクションインデックス
     */
    public EvtaTecData(String stationName, long time, String lineName, int stationType, int vibTimes, int notificationId, long soundTime, String jsonData, String routeId, int sectionIndex) {
        mStationName = stationName;
        mTime = time;
        mLineName = lineName;
        mStationType = stationType;
        mVibTimes = vibTimes;
        mNotificationId = notificationId;
        // soundTime is the only field without the m prefix, hence the explicit this.
        this.soundTime = soundTime;
        mJsondata = jsonData;
        mRouteId = routeId;
        mSectionIndex = sectionIndex;
    }

    /**
     * 駅名取得
     * 
     * @return 駅名
     */
    public String getStationName() {
        return mStationName;
    }

    /**
     * 路線名取得
     * 
     * @return 路線名
     */
    public String getLineName() {
        return mLineName;
    }

    /**
     * 駅区分取得
     * 
     * @return 駅区分
     */
    public int getStationType() {
        return mStationType;
    }

    /**
     * アラーム時刻取得
     * 
     * @return アラーム時刻
     */
    public long getTime() {
        return mTime;
    }

    /**
     * 音声再生時刻設定
     * 
     * @param time 表示文言の音声再生時刻
     */
    public void setSoundTime(long time) {
        soundTime = time;
    }
    
    /**
     * 音声再生時刻取得
     * 
     * @return 表示文言の音声再生時刻
     */
    public long getSoundTime() {
        return soundTime;
    }
    
    /**
     * バイブレーション回数設定
     * 
     * @param vibTimes バイブレーション回数
     */
    public void setVibTimes(int vibTimes) {
        // Stored in the vib_time column of transfer_alarm_t.
        mVibTimes = vibTimes;
    }

    /**
     * バイブレーション回数取得
     * 
     * @return バイブレーション回数
     */
    public int getVibTimes() {
        // -1 when the short constructor was used and no count has been set.
        return mVibTimes;
    }

    /**
     * 通知ID設定
     * 
     * @param notificationId 通知ID
     */
    public void setNotificationId(int notificationId) {
        mNotificationId = notificationId;
    }

    /**
     * 通知ID取得
     * 
     * @return 通知ID
     */
    public int getNotificationId() {
        // -1 until a notification id has been set.
        return mNotificationId;
    }

    /**
     * jsonデータ設定
     * 
     * @param jsonData JSONデータ
     */
    public void setJsondata(String jsonData) {
        mJsondata = jsonData;
    }

    /**
     * jsonデータ取得
     * 
     * @return jsonデータ
     */
    public String getJsondata() {
        return mJsondata;
    }

    /**
     * ルートID設定
     * 
     * @param routeId ルートID
     */
    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    /**
     * ルートID取得
     * 
     * @return ルートID
     */
    public String getRouteId() {
        return mRouteId;
    }

    /**
     * セクションインデックス設定
     * 
     * @param sectionIndex セクションインデックス
     */
    public void setSectionIndex(int sectionIndex) {
        mSectionIndex = sectionIndex;
    }

    /**
     * セクションインデックス取得
     * 
     * @return セクションインデックス
     */
    public int getSectionIndex() {
        return mSectionIndex;
    }

}
