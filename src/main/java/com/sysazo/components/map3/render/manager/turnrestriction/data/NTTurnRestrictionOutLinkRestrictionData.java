package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkLimitedTime;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkRestriction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.map.constant.WeekdayFlag;

/**
 * 流出リンクへの右左折禁止理由や期間を表すクラス.
 */
@SuppressWarnings("unused")
public class NTTurnRestrictionOutLinkRestrictionData {

    /**
     * 日付変換クラス(日).
     */
    private final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("MM/dd", Locale.US);

    /**
     * 日付変換クラス(時間).
     */
    private final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * 流出リンク進入規制の規制種別.
     */
    private final int mRestrictionType;

    /**
     * 著作権表記文字列.
     */
    private final String mCopyright;

    /**
     * 流出リンク進入規制の規制開始時刻.
     */
    private final Date mRestrictionStartTime;

    /**
     * 流出リンク進入規制の規制終了時刻.
     */
    private final Date mRestrictionEndTime;

    /**
     * 流出リンク進入規制の規制開始日.
     */
    private final Date mRestrictionStartDate;

    /**
     * 流出リンク進入規制の規制終了日.
     */
    private final Date mRestrictionEndDate;

    /**
     * 流出リンク進入規制の規制対象日リスト.
     */
    private List<WeekdayFlag> mOnDateTypeList;

    /**
     * 流出リンク進入規制の規制対象車種.
     */
    private NTTurnRestrictionOutLinkRestrictionCarData mCarData;

    /**
     * 流出リンク進入規制の規制開始時刻、規制終了時刻、規制開始日、規制終了日、規制対象日の情報を取得するクラス.<br>
     *
     * @param outLinkRestriction 流出リンク進入規制の情報を格納したクラス
     */
    public NTTurnRestrictionOutLinkRestrictionData(final NTTurnRestrictionOutLinkRestriction outLinkRestriction) {
        mCopyright = outLinkRestriction.getCopyright();

        // 規制種別
        mRestrictionType = outLinkRestriction.getRestrictionType();

        // 規制有効時間
        final NTTurnRestrictionOutLinkLimitedTime limitedTime = outLinkRestriction.getLimitedTime();
        // Both times are set together or both left null; a window whose start equals its end, such
        // as 00:00 to 00:00, counts as no time limit.
        if (isLimitedTimeEnabled(limitedTime)) {
            // Only hour and minute matter here, because the stored Date is read back solely
            // through the "HH:mm" formatter; for example hour 7 and minute 30 later read as
            // "07:30".
            mRestrictionStartTime =
                    new GregorianCalendar(0, 0, 0, limitedTime.getBeginHour(), limitedTime.getBeginMin()).getTime();
            mRestrictionEndTime =
                    new GregorianCalendar(0, 0, 0, limitedTime.getEndHour(), limitedTime.getEndMin()).getTime();
        } else {
            mRestrictionStartTime = null;
            mRestrictionEndTime = null;
        }

        // 規制開始日
        mRestrictionStartDate = createRestrictionStartDate(outLinkRestriction.getLimitedTime());
        //規制終了日
        mRestrictionEndDate = createRestrictionEndDate(outLinkRestriction.getLimitedTime());

        // 規制曜日・もしくは祝日反映
        final NTTurnRestrictionOutLinkLimitedTime limitedDay = outLinkRestriction.getLimitedTime();
        // The day list stays null, not empty, when there is no time block or no day flags; a flag
        // value of zero instead yields an empty list. Start and end dates above are built
        // independently, so one can be present while the other is null.
        if (limitedDay != null && limitedDay.getOnDay() != null) {
            mOnDateTypeList = createOnDateTypeList(outLinkRestriction.getLimitedTime().getOnDay());
        }

        // 規制車種
        if (outLinkRestriction.getLimitedCar() != null) {
            // Vehicle data is wrapped only when present; otherwise getCarData returns null.
            mCarData = new NTTurnRestrictionOutLinkRestrictionCarData(outLinkRestriction.getLimitedCar());
        }
    }

    /**
     * 規制対象日フラグから規制日を抽出する。
     *
     * @param bits 規制対象日フラグ
     * @return 規制日リスト
     */
    private List<WeekdayFlag> createOnDateTypeList(int bits) {
        List<WeekdayFlag> onDateType = new ArrayList<>();
        // Walks the enum in declaration order and keeps each constant whose bitMask shares any bit
        // with the flags, so a mask with several bits matches if any one of them is set.
        for (WeekdayFlag type : WeekdayFlag.values()) {
            final boolean hasType = ((type.bitMask & bits) != 0);
            if (hasType) {
                onDateType.add(type);
            }
        }
        // The reverse leaves the result in reverse declaration order: flags matching the first and
        // third constants give [third, first].
        Collections.reverse(onDateType);
        return onDateType;
    }

