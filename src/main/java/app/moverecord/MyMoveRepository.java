/*
 * Repository contract for movement records, written as Kotlin suspend functions that each take a
 * Continuation and deliver a CallResult. Daily records are keyed by a LocalDate, while single
 * records, GeoJson data and record deletion are keyed by a string id. The achievement is fetched
 * whole and updated with a list of parameters. buildGeoJson alone does not suspend: it turns a
 * Route into a GeoJson result directly.
 */
package app.moverecord;

import com.sysazo.local.sysazo.domainmodel.record.GeoJson;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementUpdateParameter;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;
import com.sysazo.local.sysazo.domainmodel.route.Route;

import app.result.CallResult;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

public interface MyMoveRepository {
    Object saveDailyRecords(LocalDate localDate, List<MyMoveRecordDetail> list, Continuation<? super CallResult<Unit>> continuation);

    Object fetchRecordDetails(String str, Continuation<? super CallResult<? extends List<MyMoveRecordDetail>>> continuation);

    Object fetchAchievement(Continuation<? super CallResult<MyMoveAchievementResponse>> continuation);

    Object deleteRecord(String str, Continuation<? super CallResult<Unit>> continuation);

    Object fetchGeoJson(String str, Continuation<? super CallResult<GeoJson>> continuation);

    Object deleteDailyRecord(LocalDate localDate, Continuation<? super CallResult<Unit>> continuation);

    Object fetchDailyRecords(LocalDate localDate, Continuation<? super CallResult<? extends List<MyMoveRecordDaily>>> continuation);

    Object syncDailyRecord(LocalDate localDate, Continuation<? super CallResult<Unit>> continuation);

    Object updateAchievement(List<MyMoveAchievementUpdateParameter> list, Continuation<? super CallResult<Unit>> continuation);

    CallResult<GeoJson> buildGeoJson(Route route);
}
