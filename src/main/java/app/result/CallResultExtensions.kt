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
