/*
 * Declares suspending get, set, update and delete calls for one place slot chosen by MyPlaceType,
 * each reporting its outcome through CallResult. Set and update take the same location and string,
 * and the three writes return CallResult of Unit.
 */
package app.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.lanrazo.MyPlaceType;

import app.result.CallResult;


public interface HomeOfficeRepository {
    Object deleteHomeOffice(MyPlaceType myPlaceType, Continuation<? super CallResult<Unit>> continuation);

    Object getHomeOffice(MyPlaceType myPlaceType, Continuation<? super CallResult<? extends HomeOfficeGetResponse>> continuation);

    Object setHomeOffice(MyPlaceType myPlaceType, NTGeoLocation nTGeoLocation, String str, Continuation<? super CallResult<Unit>> continuation);

    Object updateHomeOffice(MyPlaceType myPlaceType, NTGeoLocation nTGeoLocation, String str, Continuation<? super CallResult<Unit>> continuation);
}
