/*
 * Suspending operations on a saved place chosen by MyPlaceType, each reporting through CallResult:
 * fetch yields a HomeOfficeGetResponse, save and update take an NTGeoLocation plus a name string,
 * and delete needs only the type.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;

import app.lanrazo.MyPlaceType;

import app.result.CallResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface HomeOfficeRepository {
    Object deleteHomeOffice(MyPlaceType myPlaceType, Continuation<? super CallResult<Unit>> continuation);

    Object getHomeOffice(MyPlaceType myPlaceType, Continuation<? super CallResult<? extends HomeOfficeGetResponse>> continuation);

    Object saveHomeOffice(MyPlaceType myPlaceType, NTGeoLocation nTGeoLocation, String str, Continuation<? super CallResult<Unit>> continuation);

    Object updateHomeOffice(MyPlaceType myPlaceType, NTGeoLocation nTGeoLocation, String str, Continuation<? super CallResult<Unit>> continuation);
}
