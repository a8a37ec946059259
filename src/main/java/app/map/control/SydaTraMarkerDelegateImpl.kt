package app.map.control

import app.map.marker.MarkerLayerStateImplImpl
import app.repository.MarkerReadWriteRepositoryImpl
import app.user.UserStateFlowStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

class SydaTraMarkerDelegateImpl(
    private val markerRepository: MarkerReadWriteRepositoryImpl,
    private val markerLayer: MarkerLayerStateImplImpl,
    private val userStore: UserStateFlowStoreImpl,
) : MapReadyCallback {

    override fun onMapReady(isCustomer: Boolean, scope: CoroutineScope) {

        // Runs in the given scope and stops with it; no value means no markers.
        scope.launch {
            // 条件を満たさない場合は何もしない
            if (!userStore.getUser().isProMap()) return@launch

            // 表示させたい訪問済みマーカーを取得し地図へセットする
            markerRepository.fetchAll().value?.let {

                // Taken once so every marker in this call shares one timestamp.
                val currentDateTime = LocalDateTime.now()
                // Customers pass the markers as customer, others as current.
                if (isCustomer) {
                    markerLayer.createCustomerMarkers(customer = it, dateTime = currentDateTime)
                } else {
                    markerLayer.createCustomerMarkers(current = it, dateTime = currentDateTime)
                }
            }
        }
    }
}
