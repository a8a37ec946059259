/*
 * Forwards the account-check URL unchanged to billingAccount.saveAccountId, suspending until it
 * returns.
 */
package app.webview

internal suspend fun WebViewViewModel.saveAccountCheckUrl(accountCheckUrl: String) {
        billingAccount.saveAccountId(accountCheckUrl)
    }
