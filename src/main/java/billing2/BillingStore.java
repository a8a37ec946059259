/*
 * Declares a billing store that exposes purchase tokens and subscription ids as flows, runs
 * product, purchase and history queries, and records the chosen plan and subscription.
 */
package billing2;

import kotlinx.coroutines.flow.Flow;

public interface BillingStore {
    void consumePurchase(String purchaseToken);

    Flow<String> getPurchaseTokens();

    Flow<String> getSubscriptionIds();

    Object queryProductDetails();

    Object queryPurchases();

    Object queryPurchaseHistory();

    void setSelectedPlan(String planId);

    void setSubscriptionId(String subscriptionId);
}
