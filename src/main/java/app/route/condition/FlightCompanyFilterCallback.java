package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.FlightCompanyFilterSettingFragment;

/**
 * 航空会社絞り込み設定通知リスナ
 */
public interface FlightCompanyFilterCallback {
    /**
     * 航空会社絞り込み設定の通知シグネチャ
     *
     * @param fragment 航空会社絞り込み設定のフラグメント
     */
    void applyFlightCompanyFilter(FlightCompanyFilterSettingFragment fragment);
}
