/*
 * Queries purchases through the provider's account-check data source, in one suspend call.
 */
package app.web.induction

class PaymentTypeFetcher(private val provider: WebUrlProvider) {
    suspend fun fetch() = provider.accountCheckDataSource.queryPurchases()
}
