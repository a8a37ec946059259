/*
 * Suspending address lookups that report through CallResult: addresses matching a keyword within a
 * country and prefecture, the Poi.Address for a geographic point, and the list of prefectures.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;

import app.result.CallResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AddressRepository {
    Object getAddresses(String keyword, CountryCode countryCode, String prefectureName, Continuation<? super CallResult<? extends List<AddressListResponse.Address>>> continuation);

    Object getPoiAddress(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<Poi.Address>> continuation);

    /**
     * Takes no filter, and its Prefecture entries come from the same AddressListResponse type that
     * getAddresses uses for Address.
     */
    Object getPrefectures(Continuation<? super CallResult<? extends List<AddressListResponse.Prefecture>>> continuation);
}
