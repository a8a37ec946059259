/*
 * Loads the account through the provider's auth data source, in one suspend call.
 */
package app.web.induction

class MemberTypeFetcher(private val provider: WebUrlProvider) {
    suspend fun fetch() = provider.authDataSource.getAccount()
}
