package app.result

// The "errorCode" of a server "appError" body. ResultError.ServerError keeps it as ordinal + 1
// (0 when absent); FetchPoiDetailCoroutine reads 1 as the 97 error.
enum class ErrorCode {
    E97
}
