/*
 * Copies the session header values present in the map into the account source, with one
 * bindRequest call per key. A key with no entry in the map makes no call.
 */
package app.auth.repository

import app.navigation.page.SessionKey
import app.navigation.page.SessionKey.AUTH_TOKEN
import app.navigation.page.SessionKey.COURSE_TYPE
import app.navigation.page.SessionKey.EXPIRE_TIME
import app.navigation.page.SessionKey.JTI_TOKEN
import app.navigation.page.SessionKey.SID
import java.util.EnumMap

class SaveAuthHeadersTask(
    private val headers: EnumMap<SessionKey, String>,
    private val repository: AuthDataRepository
) {

    /**
     * Only these five keys are read, so any other entries in the map are ignored, and binding
     * always follows this fixed order.
     */
    suspend fun save() {
        val authUser =  headers[AUTH_TOKEN]
        val uid = headers[SID]
        val expireTime = headers[EXPIRE_TIME]
        val jti = headers[JTI_TOKEN]
        val courseType = headers[COURSE_TYPE]

        if (authUser != null) {
            repository.authDataSource.bindRequest(AUTH_TOKEN, authUser)
        }

        if (uid != null) {
            repository.authDataSource.bindRequest(SID, uid)
        }

        if (expireTime != null) {
            repository.authDataSource.bindRequest(EXPIRE_TIME, expireTime)
        }

        if (jti != null) {
            repository.authDataSource.bindRequest(JTI_TOKEN, jti)
        }

        if (courseType != null) {
            repository.authDataSource.bindRequest(COURSE_TYPE, courseType)
        }
    }
}
