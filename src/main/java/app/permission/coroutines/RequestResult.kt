package app.permission.coroutines

/**
 * The answer to one runtime permission request. [request] names the request the answer belongs to
 * (the oldest pending one when it was paired), or is null when none was pending.
 */
sealed class RequestResult {

    abstract val request: Any?

    /** Returns the same answer paired with [request]. */
    abstract fun withRequest(request: Any): RequestResult

    data class Granted(override val request: Any? = null) : RequestResult() {
        override fun withRequest(request: Any): RequestResult = copy(request = request)
    }

    data class Denied(override val request: Any? = null) : RequestResult() {
        override fun withRequest(request: Any): RequestResult = copy(request = request)
    }
}
