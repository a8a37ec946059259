/*
 * Retrofit calls for the prefecture list, the addresses under a prefecture, and the address at a
 * coordinate. Each uses suspend-function form with a trailing Continuation and returns a Response
 * whose success the caller checks before reading the body.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;
import com.sysazo.local.sysazo.infra.net.response.Item;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressApi {

    /**
     * The leading slash makes these paths resolve from the host root rather than under any path in
     * the base URL. The same /address/list path is parsed as prefectures when no query is sent and
     * as addresses when address-code is sent.
     */
    @GET("/address/list")
    Object getPrefectures(Continuation<? super Response<Items<AddressListResponse.Prefecture>>> continuation);

    @GET("/address/list")
    Object getAddresses(@Query("address-code") String prefectureCode,
                        @Query("country") String country,
                        @Query("division") String division,
                        Continuation<? super Response<Items<AddressListResponse.Address>>> continuation);

    @GET("/address")
    Object getAddressAtLocation(@Query("lat") double lat,
                                @Query("lon") double lon,
                                Continuation<? super Response<Item<Poi.Address>>> continuation);


}
