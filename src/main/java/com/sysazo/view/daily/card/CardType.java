/*
 * Lists the card kinds shown on the daily screen, pairing each with a condition class, a title
 * string resource and a free/paid flag. PLAT reuses NT_TRAVEL's condition class and title, so
 * those two differ only in the constant itself.
 */
package com.sysazo.view.daily.card;

import androidx.annotation.StringRes;

import com.sysazo.domain.model.CongestionPostCardCondition;
import com.sysazo.domain.model.ICardCondition;
import com.sysazo.domain.model.MyRouteCardCondition;
import com.sysazo.domain.model.NTTravelCardCondition;
import com.sysazo.domain.model.RailInfoCardCondition;
import com.sysazo.domain.model.StepCardCondition;
import com.sysazo.domain.model.TimetableCardCondition;
import com.sysazo.domain.model.WeatherCardCondition;
import com.sysazo.local.sysazo.R;

/**
 * マイデイリー上に表示するカードのタイプ
 * また、カード毎の無料・有料の設定も行う
 */
public enum CardType {
    // 時刻表（駅→駅の乗換を出す）
    TIMETABLE(TimetableCardCondition.class, R.string.daily_timetable_title, true),
    // 天気
    WEATHER(WeatherCardCondition.class, R.string.daily_weather_title, true),
    // 混雑投稿
    CONGESTION_POST(CongestionPostCardCondition.class, R.string.daily_congestion_post_title, true),
    // NT トラベラー
    NT_TRAVEL(NTTravelCardCondition.class, R.string.daily_nt_travel_title, true),
    // プラット
    PLAT(NTTravelCardCondition.class, R.string.daily_nt_travel_title, true),
    // 鉄道運行情報
    RAIL_INFO(RailInfoCardCondition.class, R.string.daily_railinfo_title, false),
    // 一日の歩数
    STEP(StepCardCondition.class, R.string.daily_step_title, true),
    // 経路検索結果
    MY_ROUTE(MyRouteCardCondition.class, R.string.daily_myroute_title, false);

    /**
     * The raw Class argument is assigned unchecked, which the annotation on the constructor
     * suppresses. Nothing checks at construction that it really implements ICardCondition.
     */
    public Class<ICardCondition> conditionClass;
    public int title;
    // その他の設定
    public boolean isFree;

    @SuppressWarnings("unchecked")
    CardType(Class cardType, @StringRes int title, boolean isFree) {
        this.conditionClass = cardType;
        this.title = title;
        this.isFree = isFree;
    }
}