    /**
     * 規制終了日をオブジェクトに変換する。
     *
     * @param limitedDate 規制終了日付
     * @return 変換後の規制終了日
     */
    private Date createRestrictionEndDate(final NTTurnRestrictionOutLinkLimitedTime limitedDate) {
        // Any missing level, from the time block down to month or day, gives null rather than a
        // partial date.
        if (limitedDate == null) {
            return null;
        }
        if (limitedDate.getLimitedDate() == null) {
            return null;
        }
        if (limitedDate.getLimitedDate().getEndMonth() == null) {
            return null;
        }
        if (limitedDate.getLimitedDate().getEndDay() == null) {
            return null;
        }
        // Calendar months count from zero, so the stored month is reduced by one: month 12, day 31
        // becomes calendar month 11 and later formats as "12/31".
        final int endMonth = limitedDate.getLimitedDate().getEndMonth() - 1;
        final int endDay = limitedDate.getLimitedDate().getEndDay();
        return new GregorianCalendar(0, endMonth, endDay, 0, 0).getTime();
    }

    /**
     * 規制開始日をオブジェクトに変換する。
     *
     * @param limitedDate 規制開始日付
     * @return 変換後の規制開始日
     */
    private Date createRestrictionStartDate(final NTTurnRestrictionOutLinkLimitedTime limitedDate) {
        if (limitedDate == null) {
            return null;
        }
        if (limitedDate.getLimitedDate() == null) {
            return null;
        }
        if (limitedDate.getLimitedDate().getBeginMonth() == null) {
            return null;
        }
        if (limitedDate.getLimitedDate().getBeginDay() == null) {
            return null;
        }
        // Same zero-based month shift as the end date: month 4, day 1 is stored as calendar month
        // 3 and read back as "04/01".
        final int startMonth = limitedDate.getLimitedDate().getBeginMonth() - 1;
        final int startDay = limitedDate.getLimitedDate().getBeginDay();
        return new GregorianCalendar(0, startMonth, startDay, 0, 0).getTime();
    }

    /**
     * 有効期間を表す時間情報が有効か否かを判別する。
     *
     * @param limitedTime 有効期間情報
     * @return true：有効な集合 false：有効でない集合
     */
    private boolean isLimitedTimeEnabled(final NTTurnRestrictionOutLinkLimitedTime limitedTime) {
        // All four hour and minute values must be present; a single null disables the window.
        if (limitedTime == null) {
            return false;
        }
        if (limitedTime.getBeginHour() == null) {
            return false;
        }
        if (limitedTime.getBeginMin() == null) {
            return false;
        }
        if (limitedTime.getEndHour() == null) {
            return false;
        }
        if (limitedTime.getEndMin() == null) {
            return false;
        }
        // Equal start and end, such as 8:00 to 8:00, is treated as no window; unequal values such
        // as 22:00 to 6:00 pass without any check of their order.
        return !(limitedTime.getBeginHour().equals(limitedTime.getEndHour())
                && limitedTime.getBeginMin().equals(limitedTime.getEndMin()));
    }

    /**
     * 規制終了日を取得する。
     *
     * @return 規制終了日
     */
    public String getRestrictionEndDate() {
        // Null here means the input had no complete end month and day, so callers must check
        // before display.
        if (mRestrictionEndDate == null) {
            return null;
        }
        return DATE_FORMATTER.format(mRestrictionEndDate);
    }

    /**
     * 規制終了時刻を取得する。
     *
     * @return 規制終了時刻
     */
    public String getRestrictionEndTime() {
        // Null whenever the constructor found the time window disabled, including the equal start
        // and end case.
        if (mRestrictionEndTime == null) {
            return null;
        }
        return TIME_FORMATTER.format(mRestrictionEndTime);
    }

    /**
     * 規制開始日を取得する
     *
     * @return 規制開始日
     */
    public String getRestrictionStartDate() {
        if (mRestrictionStartDate == null) {
            return null;
        }
        return DATE_FORMATTER.format(mRestrictionStartDate);
    }

    /**
     * 規制開始時刻を取得する。
     *
     * @return 規制開始時刻
     */
    public String getRestrictionStartTime() {
        if (mRestrictionStartTime == null) {
            return null;
        }
        return TIME_FORMATTER.format(mRestrictionStartTime);
    }

    /**
     * 規制対象車種を取得する。
     *
     * @return 規制対象車種
     */
    public NTTurnRestrictionOutLinkRestrictionCarData getCarData() {
        return mCarData;
    }

    /**
     * 著作権表記文字列を取得する。
     *
     * @return 著作権表記文字列
     */
    public String getCopyright() {
        return mCopyright;
    }

    /**
     * 規制対象になる日リストを取得する。
     *
     * @return 規制対象日リスト
     */
    public List<WeekdayFlag> getOnDateTypeList() {
        // Returns the stored list itself, which may be null, empty, or in reverse enum order as
        // built by createOnDateTypeList.
        return mOnDateTypeList;
    }

    /**
     * 流出リンク進入規制の規制種別を取得する。
     *
     * @return 流出リンク進入規制の規制種別
     */
    public int getRestrictionType() {
        return mRestrictionType;
    }
}
