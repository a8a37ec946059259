/*
 * Travel article data with a method that turns the ISO 8601 delivery start time into a display
 * label: today, yesterday, or a month/day string.
 */
package com.sysazo.domain.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import d.j.f.d.DateUtil;
import d.j.f.d.DayDiffUtil;

import java.io.Serializable;

/**
 * 旅行記事本体のクラス.
 */
public class NTTravelArticleModel implements Serializable {

    /** 記事ID */
    public String id;

    /** タイトル(リストViewで表示される) */
    public String title;

    /** 画像のURL */
    public NTTravelImageModel image;

    /** 記事配信開始時刻(iso8601形式) */
    private String deliveryStartTime;

    /** 記事のURL(ブラウザ起動用) */
    public String url;

    /** 記事プロバイダ */
    public ProviderModel provider;

    /**
     * 配信開始時間を計算し、表示可能な日時の文字列に置き換えて取得
     * 本日のものは本日 昨日のものは昨日
     * それ以外は月日 - 4/12
     *
     * @param context コンテキスト
     * @return 表示用の配信日文字列
     */
    @NonNull
    public String getDiffDeliveryDate(final Context context) {

        // A null or empty start time gives an empty label without attempting to parse.
        if (TextUtils.isEmpty(deliveryStartTime)) {
            return "";
        }

        // The result is read as days before now: 0 means today, 1 means yesterday, and
        // Integer.MIN_VALUE is treated as failure.
        int delDay = DayDiffUtil.getDayDiff(DateUtil.parse(deliveryStartTime, DateUtil.ISO8601));

        // Values below -1 are rejected, but -1 passes, so a diff of -1 or of 5 both fall through
        // to the month/day format at the end.
        if (delDay < -1 || delDay == Integer.MIN_VALUE) {
            // 時刻取得に失敗した場合などは空白
            return "";
        }

        if (delDay == 0) {
            return context.getString(R.string.daily_nt_travel_today);
        }
        if (delDay == 1) {
            return context.getString(R.string.daily_nt_travel_yesterday);
        }
        return DateUtil.convert(deliveryStartTime, DateUtil.ISO8601, DateUtil.MM_dd_slash);
    }
}
