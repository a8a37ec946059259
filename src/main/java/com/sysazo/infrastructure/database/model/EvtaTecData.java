/*
 * Carries one notification entry for a station on a ride section: station and line names, a
 * notification time and a separate sound time in epoch milliseconds, a vibration count, a
 * notification id, result JSON, and the route and section it belongs to. Both time values are
 * turned into zoned date-times using the departure's offset in seconds. That offset is set only by
 * the constructors, so it is fixed for the object's lifetime. The class is Serializable, so an
 * entry can be passed or stored as a whole.
 */
package com.sysazo.infrastructure.database.model;

import java.io.Serializable;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class EvtaTecData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * -1 marks an id that was never assigned; only the longer constructor or setNotificationId
     * replace it.
     */
    private int mNotificationId = -1;//NOTIFICATION_ID
    /**
     * Passed to ZoneOffset.ofTotalSeconds, which accepts only -64800 to 64800 seconds and throws
     * DateTimeException outside that range; for example, 32400 gives +09:00.
     */
    private int mTimeOffsetTotalSeconds;//乗車区間の出発地のタイムオフセット秒

    private String mStationName;//駅名
    /**
     * Epoch milliseconds, read back as an Instant in getZonedTime; -1 is only the field default,
     * since every constructor overwrites it.
     */
    private long mTime = -1L;//通知時間(ミリ秒)
    private String mLineName;//路線名
    private int mStationType = -1;//駅種別
    private int mVibTimes = -1;//バイブレーション回数
    private long soundTime;//サウンド通知時間(ミリ秒)
    private String mJsondata = null;//リザルトjson
    private String mRouteId = null;
    private int mSectionIndex = -1;

    /**
     * コンストラクタ
     */
    public EvtaTecData(String stationName, long time, String lineName, int stationType,
                             int vibTimes, int notificationId,
                             long soundTime, String jsondata, String routeId,
                             int sectionIndex, int timeOffsetTotalSeconds) {
        // Sets every field, so no -1 default survives unless the caller passes it.
        this.mStationName = stationName;
        this.mTime = time;
        this.mLineName = lineName;
        this.mStationType = stationType;
        this.mVibTimes = vibTimes;
        this.mNotificationId = notificationId;
        this.soundTime = soundTime;
        this.mJsondata = jsondata;
        this.mRouteId = routeId;
        this.mSectionIndex = sectionIndex;
        this.mTimeOffsetTotalSeconds = timeOffsetTotalSeconds;
    }
    /**
     * コンストラクタ
     */
    public EvtaTecData(String stationName, long time, String lineName, int stationType,
                             int sectionIndex, String routeId, int timeOffsetTotalSeconds) {
        // Leaves the notification id and vibration count at -1, the sound time at 0 and the JSON
        // null; each of these has its own setter.
        this.mStationName = stationName;
        this.mTime = time;
        this.mLineName = lineName;
        this.mStationType = stationType;
        this.mSectionIndex = sectionIndex;
        this.mRouteId = routeId;
        this.mTimeOffsetTotalSeconds = timeOffsetTotalSeconds;
    }

    public String getJsondata() {
        return mJsondata;
    }

    public String getLineName() {
        return mLineName;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public int getSectionIndex() {
        return mSectionIndex;
    }

    public long getSoundTime() {
        return soundTime;
    }

    public String getStationName() {
        return mStationName;
    }

    public int getStationType() {
        return mStationType;
    }

    /**
     * 通知開始時間を取得する.
     * @return 通知開始時間
     */
    public long getTime() {
        return mTime;
    }

    /**
     * 乗車区間の出発地のタイムオフセット秒を取得する.
     * @return タイムオフセット秒
     */
    public int getTimeOffsetTotalSeconds() {
        return mTimeOffsetTotalSeconds;
    }

    public int getVibTimes() {
        return mVibTimes;
    }

    /**
     * サウンド通知時刻のZonedTimeを取得する.
     * @return ZonedTime
     */
    public ZonedDateTime getZonedSoundTime(){
        // Combines the stored millisecond value with the departure'ZoneOffset offset in seconds. If the
        // shorter constructor was used and setSoundTime was never called, this uses 0.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(soundTime), ZoneOffset.ofTotalSeconds(mTimeOffsetTotalSeconds));
    }

    /**
     * 通知時刻のZonedTimeを取得する.
     * @return ZonedTime
     */
    public ZonedDateTime getZonedTime(){
        // Uses the same offset as the sound time, so both values are expressed in the departure'ZoneOffset
        // offset.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(mTime), ZoneOffset.ofTotalSeconds(mTimeOffsetTotalSeconds));
    }

    public void setJsondata(String jsondata) {
        this.mJsondata = jsondata;
    }

    public void setNotificationId(int notificationId) {
        this.mNotificationId = notificationId;
    }

    public void setRouteId(String routeId) {
        this.mRouteId = routeId;
    }

    public void setSectionIndex(int sectionIndex) {
        this.mSectionIndex = sectionIndex;
    }

    /**
     * Only the sound time can change after construction; the notification time and offset have no
     * setters.
     */
    public void setSoundTime(long soundTime) {
        this.soundTime = soundTime;
    }

    public void setVibTimes(int vibTimes) {
        this.mVibTimes = vibTimes;
    }

}
