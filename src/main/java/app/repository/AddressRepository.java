/*
 * Declares suspending address lookups whose outcomes are wrapped in CallResult. They cover reverse
 * lookup of an address from a location, an address list filtered by name, country code and query,
 * and a prefecture list with no inputs.
 */
package app.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;

import java.util.List;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface AddressRepository {
    Object getAddressFromLocation(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<Poi.Address>> continuation);

    Object getAddresses(String name, CountryCode countryCode, String query, Continuation<? super CallResult<? extends List<AddressListResponse.Address>>> continuation);

    Object getPrefectures(Continuation<? super CallResult<? extends List<AddressListResponse.Prefecture>>> continuation);
}
