/*
 * Adapts a positioning use case to LocationSource, passing location results through and publishing
 * some failures on a shared error flow that observeLocation exposes. Both requestLocation
 * (FailureException failures only) and isLocationEnabled (any exception from the availability
 * check) feed that flow.
 */
package app.location2

import app.result.CallResult
import app.result.FailureException
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.flow.MutableSharedFlow
import app.map2.PositioningUseCase
import kotlinx.coroutines.flow.Flow

internal class PositioningViewModelDelegateImpl(
  private val positioningUseCase: PositioningUseCase,
) : LocationSource {

  /**
   * The one extra buffer slot lets tryEmit hand an error to a slow collector without suspending;
   * while that slot is taken, tryEmit drops the error.
   */
  private val errorFlow: MutableSharedFlow<Exception> = MutableSharedFlow(extraBufferCapacity = 1)

  override suspend fun requestLocation(forceUpdate: Boolean): CallResult<NTGeoLocation> {
    val result = positioningUseCase.fetchCurrentLocation(forceRefresh = forceUpdate)
    if (result is CallResult.Failure) {
      result.exception
        .takeIf { it is FailureException }
        ?.let { errorFlow.tryEmit(it) }
    }
    return result
  }

  override suspend fun getCurrentLocation(): CallResult<NTGeoLocation> {
    return positioningUseCase.fetchCurrentLocation()
  }

  override suspend fun getLocation(): NTGeoLocation? = requestLocation(false).getValueOrNull()

  override suspend fun getLastKnownLocation(): NTGeoLocation? = positioningUseCase.fetchLocation()

  override suspend fun getLastLocation(): NTGeoLocation? = positioningUseCase.fetchLastLocationOrNull()

  override suspend fun isLocationEnabled(): Boolean {
    val exception = positioningUseCase.checkLocationAvailability()
    return if (exception == null) {
      true
    } else {
      // Unlike tryEmit in requestLocation, emit suspends until collectors have room.
      errorFlow.emit(exception)
      false
    }
  }

  override fun observeLocation(): Flow<Exception> = errorFlow

}
