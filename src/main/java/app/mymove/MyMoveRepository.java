package app.mymove;

import com.sysazo.local.sysazo.domainmodel.record.GeoJson;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.domainmodel.route.Route;

import h20.s_2;

import java.util.List;

import l20.d_2;

import org.threeten.bp.LocalDate;

import app.result.CallResult;

/**
 * Provides MyMove-related operations on activity records and achievements.
 *
 * マイ・MOVE に関連した処理を提供する。アクティビティ記録および実績の管理（取得・保存）などを行う
 */
public interface MyMoveRepository {

    /**
     * Members taking a continuation return Object; the typed CallResult appears only on the
     * continuation's type parameter.
     */
    Object deleteDailyDetails(LocalDate localDate, d_2<? super CallResult<s_2>> continuation);

    Object saveDailyDetails(LocalDate localDate, List<MyMoveRecordDetail> list, d_2<? super CallResult<s_2>> continuation);

    Object updateAchievements(List<MyMoveAchievementUpdateParameter> list, d_2<? super CallResult<s_2>> continuation);

    Object deleteDailyRecord(LocalDate localDate, d_2<? super CallResult<s_2>> continuation);

    /**
     * Fetches by date, whereas the record, geo and achievement lookups below take a String key.
     */
    Object fetchDailyRecords(LocalDate localDate, d_2<? super CallResult<? extends List<MyMoveRecordDaily>>> continuation);

    Object deleteRecord(String str, d_2<? super CallResult<s_2>> continuation);

    Object fetchGeoJson(String str, d_2<? super CallResult<GeoJson>> continuation);

    Object fetchAchievement(String str, d_2<? super CallResult<MyMoveAchievementResponse>> continuation);

    Object fetchRecordDetails(String str, d_2<? super CallResult<? extends List<MyMoveRecordDetail>>> continuation);

    /**
     * The only member that returns its CallResult directly instead of through a continuation.
     */
    CallResult<GeoJson> routeToGeoJson(Route route);
}
