package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;

import app.lanrazo.MyPlaceType;

import app.result.CallResult;

import h20.s_2;

import l20.d_2;

/**
 * Home and office are told apart by MyPlaceType. Save and update take the same arguments, a
 * location and a name, but are separate calls.
 */
public interface HomeOfficeRepository {
    Object deleteHomeOffice(MyPlaceType myPlaceType, d_2<? super CallResult<s_2>> continuation);

    Object getHomeOffice(MyPlaceType myPlaceType, d_2<? super CallResult<? extends HomeOfficeGetResponse>> continuation);

    Object saveHomeOffice(MyPlaceType myPlaceType, NTGeoLocation nTGeoLocation, String str, d_2<? super CallResult<s_2>> continuation);

    Object updateHomeOffice(MyPlaceType myPlaceType, NTGeoLocation nTGeoLocation, String str, d_2<? super CallResult<s_2>> continuation);
}
