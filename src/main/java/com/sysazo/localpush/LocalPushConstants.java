/*
 * Shared constants for the scheduled weather notification: repeat intervals, the alarm request
 * code, the location timeout in seconds and the notification ID.
 */
package com.sysazo.localpush;

/**
 * ローカルプッシュの定数群.
 */
public class LocalPushConstants {

    /** ローカルプッシュ通知のタイプ. */
    public enum LocalPushRepeatType {
        /**
         * 24*60*60*1000 is 86,400,000 ms; PRODUCTION and ONE_DAY share this interval and differ
         * only in how createAlarm treats them.
         */
        PRODUCTION(24 * 60 * 60 * 1000),
        ONE_DAY(24 * 60 * 60 * 1000),
        FIFTEEN_MINUTE(15 * 60 * 1000),
        ONE_MINUTE(1 * 60 * 1000);

        public long mIntervalTimeMillis;

        LocalPushRepeatType(long intervalTimeMillis) {
            mIntervalTimeMillis = intervalTimeMillis;
        }
    }

    /** リクエストコード */
    public static final int ALARM_REQUEST_CODE = 11111;
    /** 位置情報取得のタイムアウト(秒) */
    public static final int GOOGLE_API_CLIENT_TIMEOUT_S = 10;
    /** ローカルプッシュ通知のID */
    public static final int LOCAL_PUSH_NOTIFICATION_ID = 12345;
}
