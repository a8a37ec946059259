/*
 * Suspending access to a list of MyStation: one fetch and two whole-list writes, save and update,
 * each reporting its outcome as a CallResult.
 */
package app.mypage2;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MyStationRepository {
    Object fetchStations(Continuation<? super CallResult<? extends List<MyStation>>> continuation);
    Object saveStations(List<MyStation> list, Continuation<? super CallResult<Unit>> continuation);
    Object updateStations(List<MyStation> list, Continuation<? super CallResult<Unit>> continuation);
}
