@file:JvmName("TrainChargeTypeLabels")

package app.route.condition

import app.text.UiText
import com.sysazo.local.sysazo.R
import route2.ReservationStatus

/**
 * The label of a train charge type as shown in the search condition settings.
 */
fun toTrainChargeTypeLabel(type: ReservationStatus): UiText = when (type) {
    ReservationStatus.UNRESERVED -> UiText.Resource(R.string.route_search_condition_train_charge_type_unreserved)
    ReservationStatus.RESERVED -> UiText.Resource(R.string.route_search_condition_train_charge_type_reserved)
    ReservationStatus.GREEN_CAR -> UiText.Resource(R.string.route_search_condition_train_charge_type_green_car)
}
