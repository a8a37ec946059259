/*
 * Declares the data operations for MyMove daily records, record details, achievements and route
 * shapes. Every method except routeToGeoJson is a Kotlin suspend function seen from Java. It takes
 * a Continuation as its last argument and returns either the CallResult or the coroutine
 * suspension marker, so callers must run inside a coroutine.
 */
package app.mymove;

import com.sysazo.local.sysazo.domainmodel.record.GeoJson;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.domainmodel.route.Route;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

import app.result.CallResult;

/**
 * Provides MyMove-related operations on activity records and achievements.
 *
 * マイ・MOVE に関連した処理を提供する。アクティビティ記録および実績の管理（取得・保存）などを行う
 */
public interface MyMoveRepository {

    /**
     * Day-level operations take a LocalDate; the operations further down take a string identifier
     * instead.
     */
    Object deleteDailyDetails(LocalDate localDate, Continuation<? super CallResult<Unit>> continuation);

    Object saveDailyDetails(LocalDate localDate, List<MyMoveRecordDetail> list, Continuation<? super CallResult<Unit>> continuation);

    Object updateAchievements(List<MyMoveAchievementUpdateParameter> list, Continuation<? super CallResult<Unit>> continuation);

    Object deleteDailyRecord(LocalDate localDate, Continuation<? super CallResult<Unit>> continuation);

    Object fetchDailyRecords(LocalDate localDate, Continuation<? super CallResult<? extends List<MyMoveRecordDaily>>> continuation);

    Object deleteRecord(String str, Continuation<? super CallResult<Unit>> continuation);

    Object fetchGeoJson(String str, Continuation<? super CallResult<GeoJson>> continuation);

    Object fetchAchievement(String str, Continuation<? super CallResult<MyMoveAchievementResponse>> continuation);

    Object fetchRecordDetails(String str, Continuation<? super CallResult<? extends List<MyMoveRecordDetail>>> continuation);

    /**
     * Unlike every other method here, this one converts synchronously and returns the CallResult
     * directly, without a Continuation.
     */
    CallResult<GeoJson> routeToGeoJson(Route route);
}
