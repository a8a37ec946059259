package viewstate

/**
 * Holds the current view state of a screen. It starts from the state it is given.
 */
class ViewStateHolder(initialState: State) {

    var state: State = initialState

    sealed interface State {
        /** The screen as first shown, with nothing else going on. */
        object Default : State
    }
}
