package app.result

/**
 * Runs action with the data of a Success; the result itself is returned for chaining.
 */
inline fun <T : Any> CallResult<T>.onSuccess(action: (T) -> Unit): CallResult<T> {
    if (this is CallResult.Success) action(data)
    return this
}

/**
 * Runs action with the exception of a Failure; the result itself is returned for chaining.
 */
inline fun <T : Any> CallResult<T>.onFailure(action: (Exception) -> Unit): CallResult<T> {
    if (this is CallResult.Failure) action(exception)
    return this
}

/**
 * Returns onSuccess applied to the data of a Success, or onFailure applied to the Failure itself.
 */
inline fun <T : Any, R> CallResult<T>.fold(onSuccess: (T) -> R, onFailure: (CallResult.Failure) -> R): R = when (this) {
    is CallResult.Success -> onSuccess(data)
    is CallResult.Failure -> onFailure(this)
}
