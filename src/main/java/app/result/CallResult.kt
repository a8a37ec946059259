package app.result

// 通信結果を表す型
sealed class CallResult<out T : Any> {

    data class Success<out T : Any>(@JvmField val data : T) : CallResult<T>()
    data class Failure(val exception : Exception) : CallResult<Nothing>()

    /**
     * Failure becomes null and its exception is dropped.
     */
    fun getValueOrNull() = when (this) {
        is Failure -> null
        is Success<T> -> data
    }

    /**
     * callBack runs only on Success; a Failure passes through with the same exception.
     */
    fun <R : Any> map(callBack : (T) -> R) : CallResult<R> = when (this) {
        is Success -> Success(callBack(data))
        is Failure -> Failure(exception)
    }

    suspend fun <R : Any> suspendedMap(callBack : suspend (T) -> R) : CallResult<R> = when (this) {
        is Success<T> -> Success(callBack(data))
        is Failure -> Failure(exception)
    }
}
