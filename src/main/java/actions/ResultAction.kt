package actions

/**
 * An action a result screen offers, such as a button on an empty or error state; the listener
 * runs it.
 */
interface ResultAction {
    fun interface Listener {
        fun onAction()
    }
}
