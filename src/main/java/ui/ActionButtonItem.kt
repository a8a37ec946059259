package ui

import app.text.UiText

/**
 * A button below a screen's content: what a tap does and the label shown on it.
 */
data class ActionButtonItem(val action: Action, val text: UiText) {

    sealed interface Action {

        /**
         * A plain tap; the listener is also told when the button is bound.
         */
        data class Click(val listener: Listener) : Action {

            interface Listener {
                fun onClick()

                fun onBind()
            }
        }
    }
}
