/*
 * When the data source's getBrazeUserId check is false, switches the Braze user to the hashed
 * UUID, then calls flushBrazeEvents.
 */
package app.init

import com.braze.Braze

class BrazeLoginSetup(
    private val owner: BrazeInitializer
) {

    suspend fun loginIfNeed() {
        if (!(owner.brazeDataSource.getBrazeUserId() as Boolean)) {
            val hashedUuid = owner.uuidRepositoryDelegation.fetchHashedUuid()
            Braze.getInstance(owner.context).changeUser(hashedUuid)
            owner.brazeDataSource.flushBrazeEvents()
        }
    }
}
