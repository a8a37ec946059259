/*
 * Registers the item id with the `enabled` flag through the user data source and returns that
 * call's result unchanged.
 */
package dress.repository

class RegisterDressItemSuspend(private val repository: SyviNexRepository,
                               private val itemId: String,
                               private val enabled: Boolean) {

    suspend operator fun invoke() =
        repository.userSyviNexDataSource.registerDressItem(itemId, enabled)

}
