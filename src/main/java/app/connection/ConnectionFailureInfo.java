/*
 * Immutable record of a consecutive connection-failure count and the time it was last updated.
 * getFailureCountToday decides whether that count still counts for the current day. It returns the
 * count only when updateTime is present and CommonUtils.isBeforeTruncated, given updateTime, the
 * current time and ChronoUnit.DAYS, answers false; in every other case it reports zero. equals and
 * hashCode both cover the two fields, so two instances built from the same values compare and hash
 * alike.
 */
package app.connection;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import app.map.layer.CommonUtils;

/**
 * 接続失敗情報.
 */
public final class ConnectionFailureInfo {

    /** 連続失敗回数. */
    public final int failureContinueCount;

    /** 最終更新時間. */
    public final ZonedDateTime updateTime;

    /**
     * constructor.
     *
     * @param failureContinueCount 連続失敗回数
     * @param updateTime           失敗更新時間
     */
    public ConnectionFailureInfo(
            int failureContinueCount,
            ZonedDateTime updateTime
    ) {
        this.failureContinueCount = failureContinueCount;
        this.updateTime = updateTime;
    }

    /**
     * 連続失敗回数から本日の回数を取得する.
     *
     * @return 本日の回数
     */
    public int getFailureCountToday() {
        // A null updateTime means no failure time is recorded, so the method falls through to
        // zero.
        if (updateTime != null) {
            // now is read from the system clock in the default zone, so repeated calls on one
            // unchanged instance can return different results as the clock moves.
            ZonedDateTime now = ZonedDateTime.now();
            if (!CommonUtils.isBeforeTruncated(updateTime, now, ChronoUnit.DAYS)) {
                return failureContinueCount;
            }
        }

        return 0;
    }

    @Override
    public String toString() {
        return "ConnectionFailureInfo(failureContinueCount="
                + failureContinueCount + ", updateTime="
                + updateTime + ")";
    }

    @Override
    public int hashCode() {
        int hc = 0;
        hc = hc * 31 + Integer.hashCode(failureContinueCount);
        hc = hc * 31 + ((updateTime == null) ? 0 : updateTime.hashCode());
        return hc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionFailureInfo)) {
            return false;
        }
        ConnectionFailureInfo other = (ConnectionFailureInfo) o;

        // 連続失敗回数
        if (failureContinueCount != other.failureContinueCount) {
            return false;
        }

        // 更新時刻
        if (!Objects.equals(updateTime, other.updateTime)) {
            return false;
        }

        return true;
    }
}
