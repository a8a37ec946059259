/*
 * Immutable transfer alarm record that Android can pass through Parcels and that compares by every
 * field. writeToParcel and EvtaTecCreator.createFromParcel form one untagged format: fields go in
 * declaration order, dates as Serializable, the alarm type as its name, and each nullable chokoko
 * field as an int presence flag followed by its value only when present. The reader simply
 * consumes values in sequence, so any change to one side must be mirrored on the other.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import route.cache.RouteDbCacheId;

/**
 * 乗り換えアラーム情報.
 */
public final class EvtaTec implements Parcelable {

    /** 乗り換えアラームID. */
    public final int evtaTecId;
    /** 乗り換え駅名. */
    public final String stationName;
    /** 乗り換え後路線名. */
    public final String nextLineName;
    /** 音鳴動時刻. */
    public final ZonedDateTime soundTime;
    /** 乗り換え時刻. */
    public final ZonedDateTime transferTime;
    /** 乗り換え設定種別. */
    public final AlarmTimeType alarmTimeType;
    /** ルートインデックス. */
    public final int routeIndex;
    /** 通知ID. */
    public final int notificationId;
    /** ルートデータベースキャッシュID. */
    public final long routeDbCacheId;
    /** チョコっとルートインデックス. */
    public final Integer chokokoRouteIndex;
    /** チョコっとルートデータベースキャッシュID. */
    public final RouteDbCacheId chokokoRouteDbCacheId;
    /** チョコっとナビ区間インデックス. */
    public final Integer chokokoStartSectionIndex;
    /** アラーム登録時刻. */
    public final LocalDateTime registerTime;
    /** アラーム更新時刻. */
    public final LocalDateTime updateTime;

    /**
     * constructor.
     *
     * @param evtaTecId          乗り換えアラームID
     * @param stationName              乗り換え駅名
     * @param nextLineName             乗り換え後の路線名
     * @param soundTime                音鳴動時刻
     * @param transferTime             乗り換え到着時間
     * @param alarmTimeType            設定種別
     * @param routeIndex               ルートインデックス
     * @param notificationId           通知ID
     * @param routeDbCacheId           DBキャッシュID
     * @param chokokoRouteIndex        チョコっとルートインデックス
     * @param chokokoRouteDbCacheId    チョコっとDBキャッシュID
     * @param chokokoStartSectionIndex チョコっとナビ区間インデックス
     * @param registerTime             登録時刻
     * @param updateTime               更新時刻
     */
    public EvtaTec(
            int evtaTecId,
            String stationName,
            String nextLineName,
            ZonedDateTime soundTime,
            ZonedDateTime transferTime,
            AlarmTimeType alarmTimeType,
            int routeIndex,
            int notificationId,
            long routeDbCacheId,
            Integer chokokoRouteIndex,
            RouteDbCacheId chokokoRouteDbCacheId,
            Integer chokokoStartSectionIndex,
            LocalDateTime registerTime,
            LocalDateTime updateTime
    ) {
        // Values are stored unchecked; hashCode needs the unguarded object fields to be non-null,
        // and writeToParcel needs alarmTimeType.
        this.evtaTecId = evtaTecId;
        this.stationName = stationName;
        this.nextLineName = nextLineName;
        this.soundTime = soundTime;
        this.transferTime = transferTime;
        this.alarmTimeType = alarmTimeType;
        this.routeIndex = routeIndex;
        this.notificationId = notificationId;
        this.routeDbCacheId = routeDbCacheId;
        this.chokokoRouteIndex = chokokoRouteIndex;
        this.chokokoRouteDbCacheId = chokokoRouteDbCacheId;
        this.chokokoStartSectionIndex = chokokoStartSectionIndex;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // routeDbCacheId is shown through RouteDbCacheId.asString rather than as the raw long,
        // while the chokoko id uses its own toString.
        return "EvtaTec("
                + "id=" + evtaTecId
                + ", stationName=" + stationName
                + ", nextLineName=" + nextLineName
                + ", soundTime=" + soundTime
                + ", transferTime=" + transferTime
                + ", alarmTimeType=" + alarmTimeType
                + ", routeIndex=" + routeIndex
                + ", notificationId=" + notificationId
                + ", routeDbCacheId=" + RouteDbCacheId.asString(routeDbCacheId)
                + ", chokokoRouteIndex=" + chokokoRouteIndex
                + ", chokokoRouteDbCacheId=" + chokokoRouteDbCacheId
                + ", chokokoStartSectionIndex=" + chokokoStartSectionIndex
                + ", registerTime=" + registerTime
                + ", updateTime=" + updateTime
                + ")";
    }

