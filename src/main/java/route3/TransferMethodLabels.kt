@file:JvmName("TransferMethodLabels")

package route3

import androidx.annotation.StringRes
import com.sysazo.local.sysazo.R

/**
 * The label a transfer method shows on the condition screens and in their messages.
 */
@StringRes
fun TransferMethod.getResId(): Int = when (this) {
    TransferMethod.TRAIN -> R.string.train
    TransferMethod.BULLET_TRAIN -> R.string.bullet_train
    TransferMethod.EXPRESS_TRAIN -> R.string.express_train
    TransferMethod.BUS -> R.string.bus
    TransferMethod.EXPRESS_BUS -> R.string.express_bus
    TransferMethod.AIRPLANE -> R.string.airplane
    TransferMethod.FERRY -> R.string.ferry
    TransferMethod.CAR -> R.string.car
    TransferMethod.TAXI -> R.string.taxi
    TransferMethod.CAR_CUSTOM -> R.string.car_custom
    TransferMethod.BICYCLE -> R.string.bicycle
    TransferMethod.SHARE_CYCLE -> R.string.share_cycle
}

/**
 * The other method of the bicycle mode, where exactly one of the two is always on: BICYCLE and
 * SHARE_CYCLE give each other; any other method gives BICYCLE.
 */
fun TransferMethod.alternative(): TransferMethod =
    if (this == TransferMethod.BICYCLE) TransferMethod.SHARE_CYCLE else TransferMethod.BICYCLE
