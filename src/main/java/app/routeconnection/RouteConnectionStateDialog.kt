@file:JvmName("RouteConnectionStateDialogKt")

package app.routeconnection

import app.route.parameter.RouteConnectionState
import app.text.UiText
import app.uiparam.DialogTextParameter
import com.sysazo.local.sysazo.R

/**
 * The input error dialog for a route search whose points do not connect: the message for the
 * state and an OK button.
 */
fun RouteConnectionState.toDialogTextParameter(): DialogTextParameter = DialogTextParameter(
    null,
    UiText.Resource(
        when (this) {
            RouteConnectionState.EMPTY -> R.string.input_totalnavi_error_message_empty
            RouteConnectionState.INCOMPLETE -> R.string.input_totalnavi_error_message_incomplete
            RouteConnectionState.SAME -> R.string.input_totalnavi_error_message_same
            RouteConnectionState.STRAIGHT -> R.string.input_totalnavi_error_message_straight
            RouteConnectionState.DUPLICATION -> R.string.input_totalnavi_error_message_duplication
            RouteConnectionState.ONLY_NODE -> R.string.input_totalnavi_error_message_only_node
            RouteConnectionState.OVERSEAS_TO_OVERSEAS -> R.string.input_totalnavi_error_message_overseas
        }
    ),
    UiText.Resource(R.string.ok),
    null,
)