    @Override
    public int hashCode() {
        int hc = 0;
        // Fields are folded in the order equals checks them, each step multiplying by 31; for
        // example id 5 followed by a station hash of 10 gives 5*31+10 = 165 before the next field
        // is added.
        hc = hc * 31 + Integer.hashCode(evtaTecId);
        hc = hc * 31 + stationName.hashCode();
        // nextLineName and the three chokoko fields are the only ones guarded for null; a null in
        // any other object field makes this method throw NullPointerException.
        hc = hc * 31 + ((nextLineName == null) ? 0 : nextLineName.hashCode());
        hc = hc * 31 + soundTime.hashCode();
        hc = hc * 31 + transferTime.hashCode();
        hc = hc * 31 + alarmTimeType.hashCode();
        hc = hc * 31 + Integer.hashCode(routeIndex);
        hc = hc * 31 + Integer.hashCode(notificationId);
        hc = hc * 31 + Long.hashCode(routeDbCacheId);
        hc = hc * 31 + ((chokokoRouteIndex == null) ? 0 : chokokoRouteIndex.hashCode());
        // The cache id contributes only its long value, so two RouteDbCacheId objects holding the
        // same value hash alike.
        hc = hc * 31 + ((chokokoRouteDbCacheId == null) ? 0 : Long.hashCode(chokokoRouteDbCacheId.value));
        hc = hc * 31 + ((chokokoStartSectionIndex == null) ? 0 : chokokoStartSectionIndex.hashCode());
        hc = hc * 31 + registerTime.hashCode();
        hc = hc * 31 + updateTime.hashCode();
        return hc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for a null argument, so null is rejected here without a separate
        // check.
        if (!(o instanceof EvtaTec)) {
            return false;
        }
        EvtaTec other = (EvtaTec) o;

        // id
        if (evtaTecId != (other.evtaTecId)) {
            return false;
        }

        // 駅名
        if (!Objects.equals(stationName, other.stationName)) {
            return false;
        }

        // 乗り換え後路線名
        if (!Objects.equals(nextLineName, other.nextLineName)) {
            return false;
        }

        // 音鳴動時刻
        if (!Objects.equals(soundTime, other.soundTime)) {
            return false;
        }

        // 乗り換え到着時刻
        if (!Objects.equals(transferTime, other.transferTime)) {
            return false;
        }

        // 乗り換え種別
        if (alarmTimeType != other.alarmTimeType) {
            return false;
        }

        // ルートインデックス
        if (routeIndex != (other.routeIndex)) {
            return false;
        }

        // 通知ID
        if (notificationId != (other.notificationId)) {
            return false;
        }

        // ルートDBキャッシュID
        if (!(routeDbCacheId == (other.routeDbCacheId))) {
            return false;
        }

        // チョコっとインデックス
        if (!Objects.equals(chokokoRouteIndex, other.chokokoRouteIndex)) {
            return false;
        }

        // チョコっとDBキャッシュID
        if (!Objects.equals(chokokoRouteDbCacheId, other.chokokoRouteDbCacheId)) {
            return false;
        }

        // チョコっとナビ区間インデックス
        if (!Objects.equals(chokokoStartSectionIndex, other.chokokoStartSectionIndex)) {
            return false;
        }

        // 登録時刻
        if (!Objects.equals(registerTime, other.registerTime)) {
            return false;
        }

        // 更新時刻
        if (!Objects.equals(updateTime, other.updateTime)) {
            return false;
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in createFromParcel; inserting or reordering a
        // field on one side only would shift every later read.
        out.writeInt(evtaTecId);
        out.writeString(stationName);
        out.writeString(nextLineName);
        // The threeten date-time values go through Java serialization and are cast back to their
        // types on read.
        out.writeSerializable(soundTime);
        out.writeSerializable(transferTime);
        // Delegates to AlarmTimeType, which writes its constant name, so alarmTimeType must be
        // non-null here.
        alarmTimeType.writeToParcel(out, flags);
        out.writeInt(routeIndex);
        out.writeInt(notificationId);
        // Written as a bare long but read back through RouteDbCacheId.CREATOR and unwrapped with
        // .value, so the round trip holds only while that creator reads exactly one long.
        out.writeLong(routeDbCacheId);
        // Presence flag: a null index writes a single 0, while an index of 3 writes 1 and then 3,
        // and the reader checks the flag before reading the value.
        if (chokokoRouteIndex == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(chokokoRouteIndex);
        }
        if (chokokoRouteDbCacheId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Only the wrapped long is written; the reader rebuilds the object through
            // RouteDbCacheId.CREATOR.
            out.writeLong(chokokoRouteDbCacheId.value);
        }
        if (chokokoStartSectionIndex == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(chokokoStartSectionIndex);
        }
        out.writeSerializable(registerTime);
        out.writeSerializable(updateTime);
    }

    /** Parcel Factory. */
    public static final Parcelable.Creator<EvtaTec> CREATOR = new EvtaTecCreator();

    public static final class EvtaTecCreator implements Parcelable.Creator<EvtaTec> {

        @Override
        public EvtaTec createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read consumes the parcel in the
            // order writeToParcel wrote it, including the flag-then-value pairs. Each conditional
            // mixing null with readInt() has type Integer, so a 0 flag yields null rather than an
            // unboxing failure.
            return new EvtaTec(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    (ZonedDateTime) parcel.readSerializable(),
                    (ZonedDateTime) parcel.readSerializable(),
                    AlarmTimeType.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    RouteDbCacheId.CREATOR.createFromParcel(parcel).value,
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readInt() == 0 ? null : RouteDbCacheId.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    (LocalDateTime) parcel.readSerializable(),
                    (LocalDateTime) parcel.readSerializable()
            );
        }

        @Override
        public EvtaTec[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; the elements start as null.
            return new EvtaTec[size];
        }
    }
}
