/*
 * Suspending access to the user's saved stations: read the list, save a list or update it, each
 * reporting its outcome through a CallResult.
 */
package mypage;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import app.result.CallResult;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MyStationRepository {

    Object getMyStations(Continuation<? super CallResult<? extends List<MyStation>>> continuation);

    Object saveMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation);

    Object updateMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation);
}
