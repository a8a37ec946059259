package header

import app.navigation.page.SessionKey

/**
 * The HTTP header that carries each session value. AuthPref stores each value under the same name,
 * and the names are lower case because OkHttp lower-cases response header names.
 */
val SessionKey.headerName: String
    get() = when (this) {
        SessionKey.AUTH_TOKEN -> "x-ntj-user-auth-token"
        SessionKey.COURSE_TYPE -> "x-ntj-user-course-type"
        SessionKey.SID -> "x-ntj-user-sid"
        SessionKey.AID -> "x-ntj-user-aid"
        SessionKey.EXPIRE_TIME -> "x-ntj-user-token-expires"
        SessionKey.JTI_TOKEN -> "x-ntj-user-token-jti"
    }
