/*
 * Implements HomeOfficeRepository on top of HomeOfficeApi. Each operation picks the home or office
 * endpoint by MyPlaceType and runs inside safeApiCallBody, whose CallResult is returned to the
 * caller.
 */
package api

import app.api.safeApiCallBody
import app.lanrazo.MyPlaceType
import app.repository.HomeOfficeRepository
import app.result.CallResult
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse

class MyHomeOfficeRemoteSource(private val api: HomeOfficeApi) : HomeOfficeRepository {
    override suspend fun getHomeOffice(myPlace: MyPlaceType): CallResult<HomeOfficeGetResponse> = safeApiCallBody {
        // The when has no else branch, so a new MyPlaceType value needs its own branch here.
        when (myPlace) {
            MyPlaceType.HOME -> api.getHome()
            MyPlaceType.OFFICE -> api.getOffice()
        }
    }

    override suspend fun setHomeOffice(
        myPlace: MyPlaceType,
        location: NTGeoLocation,
        name: String?,
    ): CallResult<Unit> = safeApiCallBody {
        when (myPlace) {
            // The country code is always "JP". Only the coordinates and the optional, possibly
            // null name come from the caller.
            MyPlaceType.HOME -> api.registerHome("JP", location.latitude, location.longitude, name)
            MyPlaceType.OFFICE -> api.registerOffice("JP", location.latitude, location.longitude, name)
        }
    }

    override suspend fun updateHomeOffice(
        myPlace: MyPlaceType,
        location: NTGeoLocation,
        name: String?,
    ): CallResult<Unit> = safeApiCallBody {
        when (myPlace) {
            // Update sends the same arguments as registration and differs only in the endpoint.
            MyPlaceType.HOME -> api.updateHome("JP", location.latitude, location.longitude, name)
            MyPlaceType.OFFICE -> api.updateOffice("JP", location.latitude, location.longitude, name)
        }
    }

    override suspend fun deleteHomeOffice(myPlace: MyPlaceType): CallResult<Unit> = safeApiCallBody {
        when (myPlace) {
            // Deletion takes only the place type, without a location or name.
            MyPlaceType.HOME -> api.deleteHome()
            MyPlaceType.OFFICE -> api.deleteOffice()
        }
    }
}
